/*
 * Mutable bean of four String fields with getters and setters; mode starts at "APP" and the other
 * three start as null until set.
 */
package com.valbelix.loyaltylibrary.modal;

public final class PaytmAPIObject {

    private String loginUserID;

    private String mobileNo;

    /**
     * A new object reports "APP" from getMode without any setter call; setMode(null) replaces it
     * with null rather than restoring the default.
     */
    private String mode = "APP";

    private String type;

    public final String getLoginUserID() {
        return this.loginUserID;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getMode() {
        return this.mode;
    }

    public final String getType() {
        return this.type;
    }

    public final void setLoginUserID(String loginUserID) {
        this.loginUserID = loginUserID;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
