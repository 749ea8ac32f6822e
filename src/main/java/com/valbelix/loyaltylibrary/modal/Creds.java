package com.valbelix.loyaltylibrary.modal;

/**
 * The encrypted user name and password that the login keeps in Paper under "CREDS".
 */
public class Creds {
    private String userName;
    private String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
