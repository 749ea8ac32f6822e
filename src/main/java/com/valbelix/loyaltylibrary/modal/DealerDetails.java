/*
 * Holds two parallel sets of dealer code, name and address, one prefixed pts and one prefixed vh,
 * as plain strings with no link or check between them.
 */
package com.valbelix.loyaltylibrary.modal;

public class DealerDetails {

  /**
   * Each pts field has a vh counterpart with the same role; setting one never touches the other.
   */
  private String ptsDealerCode;
  private String ptsDealerName;
  private String ptsDealerAddress;
  private String vhDealerCode;
  private String vhDealerName;
  private String vhDealerAddress;

  /**
   * This is the only constructor, so it leaves all six fields null and instances are filled only
   * through the setters.
   */
  public DealerDetails() {
  }


  public String getPtsDealerAddress() {
    return ptsDealerAddress;
  }

  public String getPtsDealerCode() {
    return ptsDealerCode;
  }

  public String getPtsDealerName() {
    return ptsDealerName;
  }

  public String getVhDealerAddress() {
    return vhDealerAddress;
  }

  public String getVhDealerCode() {
    return vhDealerCode;
  }

  public String getVhDealerName() {
    return vhDealerName;
  }

  public void setPtsDealerAddress(String ptsDealerAddress) {
    this.ptsDealerAddress = ptsDealerAddress;
  }

  public void setPtsDealerCode(String ptsDealerCode) {
    this.ptsDealerCode = ptsDealerCode;
  }

  public void setPtsDealerName(String ptsDealerName) {
    this.ptsDealerName = ptsDealerName;
  }

  public void setVhDealerAddress(String vhDealerAddress) {
    this.vhDealerAddress = vhDealerAddress;
  }

  public void setVhDealerCode(String vhDealerCode) {
    this.vhDealerCode = vhDealerCode;
  }

  public void setVhDealerName(String vhDealerName) {
    this.vhDealerName = vhDealerName;
  }
}
