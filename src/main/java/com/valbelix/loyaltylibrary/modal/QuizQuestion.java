/*
 * Mutable bean for one quiz item with a question, an image, four fixed option fields, a String
 * type and a Boolean eligibility flag. Each field has its own getter and setter, and nothing
 * checks that the options or type agree with one another.
 */
package com.valbelix.loyaltylibrary.modal;

public final class QuizQuestion {

    private String image;

    /**
     * isEligible is a Boolean, not a boolean, so it starts as null; code such as if
     * (q.isEligible()) throws NullPointerException until setEligible has been called with a value.
     */
    private Boolean isEligible;

    /**
     * Exactly four option slots exist, a to d; a question with fewer options leaves the extra
     * fields null, and one with more cannot be stored here.
     */
    private String optiona;

    private String optionb;

    private String optionc;

    private String optiond;

    private String question;

    private String questionId;

    /**
     * type is a String here, while Question uses an int, so passing data between the two needs a
     * conversion.
     */
    private String type;

    public final String getImage() {
        return this.image;
    }

    public final String getOptiona() {
        return this.optiona;
    }

    public final String getOptionb() {
        return this.optionb;
    }

    public final String getOptionc() {
        return this.optionc;
    }

    public final String getOptiond() {
        return this.optiond;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The getter is named isEligible but the setter is setEligible, and it returns the boxed
     * Boolean directly, null included.
     */
    public final Boolean isEligible() {
        return this.isEligible;
    }

    public final void setEligible(Boolean isEligible) {
        this.isEligible = isEligible;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setOptiona(String optiona) {
        this.optiona = optiona;
    }

    public final void setOptionb(String optionb) {
        this.optionb = optionb;
    }

    public final void setOptionc(String optionc) {
        this.optionc = optionc;
    }

    public final void setOptiond(String optiond) {
        this.optiond = optiond;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
