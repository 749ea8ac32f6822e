/*
 * Holds one user address as a plain mutable bean. Three constructors fill none, one or all but one
 * of the fields, and matching getters and setters read and replace each field with no checks,
 * conversion or derived values. Fields typed as Long or Integer may be null. status, isActive and
 * tenantId are primitives, so they fall back to 0 or false when not supplied.
 */
package com.valbelix.loyaltylibrary.modal;

public class UserAddress {
    private Long id;
    private Long userId ;
    /**
     * isOfficeAddress is an Integer rather than a boolean, so it can be null; unboxing it to int
     * while unset throws NullPointerException.
     */
    private Integer isOfficeAddress ;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private Long stateId;
    private String district;
    private Long districtId;
    private String country;
    private String pincode;
    private String uuid;
    private Long createdDate;
    private Long modifiedDate;
    private int status;
    private boolean isActive;
    /**
     * Latitude and longitude are kept as strings exactly as given; nothing here parses them or
     * checks their range.
     */
    private String latitude;
    private String longitude;
    private String mobileRegId;
    /**
     * tenantId is a primitive long, so an address that never received one reads back as 0 rather
     * than null.
     */
    private long tenantId;
    private String tenantUid;

    /**
     * Sets only tenantId. Every object field stays null, status stays 0 and isActive stays false
     * until the setters fill them.
     */
    public UserAddress(long tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Copies each argument into the field of the same name. id is not a parameter, so it stays
     * null until setId is called, for example after the record is given an id elsewhere.
     */
    public UserAddress(Long userId, Integer isOfficeAddress, String addressLine1, String addressLine2, String city, String state, Long stateId, String district, Long districtId, String country, String pincode, String uuid, Long createdDate, Long modifiedDate, int status, boolean isActive, String latitude, String longitude, String mobileRegId, long tenantId, String tenantUid) {
        this.userId = userId;
        this.isOfficeAddress = isOfficeAddress;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.state = state;
        this.stateId = stateId;
        this.district = district;
        this.districtId = districtId;
        this.country = country;
        this.pincode = pincode;
        this.uuid = uuid;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.status = status;
        this.isActive = isActive;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mobileRegId = mobileRegId;
        this.tenantId = tenantId;
        this.tenantUid = tenantUid;
    }

    /**
     * Leaves every field at its Java default, including tenantId at 0 and isActive at false.
     */
    public UserAddress(){}



    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public String getDistrict() {
        return district;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsOfficeAddress() {
        return isOfficeAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobileRegId() {
        return mobileRegId;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public String getPincode() {
        return pincode;
    }

    public String getState() {
        return state;
    }

    public Long getStateId() {
        return stateId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns 0 when neither the single-argument constructor, the full constructor nor setTenantId
     * has supplied a value.
     */
    public long getTenantId() {
        return tenantId;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * The getter is named isIsActive and the setter setIsActive, so JavaBeans introspection sees
     * one boolean property called isActive.
     */
    public boolean isIsActive() {
        return isActive;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsOfficeAddress(Integer isOfficeAddress) {
        this.isOfficeAddress = isOfficeAddress;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobileRegId(String mobileRegId) {
        this.mobileRegId = mobileRegId;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
