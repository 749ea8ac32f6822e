/*
 * One shared INSTANCE implements g1_2 through a nested conditional.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class StateValidator implements g1_2 {
    public static final StateValidator INSTANCE = new StateValidator();

    // Accepts the enum numbers 0 to 2.
    @Override
    public final boolean a(int i) {
        // For example, 2 maps to 3, nonzero, so true; 3 maps to 0, so false.
        return (i != 0 ? i != 1 ? i != 2 ? 0 : 3 : 2 : 1) != 0;
    }
}
