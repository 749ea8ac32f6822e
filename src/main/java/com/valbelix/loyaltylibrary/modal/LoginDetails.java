/*
 * Mutable holder of seven String fields for login id, password, notification key, app version,
 * device model, IMEI and MAC address, with one getter and setter each and no validation.
 */
package com.valbelix.loyaltylibrary.modal;

public class LoginDetails {

    private String loginId;

    /**
     * The password is kept as given and returned unchanged by getPassword; nothing here masks or
     * clears it.
     */
    private String password;

    private String notificationKey;

    private String appVersion;

    private String deviceModel;

    private String imei;

    private String macAddress;

    /**
     * No constructor or initializer sets any field, so every getter returns null until its setter
     * is called.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getImei() {
        return imei;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getNotificationKey() {
        return notificationKey;
    }

    public String getPassword() {
        return password;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setNotificationKey(String notificationKey) {
        this.notificationKey = notificationKey;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
