/*
 * One shared INSTANCE whose a returns true exactly when FlagValueResolver.resolve gives a nonzero
 * result.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import flags.FlagValueResolver;

public final class FlagVerifier implements g1_2 {
    public static final FlagVerifier INSTANCE = new FlagVerifier();

    @Override
    public final boolean a(int i) {
        return FlagValueResolver.resolve(i) != 0;
    }
}
