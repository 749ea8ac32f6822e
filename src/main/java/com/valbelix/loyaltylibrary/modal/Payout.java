/*
 * Mutable bean for one payout line: eleven String fields, each with a plain getter and setter, and
 * no parsing, checks or derived values.
 */
package com.valbelix.loyaltylibrary.modal;

public class Payout {
    /**
     * month and year are kept as two independent Strings rather than one date value, so filtering
     * or sorting by period needs both read and parsed by the caller.
     */
    private String month;
    private String payoutMode;
    private String payoutType;
    /**
     * Every amount and percentage here is a String, so a total such as pointsAmount plus smsAmount
     * must be parsed first; if that is done with string concatenation, "10" and "5" give "105",
     * not 15.
     */
    private String pointsAmount;
    private String smsAmount;
    private String tdsAmt;
    private String tdsPer;
    private String totalAmount;
    /**
     * transactionDate is stored exactly as given; this class does no date parsing or format check.
     */
    private String transactionDate;
    private String transactionNumber;
    private String year;

    public String getMonth() {
        return month;
    }

    public String getPayoutMode() {
        return payoutMode;
    }

    public String getPayoutType() {
        return payoutType;
    }

    public String getPointsAmount() {
        return pointsAmount;
    }

    public String getSmsAmount() {
        return smsAmount;
    }

    public String getTdsAmt() {
        return tdsAmt;
    }

    public String getTdsPer() {
        return tdsPer;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getYear() {
        return year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPayoutMode(String payoutMode) {
        this.payoutMode = payoutMode;
    }

    public void setPayoutType(String payoutType) {
        this.payoutType = payoutType;
    }

    public void setPointsAmount(String pointsAmount) {
        this.pointsAmount = pointsAmount;
    }

    public void setSmsAmount(String smsAmount) {
        this.smsAmount = smsAmount;
    }

    public void setTdsAmt(String tdsAmt) {
        this.tdsAmt = tdsAmt;
    }

    public void setTdsPer(String tdsPer) {
        this.tdsPer = tdsPer;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
