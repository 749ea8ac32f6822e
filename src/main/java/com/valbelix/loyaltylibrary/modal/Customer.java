/*
 * Holds one customer enquiry record (name, contact, location, purchase interests, follow-up and
 * request status, dealer and geo data) and implements Parcelable so Android can pass it between
 * components. writeToParcel and the Parcel constructor handle the same subset of fields in the
 * same order. Strings go straight through, and each of the three nullable Integer fields is
 * preceded by a one-byte presence flag. id, enqSeqNum, refPoints, geoAddress, latitude, longitude,
 * dealerName and expectedDateOfPurchase are not in the parcel and come back null on a rebuilt
 * copy. All other members are plain getters and setters with no validation.
 */
package com.valbelix.loyaltylibrary.modal;

import android.os.Parcel;
import android.os.Parcelable;

public class Customer implements Parcelable {
    private Long id;
    private String enqSeqNum;
    private String firstName;
    private String lastName;
    /**
     * A boxed Integer, so an unknown age can be null; the parcel code writes a flag byte before it
     * to keep that null distinct from 0.
     */
    private Integer age;
    private String gender;
    private String mobileNumber;
    private String modelInterestedIn;
    private String state;
    private String district;
    private String tehsil;
    private String city;
    private String exchangeRequired;
    private String financeRequired;
    private String testRideRequired;
    private String existingVehicle;
    /**
     * Dates here and below are Strings; no parsing or format check happens in this class.
     */
    private String nextFollowupDate;
    private String otpVerified;
    private String remarks;
    private String appSource;
    private String dealerCode;
    private String enquiryDate;
    private String emailId;
    private String addedBy;
    private String userCode;
    private String responseId;
    private String responseDesc;
    private String responseOther;
    private String createDate;
    private String requestStatus;
    private String requestStatusDate;
    /**
     * This and paymentRcvdTag are nullable Integers, parcelled with the same flag-then-int pattern
     * as age.
     */
    private Integer reqOpnClsTag;
    private Integer paymentRcvdTag;
    /**
     * A boxed Double, set only through setRefPoints and not written to the parcel.
     */
    private Double refPoints;
    private String geoAddress;
    /**
     * Latitude and longitude are kept as Strings, not numbers, and like geoAddress they are left
     * out of the parcel.
     */
    private String latitude;
    private String longitude;
    private boolean isChecked = false;
    private String dealerName;
    /**
     * Exposed through getExpectedPurchaseDate and setExpectedPurchaseDate, whose names differ from
     * the field's.
     */
    private String expectedDateOfPurchase;

    /**
     * Leaves every boxed and String field null so callers can fill the object through setters.
     */
    public Customer() {
    }

    /**
     * Rebuilds a copy from a parcel by reading values in exactly the order writeToParcel wrote
     * them. Any change to one method's order or field set must be mirrored in the other, or later
     * values land in the wrong fields and the int reads fall out of step.
     */
    public Customer(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        // Flag byte 0 means the sender had no age and nothing follows for it; any other byte means
        // an int follows. For example, age 42 arrives as byte 1 then int 42, while a null age is
        // just byte 0.
        if (in.readByte() == 0) {
            age = null;
        } else {
            age = in.readInt();
        }
        gender = in.readString();
        mobileNumber = in.readString();
        modelInterestedIn = in.readString();
        state = in.readString();
        district = in.readString();
        tehsil = in.readString();
        city = in.readString();
        exchangeRequired = in.readString();
        financeRequired = in.readString();
        testRideRequired = in.readString();
        existingVehicle = in.readString();
        nextFollowupDate = in.readString();
        otpVerified = in.readString();
        remarks = in.readString();
        appSource = in.readString();
        dealerCode = in.readString();
        enquiryDate = in.readString();
        emailId = in.readString();
        addedBy = in.readString();
        userCode = in.readString();
        responseId = in.readString();
        responseDesc = in.readString();
        responseOther = in.readString();
        createDate = in.readString();
        requestStatus = in.readString();
        requestStatusDate = in.readString();
        // Same flag rule as age, read at the position where writeToParcel wrote it.
        if (in.readByte() == 0) {
            reqOpnClsTag = null;
        } else {
            reqOpnClsTag = in.readInt();
        }
        // Last value in the stream; it must stay last here for as long as it is last in
        // writeToParcel.
        if (in.readByte() == 0) {
            paymentRcvdTag = null;
        } else {
            paymentRcvdTag = in.readInt();
        }
    }

    /**
     * Android finds this public static CREATOR field by name when it unparcels a Customer.
     * createFromParcel hands the parcel to the constructor above, and newArray makes an empty
     * array of the requested size.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    public String getAddedBy() {
        return this.addedBy;
    }

    public Integer getAge() {
        return this.age;
    }

    public String getAppSource() {
        return this.appSource;
    }

    public String getCity() {
        return this.city;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getDealerCode() {
        return this.dealerCode;
    }

    public String getDealerName() {
        return this.dealerName;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getEmailId() {
        return this.emailId;
    }

    public String getEnqSeqNum() {
        return this.enqSeqNum;
    }

    public String getEnquiryDate() {
        return this.enquiryDate;
    }

    public String getExchangeRequired() {
        return this.exchangeRequired;
    }

    public String getExistingVehicle() {
        return this.existingVehicle;
    }

    /**
     * Returns expectedDateOfPurchase, which is only set through setExpectedPurchaseDate and is
     * never parcelled.
     */
    public String getExpectedPurchaseDate() {
        return this.expectedDateOfPurchase;
    }


