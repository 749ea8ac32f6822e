/*
 * Plain RecyclerView holder that wraps the given view; the no-argument constructor hands the
 * superclass a null view.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    protected PlaceholderViewHolder() {
        super(null);
    }

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
