/*
 * Mutable bean pairing a user's id, contact number and name with an int count, exposed through
 * plain getters and setters.
 */
package com.valbelix.loyaltylibrary.modal;

public class NotificationCount {
    private String contactNo;
    /**
     * count and userId are primitives and read 0 until set, so a missing value cannot be told
     * apart from a real zero.
     */
    private int count;
    private long userId;
    private String usetName;

    public String getContactNo() {
        return contactNo;
    }

    public int getCount() {
        return count;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsetName() {
        return usetName;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUsetName(String usetName) {
        this.usetName = usetName;
    }
}
