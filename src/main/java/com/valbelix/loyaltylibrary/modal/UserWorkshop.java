/*
 * Models a user's workshop (address parts with state and district identifiers, two photo URLs and
 * matching File slots, job and employee counts, hub names and a hub map, audit timestamps, tenant
 * keys and a sync flag) as a mutable bean that can cross Android component boundaries as a
 * Parcelable. Instances come from four constructors: empty, tenant-only, a full-argument form, and
 * the Parcel form used by CREATOR. writeToParcel and the Parcel constructor must stay in lockstep,
 * field for field and type for type. Only part of the state travels in the parcel: the counts held
 * as Integer, the hub map and the File slots are dropped, while aljobnum, actualDistrict and
 * actualDistrictPosition are included.
 */
package com.valbelix.loyaltylibrary.modal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.List;
import java.util.Map;

public class UserWorkshop implements Parcelable {

    private long id, userId, tenantId;
    private String address, name, addressLine1, addressLine2, city, state, stateId,
            district, districtId, pin_code, photoUrl1, photoUrl2, uuid, createdOn, modifiedOn;
    private int status;
    private boolean isActive;
    private File workShop1, workShop2;
    private long createdTime, modifiedTime;
    private String tenantUid;
    private List<String> hubNames;
    private int isSynced;
    /**
     * These are boxed Integers, so unlike aljobnum they can be null. Neither they nor empCount is
     * written to the Parcel, so they read back as null after unparcelling.
     */
    private Integer ALJobCount, totalJobCount;

    public Map<String, Hub> getHubMap() {
        return hubMap;
    }

    public void setHubMap(Map<String, Hub> hubMap) {
        this.hubMap = hubMap;
    }

    /**
     * Declared after its accessors but ordinary instance state; it starts null and is not
     * parcelled.
     */
    private Map<String,Hub> hubMap;

    private Integer empCount;
    /**
     * Parcelled as an int and kept apart from ALJobCount; the shown code never copies one into the
     * other.
     */
    private int aljobnum;
    private String actualDistrict;
    private int actualDistrictPosition;

