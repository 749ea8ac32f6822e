/*
 * Read-only area id and name; with no setters, these fields stay null unless filled reflectively.
 */
package com.valbelix.loyaltylibrary.modal;

public final class AreaOfficeData {

    private String areaId;
    private String areaName;

    public final String getAreaId() {
        return this.areaId;
    }

    public final String getAreaName() {
        return this.areaName;
    }
    
}
