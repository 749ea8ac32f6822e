/*
 * Holds one set of bank payout details together with review remarks and a nested FileUploader, as
 * a mutable bean of final accessors. Values pass straight from setters to getters with no checks,
 * so keeping the account number, holder name and IFSC code consistent is left to callers.
 */
package com.valbelix.loyaltylibrary.modal;

public final class BankDetails {
    private String accountHolderName;
    private String accountNo;
    /**
     * The three id fields are boxed Longs and stay null until set, and unboxing one while unset
     * throws NullPointerException.
     */
    private Long addedBy;
    private String bankBranchName;
    private String bankName;
    /**
     * Two separate photo strings; neither falls back to the other when null or empty.
     */
    private String chequeOrPassbookPhoto;
    private String chequeOrPassbookPhoto2;
    /**
     * Held by reference: getFileUploader returns this same instance, so changes made through it
     * show up here, and setFileUploader(null) drops it.
     */
    private FileUploader fileUploader;
    /**
     * Stored without any format or length check.
     */
    private String ifscCode;
    private Long loginUserId;
    private String payoutMode;
    /**
     * Reject and status remarks are independent strings, and setting one does not clear or update
     * the other.
     */
    private String rejectRemarks;
    private String statusRemarks;
    private Long techId;


    public final String getAccountHolderName() {
        return this.accountHolderName;
    }

    public final String getAccountNo() {
        return this.accountNo;
    }

    public final Long getAddedBy() {
        return this.addedBy;
    }

    public final String getBankBranchName() {
        return this.bankBranchName;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getChequeOrPassbookPhoto() {
        return this.chequeOrPassbookPhoto;
    }

    public final String getChequeOrPassbookPhoto2() {
        return this.chequeOrPassbookPhoto2;
    }

    /**
     * Returns null when no uploader was set, so callers must check before use.
     */
    public final FileUploader getFileUploader() {
        return this.fileUploader;
    }

    public final String getIfscCode() {
        return this.ifscCode;
    }

    public final Long getLoginUserId() {
        return this.loginUserId;
    }

    public final String getPayoutMode() {
        return this.payoutMode;
    }

    public final String getRejectRemarks() {
        return this.rejectRemarks;
    }

    public final String getStatusRemarks() {
        return this.statusRemarks;
    }

    public final Long getTechId() {
        return this.techId;
    }

    public final void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public final void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public final void setAddedBy(Long addedBy) {
        this.addedBy = addedBy;
    }

    public final void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final void setChequeOrPassbookPhoto(String chequeOrPassbookPhoto) {
        this.chequeOrPassbookPhoto = chequeOrPassbookPhoto;
    }

    public final void setChequeOrPassbookPhoto2(String chequeOrPassbookPhoto2) {
        this.chequeOrPassbookPhoto2 = chequeOrPassbookPhoto2;
    }

    /**
     * Replaces the reference without copying the uploader.
     */
    public final void setFileUploader(FileUploader fileUploader) {
        this.fileUploader = fileUploader;
    }

    public final void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public final void setLoginUserId(Long loginUserId) {
        this.loginUserId = loginUserId;
    }

    public final void setPayoutMode(String payoutMode) {
        this.payoutMode = payoutMode;
    }

    public final void setRejectRemarks(String rejectRemarks) {
        this.rejectRemarks = rejectRemarks;
    }

    public final void setStatusRemarks(String statusRemarks) {
        this.statusRemarks = statusRemarks;
    }

    public final void setTechId(Long techId) {
        this.techId = techId;
    }
}
