package com.valbelix.loyaltylibrary.modal;

/**
 * The constructor sets every String field to "", so those getters return "" rather than null until
 * a setter changes them.
 */
public final class GoldenTicket {
    /**
     * serverTime is final and has no setter. The constructor is the only place in this class that
     * assigns it.
     */
    private final String serverTime;
    private String ticketNo;
    private String userId;
    private String techName;
    private String ticketType;
    private String dtShow;
    private String reward;

    /**
     * millisToFinish has no setter in this class and is never assigned here, so on a constructed
     * instance it reads 0.
     */
    private long millisToFinish;

    public GoldenTicket() {
        this.ticketNo = "";
        this.userId = "";
        this.techName = "";
        this.ticketType = "";
        this.dtShow = "";
        this.reward = "";
        this.serverTime = "";
    }

    /**
     * @return The dtShow
     */
    public final String getDtShow() {
        return dtShow;
    }

    /**
     * @return The millisToFinish
     */
    public final long getMillisToFinish() {
        return millisToFinish;
    }

    /**
     * @return The reward
     */
    public final String getReward() {
        return reward;
    }

    /**
     * @return The serverTime
     */
    public final String getServerTime() {
        return serverTime;
    }

    /**
     * @return The techName
     */
    public final String getTechName() {
        return techName;
    }

    /**
     * @return The ticketNo
     */
    public final String getTicketNo() {
        return ticketNo;
    }

    /**
     * @return The ticketType
     */
    public final String getTicketType() {
        return ticketType;
    }

    /**
     * @return The userId
     */
    public final String getUserId() {
        return userId;
    }

    /**
     * @param dtShow The dtShow
     */
    public final void setDtShow(String dtShow) {
        this.dtShow = dtShow;
    }

    /**
     * @param reward The reward
     */
    public final void setReward(String reward) {
        this.reward = reward;
    }

    /**
     * @param techName The techName
     */
    public final void setTechName(String techName) {
        this.techName = techName;
    }

    /**
     * @param ticketNo The ticketNo
     */
    public final void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    /**
     * @param ticketType The ticketType
     */
    public final void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    /**
     * @param userId The userId
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
