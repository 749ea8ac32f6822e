package com.valbelix.loyaltylibrary.modal;

/**
 * Plain holder of device and app details. No method here checks, trims or converts a value, and
 * every field stays null until its setter is called.
 */
public final class DeviceDetails {
    /**
     * userId is a boxed Long, so getUserId returns null when it was never set; unboxing that into
     * a long throws NullPointerException.
     */
    private Long userId;
    private String androidVersion;
    private String deviceVersion;
    /**
     * appVersionCode is held as a String, so comparing two codes is textual unless the caller
     * parses them first, for example "9" sorts after "10".
     */
    private String appVersionCode;
    private String deviceId;
    private String deviceName;
    private String deviceImei;
    private String androidId;
    private String notificationToken;
    private String appVersionName;

    public DeviceDetails() {
    }

    /**
     * @return The androidId
     */
    public final String getAndroidId() {
        return androidId;
    }

    /**
     * @return The androidVersion
     */
    public final String getAndroidVersion() {
        return androidVersion;
    }

    /**
     * @return The appVersionCode
     */
    public final String getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * @return The appVersionName
     */
    public final String getAppVersionName() {
        return appVersionName;
    }

    /**
     * @return The deviceId
     */
    public final String getDeviceId() {
        return deviceId;
    }

    /**
     * @return The deviceImei
     */
    public final String getDeviceImei() {
        return deviceImei;
    }

    /**
     * @return The deviceName
     */
    public final String getDeviceName() {
        return deviceName;
    }

    /**
     * @return The deviceVersion
     */
    public final String getDeviceVersion() {
        return deviceVersion;
    }

    /**
     * @return The notificationToken
     */
    public final String getNotificationToken() {
        return notificationToken;
    }

    /**
     * @return The userId
     */
    public final Long getUserId() {
        return userId;
    }

    /**
     * @param androidId The androidId
     */
    public final void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    /**
     * @param androidVersion The androidVersion
     */
    public final void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    /**
     * @param appVersionCode The appVersionCode
     */
    public final void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    /**
     * @param appVersionName The appVersionName
     */
    public final void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    /**
     * @param deviceId The deviceId
     */
    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @param deviceImei The deviceImei
     */
    public final void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    /**
     * @param deviceName The deviceName
     */
    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * @param deviceVersion The deviceVersion
     */
    public final void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    /**
     * @param notificationToken The notificationToken
     */
    public final void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    /**
     * @param userId The userId
     */
    public final void setUserId(Long userId) {
        this.userId = userId;
    }
}
