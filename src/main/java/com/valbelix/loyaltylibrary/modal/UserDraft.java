/*
 * Carries the many values of one user record as a plain mutable bean: identity, contact and
 * address data, bank and KYC details, point and redemption counters, block state and audit values.
 * No constructor is declared, so every field starts at its Java default and is filled one setter
 * at a time. Each getter returns its field as stored, and no method checks, converts or derives a
 * value. Several values that are numbers or flags in UserAddress, such as districtId, stateId and
 * the date fields, are strings here, and this class does no parsing of them.
 */
package com.valbelix.loyaltylibrary.modal;

/**
 * new UserDraft() yields null for every object field, 0 for the int and long fields and false for
 * isActive, so tenantId reads 0 until setTenantId is called.
 */
public class UserDraft {

    private String serviceRequestNo;
    private String userName;
    private String mechanicCode;
    private String joinAddress;
    private String firstName;
    private String lastName;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String district;
    /**
     * districtPosition, actualDistrictPosition and statePosition are ints that default to 0, so an
     * unset position cannot be told apart from position 0.
     */
    private int districtPosition;
    private int actualDistrictPosition;
    /**
     * districtId and stateId are strings here, whereas UserAddress keeps them as Long. Copying
     * between the two classes therefore needs a conversion and a rule for null or non-numeric
     * text.
     */
    private String districtId;
    private String state;
    private String stateId;
    private String email;

    private int statePosition;
    private String country;
    private String tier;
    private String dob;
    private String gender;
    /**
     * isSynced is a String rather than a boolean; the class stores whatever text it is given and
     * attaches no meaning to it.
     */
    private String isSynced;
    private String pincode;
    private String latitude;
    private String longitude;
    private String sapCode;
    private String mobileRegId;
    private String companyName;
    private String password;
    private String enrolledOn;
    private String hubCode;
    private String hubName;
    private String contactNo;
    private String contactNo2;
    /**
     * Flags use mixed types. isEdited is an int defaulting to 0, isBlocked an Integer that may be
     * null, isBankAccAvailable a String and isActive a boolean, so each needs its own handling
     * when read.
     */
    private int isEdited;
    private String userType;
    private String formNo;
    /**
     * IFSCCode and bankIfscCode are separate fields with separate accessors; setting one never
     * changes the other.
     */
    private String IFSCCode;
    private String bankName;
    private String bankCity;
    private String accountNo;
    private String bankChqeueUrl;
    /**
     * Because these names start with two capital letters, JavaBeans introspection keeps the
     * property names as KYCProofUrl1 and KYCProofUrl2, and likewise IFSCCode, instead of lowering
     * the first letter as it does for bankName.
     */
    private String KYCProofUrl1;
    private String KYCProofUrl2;
    private String branchName;
    private String isBankAccAvailable;
    private String bankIfscCode;
    /**
     * The point and redemption counters are independent ints that default to 0. Nothing here moves
     * current values into the previous ones, so any such relation is kept by the code that sets
     * them.
     */
    private int currentTotalPoints;
    private int currentCampaignPoints;
    private int currentBonusPoints;
    private int previousTotalPoints;
    private int currentProductRedemption;
    private int previousProductRedemption;
    private int currentCashRedemption;
    private int previousCashRedemption;
    private int previousCampaignPoints;
    private int previousBonusPoints;
    private String bankAccountName;
    private Long id;
    private String stdCode;
    private String landline;
    private Long apmId;
    /**
     * roles and role are two distinct fields, and neither is derived from the other.
     */
    private String roles;
    private String userSpecialType;
    private String role;
    /**
     * Creation and change times appear in several forms: createdOn, modifiedOn, createdDate and
     * modifiedDate are strings, while createdTime and modifiedTime are nullable Longs. Each of
     * these is set and read on its own.
     */
    private String createdOn;
    private String preferredLangs;
    private String modifiedOn;
    private String blockedOn;
    private Integer isBlocked;
    private int weightage;
    private String profileUrl;
    private String uuid;
    private boolean isActive;
    private String imeiNumber;
    private String createdDate;
    private String modifiedDate;
    private String blockRemarks;
    /**
     * lastLoggedIn, modifiedTime, parentId and createdTime are boxed Longs and stay null until
     * set.
     */
    private Long lastLoggedIn;
    private Long modifiedTime;
    private Long parentId;
    private Long createdTime;
    private String strVerificationRemarks;
    /**
     * tenantId is a primitive long and tenantUid a String; nothing ties one to the other.
     */
    private long tenantId;
    private String tenantUid;
    private int status;
    /**
     * pointsAccumulated and pointsRedeemed are nullable Doubles, unlike the int counters above, so
     * they return null rather than 0 when never set.
     */
    private Double pointsAccumulated;
    private Double pointsRedeemed;

