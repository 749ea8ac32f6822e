/*
 * Holds a status reply: a message, a code, and the id and uid of the affected entity.
 */
package com.valbelix.loyaltylibrary.modal;

public class Status {
    /**
     * The fields are package-private, so code in this package can read and write them directly
     * without going through the setters.
     */
    String message;
    String code;
    /**
     * entityId is a boxed Long and may be null, so unboxing it to long without a null check throws
     * NullPointerException.
     */
    Long entityId;
    String entityUid;

    public Status() {
    }

    public String getCode() {
        return code;
    }

    public Long getEntityId() {
        return entityId;
    }

    public String getEntityUid() {
        return entityUid;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setEntityUid(String entityUid) {
        this.entityUid = entityUid;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
