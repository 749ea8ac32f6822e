package com.valbelix.loyaltylibrary.modal;

/**
 * Latitude and longitude are held as Strings, so no parsing or range check happens here.
 * geoAddress is stored separately and is never derived from them.
 */
public final class GeoTag {
    private String geoAddress;
    private String latitude;
    private String longitude;

    public GeoTag() {
    }

    /**
     * @return The geoAddress
     */
    public final String getGeoAddress() {
        return geoAddress;
    }

    /**
     * @return The latitude
     */
    public final String getLatitude() {
        return latitude;
    }

    /**
     * @return The longitude
     */
    public final String getLongitude() {
        return longitude;
    }

    /**
     * @param geoAddress The geoAddress
     */
    public final void setGeoAddress(String geoAddress) {
        this.geoAddress = geoAddress;
    }

    /**
     * @param latitude The latitude
     */
    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * @param longitude The longitude
     */
    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
