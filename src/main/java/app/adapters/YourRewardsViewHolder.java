/*
 * Holds one reward row from item_your_rewards; LoyaltyListAdapter type 7 fills its text and image.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class YourRewardsViewHolder
  extends RecyclerView.ViewHolder
{
  protected YourRewardsViewHolder()
  {
    super(null);
  }

  public YourRewardsViewHolder(View view)
  {
    super(view);
  }
}
