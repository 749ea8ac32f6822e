package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

/**
 * Keeps its LeaderboardAdapter alongside the row's item view.
 */
public final class SpinnerHolder extends g1_2 {
    public final LeaderboardAdapter adapter;

    public SpinnerHolder(LeaderboardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
