/*
 * Carries a banner's image, activity string, action and user id through plain accessors.
 */
package com.valbelix.loyaltylibrary.modal;

public final class BannerDetails {
    /**
     * Starts as an empty string rather than null, so getAction returns non-null until setAction is
     * given null; the other fields start null.
     */
    private String action = "";
    private String bannerActivity;
    private String bannerImage;
    private Long userId;

    public final String getAction() {
        return this.action;
    }

    public final String getBannerActivity() {
        return this.bannerActivity;
    }

    public final String getBannerImage() {
        return this.bannerImage;
    }

    /**
     * userId is a boxed Long and may be null.
     */
    public final Long getUserId() {
        return this.userId;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setBannerActivity(String bannerActivity) {
        this.bannerActivity = bannerActivity;
    }

    public final void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }
}
