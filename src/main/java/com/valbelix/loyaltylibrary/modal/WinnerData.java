/*
 * Read-only holder for one winner's display details. It has getters but no setters, so nothing in
 * this class ever assigns the fields and each starts as null.
 */
package com.valbelix.loyaltylibrary.modal;

public final class WinnerData {

  private String areaOffice;
  private String profileImage;
  private String technicianName;
  private String workshopName;

  public final String getAreaOffice() {
    return areaOffice;
  }

  public final String getProfileImage() {
    return profileImage;
  }

  public final String getTechnicianName() {
    return technicianName;
  }

  public final String getWorkshopName() {
    return workshopName;
  }

}
