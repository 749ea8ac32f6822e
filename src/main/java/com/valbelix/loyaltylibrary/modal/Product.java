/*
 * Mutable bean for one product: six String fields, each with a plain getter and setter, and no
 * validation or derived values.
 */
package com.valbelix.loyaltylibrary.modal;

public final class Product {

    private String category;

    private String code;

    private String image;

    private String name;

    /**
     * points is a String, so the caller must parse it before any sort or sum; sorting the text
     * puts "100" before "20".
     */
    private String points;

    /**
     * searchText is a separate stored field, and nothing here builds it from name, code or
     * category, so it can differ from them unless the caller sets it to match.
     */
    private String searchText;

    public final String getCategory() {
        return this.category;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPoints(String points) {
        this.points = points;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
