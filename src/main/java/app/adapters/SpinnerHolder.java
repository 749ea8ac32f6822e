/*
 * Row holder pairing an item view with the LeaderboardAdapter passed to its constructor.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpinnerHolder extends RecyclerView.ViewHolder {
    public final LeaderboardAdapter adapter;

    public SpinnerHolder(LeaderboardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
