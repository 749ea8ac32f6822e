/*
 * Mutable bean for one notification entry, with a getter and setter per field; it has no logic of
 * its own, so whoever builds it decides every value.
 */
package com.valbelix.loyaltylibrary.modal;

public class Notification {
    /**
     * The Long and Integer fields start as null; unboxing one that was never set, for example long
     * t = getCreatedOn(), throws NullPointerException.
     */
    private Long createdOn;
    private Long id;
    private String image;
    private String message;
    private Integer messageType;
    /**
     * mode is set to 0 explicitly and status is 0 by default as a primitive int, so unlike the
     * boxed fields neither can show that no value was supplied.
     */
    private int mode = 0;
    private int status;
    private Long tenantId;
    private String tenantUid;
    private Long userId;

    public Long getCreatedOn() {
        return createdOn;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public int getMode() {
        return mode;
    }

    public int getStatus() {
        return status;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCreatedOn(Long createdOn) {
        this.createdOn = createdOn;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
