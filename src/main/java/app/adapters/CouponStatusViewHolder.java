package app.adapters;

import androidx.appcompat.widget.h3_2;

/**
 * Stored as a row's tag so a recycled convertView reuses its bound views.
 */
public final class CouponStatusViewHolder
{
  public final h3_2 binding;
  
  public CouponStatusViewHolder(h3_2 binding)
  {
    this.binding = binding;
  }
}
