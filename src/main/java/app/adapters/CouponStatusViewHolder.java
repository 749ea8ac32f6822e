/*
 * Holds a row's binding so recycled coupon rows skip repeated view lookups.
 */
package app.adapters;


public final class CouponStatusViewHolder
{
  public final CouponStatusBinding binding;
  
  public CouponStatusViewHolder(CouponStatusBinding binding)
  {
    this.binding = binding;
  }
}
