/*
 * Holds a message with a header, name, description, summary and four list fields, and registers a
 * shared default instance with c1_2.g. Its j selector also tracks a memoized byte: the default
 * branch writes it, and selector 1 reads it back. The k2_2 it builds names DialogButtonListener,
 * g0_2 and d0_2 as classes next to the empty-string entries.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k2_2;

public final class BarcodeMessage extends c1_2 {
    private static final BarcodeMessage DEFAULT_INSTANCE = new BarcodeMessage();
    private int bitField0;
    private e0_2 header;
    /**
     * Starts at 2, so selector i=1 returns 2 until the default branch of j has run once.
     */
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String description = "";
    /**
     * All four list fields start as the same j2_2.u object and hold it until something replaces
     * it.
     */
    private k1_2 items = j2_2.u;
    private k1_2 links = j2_2.u;
    private k1_2 notes = j2_2.u;
    private k1_2 tags = j2_2.u;
    private String summary = "";

    static {
        c1_2.g(BarcodeMessage.class, DEFAULT_INSTANCE);
    }

    public static BarcodeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    /**
     * i=1 returns the memoized byte, and i=3 a k2_2 over twelve entries with three class objects
     * among them. i=4 returns a new BarcodeMessage, i=5 MessageBuilder(8) and i=6 the default.
     */
    @Override
    public final Object j(c1_2 argument, int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new k2_2(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", g0_2.class, "", DialogButtonListener.class, "", "",
                                d0_2.class, ""});
            case 3:
                return new BarcodeMessage();
            case 4:
                return new MessageBuilder(8);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other selector, such as i=2 or i=9, stores 1 if argument is non-null and 0
                // otherwise, so a later i=1 call no longer reports 2.
                this.memoizedIsInitialized = argument != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    /**
     * An unset header is replaced by e0_2.l() rather than returned as null.
     */
    public final e0_2 getHeader() {
        e0_2 header = this.header;
        return header == null ? e0_2.l() : header;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * The list getters return the stored field itself, so an untouched message yields j2_2.u.
     */
    public final k1_2 getNotes() {
        return this.notes;
    }

    public final k1_2 getLinks() {
        return this.links;
    }

    public final k1_2 getItems() {
        return this.items;
    }

    public final k1_2 getTags() {
        return this.tags;
    }
}
