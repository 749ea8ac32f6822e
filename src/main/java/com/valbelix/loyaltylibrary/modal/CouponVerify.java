/*
 * Gathers the inputs for a coupon check (the coupon text, a user id, a mobile number, a
 * reportedThrough value and a scanned marker) as a plain holder with no validation.
 */
package com.valbelix.loyaltylibrary.modal;

public class CouponVerify {

  private String coupon;
  /**
   * A primitive long, so an unset id reads as 0.
   */
  private long loginUserId;
  private String couponOrTextMsg;
  private String reportedThrough;
  private String mobileNo;
  private String scanned;

  public CouponVerify() {

  }

  public String getCoupon() {
    return coupon;
  }

  public void setCoupon(String coupon) {
    this.coupon = coupon;
  }

  public long getLoginUserId() {
    return loginUserId;
  }

  public void setLoginUserId(long loginUserId) {
    this.loginUserId = loginUserId;
  }

  public String getCouponOrTextMsg() {
    return couponOrTextMsg;
  }

  public void setCouponOrTextMsg(String couponOrTextMsg) {
    this.couponOrTextMsg = couponOrTextMsg;
  }

  public String getMobileNo() {
    return mobileNo;
  }

  public void setMobileNo(String mobileNo) {
    this.mobileNo = mobileNo;
  }

  public String getReportedThrough() {
    return reportedThrough;
  }

  public void setReportedThrough(String reportedThrough) {
    this.reportedThrough = reportedThrough;
  }


  /**
   * The accessor for scanned is named isScanned and returns the stored String unchanged, not a
   * boolean.
   */
  public String isScanned() {
    return scanned;
  }

  public void setScanned(String scanned) {
    this.scanned = scanned;
  }
}
