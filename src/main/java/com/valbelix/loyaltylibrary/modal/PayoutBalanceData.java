/*
 * Holds four String values, three of them amounts, behind getters only; this class declares no
 * setters or constructor that assign them.
 */
package com.valbelix.loyaltylibrary.modal;

public final class PayoutBalanceData {

    private String amount;

    private String categoryAmount;

    private String headerTitle;

    private String schemeAmount;

    public final String getAmount() {
        return this.amount;
    }

    public final String getCategoryAmount() {
        return this.categoryAmount;
    }

    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    public final String getSchemeAmount() {
        return this.schemeAmount;
    }
}
