/*
 * Shows a points summary. onCreateView inflates the layout, requires twenty-one child views, and
 * wraps them with the ScrollView root in a PointsSummaryBinding, throwing if any is absent.
 * onActivityCreated copies twenty text views and a layout from that binding into fields, writes
 * the date and the accumulated, redeemed and balance totals read from the user field, sets twelve
 * breakdown views to "0", and finally shows progress and enqueues the dashboard request with a
 * CallbackHandler bound to this fragment. The binding exists by then because the fragment
 * lifecycle calls onCreateView before onActivityCreated.
 */
package app.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import databinding.PointsSummaryBinding;
import api.ApiClient;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.CallbackHandler;
import com.valbelix.loyaltylibrary.modal.User;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PointsSummaryFragment extends BaseLayoutFragment {
    public static final int ZERO = 0;
    /**
     * Starts as a new User; onActivityCreated reads the totals from whatever object this holds at
     * that moment.
     */
    public User user = new User();

    /**
     * Twenty text views assigned in onActivityCreated; which binding view each one holds is set by
     * those assignments, not by the field's name.
     */
    public TextView tvBalanceBasic, tvAccumulatedBasic, tvAccumulatedBonus, tvBalanceBonus, tvRedeemedBasic, tvAccumulatedTotal2, tvRedeemedBonus, tvPointsDate, tvPointsAccumulated, tvPointsRedeemed, tvPointsBalance, tvClosedEnq, tvConvertedEnq, tvRedeemedTotal, tvHGOAccumulated, tvHGORedeemed, tvTotalEnq, tvSubmittedToDealer, tvAccumulatedTotal, tvBalanceTotal;

    public LinearLayout llVechRef;
    /**
     * Set only by onCreateView, and only once every required view was found.
     */
    public PointsSummaryBinding binding;

    public PointsSummaryFragment() {
    }

    @Override
    public final int getLayoutId() {
        // Same layout that onCreateView inflates.
        return R.layout.fragment_points_summary;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Throws IllegalStateException if the fragment is detached, stopping before any view is
        // written or request made.
        requireActivity();

        // The four headline fields take the binding views of the same name.
        tvPointsDate = binding.tvPointsDate;
        tvPointsAccumulated = binding.tvPointsAccumulated;
        tvPointsRedeemed = binding.tvPointsRedeemed;
        tvPointsBalance = binding.tvPointsBalance;
        // From here each field takes the binding view on the right, and later writes go through
        // the field, so the right-hand side decides which view shows a value: for example the
        // field tvBalanceBasic holds binding.tvTotalEnq, and tvHGORedeemed holds
        // binding.tvHGOAccumulated.
        tvBalanceBasic = binding.tvTotalEnq;
        tvAccumulatedBasic = binding.tvClosedEnq;
        tvAccumulatedBonus = binding.tvConvertedEnq;
        tvBalanceBonus = binding.tvSubmittedToDealer;
        llVechRef = binding.llVechRef;
        tvRedeemedBasic = binding.tvAccumulatedBasic;
        tvAccumulatedTotal2 = binding.tvAccumulatedBonus;
        tvRedeemedBonus = binding.tvAccumulatedTotal;
        tvClosedEnq = binding.tvRedeemedBasic;
        tvConvertedEnq = binding.tvRedeemedBonus;
        tvRedeemedTotal = binding.tvRedeemedTotal;
        tvAccumulatedTotal = binding.tvBalanceBasic;
        tvBalanceTotal = binding.tvBalanceBonus;
        tvHGOAccumulated = binding.tvBalanceTotal;
        tvHGORedeemed = binding.tvHGOAccumulated;
        tvSubmittedToDealer = binding.tvHGOBalance;
        tvTotalEnq = binding.tvHGORedeemed;


        final Double accumulated = user.getPointsAccumulated();
        // A null total becomes 0; the ternary widens the int 0 to double before boxing, so the
        // result is always a non-null Double.
        final Double pointsAccumulated = (accumulated == null) ? 0 : accumulated;
        final Double redeemed = user.getPointsRedeemed();
        final Double pointsRedeemed = (redeemed == null) ? 0 : redeemed;

        // intValue truncates toward zero: 12.9 accumulated points show as 12, and -0.5 shows as 0.
        final int finalPointsAccumulated = pointsAccumulated.intValue();
        final int finalPointsRedeemed = pointsRedeemed.intValue();
        final String currentBalance = user.getTotalCurrentBalance();
        // TextUtils.isEmpty is true for both null and "", so either shows "0"; any other balance
        // text is displayed exactly as received.
        final String totalCurrentBalance = TextUtils.isEmpty(currentBalance) ? "0" : currentBalance;

        // Stays empty if formatting throws, leaving the label followed by a single space.
        String formattedDate = "";
        try {
            // Two-digit day, abbreviated month name in the device's default locale and four-digit
            // year, for the current moment.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            formattedDate = dateFormat.format(new Date());
        } catch (Exception ignored) {
        }
        tvPointsDate.setText(getString(R.string.lbl_points_date)+" "+formattedDate);
        // Concatenation with "" turns the truncated int into its decimal text.
        tvPointsAccumulated.setText(finalPointsAccumulated + "");
        tvPointsBalance.setText(totalCurrentBalance);
        tvPointsRedeemed.setText(finalPointsRedeemed + "");

        // Through the assignments above, these twelve writes zero binding views
        // tvAccumulatedBasic, tvAccumulatedBonus, tvAccumulatedTotal, the three Redeemed views,
        // the three Balance views and the three HGO views. The binding views tvTotalEnq,
        // tvClosedEnq, tvConvertedEnq and tvSubmittedToDealer, held in fields tvBalanceBasic,
        // tvAccumulatedBasic, tvAccumulatedBonus and tvBalanceBonus, are not written in this
        // method.
        tvRedeemedBasic.setText("0");
        tvAccumulatedTotal2.setText("0");
        tvRedeemedBonus.setText("0");
        tvClosedEnq.setText("0");
        tvConvertedEnq.setText("0");
        tvRedeemedTotal.setText("0");
        tvAccumulatedTotal.setText("0");
        tvBalanceTotal.setText("0");
        tvHGOAccumulated.setText("0");
        tvHGORedeemed.setText("0");
        tvTotalEnq.setText("0");
        tvSubmittedToDealer.setText("0");
        // Makes the llVechRef layout visible regardless of the user's values.
        llVechRef.setVisibility(View.VISIBLE);

        // Progress appears only after the initial values are set; the dashboard reply goes to a
        // CallbackHandler holding this fragment.
        CommonUtils.showProgress(getActivity());
        ApiClient.getService().getDashboard().enqueue(new CallbackHandler(this, 22));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_points_summary, container, false);
        // id is updated before each lookup, so if a lookup returns null the exception below names
        // exactly that view's resource.
        int id = R.id.ll_vech_ref;
        LinearLayout llVechRef = (LinearLayout) view.findViewById(R.id.ll_vech_ref);

        // Views are checked in a fixed order, starting with the layout; only when all twenty-one
        // are found is the binding built.
        if (llVechRef != null) {
            id = R.id.tvAccumulatedBasic;
            TextView tvAccumulatedBasic = (TextView) view.findViewById(R.id.tvAccumulatedBasic);
            if (tvAccumulatedBasic != null) {
                id = R.id.tvAccumulatedBonus;
                TextView tvAccumulatedBonus = (TextView) view.findViewById(R.id.tvAccumulatedBonus);
                if (tvAccumulatedBonus != null) {
                    id = R.id.tvAccumulatedTotal;
                    TextView tvAccumulatedTotal = (TextView) view.findViewById(R.id.tvAccumulatedTotal);
                    if (tvAccumulatedTotal != null) {
                        id = R.id.tvBalanceBasic;
                        TextView tvBalanceBasic = (TextView) view.findViewById(R.id.tvBalanceBasic);
                        if (tvBalanceBasic != null) {
                            id = R.id.tvBalanceBonus;
                            TextView tvBalanceBonus = (TextView) view.findViewById(R.id.tvBalanceBonus);
                            if (tvBalanceBonus != null) {
                                id = R.id.tvBalanceTotal;
                                TextView tvBalanceTotal = (TextView) view.findViewById(R.id.tvBalanceTotal);
                                if (tvBalanceTotal != null) {
                                    id = R.id.tv_closed_enq;
                                    TextView tvClosedEnq = (TextView) view.findViewById(R.id.tv_closed_enq);
                                    if (tvClosedEnq != null) {
                                        id = R.id.tv_converted_enq;
                                        TextView tvConvertedEnq = (TextView) view.findViewById(R.id.tv_converted_enq);
                                        if (tvConvertedEnq != null) {
                                            id = R.id.tvHGOAccumulated;
                                            TextView tvHGOAccumulated = (TextView) view.findViewById(R.id.tvHGOAccumulated);
                                            if (tvHGOAccumulated != null) {
                                                id = R.id.tvHGOBalance;
                                                TextView tvHGOBalance = (TextView) view.findViewById(R.id.tvHGOBalance);
                                                if (tvHGOBalance != null) {
                                                    id = R.id.tvHGORedeemed;
                                                    TextView tvHGORedeemed = (TextView) view.findViewById(R.id.tvHGORedeemed);
                                                    if (tvHGORedeemed != null) {
                                                        id = R.id.tvPointsAccumulated;
                                                        TextView tvPointsAccumulated = (TextView) view.findViewById(R.id.tvPointsAccumulated);
                                                        if (tvPointsAccumulated != null) {
                                                            id = R.id.tvPointsBalance;
                                                            TextView tvPointsBalance = (TextView) view.findViewById(R.id.tvPointsBalance);
                                                            if (tvPointsBalance != null) {
                                                                id = R.id.tvPointsDate;
                                                                TextView tvPointsDate = (TextView) view.findViewById(R.id.tvPointsDate);
                                                                if (tvPointsDate != null) {
                                                                    id = R.id.tvPointsRedeemed;
                                                                    TextView tvPointsRedeemed = (TextView) view.findViewById(R.id.tvPointsRedeemed);
                                                                    if (tvPointsRedeemed != null) {
                                                                        id = R.id.tvRedeemedBasic;
                                                                        TextView tvRedeemedBasic = (TextView) view.findViewById(R.id.tvRedeemedBasic);
                                                                        if (tvRedeemedBasic != null) {
                                                                            id = R.id.tvRedeemedBonus;
                                                                            TextView tvRedeemedBonus = (TextView) view.findViewById(R.id.tvRedeemedBonus);
                                                                            if (tvRedeemedBonus != null) {
                                                                                id = R.id.tvRedeemedTotal;
                                                                                TextView tvRedeemedTotal = (TextView) view.findViewById(R.id.tvRedeemedTotal);
                                                                                if (tvRedeemedTotal != null) {
                                                                                    id = R.id.tv_Submitted_to_dealer;
                                                                                    TextView tvSubmittedToDealer = (TextView) view.findViewById(R.id.tv_Submitted_to_dealer);
                                                                                    if (tvSubmittedToDealer != null) {
                                                                                        id = R.id.tv_total_enq;
                                                                                        TextView tvTotalEnq = (TextView) view.findViewById(R.id.tv_total_enq);
                                                                                        if (tvTotalEnq != null) {
                                                                                            // The inflated root is cast to ScrollView; a root of
                                                                                            // another type would throw ClassCastException here.
                                                                                            ScrollView rootView = (ScrollView) view;
                                                                                            // Arguments follow the binding constructor's order:
                                                                                            // root, llVechRef, then the twenty text views in the
                                                                                            // order they were looked up.
                                                                                            binding = new PointsSummaryBinding(rootView, llVechRef, tvAccumulatedBasic, tvAccumulatedBonus, tvAccumulatedTotal, tvBalanceBasic, tvBalanceBonus, tvBalanceTotal, tvClosedEnq, tvConvertedEnq, tvHGOAccumulated, tvHGOBalance, tvHGORedeemed, tvPointsAccumulated, tvPointsBalance, tvPointsDate, tvPointsRedeemed, tvRedeemedBasic, tvRedeemedBonus, tvRedeemedTotal, tvSubmittedToDealer, tvTotalEnq);
                                                                                            return rootView;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName turns the int id into a readable name,
        // for instance naming tvHGOBalance if that lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Writes the number's decimal text, or "0" for null: 7 gives "7", null gives "0".
     */
    public static void setIntOrZero(Integer integer, TextView textView) {
        textView.setText(integer == null ? "0" : integer.toString());
    }
}
