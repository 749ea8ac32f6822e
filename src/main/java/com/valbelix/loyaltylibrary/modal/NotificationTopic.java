/*
 * Holds a topic string and a Boolean status behind getters only; this class declares no setters or
 * constructor that assign them.
 */
package com.valbelix.loyaltylibrary.modal;

public final class NotificationTopic {

    private Boolean status;

    private String topic;

    public final Boolean getStatus() {
        return this.status;
    }

    public final String getTopic() {
        return this.topic;
    }
}
