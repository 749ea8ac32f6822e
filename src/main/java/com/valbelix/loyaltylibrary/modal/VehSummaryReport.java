/*
 * Carries a set of integer counters for a summary report as a plain bean with one getter and
 * setter per field. Lube and parts point figures are split into accumulated, redeemed and balance,
 * lube figures are further split into basic, bonus and total, and there are also converted,
 * submttedToDealer, closed and total counts. Every value is stored exactly as set: no method
 * derives a balance from accumulated and redeemed, or a total from basic and bonus, so callers
 * must supply each figure. Unlike the other models it is not Parcelable.
 */
package com.valbelix.loyaltylibrary.modal;

public class VehSummaryReport {



    /**
     * All counters are primitive ints, so an unset counter reads as 0 and cannot be told apart
     * from a real zero.
     */
    private int accumulatedLube;
    private int redeemedLube;
    private int balanceLube;
    private int partsPointsAccumulated;
    private int partsPointsRedeemed;
    private int partsPointsBalance;
    private int converted;
    private int submttedToDealer;
    /**
     * The basic, bonus and total lube groups are independent fields. For example, setting
     * lubeAccumulatedBasic to 40 and lubeAccumulatedBonus to 10 leaves lubeAccumulatedTotal at
     * whatever was last set, not 50.
     */
    private int lubeAccumulatedBasic;
    private int lubeRedeemedBasic;
    private int lubeBalanceBasic;
    private int lubeAccumulatedBonus;
    private int lubeRedeemedBonus;
    private int lubeBalanceBonus;
    private int lubeAccumulatedTotal;
    private int lubeRedeemedTotal;
    /**
     * lubeBalanceTotal is likewise not checked against lubeAccumulatedTotal minus
     * lubeRedeemedTotal; a caller may set 100, 30 and 80, and all three are kept as given.
     */
    private int lubeBalanceTotal;
    private int closed;
    /**
     * total is a separate counter with no link to closed, converted or submttedToDealer in this
     * class.
     */
    private int total;

    public int getAccumulatedLube() {
        return accumulatedLube;
    }

    public void setAccumulatedLube(int accumulatedLube) {
        this.accumulatedLube = accumulatedLube;
    }

    public int getRedeemedLube() {
        return redeemedLube;
    }

    public void setRedeemedLube(int redeemedLube) {
        this.redeemedLube = redeemedLube;
    }

    public int getBalanceLube() {
        return balanceLube;
    }

    public void setBalanceLube(int balanceLube) {
        this.balanceLube = balanceLube;
    }

    public int getPartsPointsAccumulated() {
        return partsPointsAccumulated;
    }

    public void setPartsPointsAccumulated(int partsPointsAccumulated) {
        this.partsPointsAccumulated = partsPointsAccumulated;
    }

    public int getPartsPointsRedeemed() {
        return partsPointsRedeemed;
    }

    public void setPartsPointsRedeemed(int partsPointsRedeemed) {
        this.partsPointsRedeemed = partsPointsRedeemed;
    }

    public int getPartsPointsBalance() {
        return partsPointsBalance;
    }

    public void setPartsPointsBalance(int partsPointsBalance) {
        this.partsPointsBalance = partsPointsBalance;
    }

    public int getConverted() {
        return converted;
    }

    public void setConverted(int converted) {
        this.converted = converted;
    }

    public int getSubmttedToDealer() {
        return submttedToDealer;
    }

    public void setSubmttedToDealer(int submttedToDealer) {
        this.submttedToDealer = submttedToDealer;
    }

    public int getLubeAccumulatedBasic() {
        return lubeAccumulatedBasic;
    }

    public void setLubeAccumulatedBasic(int lubeAccumulatedBasic) {
        this.lubeAccumulatedBasic = lubeAccumulatedBasic;
    }

    public int getLubeRedeemedBasic() {
        return lubeRedeemedBasic;
    }

    public void setLubeRedeemedBasic(int lubeRedeemedBasic) {
        this.lubeRedeemedBasic = lubeRedeemedBasic;
    }

    public int getLubeBalanceBasic() {
        return lubeBalanceBasic;
    }

    public void setLubeBalanceBasic(int lubeBalanceBasic) {
        this.lubeBalanceBasic = lubeBalanceBasic;
    }

    public int getLubeAccumulatedBonus() {
        return lubeAccumulatedBonus;
    }

    public void setLubeAccumulatedBonus(int lubeAccumulatedBonus) {
        this.lubeAccumulatedBonus = lubeAccumulatedBonus;
    }

    public int getLubeRedeemedBonus() {
        return lubeRedeemedBonus;
    }

    public void setLubeRedeemedBonus(int lubeRedeemedBonus) {
        this.lubeRedeemedBonus = lubeRedeemedBonus;
    }

    public int getLubeBalanceBonus() {
        return lubeBalanceBonus;
    }

    public void setLubeBalanceBonus(int lubeBalanceBonus) {
        this.lubeBalanceBonus = lubeBalanceBonus;
    }

    public int getLubeAccumulatedTotal() {
        return lubeAccumulatedTotal;
    }

    public void setLubeAccumulatedTotal(int lubeAccumulatedTotal) {
        this.lubeAccumulatedTotal = lubeAccumulatedTotal;
    }

    public int getLubeRedeemedTotal() {
        return lubeRedeemedTotal;
    }

    public void setLubeRedeemedTotal(int lubeRedeemedTotal) {
        this.lubeRedeemedTotal = lubeRedeemedTotal;
    }

    public int getLubeBalanceTotal() {
        return lubeBalanceTotal;
    }

    public void setLubeBalanceTotal(int lubeBalanceTotal) {
        this.lubeBalanceTotal = lubeBalanceTotal;
    }

    public int getClosed() {
        return closed;
    }

    public void setClosed(int closed) {
        this.closed = closed;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
