/*
 * Bundles a mobile number, a redemption mode and two Long ids as a plain value holder. The class
 * and every accessor are final, so it cannot be subclassed and its getters and setters cannot be
 * overridden.
 */
package com.valbelix.loyaltylibrary.modal;

public final class ChangePayoutMode {

    private String mobileNo;

    /**
     * This and loginUserID are boxed Longs, so they stay null until set instead of defaulting to
     * 0.
     */
    private Long technicianID;

    private String redemptionMode;

    private Long loginUserID;

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final Long getTechnicianID() {
        return this.technicianID;
    }

    public final String getRedemptionMode() {
        return this.redemptionMode;
    }

    public final Long getLoginUserID() {
        return this.loginUserID;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setTechnicianID(Long technicianID) {
        this.technicianID = technicianID;
    }

    public final void setRedemptionMode(String redemptionMode) {
        this.redemptionMode = redemptionMode;
    }

    public final void setLoginUserID(Long loginUserID) {
        this.loginUserID = loginUserID;
    }
}
