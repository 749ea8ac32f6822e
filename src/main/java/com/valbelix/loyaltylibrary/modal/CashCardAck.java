/*
 * Carries a card number, a mode and a message text as strings through plain getters and setters
 * with no checks; the empty constructor leaves all three null.
 */
package com.valbelix.loyaltylibrary.modal;

public class CashCardAck {

  private String cashCardNo;
  private String tranMode;
  private String messageText;


  public CashCardAck() {
  }


  public String getCashCardNo() {
    return cashCardNo;
  }

  public String getMessageText() {
    return messageText;
  }

  public String getTranMode() {
    return tranMode;
  }

  public void setCashCardNo(String cashCardNo) {
    this.cashCardNo = cashCardNo;
  }

  public void setMessageText(String messageText) {
    this.messageText = messageText;
  }

  public void setTranMode(String tranMode) {
    this.tranMode = tranMode;
  }
}
