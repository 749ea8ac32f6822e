/*
 * Binds the payout screen by looking up each required child of the inflated layout in a fixed
 * order and stops with a NullPointerException naming the first missing ID. When every view is
 * found, a PayoutLayoutBinding goes into the public binding field, which PayoutCallback later
 * reads to fill in the payment mode, cash-card status and payout list. The user details request is
 * sent only when a network is available, and its mode 0 callback chains the payout report request.
 * binding is assigned before that request is enqueued, so the callbacks find it set.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;

import app.util.AppUtils;
import network.NetworkUtils;
import databinding.PayoutLayoutBinding;
import api.ApiClient;
import databinding.EmptyStateBinding;
import databinding.AdapterPayoutLayoutBinding;
import databinding.ListViewBinding;

/**
 * Shows the user's payout mode, cash-card status and payout list. The views are bound in onViewCreated, and
 * the data arrives later through PayoutCallback.
 */
public class PayoutFragment extends BaseLayoutFragment {

    public static final int DEFAULT_MODE = 0;

    /**
     * Set only in onViewCreated, after every required view is found; PayoutCallback reads its
     * views without checking for null.
     */
    public PayoutLayoutBinding binding;
    /**
     * Stays null until a mode 0 PayoutCallback response with a non-null body stores the parsed
     * user; each such response replaces it.
     */
    public User user = null;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_payout_layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // missingId holds the ID of the view about to be checked, so whichever lookup fails, the
        // final throw names that view; if R.id.list is absent, for example, missingId was set to
        // R.id.list just before and the message names it.
        int missingId = R.id.horizontalScrollView;
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.horizontalScrollView);
        // Leaving this block means a required view is missing; missingId names it
        findViews:
        {
            // A null scroll view leaves missingId at its first value, so the failure names
            // R.id.horizontalScrollView.
            if (horizontalScrollView != null) {
                missingId = R.id.list;
                View listRoot = view.findViewById(R.id.list);
                if (listRoot != null) {
                    ListView listView = (ListView) listRoot;
                    // The one ListView serves as both the root and the list of its
                    // ListViewBinding, which PayoutCallback uses to set the adapter and toggle
                    // visibility.
                    ListViewBinding listViewBinding = new ListViewBinding(listView, 0, listView);
                    View headerView = view.findViewById(R.id.listHeader);
                    // Header text views are looked up inside headerView rather than the fragment
                    // root, and a failure among them is reported through missingHeaderId at the
                    // inner throw.
                    if (headerView != null) {
                        // Headers are checked in the order 1, 10, then 2 through 9, and
                        // missingHeaderId is advanced before each lookup so it names the one that
                        // returned null.
                        int missingHeaderId = R.id.actvHeader1;
                        AppCompatTextView header1 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader1);
                        if (header1 != null) {
                            missingHeaderId = R.id.actvHeader10;
                            AppCompatTextView header10 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader10);
                            if (header10 != null) {
                                missingHeaderId = R.id.actvHeader2;
                                AppCompatTextView header2 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader2);
                                if (header2 != null) {
                                    missingHeaderId = R.id.actvHeader3;
                                    AppCompatTextView header3 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader3);
                                    if (header3 != null) {
                                        missingHeaderId = R.id.actvHeader4;
                                        AppCompatTextView header4 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader4);
                                        if (header4 != null) {
                                            missingHeaderId = R.id.actvHeader5;
                                            AppCompatTextView header5 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader5);
                                            if (header5 != null) {
                                                missingHeaderId = R.id.actvHeader6;
                                                AppCompatTextView header6 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader6);
                                                if (header6 != null) {
                                                    missingHeaderId = R.id.actvHeader7;
                                                    AppCompatTextView header7 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader7);
                                                    if (header7 != null) {
                                                        missingHeaderId = R.id.actvHeader8;
                                                        AppCompatTextView header8 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader8);
                                                        if (header8 != null) {
                                                            missingHeaderId = R.id.actvHeader9;
                                                            AppCompatTextView header9 = (AppCompatTextView) headerView.findViewById(R.id.actvHeader9);
                                                            if (header9 != null) {
                                                                // headerView is cast to LinearLayout here, so a
                                                                // header of another view type throws
                                                                // ClassCastException instead of the missing-view
                                                                // error.
                                                                AdapterPayoutLayoutBinding layoutBinding = new AdapterPayoutLayoutBinding((LinearLayout) headerView, header1, header10, header2, header3, header4, header5, header6, header7, header8, header9);
                                                                LinearLayout cashCardStatusLayout = (LinearLayout) view.findViewById(R.id.llCashCardStatus);
                                                                if (cashCardStatusLayout != null) {
                                                                    View noDataView = view.findViewById(R.id.nodata);
                                                                    if (noDataView != null) {
                                                                        TextView noDataText = (TextView) noDataView;
                                                                        // The empty-state TextView is both the root and the
                                                                        // text of its binding; PayoutCallback shows this
                                                                        // root and hides the list when there are no payouts,
                                                                        // and the reverse otherwise.
                                                                        EmptyStateBinding emptyStateBinding = new EmptyStateBinding(noDataText, noDataText);
                                                                        Spinner spinner = (Spinner) view.findViewById(R.id.spMonth_pauout);
                                                                        if (spinner != null) {
                                                                            TextView cashCardStatusText = (TextView) view.findViewById(R.id.tvCashCardStatus);
                                                                            if (cashCardStatusText != null) {
                                                                                TextView cashCardStatusLabelText = (TextView) view.findViewById(R.id.tvCashCardStatusLabel);
                                                                                if (cashCardStatusLabelText != null) {
                                                                                    TextView paymentModeText = (TextView) view.findViewById(R.id.tvPaymentMode);
                                                                                    if (paymentModeText != null) {
                                                                                        // Arguments must follow the PayoutLayoutBinding
                                                                                        // constructor's order; the fragment root is cast to
                                                                                        // LinearLayout, so the layout's root has to be one.
                                                                                        this.binding = new PayoutLayoutBinding((LinearLayout) view, horizontalScrollView, listViewBinding, layoutBinding, cashCardStatusLayout, emptyStateBinding, spinner, cashCardStatusText, cashCardStatusLabelText, paymentModeText);
                                                                                        // Requested only after all views are bound, so a
                                                                                        // failed binding never reaches the options menu
                                                                                        // setup.
                                                                                        setHasOptionsMenu(true);
                                                                                        // With no network only a toast appears, no request
                                                                                        // is sent and user stays null; the month spinner
                                                                                        // listener below is attached in both cases.
                                                                                        if (!NetworkUtils.isNetworkAvailable(getContext())) {
                                                                                            AppUtils.showToast(getContext(), R.string.error_network);
                                                                                        } else {
                                                                                            // The dialog shown here is hidden by PayoutCallback
                                                                                            // on both its response and failure paths.
                                                                                            CommonUtils.showProgress(getContext());
                                                                                            // This single request loads both sections: with a
                                                                                            // non-null body, the mode 0 callback fills the user
                                                                                            // rows and enqueues the payout report.
                                                                                            ApiClient.getService().getEncryptedUserDetails().enqueue(new PayoutCallback(this, 0));
                                                                                        }
                                                                                        ((Spinner) this.binding.monthSpinner).setOnItemSelectedListener(new MonthSelectedListener(this, 9));
                                                                                        // Returning here skips the throw at the end, which
                                                                                        // is reached only after some lookup has failed.
                                                                                        return;
                                                                                    }
                                                                                    // Each fallback like this records which view was
                                                                                    // null and leaves the labeled block, jumping
                                                                                    // straight to the final throw.
                                                                                    missingId = R.id.tvPaymentMode;
                                                                                    break findViews;
                                                                                }
                                                                                missingId = R.id.tvCashCardStatusLabel;
                                                                                break findViews;
                                                                            }
                                                                            missingId = R.id.tvCashCardStatus;
                                                                            break findViews;
                                                                        }
                                                                        missingId = R.id.spMonth_pauout;
                                                                        break findViews;
                                                                    }
                                                                    missingId = R.id.nodata;
                                                                    break findViews;
                                                                }
                                                                missingId = R.id.llCashCardStatus;
                                                                break findViews;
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
                        // Reached by falling out of the header checks when any header text view is
                        // null; the message uses missingHeaderId and the header's resources, not
                        // the outer missingId.
                        throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(missingHeaderId)));
                    }
                    // A missing listHeader sets missingId and falls through the end of the block
                    // to the outer throw.
                    missingId = R.id.listHeader;
                }
            }
        }
        // Resolves missingId to its full resource name with getResourceName, so the message
        // identifies the first required view that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
