/*
 * Stores a user type and tier with a checkpoint description, a free description and created and
 * modified times, and is Parcelable so Android can pass it between components. Only the four
 * strings go into a parcel, in the order userType, userTier, CheckPointdesc, description, and the
 * Parcel constructor reads them back in that order. On the rebuilt copy, id, createdOn and
 * modifiedOn come back null.
 */
package com.valbelix.loyaltylibrary.modal;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckPointsMaster implements Parcelable {

  private Long id;

  private String userType;

  private String userTier;

  private String CheckPointdesc;

  private String description;

  private Long createdOn;

  private Long modifiedOn;

  public CheckPointsMaster() {
  }

  public CheckPointsMaster(Parcel in) {
    userType = in.readString();
    userTier = in.readString();
    CheckPointdesc = in.readString();
    description = in.readString();
  }

  public static final Creator<CheckPointsMaster> CREATOR = new Creator<CheckPointsMaster>() {
    @Override
    public CheckPointsMaster createFromParcel(Parcel in) {
      return new CheckPointsMaster(in);
    }

    @Override
    public CheckPointsMaster[] newArray(int size) {
      return new CheckPointsMaster[size];
    }
  };

  /**
   * The argument order differs from the field order: checkPointDesc comes third and description
   * last, after the two times, so callers must match positions. id is left null.
   */
  public CheckPointsMaster(String userType, String userTier, String checkPointDesc, Long createdOn,
      Long modifiedOn, String description) {
    this.userType = userType;
    this.userTier = userTier;
    CheckPointdesc = checkPointDesc;
    this.createdOn = createdOn;
    this.modifiedOn = modifiedOn;
    this.description = description;
  }

  /**
   * The accessor names follow the field spelling CheckPointdesc, not the constructor parameter
   * spelling checkPointDesc.
   */
  public String getCheckPointdesc() {
    return this.CheckPointdesc;
  }

  public Long getCreatedOn() {
    return this.createdOn;
  }

  public String getDescription() {
    return this.description;
  }

  public Long getId() {
    return this.id;
  }

  public Long getModifiedOn() {
    return this.modifiedOn;
  }

  public String getUserTier() {
    return this.userTier;
  }

  public String getUserType() {
    return this.userType;
  }

  public void setCheckPointdesc(String checkPointDesc) {
    this.CheckPointdesc = checkPointDesc;
  }

  public void setCreatedOn(Long createdOn) {
    this.createdOn = createdOn;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setModifiedOn(Long modifiedOn) {
    this.modifiedOn = modifiedOn;
  }

  public void setUserTier(String userTier) {
    this.userTier = userTier;
  }

  public void setUserType(String userType) {
    this.userType = userType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Must stay in step with the Parcel constructor; a new field has to be written here and read
   * there at the same position.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(userType);
    parcel.writeString(userTier);
    parcel.writeString(CheckPointdesc);
    parcel.writeString(description);
  }
}
