package com.valbelix.loyaltylibrary.modal;

/**
 * A state, district or city of the address pickers; id "-99" is the "select" entry.
 */
public class StateDistrictCity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The spinners show the name. */
    @Override
    public String toString() {
        return name;
    }
}
