/*
 * ViewHolder that passes the given view, or null, directly to RecyclerView.ViewHolder.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    protected EmptyViewHolder() {
        super(null);
    }

    public EmptyViewHolder(View view) {
        super(view);
    }
}
