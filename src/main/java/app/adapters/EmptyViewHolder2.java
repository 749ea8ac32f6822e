package app.adapters;

import androidx.recyclerview.widget.g1_2;

/**
 * Holds no view: the protected constructor passes null to the superclass.
 */
public final class EmptyViewHolder2 extends g1_2 {
    protected EmptyViewHolder2() {
        super(null);
    }
}
