package app.adapters;

import androidx.recyclerview.widget.g1_2;

/**
 * Holds no view: the protected constructor passes null to the superclass.
 */
public final class PlaceholderViewHolder extends g1_2 {
    protected PlaceholderViewHolder() {
        super(null);
    }
}
