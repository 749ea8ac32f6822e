package com.valbelix.loyaltylibrary.modal;

/**
 * categoryId is a String, not a number. imgUrl is stored exactly as given, with no check. All
 * three fields are null until set.
 */
public final class GiftCategory {
    private String categoryId;
    private String categoryName;
    private String imgUrl;

    public GiftCategory() {
    }

    /**
     * @return The categoryId
     */
    public final String getCategoryId() {
        return categoryId;
    }

    /**
     * @return The categoryName
     */
    public final String getCategoryName() {
        return categoryName;
    }

    /**
     * @return The imgUrl
     */
    public final String getImgUrl() {
        return imgUrl;
    }

    /**
     * @param categoryId The categoryId
     */
    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * @param categoryName The categoryName
     */
    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * @param imgUrl The imgUrl
     */
    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
