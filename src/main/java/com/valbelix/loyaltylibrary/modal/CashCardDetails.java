/*
 * Holds a card number, its status and dob as plain strings that are set and read with no checks or
 * parsing; the empty constructor leaves all three null until a setter runs.
 */
package com.valbelix.loyaltylibrary.modal;

public class CashCardDetails {

  private String cashCardNo;
  private String cashCardStatus;
  private String dob;


  public CashCardDetails() {
  }

  public String getCashCardNo() {
    return cashCardNo;
  }

  public String getCashCardStatus() {
    return cashCardStatus;
  }

  public String getDob() {
    return dob;
  }

  public void setCashCardNo(String cashCardNo) {
    this.cashCardNo = cashCardNo;
  }

  public void setCashCardStatus(String cashCardStatus) {
    this.cashCardStatus = cashCardStatus;
  }

  public void setDob(String dob) {
    this.dob = dob;
  }
}