    public String getServiceRequestNo() {
        return serviceRequestNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getMechanicCode() {
        return mechanicCode;
    }

    public String getJoinAddress() {
        return joinAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrictPosition() {
        return districtPosition;
    }

    public int getActualDistrictPosition() {
        return actualDistrictPosition;
    }

    /**
     * The getter uses actualDistrict, which is declared just below; Java lets a method refer to a
     * field declared later in the class.
     */
    public String getActualDistrict() {
        return actualDistrict;
    }

    /**
     * actualDistrict and actualDistrictPosition are kept apart from district and districtPosition,
     * so setting one pair leaves the other unchanged.
     */
    private String actualDistrict;

    public String getDistrictId() {
        return districtId;
    }

    public String getState() {
        return state;
    }

    public String getStateId() {
        return stateId;
    }

    public String getEmail() {
        return email;
    }

    public int getStatePosition() {
        return statePosition;
    }

    public String getCountry() {
        return country;
    }

    public String getTier() {
        return tier;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getIsSynced() {
        return isSynced;
    }

    public String getPincode() {
        return pincode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSapCode() {
        return sapCode;
    }

    public String getMobileRegId() {
        return mobileRegId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPassword() {
        return password;
    }

    public String getEnrolledOn() {
        return enrolledOn;
    }

    public String getHubCode() {
        return hubCode;
    }

    public String getHubName() {
        return hubName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getContactNo2() {
        return contactNo2;
    }

    public int getIsEdited() {
        return isEdited;
    }

    public String getUserType() {
        return userType;
    }

    public String getFormNo() {
        return formNo;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankChqeueUrl() {
        return bankChqeueUrl;
    }

    public String getKYCProofUrl1() {
        return KYCProofUrl1;
    }

    public String getKYCProofUrl2() {
        return KYCProofUrl2;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getIsBankAccAvailable() {
        return isBankAccAvailable;
    }

    public String getBankIfscCode() {
        return bankIfscCode;
    }

    /**
     * Returns the stored total as is. It is not recomputed from currentCampaignPoints and
     * currentBonusPoints; for example, with campaign 40 and bonus 10 the total still reads 0
     * unless setCurrentTotalPoints was called.
     */
    public int getCurrentTotalPoints() {
        return currentTotalPoints;
    }

    public int getCurrentCampaignPoints() {
        return currentCampaignPoints;
    }

    public int getCurrentBonusPoints() {
        return currentBonusPoints;
    }

    public int getPreviousTotalPoints() {
        return previousTotalPoints;
    }

    public int getCurrentProductRedemption() {
        return currentProductRedemption;
    }

    public int getPreviousProductRedemption() {
        return previousProductRedemption;
    }

    public int getCurrentCashRedemption() {
        return currentCashRedemption;
    }

    public int getPreviousCashRedemption() {
        return previousCashRedemption;
    }

    public int getPreviousCampaignPoints() {
        return previousCampaignPoints;
    }

    public int getPreviousBonusPoints() {
        return previousBonusPoints;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public Long getId() {
        return id;
    }

    public String getStdCode() {
        return stdCode;
    }

    public String getLandline() {
        return landline;
    }

    public Long getApmId() {
        return apmId;
    }

    public String getRoles() {
        return roles;
    }

    public String getUserSpecialType() {
        return userSpecialType;
    }

    public String getRole() {
        return role;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getPreferredLangs() {
        return preferredLangs;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public String getBlockedOn() {
        return blockedOn;
    }

    /**
     * Returns null when never set, and unboxing that into an int throws NullPointerException.
     */
    public Integer getIsBlocked() {
        return isBlocked;
    }

    public int getWeightage() {
        return weightage;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * The getter is isActive() and the setter setActive, so JavaBeans introspection names this
     * property active. UserAddress exposes the same flag as a property called isActive, so tools
     * that match properties by name treat them as different properties.
     */
    public boolean isActive() {
        return isActive;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getBlockRemarks() {
        return blockRemarks;
    }

    public Long getLastLoggedIn() {
        return lastLoggedIn;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public Long getParentId() {
        return parentId;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public String getStrVerificationRemarks() {
        return strVerificationRemarks;
    }

    public long getTenantId() {
        return tenantId;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public int getStatus() {
        return status;
    }

    public Double getPointsAccumulated() {
        return pointsAccumulated;
    }

    public Double getPointsRedeemed() {
        return pointsRedeemed;
    }

    /**
     * Setters replace the field with the argument as given, including null for object fields; none
     * of them validates or trims its input.
     */
    public void setServiceRequestNo(String serviceRequestNo) {
        this.serviceRequestNo = serviceRequestNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMechanicCode(String mechanicCode) {
        this.mechanicCode = mechanicCode;
    }

    public void setJoinAddress(String joinAddress) {
        this.joinAddress = joinAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictPosition(int districtPosition) {
        this.districtPosition = districtPosition;
    }

    /**
     * The parameter is named districtPosition, but only actualDistrictPosition is assigned;
     * districtPosition itself changes only through setDistrictPosition.
     */
    public void setActualDistrictPosition(int districtPosition) {
        this.actualDistrictPosition = districtPosition;
    }

    public void setActualDistrict(String actualDistrict) {
        this.actualDistrict = actualDistrict;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStatePosition(int statePosition) {
        this.statePosition = statePosition;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

    public void setMobileRegId(String mobileRegId) {
        this.mobileRegId = mobileRegId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEnrolledOn(String enrolledOn) {
        this.enrolledOn = enrolledOn;
    }

    public void setHubCode(String hubCode) {
        this.hubCode = hubCode;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setContactNo2(String contactNo2) {
        this.contactNo2 = contactNo2;
    }

    public void setIsEdited(int isEdited) {
        this.isEdited = isEdited;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankChqeueUrl(String bankChqeueUrl) {
        this.bankChqeueUrl = bankChqeueUrl;
    }

    /**
     * The parameter name starts in lower case, and this. directs the value into the upper-case
     * field KYCProofUrl1.
     */
    public void setKYCProofUrl1(String kYCProofUrl1) {
        this.KYCProofUrl1 = kYCProofUrl1;
    }

    public void setKYCProofUrl2(String kYCProofUrl2) {
        this.KYCProofUrl2 = kYCProofUrl2;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setIsBankAccAvailable(String isBankAccAvailable) {
        this.isBankAccAvailable = isBankAccAvailable;
    }

    public void setBankIfscCode(String bankIfscCode) {
        this.bankIfscCode = bankIfscCode;
    }

    /**
     * Stores the value as given. Negative values are not rejected, and no other counter is
     * updated.
     */
    public void setCurrentTotalPoints(int currentTotalPoints) {
        this.currentTotalPoints = currentTotalPoints;
    }

    public void setCurrentCampaignPoints(int currentCampaignPoints) {
        this.currentCampaignPoints = currentCampaignPoints;
    }

    public void setCurrentBonusPoints(int currentBonusPoints) {
        this.currentBonusPoints = currentBonusPoints;
    }

    public void setPreviousTotalPoints(int previousTotalPoints) {
        this.previousTotalPoints = previousTotalPoints;
    }

    public void setCurrentProductRedemption(int currentProductRedemption) {
        this.currentProductRedemption = currentProductRedemption;
    }

    public void setPreviousProductRedemption(int previousProductRedemption) {
        this.previousProductRedemption = previousProductRedemption;
    }

    public void setCurrentCashRedemption(int currentCashRedemption) {
        this.currentCashRedemption = currentCashRedemption;
    }

    public void setPreviousCashRedemption(int previousCashRedemption) {
        this.previousCashRedemption = previousCashRedemption;
    }

    public void setPreviousCampaignPoints(int previousCampaignPoints) {
        this.previousCampaignPoints = previousCampaignPoints;
    }

    public void setPreviousBonusPoints(int previousBonusPoints) {

        this.previousBonusPoints = previousBonusPoints;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStdCode(String stdCode) {
        this.stdCode = stdCode;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public void setApmId(Long apmId) {
        this.apmId = apmId;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setUserSpecialType(String userSpecialType) {
        this.userSpecialType = userSpecialType;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setPreferredLangs(String preferredLangs) {
        this.preferredLangs = preferredLangs;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setBlockedOn(String blockedOn) {
        this.blockedOn = blockedOn;
    }

    public void setIsBlocked(Integer isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setWeightage(int weightage) {
        this.weightage = weightage;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Assigns the field without this., which works because the parameter is named active rather
     * than isActive.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setBlockRemarks(String blockRemarks) {
        this.blockRemarks = blockRemarks;
    }

    public void setLastLoggedIn(Long lastLoggedIn) {
        this.lastLoggedIn = lastLoggedIn;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setStrVerificationRemarks(String strVerificationRemarks) {
        this.strVerificationRemarks = strVerificationRemarks;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    /**
     * Accepts any int; the class gives no meaning to particular status values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Accepts null, which getPointsAccumulated then returns unchanged.
     */
    public void setPointsAccumulated(Double pointsAccumulated) {
        this.pointsAccumulated = pointsAccumulated;
    }

    public void setPointsRedeemed(Double pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
    }


}
