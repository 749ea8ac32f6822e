/*
 * One shared INSTANCE whose a returns true exactly when OptionValueResolver.resolve gives a
 * nonzero result for i.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import options.OptionValueResolver;

public final class OptionVerifier implements g1_2 {
    public static final OptionVerifier INSTANCE = new OptionVerifier();

    @Override
    public final boolean a(int i) {
        return OptionValueResolver.resolve(i) != 0;
    }
}
