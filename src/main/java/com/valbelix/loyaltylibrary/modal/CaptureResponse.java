/*
 * Holds the outcome of one capture request: the barcode, points figures, the matched Coupon and
 * message texts, each read and written through plain accessors.
 */
package com.valbelix.loyaltylibrary.modal;

import com.valbelix.loyaltylibrary.modal.enums.Coupon;

public class CaptureResponse {
    private String barcode;
    /**
     * The numeric fields are primitives, so an unset value reads as 0 or 0.0 and cannot be told
     * apart from a real zero.
     */
    private double bonusPoints;
    private Coupon coupon;
    /**
     * Exposed as errorDesc through getErrorDesc and setErrorDesc, so bean-style tools see that
     * property name even though the field is named desc.
     */
    private String desc;
    private String message;
    private double pointsRedeemed;
    /**
     * Kept as an int rather than a boolean, and no meaning is assigned to its values here.
     */
    private int popUpEligible;
    private int value;

    public String getBarcode(){
        return barcode;
    }

    public double getBonusPoints(){
        return bonusPoints;
    }

    public Coupon getCoupon(){
        return coupon;
    }

    public String getErrorDesc(){
        return desc;
    }

    public String getMessage(){
        return message;
    }

    public double getPointsRedeemed(){
        return pointsRedeemed;
    }

    public int getPopUpEligible() {
        return popUpEligible;
    }

    public int getValue(){
        return value;
    }

    public void setBarcode(String barcode){
        this.barcode = barcode;
    }

    public void setBonusPoints(double bonusPoints){
        this.bonusPoints = bonusPoints;
    }

    public void setCoupon(Coupon coupon){
        this.coupon = coupon;
    }

    public void setErrorDesc(String desc){
        this.desc = desc;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public void setPointsRedeemed(double pointsRedeemed){
        this.pointsRedeemed = pointsRedeemed;
    }

    public void setPopUpEligible(int popUpEligible) {
        this.popUpEligible = popUpEligible;
    }

    public void setValue(int value){
        this.value = value;
    }
}
