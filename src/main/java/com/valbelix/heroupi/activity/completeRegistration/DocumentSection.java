package com.valbelix.heroupi.activity.completeRegistration;

/**
 * One photo section of the registration form (profile 24, address 23, id 25, cheque 27): holds
 * the FileUploader that carries the section's picked photo until the form is submitted.
 */
public final class DocumentSection {
    public final int kind;
    public Object fileUploader;

    public DocumentSection(int kind) {
        this.kind = kind;
    }
}
