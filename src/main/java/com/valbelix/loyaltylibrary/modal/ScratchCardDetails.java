/*
 * Carries only an error code and error message for a scratch card request, both nullable Strings.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

@Keep
public final class ScratchCardDetails {
    private String errorCode;
    private String errorMessage;

    /**
     * Sets nothing, so both getters return null until the setters are called.
     */
    public ScratchCardDetails() {
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
