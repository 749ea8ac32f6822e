/*
 * Holds six String values for one record behind a public getter and setter for each field; the
 * class and all its methods are final, so nothing can subclass it or override an accessor.
 */
package com.valbelix.loyaltylibrary.modal;

public final class MotoXpert {

    private String achievement;

    /**
     * All six fields are String, including balance and target, so any comparison or sum needs the
     * caller to parse them first; each field stays null until its setter runs.
     */
    private String balance;

    private String currentSlab;

    private String enrollmentMonth;

    /**
     * slab and currentSlab are separate fields with separate setters, and nothing in this class
     * keeps the two in step.
     */
    private String slab;

    private String target;

    public final String getAchievement() {
        return this.achievement;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final String getCurrentSlab() {
        return this.currentSlab;
    }

    public final String getEnrollmentMonth() {
        return this.enrollmentMonth;
    }

    public final String getSlab() {
        return this.slab;
    }

    public final String getTarget() {
        return this.target;
    }

    public final void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    public final void setBalance(String balance) {
        this.balance = balance;
    }

    public final void setCurrentSlab(String currentSlab) {
        this.currentSlab = currentSlab;
    }

    public final void setEnrollmentMonth(String enrollmentMonth) {
        this.enrollmentMonth = enrollmentMonth;
    }

    public final void setSlab(String slab) {
        this.slab = slab;
    }

    public final void setTarget(String target) {
        this.target = target;
    }
}
