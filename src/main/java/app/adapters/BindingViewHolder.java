/*
 * ViewHolder for a RecyclerView row that also keeps a reference to the RewardsAdapter that created
 * it.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final RewardsAdapter adapter;

    public BindingViewHolder(RewardsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
