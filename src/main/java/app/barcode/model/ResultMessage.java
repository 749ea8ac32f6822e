/*
 * Holds a text string and a list field that starts as j2_2.u, with no getters, and registers a
 * shared default instance with c1_2.g. j supplies the k2_2, instances and builder that c1_2 asks
 * for by selector number.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k2_2;

public final class ResultMessage extends c1_2 {
    private static final ResultMessage DEFAULT_INSTANCE = new ResultMessage();

    private int bitField0;
    private String text = "";
    private k1_2 items = j2_2.u;

    static {
        c1_2.g(ResultMessage.class, DEFAULT_INSTANCE);
    }

    public static ResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * i=1 gives the byte 1, i=3 a k2_2 naming FeedbackTypeDialogListener, i=4 a new object, i=5
     * MessageBuilder(5) and i=6 the default; others give null.
     */
    @Override
    public final Object j(c1_2 argument, int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new k2_2(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", FeedbackTypeDialogListener.class});
            case 3:
                return new ResultMessage();
            case 4:
                return new MessageBuilder(5);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
