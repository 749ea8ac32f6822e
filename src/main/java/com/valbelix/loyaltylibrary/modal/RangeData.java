/*
 * Mutable bean for one range row: text for color, range and rewards, Long limits, a row number, a
 * maximum quantity and two Float offsets, each behind its own getter and setter. Nothing checks
 * that lowerLimit is at most upperLimit or that startOffset is at most endOffset.
 */
package com.valbelix.loyaltylibrary.modal;

public final class RangeData {

    private String color;

    /**
     * startOffset and endOffset are boxed Floats, so they may be null; unboxing either one before
     * it is set, for example float f = getEndOffset(), throws NullPointerException.
     */
    private Float endOffset;

    /**
     * lowerLimit, upperLimit and maxQuantity are Longs stored as given, with no bounds checks and
     * no link to the text in range, which can say something different.
     */
    private Long lowerLimit;

    private Long maxQuantity;

    private String range;

    private String rewards;

    /**
     * rowNumber is stored as supplied, and this class does not check it for uniqueness or
     * ordering.
     */
    private Long rowNumber;

    private Float startOffset;

    private Long upperLimit;

    public final String getColor() {
        return this.color;
    }

    public final Float getEndOffset() {
        return this.endOffset;
    }

    public final Long getLowerLimit() {
        return this.lowerLimit;
    }

    public final Long getMaxQuantity() {
        return this.maxQuantity;
    }

    public final String getRange() {
        return this.range;
    }

    public final String getRewards() {
        return this.rewards;
    }

    public final Long getRowNumber() {
        return this.rowNumber;
    }

    public final Float getStartOffset() {
        return this.startOffset;
    }

    public final Long getUpperLimit() {
        return this.upperLimit;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setEndOffset(Float endOffset) {
        this.endOffset = endOffset;
    }

    public final void setLowerLimit(Long lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public final void setMaxQuantity(Long maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public final void setRange(String range) {
        this.range = range;
    }

    public final void setRewards(String rewards) {
        this.rewards = rewards;
    }

    public final void setRowNumber(Long rowNumber) {
        this.rowNumber = rowNumber;
    }

    public final void setStartOffset(Float startOffset) {
        this.startOffset = startOffset;
    }

    public final void setUpperLimit(Long upperLimit) {
        this.upperLimit = upperLimit;
    }
}
