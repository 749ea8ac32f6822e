/*
 * Holds the smaller set of fields sent when a technician registers: name, workshop name, mobile
 * number, OTP, PIN code, and the place names with their ids. Every field is a nullable String with
 * a direct getter and setter and no checks. The class and its methods are not final, so a subclass
 * can override any accessor, and Java supplies the no-argument constructor.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

@Keep
public class TechnicianRegDetails {

    /**
     * city/cityId, district/districtId and state/stateId are stored separately, so a caller
     * changing a place must update both name and id to keep them matching.
     */
    private String city;
    private String cityId;
    private String district;
    private String districtId;
    /**
     * mobileNo, otp and pinCode are Strings, so leading zeros survive, and no length or digit
     * check is made.
     */
    private String mobileNo;
    private String otp;
    private String pinCode;
    private String state;
    private String stateId;
    private String techName;
    private String workShopName;

    /**
     * Getters return the stored reference unchanged, so a field never set reads back as null.
     */
    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOtp() {
        return otp;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getState() {
        return state;
    }

    public String getStateId() {
        return stateId;
    }

    public String getTechName() {
        return techName;
    }

    public String getWorkShopName() {
        return workShopName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setTechName(String techName) {
        this.techName = techName;
    }

    public void setWorkShopName(String workShopName) {
        this.workShopName = workShopName;
    }
}
