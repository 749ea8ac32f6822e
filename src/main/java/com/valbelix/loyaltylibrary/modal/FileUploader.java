package com.valbelix.loyaltylibrary.modal;

import okhttp3.MultipartBody;

/**
 * Holds optional OkHttp multipart parts for upload, one per slot. Each slot is null until set, and
 * this class neither builds nor checks a part.
 */
public final class FileUploader {
    private MultipartBody.Part feedbackFile;
    /**
     * Numbering is not uniform. Cash card slots are 1 and 2, while shop and cheque or passbook
     * slots start unnumbered and go on with 2, and for shop 3.
     */
    private MultipartBody.Part shopPhoto2;
    private MultipartBody.Part cashCardPhoto2;
    private MultipartBody.Part profilePhoto;
    private MultipartBody.Part shopPhoto3;
    private MultipartBody.Part panCardPhoto;
    private MultipartBody.Part chequeOrPassbookPhoto;
    private MultipartBody.Part idPhoto;
    private MultipartBody.Part cashCardPhoto1;
    /**
     * The three shop photo getters start with a lowercase letter (getshopPhoto, getshopPhoto2,
     * getshopPhoto3) while their setters use setShopPhoto. Callers must use these exact names.
     */
    private MultipartBody.Part shopPhoto;
    private MultipartBody.Part chequeOrPassbookPhoto2;

    /**
     * @return The cashCardPhoto1
     */
    public final MultipartBody.Part getCashCardPhoto1() {
        return cashCardPhoto1;
    }

    /**
     * @return The cashCardPhoto2
     */
    public final MultipartBody.Part getCashCardPhoto2() {
        return cashCardPhoto2;
    }

    /**
     * @return The chequeOrPassbookPhoto
     */
    public final MultipartBody.Part getChequeOrPassbookPhoto() {
        return chequeOrPassbookPhoto;
    }

    /**
     * @return The chequeOrPassbookPhoto2
     */
    public final MultipartBody.Part getChequeOrPassbookPhoto2() {
        return chequeOrPassbookPhoto2;
    }

    /**
     * @return The feedbackFile
     */
    public final MultipartBody.Part getFeedbackFile() {
        return feedbackFile;
    }

    /**
     * @return The idPhoto
     */
    public final MultipartBody.Part getIdPhoto() {
        return idPhoto;
    }

    /**
     * @return The panCardPhoto
     */
    public final MultipartBody.Part getPanCardPhoto() {
        return panCardPhoto;
    }

    /**
     * @return The profilePhoto
     */
    public final MultipartBody.Part getProfilePhoto() {
        return profilePhoto;
    }

    /**
     * @return The shopPhoto
     */
    public final MultipartBody.Part getshopPhoto() {
        return shopPhoto;
    }

    /**
     * @return The shopPhoto2
     */
    public final MultipartBody.Part getshopPhoto2() {
        return shopPhoto2;
    }

    /**
     * @return The shopPhoto3
     */
    public final MultipartBody.Part getshopPhoto3() {
        return shopPhoto3;
    }

    /**
     * @param cashCardPhoto1 The cashCardPhoto1
     */
    public final void setCashCardPhoto1(MultipartBody.Part cashCardPhoto1) {
        this.cashCardPhoto1 = cashCardPhoto1;
    }

    /**
     * @param cashCardPhoto2 The cashCardPhoto2
     */
    public final void setCashCardPhoto2(MultipartBody.Part cashCardPhoto2) {
        this.cashCardPhoto2 = cashCardPhoto2;
    }

    /**
     * @param chequeOrPassbookPhoto The chequeOrPassbookPhoto
     */
    public final void setChequeOrPassbookPhoto(MultipartBody.Part chequeOrPassbookPhoto) {
        this.chequeOrPassbookPhoto = chequeOrPassbookPhoto;
    }

    /**
     * @param chequeOrPassbookPhoto2 The chequeOrPassbookPhoto2
     */
    public final void setChequeOrPassbookPhoto2(MultipartBody.Part chequeOrPassbookPhoto2) {
        this.chequeOrPassbookPhoto2 = chequeOrPassbookPhoto2;
    }

    /**
     * @param feedbackFile The feedbackFile
     */
    public final void setFeedbackFile(MultipartBody.Part feedbackFile) {
        this.feedbackFile = feedbackFile;
    }

    /**
     * @param idPhoto The idPhoto
     */
    public final void setIdPhoto(MultipartBody.Part idPhoto) {
        this.idPhoto = idPhoto;
    }

    /**
     * @param panCardPhoto The panCardPhoto
     */
    public final void setPanCardPhoto(MultipartBody.Part panCardPhoto) {
        this.panCardPhoto = panCardPhoto;
    }

    /**
     * @param profilePhoto The profilePhoto
     */
    public final void setProfilePhoto(MultipartBody.Part profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    /**
     * @param shopPhoto The shopPhoto
     */
    public final void setShopPhoto(MultipartBody.Part shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    /**
     * @param shopPhoto2 The shopPhoto2
     */
    public final void setShopPhoto2(MultipartBody.Part shopPhoto2) {
        this.shopPhoto2 = shopPhoto2;
    }

    /**
     * @param shopPhoto3 The shopPhoto3
     */
    public final void setShopPhoto3(MultipartBody.Part shopPhoto3) {
        this.shopPhoto3 = shopPhoto3;
    }
}
