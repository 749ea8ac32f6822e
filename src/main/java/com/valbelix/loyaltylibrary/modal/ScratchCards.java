/*
 * Represents one scratch card: its id, owner mobile number, reward text and scratched state, all
 * as Strings.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM computes one from the
 * class shape, and changing fields or methods can stop earlier serialized copies from being read
 * back.
 */
@Keep
public final class ScratchCards implements Serializable {
    private String id;
    private String isScratched;
    private String mobileNumber;
    private String reward;

    public ScratchCards() {
    }

    public final String getId() {
        return this.id;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getReward() {
        return this.reward;
    }

    /**
     * isScratched returns a String, not a boolean, and its setter is setScratched, so callers must
     * compare the text themselves.
     */
    public final String isScratched() {
        return this.isScratched;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final void setReward(String reward) {
        this.reward = reward;
    }

    public final void setScratched(String isScratched) {
        this.isScratched = isScratched;
    }
}
