/*
 * Immutable question record: every field is final, set once in the constructor and read through
 * getters. The options array is the one exception to full immutability, because it is shared
 * rather than copied.
 */
package com.valbelix.loyaltylibrary.modal;

public final class Question {

    private final String id;

    private final String imageurl;

    private final String[] options;

    private final String questionText;
    private final int type;

    /**
     * Parameter order differs from field order: type comes second and imageurl last, so
     * Question("q1", 2, "Text", opts, url) stores type 2 and imageurl url.
     */
    public Question(String id, int type, String questionText, String[] options,
            String imageurl) {
        this.id = id;
        this.type = type;
        this.questionText = questionText;
        this.options = options;
        this.imageurl = imageurl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageurl() {
        return this.imageurl;
    }

    /**
     * Returns the stored array itself; the constructor keeps the caller's array as well, so a
     * change to its elements through either reference shows up here.
     */
    public final String[] getOptions() {
        return this.options;
    }

    public final String getQuestionText() {
        return this.questionText;
    }

    public final int getType() {
        return this.type;
    }
}
