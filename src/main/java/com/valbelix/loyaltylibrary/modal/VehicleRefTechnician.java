/*
 * Plain mutable record of a technician's dealer and location data: each getter returns its field
 * as stored and each setter overwrites it with no checks, so a caller fills it field by field and
 * reads it back. Its text form is the dealer name alone.
 */
package com.valbelix.loyaltylibrary.modal;

public class VehicleRefTechnician {

  private Long aoId;
  private String aoName;
  private String city;
  /**
   * Location ids here are boxed Integer, so an id that was never set reads back as null rather
   * than 0. WorkshopDetails keeps the same kinds of ids as String, so moving values between the
   * two classes needs a conversion.
   */
  private Integer cityId;
  /**
   * Kept as raw text; no date parsing or format check happens in this class.
   */
  private String createDate;
  private String dealerCode;
  private Long dealerId;
  private String dealerName;
  private String district;
  private Integer districtId;
  private Long id;
  private String state;
  private Integer stateId;
  private String tehsil;
  private Integer tehsilId;
  private Long userId;
  private Long roId;
  private String roName;
  private Long apmId;
  private String apmName;

  public String getCity() {
    return city;
  }

  public Integer getCityId() {
    return cityId;
  }

  public String getCreateDate() {
    return createDate;
  }

  public String getDealerCode() {
    return dealerCode;
  }

  public String getDealerName() {
    return dealerName;
  }

  public String getDistrict() {
    return district;
  }

  public Integer getDistrictId() {
    return districtId;
  }

  public Long getId() {
    return id;
  }

  public String getState() {
    return state;
  }

  public Integer getStateId() {
    return stateId;
  }

  public String getTehsil() {
    return tehsil;
  }

  public Integer getTehsilId() {
    return tehsilId;
  }

  public Long getUserId() {
    return userId;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCityId(Integer cityId) {
    this.cityId = cityId;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  public void setDealerCode(String dealerCode) {
    this.dealerCode = dealerCode;
  }

  public void setDealerName(String dealerName) {
    this.dealerName = dealerName;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public void setDistrictId(Integer districtId) {
    this.districtId = districtId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setStateId(Integer stateId) {
    this.stateId = stateId;
  }

  public void setTehsil(String tehsil) {
    this.tehsil = tehsil;
  }

  public void setTehsilId(Integer tehsilId) {
    this.tehsilId = tehsilId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  /**
   * Returns only dealerName, so wherever this object is shown as text it appears as the dealer
   * name, or as null when that field was never set.
   */
  @Override
  public String toString() {
    return dealerName;
  }
}
