/*
 * Wraps a single token String, null until setToken is called.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

@Keep
public final class Token {
    private String token;

    public Token() {
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
