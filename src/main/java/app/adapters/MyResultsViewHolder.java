/*
 * Holds one result row inflated from item_myresults; LoyaltyListAdapter fills it by view id.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MyResultsViewHolder
  extends RecyclerView.ViewHolder
{
  protected MyResultsViewHolder()
  {
    super(null);
  }

  public MyResultsViewHolder(View view)
  {
    super(view);
  }
}
