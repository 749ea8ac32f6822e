/*
 * Collects everything gathered when a technician registers: identity and family details, workshop
 * address, location ids, bank and payout details, image references, referral data, OTP values, and
 * the distributor and staff ids that each have a name. The same object also carries errorCode,
 * errorMsg and statusRemark, so one instance can travel out as a request and come back as a reply.
 * Each field is a nullable String with a plain getter and setter, and no method validates, parses
 * or links fields, so keeping related values consistent falls to the caller.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

@Keep
public final class RegisterUserDetails {
    /**
     * aadharOtp and otp are two independent fields; setting one never fills or clears the other,
     * so a caller must use the one its flow expects.
     */
    private String aadharOtp;
    /**
     * acHolderName, accountNumber, bankName and ifcscCode sit beside redemptionMode, but no code
     * here requires them for any mode, so a caller can send a mode with the bank fields left null.
     */
    private String acHolderName;
    private String accountNumber;
    /**
     * addressPfoofImage is spelled this way in the field, getter and setter alike; keep all three
     * in step if it is ever renamed, since name-based mapping depends on the exact spelling. This
     * field and chequeImage, idImage, panImage and photo hold images only as strings, and the
     * class does no encoding, decoding or size check, so getters return exactly what was stored.
     */
    private String addressPfoofImage;
    /**
     * anniversaryDob, dob and createdDate are kept as raw text with no date parsing, so their
     * format is whatever the caller stored, and an invalid date is accepted as is.
     */
    private String anniversaryDob;
    /**
     * The aoId/aoName, apmId/apmName, roId/roName and
     * distributerId/distributerCode/distributerName fields are set separately; changing an id
     * never updates its name, so callers must set both to keep them matching.
     */
    private String aoId;
    private String aoName;
    private String apmId;
    private String apmName;
    private String bankName;
    private String chequeImage;
    /**
     * Each place is stored twice, as a display name and an id (city/cityId, district/districtId,
     * state/stateId); nothing ties the pair together, so selecting a new city must set both
     * fields.
     */
    private String city;
    private String cityId;
    private String clientId;
    private String createdDate;
    private String distributerCode;
    private String distributerId;
    private String distributerName;
    private String district;
    private String districtId;
    private String dob;
    /**
     * errorCode and errorMsg stay null unless a setter fills them, so a null errorCode only means
     * nothing was set, not that a call succeeded.
     */
    private String errorCode;
    private String errorMsg;
    private String idImage;
    private String ifcscCode;
    private String maritalStatus;
    private String mechanicType;
    /**
     * mobileNo, referredTechMobNo and pinCode are Strings, so leading zeros or a leading plus sign
     * survive exactly as given, and no length or digit check is made.
     */
    private String mobileNo;
    private String motherName;
    private String panCardNumber;
    private String panImage;
    private String paymentAddressProofNumber;
    private String paymentAddressProofType;
    private String pinCode;
    private String redemptionMode;
    private String referredTechMobNo;
    /**
     * referrerCode and referredTechMobNo are independent; either, both or neither can be set.
     */
    private String referrerCode;
    private String roId;
    private String roName;
    private String spouseName;
    private String state;
    private String stateId;
    private String techName;
    private String workShopAddress;
    private String workShopLandmark;
    private String workShopName;
    private String otp;
    /**
     * statusRemark is free text with no fixed set of values.
     */
    private String statusRemark;



    /**
     * The workShopLandmark accessors sit apart from the other workshop accessors but behave the
     * same way, returning and storing the field directly.
     */
    public final String getWorkShopLandmark() {
        return workShopLandmark;
    }

    public final void setWorkShopLandmark(String workShopLandmark) {
        this.workShopLandmark = workShopLandmark;
    }



    public final String getAadharOtp() {
        return this.aadharOtp;
    }

    public final String getAcHolderName() {
        return this.acHolderName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAddressPfoofImage() {
        return this.addressPfoofImage;
    }

    public final String getAnniversaryDob() {
        return this.anniversaryDob;
    }

    public final String getAoId() {
        return this.aoId;
    }

    public final String getAoName() {
        return this.aoName;
    }

    public final String getApmId() {
        return this.apmId;
    }

    public final String getApmName() {
        return this.apmName;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getChequeImage() {
        return this.chequeImage;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCityId() {
        return this.cityId;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getDistributerCode() {
        return this.distributerCode;
    }

    public final String getDistributerId() {
        return this.distributerId;
    }

    public final String getDistributerName() {
        return this.distributerName;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getDistrictId() {
        return this.districtId;
    }

    public final String getDob() {
        return this.dob;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getIdImage() {
        return this.idImage;
    }

    public final String getIfcscCode() {
        return this.ifcscCode;
    }

    public final String getMaritalStatus() {
        return this.maritalStatus;
    }

    public final String getMechanicType() {
        return this.mechanicType;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getMotherName() {
        return this.motherName;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final String getPanCardNumber() {
        return this.panCardNumber;
    }

    public final String getPanImage() {
        return this.panImage;
    }

    public final String getPaymentAddressProofNumber() {
        return this.paymentAddressProofNumber;
    }

    public final String getPaymentAddressProofType() {
        return this.paymentAddressProofType;
    }

    /**
     * Reads photo, which is declared near the end of the class; Java lets methods use an instance
     * field wherever it is declared, so the order has no effect.
     */
    public final String getPhoto() {
        return this.photo;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final String getRedemptionMode() {
        return this.redemptionMode;
    }

    public final String getReferredTechMobNo() {
        return this.referredTechMobNo;
    }

    public final String getReferrerCode() {
        return this.referrerCode;
    }

    public final String getRoId() {
        return this.roId;
    }

    public final String getRoName() {
        return this.roName;
    }

    public final String getSpouseName() {
        return this.spouseName;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStateId() {
        return this.stateId;
    }

    public final String getStatusRemark() {
        return this.statusRemark;
    }

    public final String getTechName() {
        return this.techName;
    }

    public final String getWorkShopAddress() {
        return this.workShopAddress;
    }

    public final String getWorkShopName() {
        return this.workShopName;
    }

    public final void setAadharOtp(String aadharOtp) {
        this.aadharOtp = aadharOtp;
    }

    public final void setAcHolderName(String acHolderName) {
        this.acHolderName = acHolderName;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setAddressPfoofImage(String addressPfoofImage) {
        this.addressPfoofImage = addressPfoofImage;
    }

    public final void setAnniversaryDob(String anniversaryDob) {
        this.anniversaryDob = anniversaryDob;
    }

    public final void setAoId(String aoId) {
        this.aoId = aoId;
    }

    public final void setAoName(String aoName) {
        this.aoName = aoName;
    }

    public final void setApmId(String apmId) {
        this.apmId = apmId;
    }

    public final void setApmName(String apmName) {
        this.apmName = apmName;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final void setChequeImage(String chequeImage) {
        this.chequeImage = chequeImage;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setDistributerCode(String distributerCode) {
        this.distributerCode = distributerCode;
    }

    public final void setDistributerId(String distributerId) {
        this.distributerId = distributerId;
    }

    public final void setDistributerName(String distributerName) {
        this.distributerName = distributerName;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public final void setDob(String dob) {
        this.dob = dob;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final void setIdImage(String idImage) {
        this.idImage = idImage;
    }

    public final void setIfcscCode(String ifcscCode) {
        this.ifcscCode = ifcscCode;
    }

    public final void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public final void setMechanicType(String mechanicType) {
        this.mechanicType = mechanicType;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    public final void setPanCardNumber(String panCardNumber) {
        this.panCardNumber = panCardNumber;
    }

    public final void setPanImage(String panImage) {
        this.panImage = panImage;
    }

    public final void setPaymentAddressProofNumber(String paymentAddressProofNumber) {
        this.paymentAddressProofNumber = paymentAddressProofNumber;
    }

    public final void setPaymentAddressProofType(String paymentAddressProofType) {
        this.paymentAddressProofType = paymentAddressProofType;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public final void setRedemptionMode(String redemptionMode) {
        this.redemptionMode = redemptionMode;
    }

    public final void setReferredTechMobNo(String referredTechMobNo) {
        this.referredTechMobNo = referredTechMobNo;
    }

    public final void setReferrerCode(String referrerCode) {
        this.referrerCode = referrerCode;
    }

    public final void setRoId(String roId) {
        this.roId = roId;
    }

    public final void setRoName(String roName) {
        this.roName = roName;
    }

    public final void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public final void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public final void setTechName(String techName) {
        this.techName = techName;
    }

    public final void setWorkShopAddress(String workShopAddress) {
        this.workShopAddress = workShopAddress;
    }

    public final void setWorkShopName(String workShopName) {
        this.workShopName = workShopName;
    }

    /**
     * Holds the photo reference as a plain String, like the other image fields above, and is null
     * until setPhoto is called.
     */
    private String photo;


    /**
     * Sets nothing, so all fields, including errorCode and errorMsg, start as null.
     */
    public RegisterUserDetails() {

    }
}
