/*
 * Describes one scheme by id, name and the from and to dates, all as Strings.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

@Keep
public final class SchemeData {
    private String dtFromDate;
    private String dtToDate;
    private String schemeId;
    private String schemeName;

    /**
     * The class has no setters and its fields are private, so from outside they can only be filled
     * by reflection, such as a name-based deserializer; otherwise every getter returns null.
     */
    public SchemeData() {
    }

    public final String getDtFromDate() {
        return this.dtFromDate;
    }

    public final String getDtToDate() {
        return this.dtToDate;
    }

    public final String getSchemeId() {
        return this.schemeId;
    }

    public final String getSchemeName() {
        return this.schemeName;
    }
}
