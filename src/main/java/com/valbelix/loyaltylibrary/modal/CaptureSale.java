/*
 * Collects the data for one capture-sale request: scanned barcodes and Coupon entries, latitude
 * and longitude strings plus a distance, loyalty points, user identity and a reportedThrough
 * string. Accessors read and write the fields directly with no validation.
 */
package com.valbelix.loyaltylibrary.modal;

import com.valbelix.loyaltylibrary.modal.enums.Coupon;

import java.util.List;

/* capture sale model */

public class CaptureSale {

    /**
     * Lists are stored by reference, not copied, so later changes to the caller's list show up
     * here, and the reverse.
     */
    private List<String> barcodes;
    /**
     * The accessor names follow this field's spelling, getCoupns and setCoupns, so any mapping
     * keyed on accessor names sees that spelling.
     */
    private List<Coupon> coupns;
    /**
     * Fields with no modifier are package-private, so other classes in this package can read or
     * write them directly without going through the setters.
     */
    Double distance;
    private String id;
    /**
     * Coordinates are kept as text, with no parsing or range check here.
     */
    private String latitude;
    private String longitude;
    /**
     * A primitive, so it reads 0.0 until set, whereas distance is a boxed Double that stays null.
     */
    double loyaltyPoints;
    private String reportedThrough;
    String tenantUid;
    String transactionAddress;
    User user;
    private String userType;
    String userUid;

    public List<String> getBarcodes() {
        return barcodes;
    }

    public List<Coupon> getCoupns() {
        return coupns;
    }

    public Double getDistance() {
        return distance;
    }

    public String getId(){
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
    
    public double getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public String getReportedThrough() {
        return reportedThrough;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public String getTransactionAddress() {
        return transactionAddress;
    }

    public User getUser() {
        return user;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setBarcodes(List<String> barcodes) {
        this.barcodes = barcodes;
    }

    public void setCoupns(List<Coupon> coupns) {
        this.coupns = coupns;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLoyaltyPoints(double loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public void setReportedThrough(String reportedThrough) {
        this.reportedThrough = reportedThrough;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public void setTransactionAddress(String transactionAddress) {
        this.transactionAddress = transactionAddress;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
