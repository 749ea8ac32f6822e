/*
 * Holds the outcome of one action: a success flag, a rank, and three text lines labelled top,
 * centre and bottom, each set and read independently.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

@Keep
public final class Result {
    private String messageBottom;
    private String messageCentre;
    private String messageTop;
    private String resultRank;
    /**
     * A primitive boolean, so a new instance reports false until setSuccess(true) is called. The
     * accessors isSuccess and setSuccess form the bean property success, while the field itself is
     * named isSuccess.
     */
    private boolean isSuccess;

    public Result() {
    }

    public final String getMessageBottom() {
        return this.messageBottom;
    }

    public final String getMessageCentre() {
        return this.messageCentre;
    }

    public final String getMessageTop() {
        return this.messageTop;
    }

    public final String getResultRank() {
        return this.resultRank;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final void setMessageBottom(String messageBottom) {
        this.messageBottom = messageBottom;
    }

    public final void setMessageCentre(String messageCentre) {
        this.messageCentre = messageCentre;
    }

    public final void setMessageTop(String messageTop) {
        this.messageTop = messageTop;
    }

    public final void setResultRank(String resultRank) {
        this.resultRank = resultRank;
    }

    public final void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

}
