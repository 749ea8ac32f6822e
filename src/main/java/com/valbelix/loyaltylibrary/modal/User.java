/*
 * Carries one user record as plain mutable fields behind getters and setters: identity, address,
 * bank details, point counters, device and program text, and lists of UserWorkshop and
 * UserRelationship. It can be flattened into an Android Parcel so it can pass between components.
 * writeToParcel and the Parcel constructor work as a pair. A Parcel stores no field names, so both
 * must visit the same fields in the same order with the same Parcel types. CREATOR is the static
 * entry the Parcelable machinery calls to rebuild an instance from that stream. Only part of the
 * fields travel through a parcel; the others come back with their Java defaults.
 */
package com.valbelix.loyaltylibrary.modal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.List;

/**
 * No setter validates or converts its argument; each one stores what it is given. Any
 * non-primitive field may therefore be null, and the getters hand back exactly what was last
 * stored.
 */
public class User implements Parcelable {
    /**
     * A primitive long, so a new object reports 0 until setId is called. It is the first value
     * written to and read from a parcel.
     */
    private long id;
    private String sapCode;
    private String userName;
    private String password;
    private String firstName, lastName;
    private String formNo, gender, dob;
    private String addressLine1, addressLine2, city, state, stateId, district, districtId, country, pincode;
    private String uuid, contactNo, contactNo2, stdCode, landline, email;
    private String preferredLangs;
    private String isBankAccAvailable, bankName, accountNo, IFSCCode;
    private String KYCProofUrl1, KYCProofUrl2;
    /**
     * Starts at 0.0 so that getPointsAccumulated and getPointsRedeemed return 0.0 rather than null
     * after the no-argument constructor. Neither value is written to a parcel, so a rebuilt copy
     * also shows 0.0: the initializer runs before the Parcel constructor body.
     */
    private Double pointsAccumulated = 0.0, pointsRedeemed = 0.0;
    private String companyName;
    private String role;
    private String createdDate, modifiedDate;
    /**
     * status is parceled as an int, and isActive as a single byte that is 1 for true and 0 for
     * false.
     */
    private int status;
    private boolean isActive;
    private String mobileRegId;
    private long tenantId;
    private String tenantUid;
    /**
     * Nullable, unlike status. It is not part of the parcel stream, so a rebuilt copy always has
     * null here, whatever the sender held.
     */
    private Integer isBlocked;
    private String blockRemarks;
    private String roles;
    /**
     * Stored as primitives but exposed through Long accessors. Reading always gives a non-null
     * boxed value, while passing null to the setter or to the full constructor throws
     * NullPointerException during unboxing.
     */
    private long parentId;
    private long apmId;
    /**
     * Public, so it can be read or written both directly and through getTech and setTech. It is
     * not included in the parcel.
     */
    public String isTech;
    private String userType;
    /**
     * All three are primitive longs with Long accessors, so the same unboxing rule as parentId
     * applies. All three are parceled with writeLong in this order.
     */
    private long lastLoggedIn;
    private long createdTime, modifiedTime;
    private String createdOn;
    private String modifiedOn, blockedOn;
    private String latitude, longitude, shop2Latitude, shop2Longitude;
    private String profileUrl;
    private String hubCode;
    private String hubName;
    private String enrolledOn;
    private String serviceRequestNo;
    private String branchName;
    private String bankCity;
    private String bankAccountName;
    private String bankChqeueUrl;
    private String isSynced;
    private String bankIfscCode;
    private String geoAddress;
    /**
     * Written as an int after the five string balance fields and before code and message. Its
     * position in the stream must stay there.
     */
    private int oldPoints;
    /**
     * The fields from here down to pointsAccumulatedByVehicleRef are not written to the parcel.
     * After a round trip they are null on the receiving side.
     */
    private String deviceId;
    private String imei;
    private String referralCode;
    private String pushNotificationAuth;
    private String termsAndConditions;
    private String aboutProgram;
    private String checkWorkshopDetails;
    private String cashCardRcvdTag;
    private String mileStone;
    private String payoutMode;
    private String paytmNo;
    private String pointsAccumulatedByVehicleRef;
    /**
     * java.io.File references are not parceled at all. A rebuilt copy has null for userFile,
     * accountBook and bankFile, and birthDay and approvedDate are likewise left out of the stream.
     */
    private File userFile;
    private File accountBook;
    private String birthDay;
    private File bankFile;
    private String approvedDate;

