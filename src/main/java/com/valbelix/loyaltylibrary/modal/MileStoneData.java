/*
 * Read-only view of five milestone String values: header, current, value, percent and next.
 */
package com.valbelix.loyaltylibrary.modal;

public final class MileStoneData {
    /**
     * No setter or constructor in this class assigns these fields, so a getter returns non-null
     * only if something writes the private field directly.
     */
    private String milestoneHeader;
    private String milestoneCurrent;
    private String milestoneValue;
    private String milestonePercent;
    private String milestoneNext;

    public MileStoneData() {
    }

    /**
     * @return The milestoneCurrent
     */
    public final String getMilestoneCurrent() {
        return milestoneCurrent;
    }

    /**
     * @return The milestoneHeader
     */
    public final String getMilestoneHeader() {
        return milestoneHeader;
    }

    /**
     * @return The milestoneNext
     */
    public final String getMilestoneNext() {
        return milestoneNext;
    }

    /**
     * @return The milestonePercent
     */
    public final String getMilestonePercent() {
        // The percent comes back as a String and must be parsed before any arithmetic.
        return milestonePercent;
    }

    /**
     * @return The milestoneValue
     */
    public final String getMilestoneValue() {
        return milestoneValue;
    }
}
