/*
 * Android Parcelable holder for one redemption record, with eight fields and plain accessors. An
 * instance can only be built from a Parcel through the constructor here, which CREATOR calls.
 * writeToParcel writes the fields in exactly the order the constructor reads them back, so the two
 * must change together.
 */
package com.valbelix.loyaltylibrary.modal;

import android.os.Parcel;
import android.os.Parcelable;

public class RedeemSummary implements Parcelable {
    /**
     * The Android framework looks up this static CREATOR field to rebuild instances from a Parcel;
     * without it, unparceling a RedeemSummary fails at runtime.
     */
    public static final Parcelable.Creator<RedeemSummary> CREATOR = new Parcelable.Creator<RedeemSummary>() {
        public RedeemSummary createFromParcel(Parcel parcel) {
            return new RedeemSummary(parcel);
        }

        // Returns an array of i null slots for the framework to fill; for example, newArray(3)
        // gives three nulls.
        public RedeemSummary[] newArray(int i) {
            return new RedeemSummary[i];
        }
    };
    private String accountNumber;
    private String bankOrCourier;
    private String orderedDate;
    private int pointsOrAmount;
    private String productName;
    private int qty;
    private String status;
    private String type;

    /**
     * Reads in the same order writeToParcel writes: productName, type, pointsOrAmount, status,
     * accountNumber, bankOrCourier, qty, orderedDate. If two reads are swapped, values land in the
     * wrong fields, or an int read hits a string slot.
     */
    public RedeemSummary(Parcel parcel) {
        productName = parcel.readString();
        type = parcel.readString();
        pointsOrAmount = parcel.readInt();
        status = parcel.readString();
        accountNumber = parcel.readString();
        bankOrCourier = parcel.readString();
        qty = parcel.readInt();
        orderedDate = parcel.readString();
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankOrCourier() {
        return bankOrCourier;
    }

    public String getOrderedDate() {
        return orderedDate;
    }

    public int getPointsOrAmount() {
        return pointsOrAmount;
    }

    public String getProductName() {
        return productName;
    }

    public int getQty() {
        return qty;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankOrCourier(String bankOrCourier) {
        this.bankOrCourier = bankOrCourier;
    }

    public void setOrderedDate(String orderedDate) {
        this.orderedDate = orderedDate;
    }

    public void setPointsOrAmount(int pointsOrAmount) {
        this.pointsOrAmount = pointsOrAmount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Write order must mirror the reading constructor exactly; adding a field means adding it at
     * the same position in both methods. The flags argument i is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productName);
        parcel.writeString(type);
        parcel.writeInt(pointsOrAmount);
        parcel.writeString(status);
        parcel.writeString(accountNumber);
        parcel.writeString(bankOrCourier);
        parcel.writeInt(qty);
        parcel.writeString(orderedDate);
    }
}
