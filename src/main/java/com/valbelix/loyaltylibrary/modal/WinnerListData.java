/*
 * Mutable set of filter values for a winner list, made of an area office, a scheme and a date
 * range, each read and written as a plain String.
 */
package com.valbelix.loyaltylibrary.modal;

public final class WinnerListData {

  private String areaOfficeId;
  private String areaOfficeName;
  /**
   * Both dates are free text; the class neither parses them nor checks that fromDate comes before
   * toDate.
   */
  private String fromDate;
  private String schemeId;

  private String toDate;

  public final String getAreaOfficeId() {
    return areaOfficeId;
  }

  public final String getAreaOfficeName() {
    return areaOfficeName;
  }

  public final String getFromDate() {
    return fromDate;
  }

  public final String getSchemeId() {
    return schemeId;
  }

  public final String getToDate() {
    return toDate;
  }

  public final void setAreaOfficeId(String areaOfficeId) {
    this.areaOfficeId = areaOfficeId;
  }

  public final void setAreaOfficeName(String areaOfficeName) {
    this.areaOfficeName = areaOfficeName;
  }

  public final void setFromDate(String fromDate) {
    this.fromDate = fromDate;
  }

  public final void setSchemeId(String schemeId) {
    this.schemeId = schemeId;
  }

  public final void setToDate(String toDate) {
    this.toDate = toDate;
  }
}
