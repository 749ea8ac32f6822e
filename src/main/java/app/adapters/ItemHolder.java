/*
 * Row holder for RewardsAdapter that keeps its owning adapter and exposes a TYPE_DEFAULT view-type
 * constant, set to 0 in a static block.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DEFAULT;
    public final RewardsAdapter owner;

    static {
        TYPE_DEFAULT = 0;
    }

    public ItemHolder(RewardsAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
