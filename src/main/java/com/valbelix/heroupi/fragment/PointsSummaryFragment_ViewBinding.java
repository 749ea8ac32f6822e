/*
 * Binds all twenty-one of PointsSummaryFragment's view fields, from the points date to the HGO
 * balance, to the views with matching ids in the source view. The binding keeps no reference to
 * the fragment and its unbind does nothing, so the fields stay set after unbind. Each assignment
 * passes the same id twice together with a description string naming the field.
 */
package com.valbelix.heroupi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valbelix.heroupi.R;

import e.b.c_2;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class PointsSummaryFragment_ViewBinding implements Unbinder {
  // Sets fields only on the target passed in; nothing else is stored in this object.
  public PointsSummaryFragment_ViewBinding(PointsSummaryFragment target, View source) {
    // The four headline views hold the date heading and the accumulated, redeemed and balance
    // points that D fills from the user.
    target.tvPointsDate = c_2.b(c_2.c(source, R.id.tvPointsDate, "field 'tvPointsDate'"), R.id.tvPointsDate, "field 'tvPointsDate'", TextView.class);
    target.tvPointsAccumulated = c_2.b(c_2.c(source, R.id.tvPointsAccumulated, "field 'tvPointsAccumulated'"), R.id.tvPointsAccumulated, "field 'tvPointsAccumulated'", TextView.class);
    target.tvPointsRedeemed = c_2.b(c_2.c(source, R.id.tvPointsRedeemed, "field 'tvPointsRedeemed'"), R.id.tvPointsRedeemed, "field 'tvPointsRedeemed'", TextView.class);
    target.tvPointsBalance = c_2.b(c_2.c(source, R.id.tvPointsBalance, "field 'tvPointsBalance'"), R.id.tvPointsBalance, "field 'tvPointsBalance'", TextView.class);
    // The four enquiry count views are bound here, but D writes nothing into them.
    target.tv_total_enq = c_2.b(c_2.c(source, R.id.tv_total_enq, "field 'tv_total_enq'"), R.id.tv_total_enq, "field 'tv_total_enq'", TextView.class);
    target.tv_closed_enq = c_2.b(c_2.c(source, R.id.tv_closed_enq, "field 'tv_closed_enq'"), R.id.tv_closed_enq, "field 'tv_closed_enq'", TextView.class);
    target.tv_converted_enq = c_2.b(c_2.c(source, R.id.tv_converted_enq, "field 'tv_converted_enq'"), R.id.tv_converted_enq, "field 'tv_converted_enq'", TextView.class);
    target.tv_Submitted_to_dealer = c_2.b(c_2.c(source, R.id.tv_Submitted_to_dealer, "field 'tv_Submitted_to_dealer'"), R.id.tv_Submitted_to_dealer, "field 'tv_Submitted_to_dealer'", TextView.class);
    // The container that D makes visible after writing the zero defaults.
    target.ll_vech_ref = c_2.b(c_2.c(source, R.id.ll_vech_ref, "field 'll_vech_ref'"), R.id.ll_vech_ref, "field 'll_vech_ref'", LinearLayout.class);
    // These nine basic, bonus and total views are the ones D resets to "0".
    target.tvAccumulatedBasic = c_2.b(c_2.c(source, R.id.tvAccumulatedBasic, "field 'tvAccumulatedBasic'"), R.id.tvAccumulatedBasic, "field 'tvAccumulatedBasic'", TextView.class);
    target.tvAccumulatedBonus = c_2.b(c_2.c(source, R.id.tvAccumulatedBonus, "field 'tvAccumulatedBonus'"), R.id.tvAccumulatedBonus, "field 'tvAccumulatedBonus'", TextView.class);
    target.tvAccumulatedTotal = c_2.b(c_2.c(source, R.id.tvAccumulatedTotal, "field 'tvAccumulatedTotal'"), R.id.tvAccumulatedTotal, "field 'tvAccumulatedTotal'", TextView.class);
    target.tvRedeemedBasic = c_2.b(c_2.c(source, R.id.tvRedeemedBasic, "field 'tvRedeemedBasic'"), R.id.tvRedeemedBasic, "field 'tvRedeemedBasic'", TextView.class);
    target.tvRedeemedBonus = c_2.b(c_2.c(source, R.id.tvRedeemedBonus, "field 'tvRedeemedBonus'"), R.id.tvRedeemedBonus, "field 'tvRedeemedBonus'", TextView.class);
    target.tvRedeemedTotal = c_2.b(c_2.c(source, R.id.tvRedeemedTotal, "field 'tvRedeemedTotal'"), R.id.tvRedeemedTotal, "field 'tvRedeemedTotal'", TextView.class);
    target.tvBalanceBasic = c_2.b(c_2.c(source, R.id.tvBalanceBasic, "field 'tvBalanceBasic'"), R.id.tvBalanceBasic, "field 'tvBalanceBasic'", TextView.class);
    target.tvBalanceBonus = c_2.b(c_2.c(source, R.id.tvBalanceBonus, "field 'tvBalanceBonus'"), R.id.tvBalanceBonus, "field 'tvBalanceBonus'", TextView.class);
    target.tvBalanceTotal = c_2.b(c_2.c(source, R.id.tvBalanceTotal, "field 'tvBalanceTotal'"), R.id.tvBalanceTotal, "field 'tvBalanceTotal'", TextView.class);
    // The three HGO views also start at "0" in D.
    target.tvHGOAccumulated = c_2.b(c_2.c(source, R.id.tvHGOAccumulated, "field 'tvHGOAccumulated'"), R.id.tvHGOAccumulated, "field 'tvHGOAccumulated'", TextView.class);
    target.tvHGORedeemed = c_2.b(c_2.c(source, R.id.tvHGORedeemed, "field 'tvHGORedeemed'"), R.id.tvHGORedeemed, "field 'tvHGORedeemed'", TextView.class);
    target.tvHGOBalance = c_2.b(c_2.c(source, R.id.tvHGOBalance, "field 'tvHGOBalance'"), R.id.tvHGOBalance, "field 'tvHGOBalance'", TextView.class);
  }

  // Clears no fields and removes no listeners, so calling it more than once has no effect.
  @Override
  public void unbind() {
  }
}
