/*
 * Mutable holder for one gift voucher product and its payout figures, each stored as text through
 * plain getters and setters.
 */
package com.valbelix.loyaltylibrary.modal.enums;

public final class GiftVoucher {

  /**
   * Nothing links amount, tds and totalAmount: each changes only through its own setter, so any
   * sum or check between them has to be parsed and computed outside this class.
   */
  private String amount;
  /**
   * Stored unchanged; nothing here checks that imgUrl is a well-formed address.
   */
  private String imgUrl;
  private String payoutMode;
  private String productId;
  private String productName;
  private String tds;

  private String totalAmount;

  public final String getAmount() {
    return amount;
  }

  public final String getImgUrl() {
    return imgUrl;
  }

  public final String getPayoutMode() {
    return payoutMode;
  }

  public final String getProductId() {
    return productId;
  }

  public final String getProductName() {
    return productName;
  }

  public final String getTds() {
    return tds;
  }

  public final String getTotalAmount() {
    return totalAmount;
  }

  public final void setAmount(String amount) {
    this.amount = amount;
  }

  public final void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public final void setPayoutMode(String payoutMode) {
    this.payoutMode = payoutMode;
  }

  public final void setProductId(String productId) {
    this.productId = productId;
  }

  public final void setProductName(String productName) {
    this.productName = productName;
  }

  public final void setTds(String tds) {
    this.tds = tds;
  }

  public final void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }
}
