/*
 * Mutable holder for a workshop's name, address and location, filled and read through paired
 * setters and getters that copy values in and out unchanged.
 */
package com.valbelix.loyaltylibrary.modal;

public final class WorkshopDetails {

  private String city;
  /**
   * Unlike VehicleRefTechnician, location ids here are String, so an id such as 12 is held as the
   * text "12" and is never checked to be numeric.
   */
  private String cityId;
  private String district;
  private String districtId;
  private String landmark;
  /**
   * Also stored as text, so a pin code keeps exactly the characters it was given, leading zeros
   * included.
   */
  private String pinCode;
  private String state;
  private String stateId;
  /**
   * Primitive long, so userId reads as 0 until setUserId is called and can never be null, unlike
   * the boxed Long userId in VehicleRefTechnician.
   */
  private long userId;
  private String workshopAddress;
  private String workshopName;

  public final String getCity() {
    return city;
  }

  public final String getCityId() {
    return cityId;
  }

  public final String getDistrict() {
    return district;
  }

  public final String getDistrictId() {
    return districtId;
  }

  public final String getLandmark() {
    return landmark;
  }

  public final String getPinCode() {
    return pinCode;
  }

  public final String getState() {
    return state;
  }

  public final String getStateId() {
    return stateId;
  }

  public final long getUserId() {
    return userId;
  }

  public final String getWorkshopAddress() {
    return workshopAddress;
  }

  public final String getWorkshopName() {
    return workshopName;
  }

  public final void setCity(String city) {
    this.city = city;
  }

  public final void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public final void setDistrict(String district) {
    this.district = district;
  }

  public final void setDistrictId(String districtId) {
    this.districtId = districtId;
  }

  public final void setLandmark(String landmark) {
    this.landmark = landmark;
  }

  public final void setPinCode(String pinCode) {
    this.pinCode = pinCode;
  }

  public final void setState(String state) {
    this.state = state;
  }

  public final void setStateId(String stateId) {
    this.stateId = stateId;
  }

  public final void setUserId(long userId) {
    this.userId = userId;
  }

  public final void setWorkshopAddress(String workshopAddress) {
    this.workshopAddress = workshopAddress;
  }

  public final void setWorkshopName(String workshopName) {
    this.workshopName = workshopName;
  }
}