    public String getFinanceRequired() {
        return this.financeRequired;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getGender() {
        return this.gender;
    }

    public String getGeoAddress() {
        return this.geoAddress;
    }

    public Long getId() {
        return this.id;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getModelInterestedIn() {
        return this.modelInterestedIn;
    }

    public String getNextFollowupDate() {
        return this.nextFollowupDate;
    }

    public String getOtpVerified() {
        return this.otpVerified;
    }

    /**
     * May return null when no tag was set or when the parcel carried flag 0.
     */
    public Integer getPaymentRcvdTag() {
        return this.paymentRcvdTag;
    }

    public Double getRefPoints() {
        return this.refPoints;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public Integer getReqOpnClsTag() {
        return this.reqOpnClsTag;
    }

    public String getRequestStatus() {
        return this.requestStatus;
    }

    public String getRequestStatusDate() {
        return this.requestStatusDate;
    }

    public String getResponseDesc() {
        return this.responseDesc;
    }

    public String getResponseId() {
        return this.responseId;
    }

    public String getResponseOther() {
        return this.responseOther;
    }

    public String getState() {
        return this.state;
    }

    public String getTehsil() {
        return this.tehsil;
    }

    public String getTestRideRequired() {
        return this.testRideRequired;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    /**
     * Null is allowed and survives a parcel round trip as null because of the flag byte.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public void setCity(String city) {
        this.city = city;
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

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEnqSeqNum(String enqSeqNum) {
        this.enqSeqNum = enqSeqNum;
    }

    public void setEnquiryDate(String enquiryDate) {
        this.enquiryDate = enquiryDate;
    }

    public void setExchangeRequired(String exchangeRequired) {
        this.exchangeRequired = exchangeRequired;
    }

    public void setExistingVehicle(String existingVehicle) {
        this.existingVehicle = existingVehicle;
    }

    /**
     * Stores into expectedDateOfPurchase; the value is lost if the object goes through a parcel.
     */
    public void setExpectedPurchaseDate(String expectedDateOfPurchase) {
        this.expectedDateOfPurchase = expectedDateOfPurchase;
    }

    public void setFinanceRequired(String financeRequired) {
        this.financeRequired = financeRequired;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGeoAddress(String geoAddress) {
        this.geoAddress = geoAddress;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setModelInterestedIn(String modelInterestedIn) {
        this.modelInterestedIn = modelInterestedIn;
    }

    public void setNextFollowupDate(String nextFollowupDate) {
        this.nextFollowupDate = nextFollowupDate;
    }

    public void setOtpVerified(String otpVerified) {
        this.otpVerified = otpVerified;
    }

    public void setPaymentRcvdTag(Integer paymentRcvdTag) {
        this.paymentRcvdTag = paymentRcvdTag;
    }

    public void setRefPoints(Double refPoints) {
        this.refPoints = refPoints;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReqOpnClsTag(Integer reqOpnClsTag) {
        this.reqOpnClsTag = reqOpnClsTag;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setRequestStatusDate(String requestStatusDate) {
        this.requestStatusDate = requestStatusDate;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setResponseOther(String responseOther) {
        this.responseOther = responseOther;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public void setTestRideRequired(String testRideRequired) {
        this.testRideRequired = testRideRequired;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parcelled subset in a fixed order that the Parcel constructor reads back field
     * for field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        // Writes flag byte 0 for null, or byte 1 followed by the int, so the reader can tell an
        // absent age from 0. For example, age 0 is written as byte 1 then int 0.
        if (age == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(age);
        }
        // Strings are written in field order; Parcel.writeString accepts null and readString gives
        // null back, so empty string fields need no flag.
        parcel.writeString(gender);
        parcel.writeString(mobileNumber);
        parcel.writeString(modelInterestedIn);
        parcel.writeString(state);
        parcel.writeString(district);
        parcel.writeString(tehsil);
        parcel.writeString(city);
        parcel.writeString(exchangeRequired);
        parcel.writeString(financeRequired);
        parcel.writeString(testRideRequired);
        parcel.writeString(existingVehicle);
        parcel.writeString(nextFollowupDate);
        parcel.writeString(otpVerified);
        parcel.writeString(remarks);
        parcel.writeString(appSource);
        parcel.writeString(dealerCode);
        parcel.writeString(enquiryDate);
        parcel.writeString(emailId);
        parcel.writeString(addedBy);
        parcel.writeString(userCode);
        parcel.writeString(responseId);
        parcel.writeString(responseDesc);
        parcel.writeString(responseOther);
        parcel.writeString(createDate);
        parcel.writeString(requestStatus);
        parcel.writeString(requestStatusDate);
        // Same flag-then-int encoding as age, at the position the constructor reads it.
        if (reqOpnClsTag == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(reqOpnClsTag);
        }
        // Written last, matching the constructor's final read.
        if (paymentRcvdTag == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(paymentRcvdTag);
        }

    }
}
