package com.valbelix.loyaltylibrary.modal;

/**
 * Insurance record split into self* fields for the member and family* fields for one family
 * member. Every String stays null until set, and this class does no parsing or validation.
 */
public final class InsuranceDetails {
    private String selfDistrictName;
    private String selfNominee;
    private String selfDob;
    private String familyName;
    private String familyGender;
    /**
     * addedBy and id are boxed Longs and read null until set.
     */
    private Long addedBy;
    private String selfCity;
    /**
     * selfDistrictId and selfStateId are kept beside selfDistrictName and selfStateName. Nothing
     * here keeps an id and its name in step, so setters must update both.
     */
    private String selfDistrictId;
    private Long id;
    private String familyRelation;
    private String selfAddress;
    private String selfRelation;
    private String familyNominee;
    private String selfName;
    /**
     * Both dates of birth are plain Strings, so no format is enforced here.
     */
    private String familyDob;
    /**
     * Held as a String, so any leading zeros of the pin code are kept.
     */
    private String selfPinCode;
    private String selfStateName;
    private String selfStateId;
    /**
     * sStatus and fStatus are primitive booleans that read false until set. Their getters use a
     * get prefix (getSStatus, getFStatus) rather than is.
     */
    private boolean sStatus;
    private boolean fStatus;

    public InsuranceDetails() {
    }

    /**
     * @return The addedBy
     */
    public final Long getAddedBy() {
        return addedBy;
    }

    /**
     * @return The fStatus
     */
    public final boolean getFStatus() {
        return fStatus;
    }

    /**
     * @return The familyDob
     */
    public final String getFamilyDob() {
        return familyDob;
    }

    /**
     * @return The familyGender
     */
    public final String getFamilyGender() {
        return familyGender;
    }

    /**
     * @return The familyName
     */
    public final String getFamilyName() {
        return familyName;
    }

    /**
     * @return The familyNominee
     */
    public final String getFamilyNominee() {
        return familyNominee;
    }

    /**
     * @return The familyRelation
     */
    public final String getFamilyRelation() {
        return familyRelation;
    }

    /**
     * @return The id
     */
    public final Long getId() {
        return id;
    }

    /**
     * @return The sStatus
     */
    public final boolean getSStatus() {
        return sStatus;
    }

    /**
     * @return The selfAddress
     */
    public final String getSelfAddress() {
        return selfAddress;
    }

    /**
     * @return The selfCity
     */
    public final String getSelfCity() {
        return selfCity;
    }

    /**
     * @return The selfDistrictId
     */
    public final String getSelfDistrictId() {
        return selfDistrictId;
    }

    /**
     * @return The selfDistrictName
     */
    public final String getSelfDistrictName() {
        return selfDistrictName;
    }

    /**
     * @return The selfDob
     */
    public final String getSelfDob() {
        return selfDob;
    }

    /**
     * @return The selfName
     */
    public final String getSelfName() {
        return selfName;
    }

    /**
     * @return The selfNominee
     */
    public final String getSelfNominee() {
        return selfNominee;
    }

    /**
     * @return The selfPinCode
     */
    public final String getSelfPinCode() {
        return selfPinCode;
    }

    /**
     * @return The selfRelation
     */
    public final String getSelfRelation() {
        return selfRelation;
    }

    /**
     * @return The selfStateId
     */
    public final String getSelfStateId() {
        return selfStateId;
    }

    /**
     * @return The selfStateName
     */
    public final String getSelfStateName() {
        return selfStateName;
    }

    /**
     * @param addedBy The addedBy
     */
    public final void setAddedBy(Long addedBy) {
        this.addedBy = addedBy;
    }

    /**
     * @param fStatus The fStatus
     */
    public final void setFStatus(boolean fStatus) {
        this.fStatus = fStatus;
    }

    /**
     * @param familyDob The familyDob
     */
    public final void setFamilyDob(String familyDob) {
        this.familyDob = familyDob;
    }

    /**
     * @param familyGender The familyGender
     */
    public final void setFamilyGender(String familyGender) {
        this.familyGender = familyGender;
    }

    /**
     * @param familyName The familyName
     */
    public final void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * @param familyNominee The familyNominee
     */
    public final void setFamilyNominee(String familyNominee) {
        this.familyNominee = familyNominee;
    }

    /**
     * @param familyRelation The familyRelation
     */
    public final void setFamilyRelation(String familyRelation) {
        this.familyRelation = familyRelation;
    }

    /**
     * @param id The id
     */
    public final void setId(Long id) {
        this.id = id;
    }

    /**
     * @param sStatus The sStatus
     */
    public final void setSStatus(boolean sStatus) {
        this.sStatus = sStatus;
    }

    /**
     * @param selfAddress The selfAddress
     */
    public final void setSelfAddress(String selfAddress) {
        this.selfAddress = selfAddress;
    }

    /**
     * @param selfCity The selfCity
     */
    public final void setSelfCity(String selfCity) {
        this.selfCity = selfCity;
    }

    /**
     * @param selfDistrictId The selfDistrictId
     */
    public final void setSelfDistrictId(String selfDistrictId) {
        this.selfDistrictId = selfDistrictId;
    }

    /**
     * @param selfDistrictName The selfDistrictName
     */
    public final void setSelfDistrictName(String selfDistrictName) {
        this.selfDistrictName = selfDistrictName;
    }

    /**
     * @param selfDob The selfDob
     */
    public final void setSelfDob(String selfDob) {
        this.selfDob = selfDob;
    }

    /**
     * @param selfName The selfName
     */
    public final void setSelfName(String selfName) {
        this.selfName = selfName;
    }

    /**
     * @param selfNominee The selfNominee
     */
    public final void setSelfNominee(String selfNominee) {
        this.selfNominee = selfNominee;
    }

    /**
     * @param selfPinCode The selfPinCode
     */
    public final void setSelfPinCode(String selfPinCode) {
        this.selfPinCode = selfPinCode;
    }

    /**
     * @param selfRelation The selfRelation
     */
    public final void setSelfRelation(String selfRelation) {
        this.selfRelation = selfRelation;
    }

    /**
     * @param selfStateId The selfStateId
     */
    public final void setSelfStateId(String selfStateId) {
        this.selfStateId = selfStateId;
    }

    /**
     * @param selfStateName The selfStateName
     */
    public final void setSelfStateName(String selfStateName) {
        this.selfStateName = selfStateName;
    }
}
