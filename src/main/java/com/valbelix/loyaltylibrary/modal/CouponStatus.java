/*
 * Carries the result of a coupon check as strings plus one numeric bonus, set and read through
 * plain accessors with no checks.
 */
package com.valbelix.loyaltylibrary.modal;

public class CouponStatus {

  private String status;
  private String message;
  /**
   * A primitive double, so an unset value reads as 0.0, not null.
   */
  private double bonusPoints;
  /**
   * A String, not a boolean, so callers compare its text.
   */
  private String isScanned;
  private String upiCode;
  /**
   * Stored as a String, unlike bonusPoints, so any numeric use needs parsing by the caller.
   */
  private String points;

  public String getPoints() {
    return points;
  }

  public void setPoints(String points) {
    this.points = points;
  }

  public String getUpiCode() {
    return upiCode;
  }

  public void setUpiCode(String upiCode) {
    this.upiCode = upiCode;
  }

  public String getIsScanned() {
    return isScanned;
  }

  public void setIsScanned(String isScanned) {
    this.isScanned = isScanned;
  }

  public CouponStatus() {
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public double getBonusPoints() {
    return bonusPoints;
  }

  public void setBonusPoints(double bonusPoints) {
    this.bonusPoints = bonusPoints;
  }
}
