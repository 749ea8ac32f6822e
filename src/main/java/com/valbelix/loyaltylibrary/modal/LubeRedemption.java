package com.valbelix.loyaltylibrary.modal;

import java.util.Objects;

/**
 * quantity and amount are Strings, so no numeric check or arithmetic happens here.
 */
public final class LubeRedemption {
    private String monthName;
    private String quantity;
    private String month;
    private String amount;

    public LubeRedemption() {
    }

    /**
     * @return The amount
     */
    public final String getAmount() {
        return amount;
    }

    /**
     * @return The month
     */
    public final String getMonth() {
        return month;
    }

    /**
     * @return The monthName
     */
    public final String getMonthName() {
        return monthName;
    }

    /**
     * @return The quantity
     */
    public final String getQuantity() {
        return quantity;
    }

    /**
     * @param amount The amount
     */
    public final void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * @param month The month
     */
    public final void setMonth(String month) {
        this.month = month;
    }

    /**
     * @param monthName The monthName
     */
    public final void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    /**
     * @param quantity The quantity
     */
    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        // toString returns monthName itself and throws NullPointerException when it is null, so an
        // instance must have setMonthName called before it is shown as text.
        return Objects.requireNonNull(this.monthName);
    }
}
