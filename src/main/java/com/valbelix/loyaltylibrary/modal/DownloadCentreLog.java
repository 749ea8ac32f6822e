/*
 * Mutable holder of three Long ids and an added-on value kept as a String with no parsing; each
 * getter returns its field as set.
 */
package com.valbelix.loyaltylibrary.modal;

public class DownloadCentreLog {
    /**
     * Every field is an object type with no initializer, so each getter returns null until its
     * setter runs.
     */
    private Long downloadCenterId;
    private Long id ;
    private String dtAddedOn;
    private Long userId ;

    public Long getDownloadCenterId() {
        return downloadCenterId;
    }

    public String getDtAddedOn() {
        return dtAddedOn;
    }

    public Long getId() {
        return id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setDownloadCenterId(Long downloadCenterId) {
        this.downloadCenterId = downloadCenterId;
    }

    public void setDtAddedOn(String dtAddedOn) {
        this.dtAddedOn = dtAddedOn;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
