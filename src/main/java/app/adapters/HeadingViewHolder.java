/*
 * Plain RecyclerView holder for heading rows that wraps the given view; the no-argument
 * constructor hands the superclass a null view.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeadingViewHolder extends RecyclerView.ViewHolder {
    protected HeadingViewHolder() {
        super(null);
    }

    public HeadingViewHolder(View view) {
        super(view);
    }
}