    /**
     * These positions are parceled as ints, interleaved with strings in this order: statePosition,
     * districtPosition, joinAddress, actualDistrict, actualDistrictPosition, tier, isEdited.
     */
    private int statePosition;
    private int districtPosition;
    private String joinAddress;
    private String actualDistrict;
    private int actualDistrictPosition;
    private String tier;
    private int isEdited;
    /**
     * Package-private rather than private, so classes in the same package can read it without the
     * accessor. It is the last string written before the two lists.
     */
    String profileImageData;

    /**
     * Ten int counters stored as previous/current pairs. The parcel writes them as
     * previousTotalPoints, currentTotalPoints, then bonus, campaign, cash and product pairs,
     * followed by weightage. The full constructor takes them in a different order.
     */
    private int previousTotalPoints;
    private int currentTotalPoints;
    private int previousBonusPoints;
    private int currentBonusPoints;
    private int previousCampaignPoints;
    private int currentCampaignPoints;
    private int previousCashRedemption;
    private int currentCashRedemption;
    private int previousProductRedemption;
    private int currentProductRedemption;
    private int weightage;
    private String mechanicCode;
    private String userSpecialType;
    private String imeiNumber;
    private String operationType;
    private String appVersion;

    /**
     * These balances are kept as strings, not numbers, and are parceled with writeString right
     * after appVersion. Any conversion to a number is up to the caller.
     */
    private String totalCurrentBalance;
    private String totalPreviousBalance;
    private String totalCurrentRedeemption;
    private String currentCampaignPointsRevieved;
    private String previousCampaignPointsRevieved;
    /**
     * Neither tag is parceled, so both read 0 on a rebuilt copy.
     */
    private int profileTag;
    private int vehicleRefTag;

    //    workshops info
    List<UserWorkshop> workshops;
    /**
     * Both lists are written last, relationships first and then workshops. A null list is written
     * as a length of -1 and comes back as null, not as an empty list.
     */
    List<UserRelationship> relationships;

    /**
     * Package-private and parceled as strings between oldPoints and profileImageData.
     */
    String code;
    String message;

    /**
     * Leaves every field at its Java default except the two Double point fields, which hold 0.0.
     * Callers fill the object through setters afterwards.
     */
    public User() {
    }

