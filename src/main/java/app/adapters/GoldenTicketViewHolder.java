package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for golden ticket rows (LoyaltyListAdapter type 1); child views are looked up at bind time.
 */
public final class GoldenTicketViewHolder
  extends RecyclerView.ViewHolder
{
  public GoldenTicketViewHolder(View view)
  {
    super(view);
  }
}
