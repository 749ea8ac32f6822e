/*
 * Plain RecyclerView holder that wraps the given view; the no-argument constructor hands the
 * superclass a null view.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder2 extends RecyclerView.ViewHolder {
    protected EmptyViewHolder2() {
        super(null);
    }

    public EmptyViewHolder2(View view) {
        super(view);
    }
}
