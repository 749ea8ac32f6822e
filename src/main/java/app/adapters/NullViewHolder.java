/*
 * ViewHolder that passes the given view, or null, directly to RecyclerView.ViewHolder.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NullViewHolder extends RecyclerView.ViewHolder {
    protected NullViewHolder() {
        super(null);
    }

    public NullViewHolder(View view) {
        super(view);
    }
}
