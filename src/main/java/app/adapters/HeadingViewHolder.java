package app.adapters;

import androidx.recyclerview.widget.g1_2;

/**
 * Holds no view: the protected constructor passes null to the superclass.
 */
public final class HeadingViewHolder extends g1_2 {
    protected HeadingViewHolder() {
        super(null);
    }
}
