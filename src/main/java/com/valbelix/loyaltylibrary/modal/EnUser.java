package com.valbelix.loyaltylibrary.modal;

/**
 * The logged-in user as the server sends it: userData is the user's JSON, read by AppUtils.parseUser.
 */
public class EnUser {
    private String userData;

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }
}
