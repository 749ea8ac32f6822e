/*
 * Mutable bean for one history entry made of twelve String fields, each with a plain getter and
 * setter. Amounts, percentages, quantities and dates are all stored as text, so the class does no
 * arithmetic, parsing or cross-checks between related fields.
 */
package com.valbelix.loyaltylibrary.modal;

public final class RedHistory {

    /**
     * amount and payoutAmount are separate fields, and nothing here derives one from the other, so
     * they can disagree if only one is set.
     */
    private String amount;

    /**
     * date and redDate are two independent date strings; neither is parsed, and their formats are
     * whatever the caller supplies.
     */
    private String date;

    private String neft;

    private String orderId;

    private String payoutAmount;

    private String payoutHead;

    private String payoutMode;

    /**
     * quantity is a String, so the caller must parse it before any count or comparison.
     */
    private String quantity;

    private String redDate;

    private String status;

    /**
     * tdsDeduction and tdsPercentage are stored separately as text; the deduction is not computed
     * from the percentage, so the two are consistent only if the caller sets them that way.
     */
    private String tdsDeduction;

    private String tdsPercentage;

    public final String getAmount() {
        return this.amount;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getNeft() {
        return this.neft;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPayoutAmount() {
        return this.payoutAmount;
    }

    public final String getPayoutHead() {
        return this.payoutHead;
    }

    public final String getPayoutMode() {
        return this.payoutMode;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getRedDate() {
        return this.redDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTdsDeduction() {
        return this.tdsDeduction;
    }

    public final String getTdsPercentage() {
        return this.tdsPercentage;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setNeft(String neft) {
        this.neft = neft;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPayoutAmount(String payoutAmount) {
        this.payoutAmount = payoutAmount;
    }

    public final void setPayoutHead(String payoutHead) {
        this.payoutHead = payoutHead;
    }

    public final void setPayoutMode(String payoutMode) {
        this.payoutMode = payoutMode;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public final void setRedDate(String redDate) {
        this.redDate = redDate;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTdsDeduction(String tdsDeduction) {
        this.tdsDeduction = tdsDeduction;
    }

    public final void setTdsPercentage(String tdsPercentage) {
        this.tdsPercentage = tdsPercentage;
    }
}