    /**
     * Sets most profile, address, bank and point fields in one call. It leaves id at 0 and does
     * not touch shop2Latitude, shop2Longitude, the bank branch fields, the position fields, the
     * device fields or the lists. The Long parameters parentId, apmId, lastLoggedIn, createdTime
     * and modifiedTime are unboxed into primitives, so a null for any of them throws
     * NullPointerException.
     */
    public User(String sapCode, String userName, String password, String firstName, String lastName, String formNo, String gender, String dob, String addressLine1, String addressLine2, String city, String state, String stateId, String district, String districtId, String country, String pincode, String uuid, String contactNo, String contactNo2, String stdCode, String landline, String email, String preferredLangs, String isBankAccAvailable, String bankName, String accountNo, String IFSCCode, String KYCProofUrl1, String KYCProofUrl2, Double pointsAccumulated, Double pointsRedeemed, String companyName, String role, String createdDate, String modifiedDate, int status, boolean isActive, String mobileRegId, long tenantId, String tenantUid, Integer isBlocked, String blockRemarks, String roles, Long parentId, Long apmId, String userType, Long lastLoggedIn, Long createdTime, Long modifiedTime, String createdOn, String modifiedOn, String blockedOn, String latitude, String longitude, String profileUrl, String hubCode, String hubName, String enrolledOn, String serviceRequestNo, String isSynced, int previousProductRedemption, int previousCashRedemption, int previousCampaignPoints, int previousBonusPoints, int previousTotalPoints, int currentTotalPoints, int currentProductRedemption, int currentCashRedemption, int currentCampaignPoints, int currentBonusPoints, String mechanicCode, String userSpecialType, String appVersion, int oldPoints) {
        this.sapCode = sapCode;
        this.userName = userName;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.formNo = formNo;
        this.gender = gender;
        this.dob = dob;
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
        this.contactNo = contactNo;
        this.contactNo2 = contactNo2;
        this.stdCode = stdCode;
        this.landline = landline;
        this.email = email;
        this.preferredLangs = preferredLangs;
        this.isBankAccAvailable = isBankAccAvailable;
        this.bankName = bankName;
        this.accountNo = accountNo;
        this.IFSCCode = IFSCCode;
        this.KYCProofUrl1 = KYCProofUrl1;
        this.KYCProofUrl2 = KYCProofUrl2;
        // Unlike the field initializer, this can store null. A caller passing null for
        // pointsAccumulated gets null back from getPointsAccumulated.
        this.pointsAccumulated = pointsAccumulated;
        this.pointsRedeemed = pointsRedeemed;
        this.companyName = companyName;
        this.role = role;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.status = status;
        this.isActive = isActive;
        this.mobileRegId = mobileRegId;
        this.tenantId = tenantId;
        this.tenantUid = tenantUid;
        this.isBlocked = isBlocked;
        this.blockRemarks = blockRemarks;
        this.roles = roles;
        // Each of these five assignments unboxes a Long. For example, parentId = null fails here,
        // before the remaining fields are set.
        this.parentId = parentId;
        this.apmId = apmId;
        this.userType = userType;
        this.lastLoggedIn = lastLoggedIn;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
        this.createdOn = createdOn;
        this.modifiedOn = modifiedOn;
        this.blockedOn = blockedOn;
        this.latitude = latitude;
        this.longitude = longitude;
        this.profileUrl = profileUrl;
        this.hubCode = hubCode;
        this.hubName = hubName;
        this.enrolledOn = enrolledOn;
        this.serviceRequestNo = serviceRequestNo;
        this.isSynced = isSynced;
        // The parameter list orders the point counters as previousProductRedemption,
        // previousCashRedemption, previousCampaignPoints, previousBonusPoints,
        // previousTotalPoints, then the current ones from total through bonus. All are int, so
        // arguments passed in the wrong order still compile and silently land in the wrong fields.
        this.previousProductRedemption = previousProductRedemption;
        this.previousCashRedemption = previousCashRedemption;
        this.previousCampaignPoints = previousCampaignPoints;
        this.previousBonusPoints = previousBonusPoints;
        this.previousTotalPoints = previousTotalPoints;
        this.currentTotalPoints = currentTotalPoints;
        this.currentProductRedemption = currentProductRedemption;
        this.currentCashRedemption = currentCashRedemption;
        this.currentCampaignPoints = currentCampaignPoints;
        this.currentBonusPoints = currentBonusPoints;
        this.mechanicCode = mechanicCode;
        this.userSpecialType = userSpecialType;
        this.appVersion = appVersion;
        this.oldPoints = oldPoints;
    }

    /**
     * Builds a lightweight record holding only the two point totals and tenantId. Every other
     * reference stays null and every other number stays 0.
     */
    public User(Double pointsAccumulated, Double pointsRedeemed, long tenantId) {
        this.pointsAccumulated = pointsAccumulated;
        this.pointsRedeemed = pointsRedeemed;
        this.tenantId = tenantId;
    }

