package com.valbelix.loyaltylibrary.modal;

/**
 * Form data for one feedback entry. Nothing here ties the String supportingFile to the part held
 * in fileUploader, so callers keep the two consistent.
 */
public final class Feedback {
    private String partGroupDropdown;
    private String fileType;
    private String remarks;
    /**
     * loginUserId and userId are separate boxed Longs, each null until set; this class never
     * copies one into the other.
     */
    private Long loginUserId;
    /**
     * Primitive boolean, so it reads false until set. The field is named isImageSelectedForUpload
     * while its accessors are isImageSelectedForUpload and setImageSelectedForUpload, so the bean
     * property name and the field name differ.
     */
    private boolean isImageSelectedForUpload;
    private FileUploader fileUploader;
    private String supportingFile;
    private String partGroupField;
    private Long userId;

    /**
     * @return The fileType
     */
    public final String getFileType() {
        return fileType;
    }

    /**
     * @return The fileUploader
     */
    public final FileUploader getFileUploader() {
        return fileUploader;
    }

    /**
     * @return The loginUserId
     */
    public final Long getLoginUserId() {
        return loginUserId;
    }

    /**
     * @return The partGroupDropdown
     */
    public final String getPartGroupDropdown() {
        return partGroupDropdown;
    }

    /**
     * @return The partGroupField
     */
    public final String getPartGroupField() {
        return partGroupField;
    }

    /**
     * @return The remarks
     */
    public final String getRemarks() {
        return remarks;
    }

    /**
     * @return The supportingFile
     */
    public final String getSupportingFile() {
        return supportingFile;
    }

    /**
     * @return The userId
     */
    public final Long getUserId() {
        return userId;
    }

    /**
     * @return The isImageSelectedForUpload
     */
    public final boolean isImageSelectedForUpload() {
        return isImageSelectedForUpload;
    }

    /**
     * @param fileType The fileType
     */
    public final void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * @param fileUploader The fileUploader
     */
    public final void setFileUploader(FileUploader fileUploader) {
        this.fileUploader = fileUploader;
    }

    /**
     * @param isImageSelectedForUpload The isImageSelectedForUpload
     */
    public final void setImageSelectedForUpload(boolean isImageSelectedForUpload) {
        this.isImageSelectedForUpload = isImageSelectedForUpload;
    }

    /**
     * @param loginUserId The loginUserId
     */
    public final void setLoginUserId(Long loginUserId) {
        this.loginUserId = loginUserId;
    }

    /**
     * @param partGroupDropdown The partGroupDropdown
     */
    public final void setPartGroupDropdown(String partGroupDropdown) {
        this.partGroupDropdown = partGroupDropdown;
    }

    /**
     * @param partGroupField The partGroupField
     */
    public final void setPartGroupField(String partGroupField) {
        this.partGroupField = partGroupField;
    }

    /**
     * @param remarks The remarks
     */
    public final void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * @param supportingFile The supportingFile
     */
    public final void setSupportingFile(String supportingFile) {
        this.supportingFile = supportingFile;
    }

    /**
     * @param userId The userId
     */
    public final void setUserId(Long userId) {
        this.userId = userId;
    }
}
