package app.adapters;

import androidx.recyclerview.widget.g1_2;

public final class EmptyViewHolder extends g1_2 {
    /**
     * Passes null to super as the view, and keeps nothing else.
     */
    protected EmptyViewHolder() {
        super(null);
    }
}
