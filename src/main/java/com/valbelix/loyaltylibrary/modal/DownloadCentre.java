/*
 * Mutable holder for one entry's id, link, short description, file status and two long values,
 * with a plain getter and setter per field and no checks.
 */
package com.valbelix.loyaltylibrary.modal;

public class DownloadCentre {
    /**
     * createdOn and modifiedOn are primitive long, so they read 0 until set, whereas the Long id
     * reads null.
     */
    private long createdOn ;
    private long  modifiedOn;
    private Long id ;
    private String link;
    private String shortDesc ;
    private String fileStatus ;

    public long getCreatedOn() {
        return createdOn;
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public Long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public long getModifiedOn() {
        return modifiedOn;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    /**
     * A null id is accepted and getId then returns null as is.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setModifiedOn(long modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }
}
