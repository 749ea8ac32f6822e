/*
 * Holds a coupon string and its scanned value, both as text; despite the enums package this is an
 * ordinary mutable class.
 */
package com.valbelix.loyaltylibrary.modal.enums;

public class Coupon {

  private String coupon;
  private String scanned;

  public String getCoupon() {
    return coupon;
  }

  public String getScanned() {
    return scanned;
  }

  public void setCoupon(String coupon) {
    this.coupon = coupon;
  }

  public void setScanned(String scanned) {
    this.scanned = scanned;
  }
}
