/*
 * Holds one title/value entry with its ids, tenant references and created and modified times, and
 * lets Android pass it between components as a Parcelable. Only the four strings title, value, uid
 * and tenantUid go into a parcel. writeToParcel writes them and the Parcel constructor reads them
 * back in the same order, so a copy rebuilt through CREATOR has id, userId, tenantId, createdOn
 * and modifiedOn all null.
 */
package com.valbelix.loyaltylibrary.modal;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckPoints implements Parcelable {

  private Long id;

  private String title;

  private String value;

  private Long userId;

  private String uid;

  private Long tenantId;

  private String tenantUid;

  private Long createdOn;

  private Long modifiedOn;

  public CheckPoints() {
  }

  /**
   * Reads the strings in the order writeToParcel wrote them; if either side's order changes, each
   * value lands in the wrong field.
   */
  public CheckPoints(Parcel in) {
    title = in.readString();
    value = in.readString();
    uid = in.readString();
    tenantUid = in.readString();
  }

  /**
   * Android looks up this static field by name to rebuild single instances and arrays from a
   * parcel.
   */
  public static final Creator<CheckPoints> CREATOR = new Creator<CheckPoints>() {
    @Override
    public CheckPoints createFromParcel(Parcel in) {
      return new CheckPoints(in);
    }

    @Override
    public CheckPoints[] newArray(int size) {
      return new CheckPoints[size];
    }
  };

  /**
   * Sets every field except id, which stays null until setId is called.
   */
  public CheckPoints(String title, String value, Long userId, String uid, Long tenantId,
      String tenantUid, Long createdOn, Long modifiedOn) {

    this.title = title;
    this.value = value;
    this.userId = userId;
    this.uid = uid;
    this.tenantId = tenantId;
    this.tenantUid = tenantUid;
    this.createdOn = createdOn;
    this.modifiedOn = modifiedOn;
  }

  public Long getCreatedOn() {
    return this.createdOn;
  }

  public Long getId() {
    return this.id;
  }

  public Long getModifiedOn() {
    return this.modifiedOn;
  }

  public Long getTenantId() {
    return this.tenantId;
  }

  public String getTenantUid() {
    return this.tenantUid;
  }

  public String getTitle() {
    return this.title;
  }

  public String getUid() {
    return this.uid;
  }

  public Long getUserId() {
    return this.userId;
  }

  public String getValue() {
    return this.value;
  }

  public void setCreatedOn(Long createdOn) {
    this.createdOn = createdOn;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setModifiedOn(Long modifiedOn) {
    this.modifiedOn = modifiedOn;
  }

  public void setTenantId(Long tenantId) {
    this.tenantId = tenantId;
  }

  public void setTenantUid(String tenantUid) {
    this.tenantUid = tenantUid;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(title);
    parcel.writeString(value);
    parcel.writeString(uid);
    parcel.writeString(tenantUid);
  }
}
