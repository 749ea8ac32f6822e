package app.adapters;

import androidx.recyclerview.widget.g1_2;

public final class NullViewHolder extends g1_2 {
    /**
     * Calls super with a null view. The class holds no fields.
     */
    protected NullViewHolder() {
        super(null);
    }
}
