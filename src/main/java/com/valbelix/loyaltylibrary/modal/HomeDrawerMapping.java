package com.valbelix.loyaltylibrary.modal;

/**
 * viewText and activityName start as "", but ranking starts null and isActive starts null.
 */
public final class HomeDrawerMapping {
    /**
     * ranking is a String, so ordering by it is textual unless the caller parses it, for example
     * "10" sorts before "2".
     */
    private String ranking;
    private String viewText;
    private String activityName;
    /**
     * isActive is a boxed Boolean, so isActive() may return null. Using it directly in a condition
     * unboxes it and throws NullPointerException.
     */
    private Boolean isActive;

    public HomeDrawerMapping() {
        this.viewText = "";
        this.activityName = "";
    }

    /**
     * @return The activityName
     */
    public final String getActivityName() {
        return activityName;
    }

    /**
     * @return The ranking
     */
    public final String getRanking() {
        return ranking;
    }

    /**
     * @return The viewText
     */
    public final String getViewText() {
        return viewText;
    }

    /**
     * @return The isActive
     */
    public final Boolean isActive() {
        return isActive;
    }

    /**
     * @param activityName The activityName
     */
    public final void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * @param isActive The isActive
     */
    public final void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * @param ranking The ranking
     */
    public final void setRanking(String ranking) {
        this.ranking = ranking;
    }

    /**
     * @param viewText The viewText
     */
    public final void setViewText(String viewText) {
        this.viewText = viewText;
    }
}
