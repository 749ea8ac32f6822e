package com.valbelix.loyaltylibrary.modal;

/**
 * Meter band data. Every limit, offset and maxValue is held as a String, so this class neither
 * parses them nor enforces lowerLimit at most upperLimit or any order of the offsets. colorCode is
 * stored as given. Callers must convert values and check the ranges themselves.
 */
public final class MeterData {
    private String meterRange;
    private String upperLimit;
    private String offsetUpperLimit;
    private String maxValue;
    private String offsetLowerLimit;
    private String slab;
    private String lowerLimit;
    private String colorCode;
    /**
     * @return The colorCode
     */
    public final String getColorCode() {
        return colorCode;
    }

    /**
     * @return The lowerLimit
     */
    public final String getLowerLimit() {
        return lowerLimit;
    }

    /**
     * @return The maxValue
     */
    public final String getMaxValue() {
        return maxValue;
    }

    /**
     * @return The meterRange
     */
    public final String getMeterRange() {
        return meterRange;
    }

    /**
     * @return The offsetLowerLimit
     */
    public final String getOffsetLowerLimit() {
        return offsetLowerLimit;
    }

    /**
     * @return The offsetUpperLimit
     */
    public final String getOffsetUpperLimit() {
        return offsetUpperLimit;
    }

    /**
     * @return The slab
     */
    public final String getSlab() {
        return slab;
    }

    /**
     * @return The upperLimit
     */
    public final String getUpperLimit() {
        return upperLimit;
    }

    /**
     * @param colorCode The colorCode
     */
    public final void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * @param lowerLimit The lowerLimit
     */
    public final void setLowerLimit(String lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    /**
     * @param maxValue The maxValue
     */
    public final void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * @param meterRange The meterRange
     */
    public final void setMeterRange(String meterRange) {
        this.meterRange = meterRange;
    }

    /**
     * @param offsetLowerLimit The offsetLowerLimit
     */
    public final void setOffsetLowerLimit(String offsetLowerLimit) {
        this.offsetLowerLimit = offsetLowerLimit;
    }

    /**
     * @param offsetUpperLimit The offsetUpperLimit
     */
    public final void setOffsetUpperLimit(String offsetUpperLimit) {
        this.offsetUpperLimit = offsetUpperLimit;
    }

    /**
     * @param slab The slab
     */
    public final void setSlab(String slab) {
        this.slab = slab;
    }

    /**
     * @param upperLimit The upperLimit
     */
    public final void setUpperLimit(String upperLimit) {
        this.upperLimit = upperLimit;
    }
}
