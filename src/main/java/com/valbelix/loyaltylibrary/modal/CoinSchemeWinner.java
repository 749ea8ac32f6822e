/*
 * Carries names, a category, an area office and two date-like values, all as plain strings with no
 * parsing or checks. The class and its accessors are final, and every field is null until its
 * setter runs.
 */
package com.valbelix.loyaltylibrary.modal;

public final class CoinSchemeWinner {

    private String names;

    private String today;

    private String category;

    private String areaOffice;

    /**
     * Kept as a String, so its format is whatever the caller supplies.
     */
    private String dtRewardDate;

    public final String getNames() {
        return this.names;
    }

    public final String getToday() {
        return this.today;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getAreaOffice() {
        return this.areaOffice;
    }

    public final String getDtRewardDate() {
        return this.dtRewardDate;
    }

    public final void setNames(String names) {
        this.names = names;
    }

    public final void setToday(String today) {
        this.today = today;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setAreaOffice(String areaOffice) {
        this.areaOffice = areaOffice;
    }

    public final void setDtRewardDate(String dtRewardDate) {
        this.dtRewardDate = dtRewardDate;
    }
}
