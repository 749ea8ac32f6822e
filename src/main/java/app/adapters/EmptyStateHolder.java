/*
 * Row holder whose only constructor passes null as the item view.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyStateHolder extends RecyclerView.ViewHolder {
    protected EmptyStateHolder() {
        super(null);
    }
}
