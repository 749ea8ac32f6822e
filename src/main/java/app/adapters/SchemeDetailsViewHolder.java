/*
 * Holds a scheme details row and its creating adapter, used to detect the last row and hide its
 * divider.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SchemeDetailsViewHolder
  extends RecyclerView.ViewHolder
{
  public final LoyaltyListAdapter parentAdapter;
  
  public SchemeDetailsViewHolder(LoyaltyListAdapter adapter, View view)
  {
    super(view);
    parentAdapter = adapter;
  }
}
