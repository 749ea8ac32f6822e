/*
 * Holds one MotoXpert slab row view together with the RewardsAdapter that created it, so binding
 * can read that adapter's input.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MotoXpertViewHolder extends RecyclerView.ViewHolder {

    public final RewardsAdapter adapter;

    public MotoXpertViewHolder(RewardsAdapter rewardsAdapter, View view) {
        super(view);
        adapter = rewardsAdapter;
    }
}
