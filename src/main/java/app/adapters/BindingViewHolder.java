package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

public final class BindingViewHolder extends g1_2 {
    public final RewardsAdapter binding;

    /**
     * Keeps the given RewardsAdapter alongside the view passed to super.
     */
    public BindingViewHolder(RewardsAdapter FragmentActivity, View view) {
        super(view);
        this.binding = FragmentActivity;
    }
}
