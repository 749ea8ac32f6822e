/*
 * Carries one serializable entry that mixes user, workshop, part and scheme fields, each set and
 * read through plain final accessors with no validation, derivation or defaulting. Nothing links
 * fields to each other, so callers must keep related values such as the start and end dates
 * consistent. No serialVersionUID is declared, so Java derives one from the class structure, and
 * adding, removing or retyping a field makes earlier serialized instances fail to deserialize.
 */
package com.valbelix.loyaltylibrary.modal;

import java.io.Serializable;

public final class AllLubricantData implements Serializable{
    private String address;
    /**
     * Points, rank, months and years are stored as text and nothing here parses them, so
     * arithmetic or sorting needs an explicit conversion that handles null or non-numeric values.
     */
    private String bonusPoints;
    private String category;
    /**
     * Dates are raw strings with no format enforced here, so any parsing must know the format the
     * producer used.
     */
    private String dateAddedOn;
    private String endDate;
    private String fHeader;
    /**
     * A primitive boolean, so it reads false until set and cannot be null, unlike the Long fields.
     */
    private boolean fShow;
    private String leaderboardPhoto;
    private String mobileNo1;
    private String months;
    private String partName;
    private String partNo;
    private String points;
    private String rank;
    /**
     * A boxed Long, so it is null until set, and assigning the getter result to a long while unset
     * throws NullPointerException.
     */
    private Long rating;
    private String sHeader;
    private boolean sShow;
    private String schemeEligibility;
    /**
     * Like rating and userId, this Long may be null, so unbox it only after a null check.
     */
    private Long schemeId;
    private String schemeName;
    private String schemePeriod;
    private String schemePhoto;
    private String startDate;
    private String targetUpi;
    private String upiCode;
    private Long userId;
    private String userName;
    private String workshopName;
    private String years;



    /**
     * Each getter returns the stored reference unchanged, so a field that was never set reads back
     * as null for objects and false for the two flags.
     */
    public final String getAddress() {
        return this.address;
    }

    public final String getBonusPoints() {
        return this.bonusPoints;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getDateAddedOn() {
        return this.dateAddedOn;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getFHeader() {
        return this.fHeader;
    }

    /**
     * The flag getters use the get prefix rather than is, which matters to any bean or JSON
     * mapping that derives property names from accessor names.
     */
    public final boolean getFShow() {
        return this.fShow;
    }

    public final String getLeaderboardPhoto() {
        return this.leaderboardPhoto;
    }

    public final String getMobileNo1() {
        return this.mobileNo1;
    }

    public final String getMonths() {
        return this.months;
    }

    public final String getPartName() {
        return this.partName;
    }

    public final String getPartNo() {
        return this.partNo;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getRank() {
        return this.rank;
    }

    public final Long getRating() {
        return this.rating;
    }

    public final String getSHeader() {
        return this.sHeader;
    }

    public final boolean getSShow() {
        return this.sShow;
    }

    public final String getSchemeEligibility() {
        return this.schemeEligibility;
    }

    public final Long getSchemeId() {
        return this.schemeId;
    }

    public final String getSchemeName() {
        return this.schemeName;
    }

    public final String getSchemePeriod() {
        return this.schemePeriod;
    }

    public final String getSchemePhoto() {
        return this.schemePhoto;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getTargetUpi() {
        return this.targetUpi;
    }

    public final String getUpiCode() {
        return this.upiCode;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getWorkshopName() {
        return this.workshopName;
    }

    public final String getYears() {
        return this.years;
    }

    /**
     * Setters store the argument as given, including null or blank text, with no trimming or
     * checks.
     */
    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setBonusPoints(String bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setDateAddedOn(String dateAddedOn) {
        this.dateAddedOn = dateAddedOn;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setFHeader(String fHeader) {
        this.fHeader = fHeader;
    }

    public final void setFShow(boolean fShow) {
        this.fShow = fShow;
    }

    public final void setLeaderboardPhoto(String leaderboardPhoto) {
        this.leaderboardPhoto = leaderboardPhoto;
    }

    /**
     * The mobile number is free text, and no digit or length rule is applied.
     */
    public final void setMobileNo1(String mobileNo1) {
        this.mobileNo1 = mobileNo1;
    }

    public final void setMonths(String months) {
        this.months = months;
    }

    public final void setPartName(String partName) {
        this.partName = partName;
    }

    public final void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public final void setPoints(String points) {
        this.points = points;
    }

    public final void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * Passing null here makes any later unboxing of getRating throw.
     */
    public final void setRating(Long rating) {
        this.rating = rating;
    }

    public final void setSHeader(String sHeader) {
        this.sHeader = sHeader;
    }

    public final void setSShow(boolean sShow) {
        this.sShow = sShow;
    }

    public final void setSchemeEligibility(String schemeEligibility) {
        this.schemeEligibility = schemeEligibility;
    }

    public final void setSchemeId(Long schemeId) {
        this.schemeId = schemeId;
    }

    public final void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public final void setSchemePeriod(String schemePeriod) {
        this.schemePeriod = schemePeriod;
    }

    public final void setSchemePhoto(String schemePhoto) {
        this.schemePhoto = schemePhoto;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setTargetUpi(String targetUpi) {
        this.targetUpi = targetUpi;
    }

    public final void setUpiCode(String upiCode) {
        this.upiCode = upiCode;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setWorkshopName(String workshopName) {
        this.workshopName = workshopName;
    }

    public final void setYears(String years) {
        this.years = years;
    }
}
