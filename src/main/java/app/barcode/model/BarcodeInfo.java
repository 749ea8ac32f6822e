/*
 * Holds a barcode record of two BoundingBox points plus raw value, title, URL, phone and email
 * strings, each string starting empty, and exposes only getters. The static block registers a
 * shared default instance with c1_2.g. j then hands out that instance, a fresh one, a
 * MessageBuilder or a k2_2, chosen by its selector argument.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k2_2;

public final class BarcodeInfo extends c1_2 {
    /**
     * Built before the static block runs, so c1_2.g receives a finished object; both default
     * getters return this same object, never a copy.
     */
    private static final BarcodeInfo DEFAULT_INSTANCE = new BarcodeInfo();

    private int bitField0;
    private BoundingBox firstPoint;
    private BoundingBox secondPoint;
    private String rawValue = "";
    private String title = "";
    private String url = "";
    private String phone = "";
    private String email = "";

    static {
        c1_2.g(BarcodeInfo.class, DEFAULT_INSTANCE);
    }

    public static BarcodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeInfo getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Switches on i minus one. i=1 gives the byte 1 and i=3 a k2_2 over the default with eight
     * empty-string entries. i=4 gives a new BarcodeInfo, i=5 MessageBuilder(7) and i=6 the
     * default; i=2 and other values give null.
     */
    @Override
    public final Object j(c1_2 argument, int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new k2_2(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new BarcodeInfo();
            case 4:
                return new MessageBuilder(7);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * An unset point reads as BoundingBox's default instance instead of null, so callers need no
     * null check; getFirstPoint does the same.
     */
    public final BoundingBox getSecondPoint() {
        BoundingBox boundingBox = this.secondPoint;
        return boundingBox == null ? BoundingBox.getDefaultInstance() : boundingBox;
    }

    public final BoundingBox getFirstPoint() {
        BoundingBox boundingBox = this.firstPoint;
        return boundingBox == null ? BoundingBox.getDefaultInstance() : boundingBox;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
