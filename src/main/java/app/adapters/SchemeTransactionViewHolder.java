/*
 * Holds one row inflated from list_item_scheme_transaction; LoyaltyListAdapter type 9 fills it by
 * view id.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SchemeTransactionViewHolder
  extends RecyclerView.ViewHolder
{
  protected SchemeTransactionViewHolder()
  {
    super(null);
  }

  public SchemeTransactionViewHolder(View view)
  {
    super(view);
  }
}
