/*
 * Holds one relationship record for a user (personal details, marriage and two qualification
 * entries with their proof URLs, audit timestamps, tenant keys and a sync flag) as a mutable bean
 * that Android can pass between components through a Parcel. The Parcel constructor and
 * writeToParcel form a pair that must read and write the same fields in the same order with the
 * same types, because a Parcel carries no field names. CREATOR is the entry point the framework
 * uses to rebuild instances, and it delegates to the Parcel constructor. The four File fields are
 * reachable only through their setters and getters and are not carried in the parcel.
 */
package com.valbelix.loyaltylibrary.modal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class UserRelationship implements Parcelable {

    /**
     * Primitive longs default to 0, so a record built with the no-argument constructor reports id
     * 0 and userId 0 until they are set.
     */
    private long id, userId;
    private String  relationship, name, gender, dob, mrgDate,maritualStatus,qualitification2, referenceUrl, qualitification, qualitificationProofUrl,qualitification2ProofUrl,mrgProofUrl,
                    qualitifiedOn, uuid, createdOn, modifiedOn, noOfChildrens;
    private int age, status;
    private boolean isActive;
    /**
     * These File references are never written to the Parcel, so an instance recreated through
     * CREATOR has all four set to null even if the sender had them.
     */
    private File mrgFile,qualification1File,qualification2File,selfFile;
    private long tenantId, createdTime, modifiedTime;
    private String tenantUid;
    /**
     * Stored and parcelled as an int rather than a boolean; the shown code places no limit on its
     * values.
     */
    private int isSynced;


    /**
     * Reads fields in exactly the sequence writeToParcel writes them. For example, createdTime and
     * modifiedTime are the two longs that follow uuid, and reading them at any other position
     * would hand each later field bytes meant for a different type. isActive is restored from one
     * byte, where any non-zero value means true.
     */
    public UserRelationship(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        relationship = in.readString();
        name = in.readString();
        gender = in.readString();
        dob = in.readString();
        mrgDate = in.readString();
        referenceUrl = in.readString();
        qualitification = in.readString();
        qualitification2 = in.readString();
        qualitificationProofUrl=in.readString();
        qualitification2ProofUrl=in.readString();
        mrgProofUrl=in.readString();
        qualitifiedOn = in.readString();
        uuid = in.readString();
        createdTime = in.readLong();
        modifiedTime = in.readLong();
        createdOn = in.readString();
        modifiedOn = in.readString();
        age = in.readInt();
        status = in.readInt();
        isActive = in.readByte() != 0;
        tenantId = in.readLong();
        tenantUid = in.readString();
        maritualStatus=in.readString();
        noOfChildrens=in.readString();
        isSynced = in.readInt();
    }

    /**
     * Leaves every field at its Java default: null strings and files, zero numbers, and false for
     * isActive.
     */
    public UserRelationship() {

    }

    /**
     * Required by the Parcelable contract under the name CREATOR; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<UserRelationship> CREATOR = new Creator<UserRelationship>() {
        @Override
        public UserRelationship createFromParcel(Parcel in) {
            return new UserRelationship(in);
        }

        @Override
        public UserRelationship[] newArray(int size) {
            return new UserRelationship[size];
        }
    };

    public int getAge() {
        return age;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * The primitive long is boxed on return, so this never yields null, and an unset value comes
     * back as 0.
     */
    public Long getCreatedTime() {
        return createdTime;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public Long getId() {
        return id;
    }

    public int getIsSynced() {
        return isSynced;
    }

    public String getMaritualStatus() {
        return maritualStatus;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public String getMrgDate() {
        return mrgDate;
    }

    public File getMrgFile() {
        return mrgFile;
    }

    public String getMrgProofUrl() {
        return mrgProofUrl;
    }

    public String getName() {
        return name;
    }

    public String getNoOfChildrens() {
        return noOfChildrens;
    }

    public File getQualification1File() {
        return qualification1File;
    }

    public File getQualification2File() {
        return qualification2File;
    }

    public String getQualitification() {
        return qualitification;
    }

    public String getQualitification2() {
        return qualitification2;
    }

    public String getQualitification2ProofUrl() {
        return qualitification2ProofUrl;
    }

    public String getQualitificationProofUrl() {
        return qualitificationProofUrl;
    }

    public String getQualitifiedOn() {
        return qualitifiedOn;
    }

    public String getReferenceUrl() {
        return referenceUrl;
    }

    public String getRelationship() {
        return relationship;
    }

    public File getSelfFile() {
        return selfFile;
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

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Unboxes the argument into a primitive field, so passing null throws NullPointerException;
     * the same holds for setId, setModifiedTime and setUserId.
     */
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSynced(int isSynced) {
        this.isSynced = isSynced;
    }

    public void setMaritualStatus(String maritualStatus) {
        this.maritualStatus = maritualStatus;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setMrgDate(String mrgDate) {
        this.mrgDate = mrgDate;
    }

    public void setMrgFile(File mrgFile) {
        this.mrgFile = mrgFile;
    }

    public void setMrgProofUrl(String mrgProofUrl) {
        this.mrgProofUrl = mrgProofUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfChildrens(String noOfChildrens) {
        this.noOfChildrens = noOfChildrens;
    }

    public void setQualification1File(File qualification1File) {
        this.qualification1File = qualification1File;
    }

    public void setQualification2File(File qualification2File) {
        this.qualification2File = qualification2File;
    }

    public void setQualitification(String qualitification) {
        this.qualitification = qualitification;
    }

    public void setQualitification2(String qualitification2) {
        this.qualitification2 = qualitification2;
    }

    public void setQualitification2ProofUrl(String qualitification2ProofUrl) {
        this.qualitification2ProofUrl = qualitification2ProofUrl;
    }

    public void setQualitificationProofUrl(String qualitificationProofUrl) {
        this.qualitificationProofUrl = qualitificationProofUrl;
    }

    public void setQualitifiedOn(String qualitifiedOn) {
        this.qualitifiedOn = qualitifiedOn;
    }

    public void setReferenceUrl(String referenceUrl) {
        this.referenceUrl = referenceUrl;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setSelfFile(File selfFile) {
        this.selfFile = selfFile;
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

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString, which accepts null, so null string fields come back as null
     * after the round trip. Any field added to the class must be appended here and read at the
     * same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeString(relationship);
        dest.writeString(name);
        dest.writeString(gender);
        dest.writeString(dob);
        dest.writeString(mrgDate);
        dest.writeString(referenceUrl);
        dest.writeString(qualitification);
        dest.writeString(qualitification2);
        dest.writeString(qualitificationProofUrl);
        dest.writeString(qualitification2ProofUrl);
        dest.writeString(mrgProofUrl);
        dest.writeString(qualitifiedOn);
        dest.writeString(uuid);
        dest.writeLong(createdTime);
        dest.writeLong(modifiedTime);
        dest.writeString(createdOn);
        dest.writeString(modifiedOn);
        dest.writeInt(age);
        dest.writeInt(status);
        // The boolean is stored as a single byte, 1 for true and 0 for false, and is matched by
        // the readByte check in the constructor.
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeLong(tenantId);
        dest.writeString(tenantUid);
        dest.writeString(maritualStatus);
        dest.writeString(noOfChildrens);
        dest.writeInt(isSynced);
    }
}
