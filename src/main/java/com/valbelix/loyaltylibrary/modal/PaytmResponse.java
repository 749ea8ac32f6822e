/*
 * Mutable bean for a reply holding a mobile number and three status strings, each behind a plain
 * getter and setter.
 */
package com.valbelix.loyaltylibrary.modal;

public final class PaytmResponse {

    /**
     * Field names start with a capital letter while the accessors use the usual lower-case form,
     * so code that maps by field name sees MobileNo, Status, StatusCode and StatusMessage.
     */
    private String MobileNo;

    private String Status;

    private String StatusCode;

    private String StatusMessage;

    public final String getMobileNo() {
        return this.MobileNo;
    }

    public final String getStatus() {
        return this.Status;
    }

    public final String getStatusCode() {
        return this.StatusCode;
    }

    public final String getStatusMessage() {
        return this.StatusMessage;
    }

    public final void setMobileNo(String mobileNo) {
        this.MobileNo = mobileNo;
    }

    public final void setStatus(String status) {
        this.Status = status;
    }

    public final void setStatusCode(String statusCode) {
        this.StatusCode = statusCode;
    }

    public final void setStatusMessage(String statusMessage) {
        this.StatusMessage = statusMessage;
    }
}
