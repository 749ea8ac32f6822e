package app.adapters;

import androidx.recyclerview.widget.g1_2;

/**
 * Same as PlaceholderHolder: no item view, and it can only be built within app.adapters.
 */
public final class EmptyStateHolder extends g1_2 {
    protected EmptyStateHolder() {
        super(null);
    }
}