    /**
     * Rebuilds an instance from the stream written by writeToParcel. Each read must mirror the
     * matching write, both in position and in type. Reading one readInt where a writeString was
     * written shifts every later value and corrupts the rest of the object.
     */
    public User(Parcel in) {
        // The id is read first, matching dest.writeLong(id) at the start of writeToParcel.
        id = in.readLong();
        sapCode = in.readString();
        userName = in.readString();
        password = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        formNo = in.readString();
        gender = in.readString();
        dob = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        city = in.readString();
        state = in.readString();
        stateId = in.readString();
        district = in.readString();
        districtId = in.readString();
        country = in.readString();
        pincode = in.readString();
        uuid = in.readString();
        contactNo = in.readString();
        contactNo2 = in.readString();
        stdCode = in.readString();
        landline = in.readString();
        email = in.readString();
        preferredLangs = in.readString();
        isBankAccAvailable = in.readString();
        bankName = in.readString();
        accountNo = in.readString();
        IFSCCode = in.readString();
        KYCProofUrl1 = in.readString();
        KYCProofUrl2 = in.readString();
        // companyName follows KYCProofUrl2 directly because pointsAccumulated and pointsRedeemed
        // were never written. Those two keep the 0.0 from their initializers.
        companyName = in.readString();
        role = in.readString();
        createdDate = in.readString();
        modifiedDate = in.readString();
        status = in.readInt();
        // Reverses the one-byte encoding. A written 1 gives true and 0 gives false; any non-zero
        // byte would also read as true.
        isActive = in.readByte() != 0;
        mobileRegId = in.readString();
        tenantId = in.readLong();
        tenantUid = in.readString();
        // isBlocked has no slot in the stream, so the next value after tenantUid is blockRemarks,
        // and isBlocked stays null.
        blockRemarks = in.readString();
        roles = in.readString();
        parentId = in.readLong();
        apmId = in.readLong();
        userType = in.readString();
        lastLoggedIn = in.readLong();
        createdTime = in.readLong();
        modifiedTime = in.readLong();
        createdOn = in.readString();
        modifiedOn = in.readString();
        blockedOn = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        // shop2Latitude and shop2Longitude are parceled even though the full constructor never
        // sets them. They round-trip whatever setters stored, including null.
        shop2Latitude = in.readString();
        shop2Longitude = in.readString();
        profileUrl = in.readString();
        hubCode = in.readString();
        hubName = in.readString();
        enrolledOn = in.readString();
        serviceRequestNo = in.readString();
        branchName = in.readString();
        bankCity = in.readString();
        bankAccountName = in.readString();
        bankChqeueUrl = in.readString();
        isSynced = in.readString();
        bankIfscCode = in.readString();
        // From here the stream mixes int and string reads. Each readInt must line up with a
        // writeInt at the same position in writeToParcel.
        statePosition = in.readInt();
        districtPosition = in.readInt();
        joinAddress = in.readString();
        actualDistrict = in.readString();
        actualDistrictPosition = in.readInt();
        tier = in.readString();
        isEdited = in.readInt();
        // The ten counters arrive in the same order writeToParcel uses, followed by weightage.
        previousTotalPoints = in.readInt();
        currentTotalPoints = in.readInt();
        previousBonusPoints = in.readInt();
        currentBonusPoints = in.readInt();
        previousCampaignPoints = in.readInt();
        currentCampaignPoints = in.readInt();
        previousCashRedemption = in.readInt();
        currentCashRedemption = in.readInt();
        previousProductRedemption = in.readInt();
        currentProductRedemption = in.readInt();
        weightage = in.readInt();
        mechanicCode = in.readString();
        userSpecialType = in.readString();
        // imeiNumber is parceled, while the separate imei field is not. Only imeiNumber survives a
        // round trip.
        imeiNumber = in.readString();
        operationType = in.readString();
        appVersion = in.readString();
        totalCurrentBalance = in.readString();
        totalPreviousBalance = in.readString();
        totalCurrentRedeemption = in.readString();
        currentCampaignPointsRevieved = in.readString();
        previousCampaignPointsRevieved = in.readString();
        // oldPoints sits after the five string balances, matching its place among the writes.
        oldPoints = in.readInt();

        // code, message and profileImageData are the last scalar values, read just before the two
        // lists.
        code = in.readString();
        message = in.readString();
        profileImageData = in.readString();

        // createTypedArrayList reads the length written by writeTypedList and builds each element
        // through the given CREATOR. A length of -1 yields null. The relationships list must be
        // read before workshops because it was written first.
        relationships = in.createTypedArrayList(UserRelationship.CREATOR);
        workshops = in.createTypedArrayList(UserWorkshop.CREATOR);
    }

    /**
     * The Parcelable machinery finds this static field by name to rebuild User instances. It must
     * stay public, static and named CREATOR.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads from the parcel's current position
            // onward.
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The caller fills the
            // slots.
            return new User[size];
        }
    };

    /**
     * Returns 0 because the written data contains no file descriptors. The File fields are never
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boxes the primitive id, so the result is never null; an unset id reads as 0.
     */
    public Long getId() {
        return id;
    }

    /**
     * Unboxes the argument, so setId(null) throws NullPointerException.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getSAPCode() {
        return sapCode;
    }

    public void setSAPCode(String sapCode) {
        this.sapCode = sapCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String first_name) {
        this.firstName = first_name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String last_name) {
        this.lastName = last_name;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getContactNo2() {
        return contactNo2;
    }

    public void setContactNo2(String contactNo2) {
        this.contactNo2 = contactNo2;
    }

    public String getStdCode() {
        return stdCode;
    }

    public void setStdCode(String stdCode) {
        this.stdCode = stdCode;
    }

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPreferredLangs() {
        return preferredLangs;
    }

    public void setPreferredLangs(String preferredLangs) {
        this.preferredLangs = preferredLangs;
    }

    public String getIsBankAccAvailable() {
        return isBankAccAvailable;
    }

    public void setIsBankAccAvailable(String isBankAccAvailable) {
        this.isBankAccAvailable = isBankAccAvailable;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    public String getKYCProofUrl1() {
        return KYCProofUrl1;
    }

    public void setKYCProofUrl1(String KYCProofUrl1) {
        this.KYCProofUrl1 = KYCProofUrl1;
    }

    public String getKYCProofUrl2() {
        return KYCProofUrl2;
    }

    public void setKYCProofUrl2(String KYCProofUrl2) {
        this.KYCProofUrl2 = KYCProofUrl2;
    }

    /**
     * Returns 0.0 after the no-argument constructor or after unparceling. It returns null only if
     * null was passed in through this setter or the full constructor.
     */
    public Double getPointsAccumulated() {
        return pointsAccumulated;
    }

