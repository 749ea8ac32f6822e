/*
 * Pairs a town id with its display name, both as Strings that are set separately.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

@Keep
public final class TownModel {
    private String townId;
    private String townName;

    /**
     * Sets nothing, so both getters return null until set.
     */
    public TownModel() {
    }

    public final String getTownId() {
        return this.townId;
    }

    public final String getTownName() {
        return this.townName;
    }

    public final void setTownId(String townId) {
        this.townId = townId;
    }

    public final void setTownName(String townName) {
        this.townName = townName;
    }
}
