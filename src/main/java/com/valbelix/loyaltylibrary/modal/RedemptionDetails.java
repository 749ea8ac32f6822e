/*
 * Holds one points redemption as a mutable bean: who is paid, which payout mode is used, the bank
 * account, cashCardNo or paytmNo to pay into, and the points and amount involved. Every value is a
 * String that starts as null and changes only through its own setter. No method checks, parses or
 * links one field to another, so which payout fields matter for a given payoutMode is decided by
 * the code that fills and reads the object.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

@Keep
public final class RedemptionDetails {
    private String accountHolderName;
    /**
     * amount, redeemedPoints and totalPoints are text, not numbers, so any arithmetic needs the
     * caller to parse them, and nothing here keeps redeemedPoints within totalPoints.
     */
    private String amount;
    private String bankAccountNo;
    private String bankName;
    private String cashCardNo;
    /**
     * distributorVerified is a String rather than a boolean, so a caller testing it must compare
     * exact text; an unset value reads back as null.
     */
    private String distributorVerified;
    private String ifscCode;
    private String payoutMode;
    private String redeemedPoints;
    private String totalPoints;
    private String paytmNo;

    /**
     * Sets nothing, so every getter returns null until the matching setter has been called.
     */
    public RedemptionDetails() {

    }

    public final String getAccountHolderName() {
        return this.accountHolderName;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getBankAccountNo() {
        return this.bankAccountNo;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getCashCardNo() {
        return this.cashCardNo;
    }

    public final String getDistributorVerified() {
        return this.distributorVerified;
    }

    public final String getIfscCode() {
        return this.ifscCode;
    }

    public final String getPayoutMode() {
        return this.payoutMode;
    }

    public final String getPaytmNo() {
        return this.paytmNo;
    }

    public final String getRedeemedPoints() {
        return this.redeemedPoints;
    }

    public final String getTotalPoints() {
        return this.totalPoints;
    }

    public final void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final void setCashCardNo(String cashCardNo) {
        this.cashCardNo = cashCardNo;
    }

    public final void setDistributorVerified(String distributorVerified) {
        this.distributorVerified = distributorVerified;
    }

    public final void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public final void setPayoutMode(String payoutMode) {
        this.payoutMode = payoutMode;
    }

    public final void setPaytmNo(String paytmNo) {
        this.paytmNo = paytmNo;
    }

    public final void setRedeemedPoints(String redeemedPoints) {
        this.redeemedPoints = redeemedPoints;
    }

    public final void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }


}
