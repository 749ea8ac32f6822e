/*
 * Mutable bean for a user profile that holds text fields, photo paths, coordinates and a
 * FileUploader reference. Most accessors match their field names, but the three cash card
 * accessors use different names from the fields they read and write. The class has no logic of its
 * own, so every value, including the link between photos and uploader, is set by the caller.
 */
package com.valbelix.loyaltylibrary.modal;

public class Profile {
    /**
     * These three fields are reached only through getCashCard_Photo1, getCashCard_Photo2 and
     * getCashCardRcvdTag_APP and their setters, so any code that maps by accessor name sees those
     * names and not the field names.
     */
    private String cashCardPhoto1;
    private String cashCardPhoto2;
    private String cashCardRecievedTag;
    private String createdDate;
    /**
     * Only the reference is stored; setFileUploader keeps the same object passed in, without
     * copying it.
     */
    private FileUploader fileUploader;
    private String geoAddress;
    private String heroGenuinePartsConsumMonthly;
    private String highestEducation;
    /**
     * id is a Long and may be null, while userId is a String, so the two cannot be compared
     * without conversion.
     */
    private Long id;
    /**
     * latitude and longitude are Strings and are not parsed or range-checked here; geoAddress is
     * stored on its own, and nothing in this class keeps it matched to the coordinates.
     */
    private String latitude;
    private String longitude;
    private String otherEducationDesc;
    private String tag;
    private String userId;
    private String vehicleRepaireMonthly;
    /**
     * The three workshop photo paths are independent fields; setting one leaves the others
     * unchanged, and any of them may be null.
     */
    private String workshopPhotoPath;
    private String workshopPhotoPath1;
    private String workshopPhotoPath2;

    /**
     * Returns the cashCardRecievedTag field; the accessor name and the field name differ, so
     * changing either one needs the other kept in mind.
     */
    public String getCashCardRcvdTag_APP() {
        return cashCardRecievedTag;
    }

    public String getCashCard_Photo1() {
        return cashCardPhoto1;
    }

    public String getCashCard_Photo2() {
        return cashCardPhoto2;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public FileUploader getFileUploader() {
        return fileUploader;
    }

    public String getGeoAddress() {
        return geoAddress;
    }

    public String getHeroGenuinePartsConsumMonthly() {
        return heroGenuinePartsConsumMonthly;
    }

    public String getHighestEducation() {
        return highestEducation;
    }

    public Long getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOtherEducationDesc() {
        return otherEducationDesc;
    }

    public String getTag() {
        return tag;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleRepaireMonthly() {
        return vehicleRepaireMonthly;
    }

    public String getWorkshopPhotoPath() {
        return workshopPhotoPath;
    }

    public String getWorkshopPhotoPath1() {
        return workshopPhotoPath1;
    }

    public String getWorkshopPhotoPath2() {
        return workshopPhotoPath2;
    }

    /**
     * Writes the cashCardRecievedTag field, pairing with getCashCardRcvdTag_APP above.
     */
    public void setCashCardRcvdTag_APP(String cashCardRecievedTag) {
        this.cashCardRecievedTag = cashCardRecievedTag;
    }

    public void setCashCard_Photo1(String cashCardPhoto1) {
        this.cashCardPhoto1 = cashCardPhoto1;
    }

    public void setCashCard_Photo2(String cashCardPhoto2) {
        this.cashCardPhoto2 = cashCardPhoto2;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFileUploader(FileUploader fileUploader) {
        this.fileUploader = fileUploader;
    }

    public void setGeoAddress(String geoAddress) {
        this.geoAddress = geoAddress;
    }

    public void setHeroGenuinePartsConsumMonthly(String heroGenuinePartsConsumMonthly) {
        this.heroGenuinePartsConsumMonthly = heroGenuinePartsConsumMonthly;
    }

    public void setHighestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOtherEducationDesc(String otherEducationDesc) {
        this.otherEducationDesc = otherEducationDesc;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleRepaireMonthly(String vehicleRepaireMonthly) {
        this.vehicleRepaireMonthly = vehicleRepaireMonthly;
    }

    public void setWorkshopPhotoPath(String workshopPhotoPath) {
        this.workshopPhotoPath = workshopPhotoPath;
    }

    public void setWorkshopPhotoPath1(String workshopPhotoPath1) {
        this.workshopPhotoPath1 = workshopPhotoPath1;
    }

    public void setWorkshopPhotoPath2(String workshopPhotoPath2) {
        this.workshopPhotoPath2 = workshopPhotoPath2;
    }
}
