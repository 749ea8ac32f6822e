/*
 * Mutable bean for one record that groups an id, three String fields and a FileUploader reference,
 * each read and written through its own accessor pair.
 */
package com.valbelix.loyaltylibrary.modal;

public class PanDetails {
    /**
     * Only the reference is stored; the setter keeps the same FileUploader object that was passed
     * in, without copying it.
     */
    private FileUploader fileUploader;
    /**
     * id is a primitive long, so it reads 0 until setId is called and can never be null.
     */
    private long id;
    private String panCardData;
    private String panCardNo;
    private String panCardPhoto;

    public FileUploader getFileUploader() {
        return fileUploader;
    }

    public long getId() {
        return id;
    }

    public String getPanCardData() {
        return panCardData;
    }

    public String getPanCardNo() {
        return panCardNo;
    }

    public String getPanCardPhoto() {
        return panCardPhoto;
    }

    public void setFileUploader(FileUploader fileUploader) {
        this.fileUploader = fileUploader;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPanCardData(String panCardData) {
        this.panCardData = panCardData;
    }

    public void setPanCardNo(String panCardNo) {
        this.panCardNo = panCardNo;
    }

    public void setPanCardPhoto(String panCardPhoto) {
        this.panCardPhoto = panCardPhoto;
    }
}
