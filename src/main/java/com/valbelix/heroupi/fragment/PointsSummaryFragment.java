/*
 * Shows a points summary: a heading with today's date, accumulated, redeemed and balance points
 * taken from the user field, and a grid of basic, bonus, total and HGO counters that start at
 * zero. After filling these defaults, D shows progress and requests the points summary from the
 * API with a PointsSummaryCallback holding this fragment. setCountText writes an Integer count
 * into a given TextView.
 */
package com.valbelix.heroupi.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;

import app.loyalty.core.ui.BaseFragment;
import app.loyalty.core.ui.PointsSummaryCallback;
import app.loyalty.core.util.AppHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PointsSummaryFragment extends BaseFragment {
    public static final String TAG = PointsSummaryFragment.class.getCanonicalName();

    @BindView(R.id.tvPointsDate)
    public TextView tvPointsDate;
    @BindView(R.id.tvPointsAccumulated)
    public TextView tvPointsAccumulated;
    @BindView(R.id.tvPointsRedeemed)
    public TextView tvPointsRedeemed;
    @BindView(R.id.tvPointsBalance)
    public TextView tvPointsBalance;
    @BindView(R.id.tv_total_enq)
    public TextView tv_total_enq;
    @BindView(R.id.tv_closed_enq)
    public TextView tv_closed_enq;
    @BindView(R.id.tv_converted_enq)
    public TextView tv_converted_enq;
    @BindView(R.id.tv_Submitted_to_dealer)
    public TextView tv_Submitted_to_dealer;
    @BindView(R.id.ll_vech_ref)
    public LinearLayout ll_vech_ref;
    @BindView(R.id.tvAccumulatedBasic)
    public TextView tvAccumulatedBasic;
    @BindView(R.id.tvAccumulatedBonus)
    public TextView tvAccumulatedBonus;
    @BindView(R.id.tvAccumulatedTotal)
    public TextView tvAccumulatedTotal;
    @BindView(R.id.tvRedeemedBasic)
    public TextView tvRedeemedBasic;
    @BindView(R.id.tvRedeemedBonus)
    public TextView tvRedeemedBonus;
    @BindView(R.id.tvRedeemedTotal)
    public TextView tvRedeemedTotal;
    @BindView(R.id.tvBalanceBasic)
    public TextView tvBalanceBasic;
    @BindView(R.id.tvBalanceBonus)
    public TextView tvBalanceBonus;
    @BindView(R.id.tvBalanceTotal)
    public TextView tvBalanceTotal;
    @BindView(R.id.tvHGOAccumulated)
    public TextView tvHGOAccumulated;
    @BindView(R.id.tvHGORedeemed)
    public TextView tvHGORedeemed;
    @BindView(R.id.tvHGOBalance)
    public TextView tvHGOBalance;


    /**
     * A new User is created inline, so the getters in D run on it even before any data has
     * arrived.
     */
    public User user = new User();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_points_summary;
    }

    @Override
    public void D(Bundle savedInstanceState) {
        S = true;
        v0(true);
        Double pointsAccumulated = user.getPointsAccumulated();
        // A null total counts as zero.
        double accumulated = pointsAccumulated == null ? 0 : pointsAccumulated;
        Double pointsRedeemed = user.getPointsRedeemed();
        double redeemed = pointsRedeemed == null ? 0 : pointsRedeemed;
        // The casts truncate toward zero, so 12.9 accumulated shows as 12 and -3.7 as -3.
        int intaccumulated = (int) accumulated;
        int intredeemed = (int) redeemed;
        String balance = user.getTotalCurrentBalance();
        // A null or empty balance string shows as "0"; any other string is shown as is, without
        // parsing.
        if (TextUtils.isEmpty(balance)) {
            balance = "0";
        }
        String dateString = "";
        try {
            // The pattern gives a two-digit day, a short month name and a four-digit year; if
            // formatting throws, the heading shows the label followed by a space and nothing else.
            DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            dateString = dateFormat.format(new Date());
        } catch (Exception e) {
        }
        tvPointsDate.setText(z(R.string.lbl_points_date) + " " + dateString);
        tvPointsAccumulated.setText("" + intaccumulated);
        tvPointsBalance.setText(balance);
        tvPointsRedeemed.setText("" + intredeemed);
        //vech_Ref
        tvAccumulatedBasic.setText("" + 0);
        tvAccumulatedBonus.setText("" + 0);
        tvAccumulatedTotal.setText("" + 0);
        tvRedeemedBasic.setText("" + 0);
        tvRedeemedBonus.setText("" + 0);
        tvRedeemedTotal.setText("" + 0);
        tvBalanceBasic.setText("" + 0);
        tvBalanceBonus.setText("" + 0);
        tvBalanceTotal.setText("" + 0);
        //HGO
        tvHGOAccumulated.setText("" + 0);
        tvHGORedeemed.setText("" + 0);
        tvHGOBalance.setText("" + 0);
        // The container is made visible every time, whatever the counters hold.
        ll_vech_ref.setVisibility(View.VISIBLE);

        // The request is started only after every default is written.
        AppHelper.showProgress(f());
        AppHelper.getApiService().getPointsSummary().d0(new PointsSummaryCallback(this));
    }

    /**
     * A null count shows as "0"; otherwise the number's decimal text, e.g. 7 shows as "7".
     */
    public final void setCountText(Integer convertedEnquiry, final TextView textView) {
        textView.setText(convertedEnquiry == null ? "0" : convertedEnquiry.toString());
    }

}