    public void setPointsAccumulated(Double pointsAccumulated) {
        this.pointsAccumulated = pointsAccumulated;
    }

    public Double getPointsRedeemed() {
        return pointsRedeemed;
    }

    public void setPointsRedeemed(Double pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Backed by a primitive boolean, so the result defaults to false when never set.
     */
    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getMobileRegId() {
        return mobileRegId;
    }

    public void setMobileRegId(String mobileRegId) {
        this.mobileRegId = mobileRegId;
    }

    public long getTenantId() {
        return tenantId;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    /**
     * May return null, and always does on an object rebuilt from a parcel, since this field is not
     * written.
     */
    public Integer getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(Integer isBlocked) {
        this.isBlocked = isBlocked;
    }

    public String getBlockRemarks() {
        return blockRemarks;
    }

    public void setBlockRemarks(String blockRemarks) {
        this.blockRemarks = blockRemarks;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    /**
     * Never null, because it boxes a primitive. The matching setter throws NullPointerException on
     * a null argument.
     */
    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getApmId() {
        return apmId;
    }

    public void setApmId(Long apmId) {
        this.apmId = apmId;
    }

    /**
     * Reads the same public isTech field that other code may also assign directly.
     */
    public String getTech() {
        return isTech;
    }

    public void setTech(String tech) {
        isTech = tech;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Boxes the primitive lastLoggedIn, which defaults to 0 when never set.
     */
    public Long getLastLoggedIn() {
        return lastLoggedIn;
    }

    public void setLastLoggedIn(Long lastLoggedIn) {
        this.lastLoggedIn = lastLoggedIn;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getBlockedOn() {
        return blockedOn;
    }

    public void setBlockedOn(String blockedOn) {
        this.blockedOn = blockedOn;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getShop2Latitude() {
        return shop2Latitude;
    }

    public void setShop2Latitude(String shop2Latitude) {
        this.shop2Latitude = shop2Latitude;
    }

    public String getShop2Longitude() {
        return shop2Longitude;
    }

    public void setShop2Longitude(String shop2Longitude) {
        this.shop2Longitude = shop2Longitude;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getHubCode() {
        return hubCode;
    }

    public void setHubCode(String hubCode) {
        this.hubCode = hubCode;
    }

    public String getHubName() {
        return hubName;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public String getEnrolledOn() {
        return enrolledOn;
    }

    public void setEnrolledOn(String enrolledOn) {
        this.enrolledOn = enrolledOn;
    }

    public String getServiceRequestNo() {
        return serviceRequestNo;
    }

    public void setServiceRequestNo(String serviceRequestNo) {
        this.serviceRequestNo = serviceRequestNo;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankChqeueUrl() {
        return bankChqeueUrl;
    }

    public void setBankChqeueUrl(String bankChqeueUrl) {
        this.bankChqeueUrl = bankChqeueUrl;
    }

    public String getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

    public String getBankIfscCode() {
        return bankIfscCode;
    }

    public void setBankIfscCode(String bankIfscCode) {
        this.bankIfscCode = bankIfscCode;
    }

    public int getOldPoints() {
        return oldPoints;
    }

    public void setOldPoints(int oldPoints) {
        this.oldPoints = oldPoints;
    }

    /**
     * Returns the stored list itself. Changes the caller makes to it are seen by this object and
     * by anything else holding the same reference.
     */
    public List<UserWorkshop> getWorkshops() {
        return workshops;
    }

    /**
     * Keeps the given reference without copying it. A later writeToParcel writes the list's
     * contents as they are at that moment.
     */
    public void setWorkshops(List<UserWorkshop> workshops) {
        this.workshops = workshops;
    }

    /**
     * geoAddress is not parceled, so it reads null on a rebuilt copy.
     */
    public String getGeoAddress() {
        return geoAddress;
    }

    public void setGeoAddress(String geoAddress) {
        this.geoAddress = geoAddress;
    }


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * A separate field from imeiNumber. This one is left out of the parcel.
     */
    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getPushNotificationAuth() {
        return pushNotificationAuth;
    }

    public void setPushNotificationAuth(String pushNotificationAuth) {
        this.pushNotificationAuth = pushNotificationAuth;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public String getAboutProgram() {
        return aboutProgram;
    }

    public void setAboutProgram(String aboutProgram) {
        this.aboutProgram = aboutProgram;
    }

    public String getCheckWorkshopDetails() {
        return checkWorkshopDetails;
    }

    public void setCheckWorkshopDetails(String checkWorkshopDetails) {
        this.checkWorkshopDetails = checkWorkshopDetails;
    }


    /**
     * None of these program and payout fields take part in the parcel stream, so they read null
     * after a round trip.
     */
    public String getCashCardRcvdTag() {
        return cashCardRcvdTag;
    }

    public void setCashCardRcvdTag(String cashCardRcvdTag) {
        this.cashCardRcvdTag = cashCardRcvdTag;
    }

    public String getMileStone() {
        return mileStone;
    }

    public void setMileStone(String mileStone) {
        this.mileStone = mileStone;
    }

    public String getPayoutMode() {
        return payoutMode;
    }

    public void setPayoutMode(String payoutMode) {
        this.payoutMode = payoutMode;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public void setPaytmNo(String paytmNo) {
        this.paytmNo = paytmNo;
    }

    public String getPointsAccumulatedByVehicleRef() {
        return pointsAccumulatedByVehicleRef;
    }

    public void setPointsAccumulatedByVehicleRef(String pointsAccumulatedByVehicleRef) {
        this.pointsAccumulatedByVehicleRef = pointsAccumulatedByVehicleRef;
    }

    /**
     * The File getters return whatever was set locally. After unparceling they always return null.
     */
    public File getUserFile() {
        return userFile;
    }

    public void setUserFile(File userFile) {
        this.userFile = userFile;
    }

    public File getAccountBook() {
        return accountBook;
    }

    public void setAccountBook(File accountBook) {
        this.accountBook = accountBook;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public File getBankFile() {
        return bankFile;
    }

    public void setBankFile(File bankFile) {
        this.bankFile = bankFile;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    /**
     * statePosition, districtPosition and actualDistrictPosition are plain ints that default to 0
     * and survive a parcel round trip.
     */
    public int getStatePosition() {
        return statePosition;
    }

    public void setStatePosition(int statePosition) {
        this.statePosition = statePosition;
    }

    public int getDistrictPosition() {
        return districtPosition;
    }

    public void setDistrictPosition(int districtPosition) {
        this.districtPosition = districtPosition;
    }

    public String getJoinAddress() {
        return joinAddress;
    }

    public void setJoinAddress(String joinAddress) {
        this.joinAddress = joinAddress;
    }

    public String getActualDistrict() {
        return actualDistrict;
    }

    public void setActualDistrict(String actualDistrict) {
        this.actualDistrict = actualDistrict;
    }

    public int getActualDistrictPosition() {
        return actualDistrictPosition;
    }

    public void setActualDistrictPosition(int actualDistrictPosition) {
        this.actualDistrictPosition = actualDistrictPosition;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }


    /**
     * Defaults to 0 and is parceled as an int right after tier.
     */
    public int getIsEdited() {
        return isEdited;
    }

    public void setIsEdited(int isEdited) {
        this.isEdited = isEdited;
    }

    /**
     * Whatever string is stored here goes into the parcel as a single writeString, just before the
     * two lists.
     */
    public String getProfileImageData() {
        return profileImageData;
    }

    public void setProfileImageData(String profileImageData) {
        this.profileImageData = profileImageData;
    }

    /**
     * The setter parameter is spelled differently from the field, but it assigns
     * previousTotalPoints.
     */
    public int getPreviousTotalPoints() {
        return previousTotalPoints;
    }

    public void setPreviousTotalPoints(int previousTotalPoins) {
        this.previousTotalPoints = previousTotalPoins;
    }

    public int getCurrentTotalPoints() {
        return currentTotalPoints;
    }

    public void setCurrentTotalPoints(int currentTotalPoints) {
        this.currentTotalPoints = currentTotalPoints;
    }

    public int getPreviousBonusPoints() {
        return previousBonusPoints;
    }

    public void setPreviousBonusPoints(int previousBonusPoints) {
        this.previousBonusPoints = previousBonusPoints;
    }

    public int getCurrentBonusPoints() {
        return currentBonusPoints;
    }

    public void setCurrentBonusPoints(int currentBonusPoints) {
        this.currentBonusPoints = currentBonusPoints;
    }

    public int getPreviousCampaignPoints() {
        return previousCampaignPoints;
    }

    public void setPreviousCampaignPoints(int previousCampaignPoints) {
        this.previousCampaignPoints = previousCampaignPoints;
    }

    public int getCurrentCampaignPoints() {
        return currentCampaignPoints;
    }

    public void setCurrentCampaignPoints(int currentCampaignPoints) {
        this.currentCampaignPoints = currentCampaignPoints;
    }

    public int getPreviousCashRedemption() {
        return previousCashRedemption;
    }

    public void setPreviousCashRedemption(int previousCashRedemption) {
        this.previousCashRedemption = previousCashRedemption;
    }

    public int getCurrentCashRedemption() {
        return currentCashRedemption;
    }

    public void setCurrentCashRedemption(int currentCashRedemption) {
        this.currentCashRedemption = currentCashRedemption;
    }

    public int getPreviousProductRedemption() {
        return previousProductRedemption;
    }

    public void setPreviousProductRedemption(int previousProductRedemption) {
        this.previousProductRedemption = previousProductRedemption;
    }

    public int getCurrentProductRedemption() {
        return currentProductRedemption;
    }

    public void setCurrentProductRedemption(int currentProductRedemption) {
        this.currentProductRedemption = currentProductRedemption;
    }

    public int getWeightage() {
        return weightage;
    }

    public void setWeightage(int weightage) {
        this.weightage = weightage;
    }

    public String getMechanicCode() {
        return mechanicCode;
    }

    public void setMechanicCode(String mechanicCode) {
        this.mechanicCode = mechanicCode;
    }

    public String getUserSpecialType() {
        return userSpecialType;
    }

    public void setUserSpecialType(String userSpecialType) {
        this.userSpecialType = userSpecialType;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Returns the balance as a string exactly as stored. It is null unless set, and null
     * round-trips through the parcel as null.
     */
    public String getTotalCurrentBalance() {
        return totalCurrentBalance;
    }

    public void setTotalCurrentBalance(String totalCurrentBalance) {
        this.totalCurrentBalance = totalCurrentBalance;
    }

    public String getTotalPreviousBalance() {
        return totalPreviousBalance;
    }

    public void setTotalPreviousBalance(String totalPreviousBalance) {
        this.totalPreviousBalance = totalPreviousBalance;
    }

    public String getTotalCurrentRedeemption() {
        return totalCurrentRedeemption;
    }

    public void setTotalCurrentRedeemption(String totalCurrentRedeemption) {
        this.totalCurrentRedeemption = totalCurrentRedeemption;
    }

    public String getCurrentCampaignPointsRevieved() {
        return currentCampaignPointsRevieved;
    }

    public void setCurrentCampaignPointsRevieved(String currentCampaignPointsRevieved) {
        this.currentCampaignPointsRevieved = currentCampaignPointsRevieved;
    }

    public String getPreviousCampaignPointsRevieved() {
        return previousCampaignPointsRevieved;
    }

    public void setPreviousCampaignPointsRevieved(String previousCampaignPointsRevieved) {
        this.previousCampaignPointsRevieved = previousCampaignPointsRevieved;
    }

    /**
     * Returns the stored list reference, as with getWorkshops. A list rebuilt from a parcel is a
     * new list built by createTypedArrayList.
     */
    public List<UserRelationship> getRelationships() {
        return relationships;
    }

    public void setRelationships(List<UserRelationship> relationships) {
        this.relationships = relationships;
    }

    /**
     * code and message are carried alongside the user data and are parceled like the other string
     * fields.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * profileTag and vehicleRefTag are not parceled, so both read 0 after a round trip.
     */
    public int getProfileTag() {
        return profileTag;
    }

    public void setProfileTag(int profileTag) {
        this.profileTag = profileTag;
    }

    public int getVehicleRefTag() {
        return vehicleRefTag;
    }

    public void setVehicleRefTag(int vehicleRefTag) {
        this.vehicleRefTag = vehicleRefTag;
    }

    /**
     * The flags argument is not consulted; every call writes the same sequence. Adding or removing
     * a field means changing this method and the Parcel constructor at the same position, or every
     * later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first, so the Parcel constructor must read id before anything else.
        dest.writeLong(id);
        dest.writeString(sapCode);
        dest.writeString(userName);
        dest.writeString(password);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(formNo);
        dest.writeString(gender);
        dest.writeString(dob);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(stateId);
        dest.writeString(district);
        dest.writeString(districtId);
        dest.writeString(country);
        dest.writeString(pincode);
        dest.writeString(uuid);
        dest.writeString(contactNo);
        dest.writeString(contactNo2);
        dest.writeString(stdCode);
        dest.writeString(landline);
        dest.writeString(email);
        dest.writeString(preferredLangs);
        dest.writeString(isBankAccAvailable);
        dest.writeString(bankName);
        dest.writeString(accountNo);
        dest.writeString(IFSCCode);
        dest.writeString(KYCProofUrl1);
        dest.writeString(KYCProofUrl2);
        // pointsAccumulated and pointsRedeemed are skipped between KYCProofUrl2 and companyName,
        // which is why they are not restored on the receiving side.
        dest.writeString(companyName);
        dest.writeString(role);
        dest.writeString(createdDate);
        dest.writeString(modifiedDate);
        dest.writeInt(status);
        // Encodes the boolean as one byte, 1 or 0, which the reader turns back with a non-zero
        // test.
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(mobileRegId);
        dest.writeLong(tenantId);
        dest.writeString(tenantUid);
        // isBlocked is not written between tenantUid and blockRemarks, so it has no value to
        // restore.
        dest.writeString(blockRemarks);
        dest.writeString(roles);
        // Writes the primitive parentId, then apmId, both with writeLong to match the two readLong
        // calls.
        dest.writeLong(parentId);
        dest.writeLong(apmId);
        dest.writeString(userType);
        dest.writeLong(lastLoggedIn);
        dest.writeLong(createdTime);
        dest.writeLong(modifiedTime);
        dest.writeString(createdOn);
        dest.writeString(modifiedOn);
        dest.writeString(blockedOn);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(shop2Latitude);
        dest.writeString(shop2Longitude);
        dest.writeString(profileUrl);
        dest.writeString(hubCode);
        dest.writeString(hubName);
        dest.writeString(enrolledOn);
        dest.writeString(serviceRequestNo);
        dest.writeString(branchName);
        dest.writeString(bankCity);
        dest.writeString(bankAccountName);
        dest.writeString(bankChqeueUrl);
        dest.writeString(isSynced);
        dest.writeString(bankIfscCode);
        // The first int after the bank strings, matching statePosition = in.readInt() on the
        // reading side.
        dest.writeInt(statePosition);
        dest.writeInt(districtPosition);
        dest.writeString(joinAddress);
        dest.writeString(actualDistrict);
        dest.writeInt(actualDistrictPosition);
        dest.writeString(tier);
        dest.writeInt(isEdited);
        // The ten counters go out in pair order, total through product, previous before current,
        // then weightage. This differs from the full constructor's parameter order but must match
        // the reads.
        dest.writeInt(previousTotalPoints);
        dest.writeInt(currentTotalPoints);
        dest.writeInt(previousBonusPoints);
        dest.writeInt(currentBonusPoints);
        dest.writeInt(previousCampaignPoints);
        dest.writeInt(currentCampaignPoints);
        dest.writeInt(previousCashRedemption);
        dest.writeInt(currentCashRedemption);
        dest.writeInt(previousProductRedemption);
        dest.writeInt(currentProductRedemption);
        dest.writeInt(weightage);
        dest.writeString(mechanicCode);
        dest.writeString(userSpecialType);
        dest.writeString(imeiNumber);
        dest.writeString(operationType);
        dest.writeString(appVersion);
        dest.writeString(totalCurrentBalance);
        dest.writeString(totalPreviousBalance);
        dest.writeString(totalCurrentRedeemption);
        dest.writeString(currentCampaignPointsRevieved);
        dest.writeString(previousCampaignPointsRevieved);
        // oldPoints is written after the string balances and before code, message and
        // profileImageData.
        dest.writeInt(oldPoints);
        dest.writeString(code);
        dest.writeString(message);
        dest.writeString(profileImageData);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel. A null list writes -1, and a null element is written as a marker that
        // reads back as null. The relationships list goes first, then workshops, matching the read
        // order.
        dest.writeTypedList(relationships);
        dest.writeTypedList(workshops);
    }

}
