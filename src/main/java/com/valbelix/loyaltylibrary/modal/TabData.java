/*
 * Describes one tab by code and title, with a flag saying whether it is shown.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

@Keep
public final class TabData {
    private String code;
    private String title;
    /**
     * Starts as Boolean.FALSE rather than null, but setShow(null) can still store null, and
     * unboxing that value throws NullPointerException.
     */
    private Boolean show = Boolean.FALSE;

    public TabData() {
    }

    public final String getCode() {
        return this.code;
    }

    public final Boolean getShow() {
        return this.show;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setShow(Boolean show) {
        this.show = show;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
