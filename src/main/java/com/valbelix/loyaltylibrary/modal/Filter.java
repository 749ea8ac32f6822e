/*
 * Mutable set of search criteria: state and district values, their position values, two selection
 * flags, a search term and a name, each read and written through plain accessors.
 */
package com.valbelix.loyaltylibrary.modal;

public class Filter {
    /**
     * state and district start at -1 rather than 0, so a fresh Filter gives getState() == -1 and
     * getDistrict() == -1 until set.
     */
    private int state = -1;
    private int district = -1;
    private boolean isRetailerSelected;
    private boolean isMechanicSelected;
    private String searchTerm;
    private String name;
    /**
     * The position fields have no initializer, so a fresh Filter returns 0 for both; the two flags
     * likewise start false.
     */
    private int statePosition;
    private int districtPosition;

    public int getDistrict() {
        return district;
    }

    public int getDistrictPosition() {
        return districtPosition;
    }

    public String getName() {
        return name;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public int getState() {
        return state;
    }

    public int getStatePosition() {
        return statePosition;
    }

    public boolean isMechanicSelected() {
        return isMechanicSelected;
    }

    public boolean isRetailerSelected() {
        return isRetailerSelected;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public void setDistrictPosition(int districtPosition) {
        this.districtPosition = districtPosition;
    }

    /**
     * The parameter lacks the is prefix, so the bare field name here needs no this qualifier.
     */
    public void setMechanicSelected(boolean mechanicSelected) {
        isMechanicSelected = mechanicSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRetailerSelected(boolean retailerSelected) {
        isRetailerSelected = retailerSelected;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatePosition(int statePosition) {
        this.statePosition = statePosition;
    }
}
