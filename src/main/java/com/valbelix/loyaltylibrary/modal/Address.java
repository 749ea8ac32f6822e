/*
 * A plain holder of nine string fields, each with a getter and setter that store and return the
 * value as given, with no checks. No field is derived from another, so each one stays null until
 * it is set on its own.
 */
package com.valbelix.loyaltylibrary.modal;

/**
 * A place found by the geocoder for a geo-tag.
 */
public class Address {
    private String address;
    private String city;
    private String state;
    private String country;
    private String countryCode;
    private String postalCode;
    private String knownName;
    private String searchArea;
    private String joinAddress;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getKnownName() {
        return knownName;
    }

    public void setKnownName(String knownName) {
        this.knownName = knownName;
    }

    public String getSearchArea() {
        return searchArea;
    }

    public void setSearchArea(String searchArea) {
        this.searchArea = searchArea;
    }

    /**
     * Returns the stored value only; nothing here joins the other fields into it.
     */
    public String getJoinAddress() {
        return joinAddress;
    }

    public void setJoinAddress(String joinAddress) {
        this.joinAddress = joinAddress;
    }
}
