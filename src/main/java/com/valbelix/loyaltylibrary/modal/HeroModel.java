/*
 * Mutable holder of an id, a model string, a create-date string and an Integer tag, all null until
 * set.
 */
package com.valbelix.loyaltylibrary.modal;

public class HeroModel {

    private Long id;

    private String model;

    private String CreateDate;

    private Integer tag;

    public String getCreateDate() {
        return CreateDate;
    }

    public Long getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public Integer getTag() {
        return tag;
    }

    /**
     * The field is spelled CreateDate, differing in case from the parameter, so the assignment
     * needs no this.
     */
    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }
}
