/*
 * Row holder wrapping a given view; the protected no-argument constructor passes null as the item
 * view instead.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {
    protected PlaceholderHolder() {
        super(null);
    }

    public PlaceholderHolder(View view) {
        super(view);
    }
}
