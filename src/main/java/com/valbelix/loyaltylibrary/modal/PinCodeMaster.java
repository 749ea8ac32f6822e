/*
 * Mutable bean linking a pin code to a district and a state, each given as an id and a name, with
 * a getter and setter per field.
 */
package com.valbelix.loyaltylibrary.modal;

public final class PinCodeMaster {

    /**
     * districtId and stateId are Long and can be null; unboxing an unset id into a long throws
     * NullPointerException.
     */
    private Long districtId;

    private String districtName;

    /**
     * pinCode is a String, so any leading zeros and the exact text are kept as given rather than
     * turned into a number.
     */
    private String pinCode;

    private Long stateId;

    private String stateName;

    public final Long getDistrictId() {
        return this.districtId;
    }

    public final String getDistrictName() {
        return this.districtName;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final Long getStateId() {
        return this.stateId;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public final void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public final void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public final void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