    /**
     * Sets only tenantId; everything else keeps its default, including id 0 and null strings and
     * lists.
     */
    public UserWorkshop(long tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Mirrors writeToParcel position by position. hubNames is rebuilt with createStringArrayList,
     * which yields a new ArrayList, or null when writeStringList wrote a null list. isActive comes
     * back true for any non-zero byte.
     */
    public UserWorkshop(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        address = in.readString();
        name = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        city = in.readString();
        state = in.readString();
        stateId = in.readString();
        district = in.readString();
        districtId = in.readString();
        pin_code = in.readString();
        photoUrl1 = in.readString();
        photoUrl2 = in.readString();
        uuid = in.readString();
        createdTime = in.readLong();
        modifiedTime = in.readLong();
        createdOn = in.readString();
        modifiedOn = in.readString();
        status = in.readInt();
        isActive = in.readByte() != 0;
        tenantId = in.readLong();
        tenantUid = in.readString();
        hubNames = in.createStringArrayList();
        isSynced = in.readInt();
        aljobnum = in.readInt();
        actualDistrict = in.readString();
        actualDistrictPosition = in.readInt();
    }

    public UserWorkshop() {

    }

    /**
     * Copies every argument into its field but does not set id, hubNames, hubMap, the File slots,
     * isSynced, aljobnum or the actualDistrict fields, which stay at their defaults. userId,
     * createdTime and modifiedTime are unboxed into primitive fields, so passing null for any of
     * them throws NullPointerException.
     */
    public UserWorkshop(Long userId, String address, String name, String addressLine1, String addressLine2, String city, String state, String stateId,
                        String district, String districtId, String pin_code, Integer empCount, String photoUrl1, String photoUrl2, Integer ALJobCount,
                        Integer totalJobCount, String uuid, Long createdTime, Long modifiedTime, String createdOn,
                        String modifiedOn, int status, boolean isActive, long tenantId, String tenantUid) {

        this.userId = userId;
        this.address = address;
        this.name = name;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.state = state;
        this.stateId = stateId;
        this.district = district;
        this.districtId = districtId;
        this.pin_code = pin_code;
        this.empCount = empCount;
        this.photoUrl1 = photoUrl1;
        this.photoUrl2 = photoUrl2;
        this.ALJobCount = ALJobCount;
        this.totalJobCount = totalJobCount;
        this.uuid = uuid;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
        this.createdOn = createdOn;
        this.modifiedOn = modifiedOn;
        this.status = status;
        this.isActive = isActive;
        this.tenantId = tenantId;
        this.tenantUid = tenantUid;
    }

    public Integer getALJobCount() {
        return ALJobCount;
    }

    public void setALJobCount(Integer ALJobCount) {
        this.ALJobCount = ALJobCount;
    }

    public Integer getTotalJobCount() {
        return totalJobCount;
    }

    public void setTotalJobCount(Integer totalJobCount) {
        this.totalJobCount = totalJobCount;
    }

    /**
     * The framework looks this up by name to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<UserWorkshop> CREATOR = new Creator<UserWorkshop>() {
        @Override
        public UserWorkshop createFromParcel(Parcel in) {
            return new UserWorkshop(in);
        }

        @Override
        public UserWorkshop[] newArray(int size) {
            return new UserWorkshop[size];
        }
    };

    public String getActualDistrict() {
        return actualDistrict;
    }

    public void setActualDistrict(String actualDistrict) {
        this.actualDistrict = actualDistrict;
    }

    public int getActualDistrictPosition() {
        return actualDistrictPosition;
    }

    public void setActualDistrictPosition(int actualDistrictPosition) {
        this.actualDistrictPosition = actualDistrictPosition;
    }

    public int getAljobnum() {
        return aljobnum;
    }

    public void setAljobnum(int aljobnum) {
        this.aljobnum = aljobnum;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * Boxes the primitive field, so the result is never null; an unset time reads as 0.
     */
    public Long getCreatedTime() {
        return createdTime;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public Integer getEmpCount() {
        return empCount;
    }
    /**
     * Returns the stored list itself, so changes the caller makes are seen by this object and by
     * the next writeToParcel.
     */
    public List<String> getHubNames() {
        return hubNames;
    }

    public Long getId() {
        return id;
    }

    public int getIsSynced() {
        return isSynced;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl1() {
        return photoUrl1;
    }

    public String getPhotoUrl2() {
        return photoUrl2;
    }

    public String getPin_code() {
        return pin_code;
    }

    public String getState() {
        return state;
    }

    public String getStateId() {
        return stateId;
    }

    public int getStatus() {
        return status;
    }

    public long getTenantId() {
        return tenantId;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public File getWorkShop1() {
        return workShop1;
    }

    public File getWorkShop2() {
        return workShop2;
    }

    /**
     * isActive and isIsActive read the same flag, and setActive and setIsActive write it, so
     * either pair can be used in place of the other.
     */
    public boolean isActive() {
        return isActive;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setEmpCount(Integer empCount) {
        this.empCount = empCount;
    }
    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setHubNames(List<String> hubNames) {
        this.hubNames = hubNames;
    }

    /**
     * Unboxes into a primitive, so null throws NullPointerException, as with setUserId,
     * setCreatedTime and setModifiedTime.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsSynced(int isSynced) {
        this.isSynced = isSynced;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoUrl1(String photoUrl1) {
        this.photoUrl1 = photoUrl1;
    }

    public void setPhotoUrl2(String photoUrl2) {
        this.photoUrl2 = photoUrl2;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWorkShop1(File workShop1) {
        this.workShop1 = workShop1;
    }

    public void setWorkShop2(File workShop2) {
        this.workShop2 = workShop2;
    }

    /**
     * Returns 0 since nothing written by writeToParcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new parcelled field must be appended here and read at the same position in the Parcel
     * constructor. For example, writing an extra int before isSynced without a matching read would
     * make the constructor read that int as isSynced and shift aljobnum, actualDistrict and
     * actualDistrictPosition by one slot each.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeString(address);
        dest.writeString(name);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(stateId);
        dest.writeString(district);
        dest.writeString(districtId);
        dest.writeString(pin_code);
        dest.writeString(photoUrl1);
        dest.writeString(photoUrl2);
        dest.writeString(uuid);
        dest.writeLong(createdTime);
        dest.writeLong(modifiedTime);
        dest.writeString(createdOn);
        dest.writeString(modifiedOn);
        dest.writeInt(status);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeLong(tenantId);
        dest.writeString(tenantUid);
        // writeStringList accepts a null list and marks it, so the reader gets null back instead
        // of an empty list.
        dest.writeStringList(hubNames);
        dest.writeInt(isSynced);
        dest.writeInt(aljobnum);
        dest.writeString(actualDistrict);
        dest.writeInt(actualDistrictPosition);
    }
}
