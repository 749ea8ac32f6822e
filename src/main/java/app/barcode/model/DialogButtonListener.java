/*
 * Holds a label, value, hint and a numeric kind, and registers a shared default instance with
 * c1_2.g. j selects among that instance, a fresh one, MessageBuilder(10) and a k2_2 whose entries
 * include StateValidator.INSTANCE. getKind turns the stored number into a 1-based code.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k2_2;

public final class DialogButtonListener extends c1_2 {
    private static final DialogButtonListener DEFAULT_INSTANCE = new DialogButtonListener();

    private int bitField0;
    /**
     * Stored as a raw number; StateValidator, listed in the k2_2 array, accepts 0 to 2, and
     * getKind shifts those by one.
     */
    private int kind;
    private String label = "";
    private String value = "";
    private String hint = "";

    static {
        c1_2.g(DialogButtonListener.class, DEFAULT_INSTANCE);
    }

    public static DialogButtonListener getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DialogButtonListener getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    /**
     * i=1 gives the byte 1, i=3 a k2_2 with StateValidator among six entries, i=4 a new object and
     * i=5 MessageBuilder(10). i=6 gives the default; every other i gives null.
     */
    @Override
    public final Object j(c1_2 argument, int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new k2_2(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", StateValidator.INSTANCE, "", "", ""});
            case 3:
                return new DialogButtonListener();
            case 4:
                return new MessageBuilder(10);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getValue() {
        return this.value;
    }

    // Maps the stored number 0..2 to 1..3; any other number yields 1.
    public final int getKind() {
        int i = this.kind;

        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;

            default:
                break;
        }
        // Stored 0 and an out-of-range value such as 7 or -1 both return 1, so callers cannot tell
        // them apart.
        return 1;
    }
}
