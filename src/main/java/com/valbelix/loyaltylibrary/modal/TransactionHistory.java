/*
 * Records one entry of a points history: id, points, coupon and date.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

@Keep
public class TransactionHistory {
    /**
     * id is a primitive long, so an entry that was never given an id reads as 0 rather than null,
     * while points, coupon and date are Strings that read as null.
     */
    private long id;
    private String points;
    private String coupon;
    private String date;

    public TransactionHistory() {

    }

    public String getCoupon() {
        return coupon;
    }

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getPoints() {
        return points;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
