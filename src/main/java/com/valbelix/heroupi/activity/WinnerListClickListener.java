/*
 * Handles three buttons on the winner-list screen, chosen by the kind given at construction. Kind
 * 0 hides the keyboard and starts the winner fetch task once a scheme or a date has been picked.
 * Kind 1 (current scheme) and any other kind (previous scheme) set schemeType to "1" or "0" and
 * reload area offices and scheme names through two WinnerListCallback requests. They also clear
 * the selections and the list and swap the two buttons' colours. The date selector is shown only
 * for the current scheme.
 */
package com.valbelix.heroupi.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.WinnerListData;

import api.ApiClient;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import ui.MessageUtils;

public final class WinnerListClickListener implements View.OnClickListener {

    /**
     * 0 is search, 1 is the current scheme, and any other value is the previous scheme.
     */
    public final int kind;  // Identifier to differentiate between cases
    public final WinnerListActivity activity;

    public WinnerListClickListener(WinnerListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultZero = WinnerListActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // getCurrentFocus supplies the window token that hideSoftInputFromWindow needs;
                // with nothing focused the step is skipped.
                View focusedView = this.activity.getCurrentFocus();
                if (focusedView != null) {
                    Object inputMethodService = this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    Intrinsics.checkNotNull(inputMethodService);
                    ((InputMethodManager) inputMethodService).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }

                // The flag ends true only when both selectedScheme and selectedDate are empty, so
                // picking either one alone is enough to pass. Example: scheme "S1" with date ""
                // starts the fetch.
                boolean isTechnicianRowNoEmpty = this.activity.selectedScheme.length() == 0;
                if (isTechnicianRowNoEmpty) {
                    isTechnicianRowNoEmpty = this.activity.selectedDate.length() == 0;
                }

                if (isTechnicianRowNoEmpty) {
                    MessageUtils.showMessage(this.activity, this.activity.getString(R.string.select_any_scheme));
                } else {
                    // onClick runs on the UI thread, so runOnUiThread runs the task right away
                    // rather than queuing it.
                    this.activity.runOnUiThread(new WinnerListFetchTask(this.activity));
                }

                break;

            case 1:
                int defaultZero1 = WinnerListActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.schemeType = "1";  // Current scheme

                TextView textView = (TextView) this.activity.findViewById(R.id.tvSelectDate);
                Intrinsics.checkNotNullExpressionValue(textView, "tvSelectDate");
                MessageUtils.setVisible(textView, true);  // Show the date selector

                // Reset UI and fetch data based on the selected scheme
                ((TextView) this.activity.findViewById(R.id.tvSelectDate)).setText(this.activity.getString(R.string.select_date));
                CommonUtils.showProgress(this.activity);
                // Each request shows the progress dialog before it is enqueued. Callback kind 0
                // takes the area offices and kind 1 the scheme names for the schemeType assigned
                // above, so that assignment must come first.
                ApiClient.getService().getAreaOffices().enqueue(new WinnerListCallback(this.activity,0 ));
                CommonUtils.showProgress(this.activity);
                ApiClient.getService().getSchemeNames(this.activity.schemeType).enqueue(new WinnerListCallback(this.activity, 1));

                // These resets run before either response can arrive, because Retrofit delivers
                // the callbacks later on the main thread; the callbacks therefore see the cleared
                // state.
                this.activity.selectedScheme = "";
                this.activity.selectedDate = "";
                this.activity.winnerListData = new WinnerListData();  // Reset winner data
                this.activity.updateWinnerList(EmptyList.INSTANCE);  // Clear the list

                // Update background color of pressed button and reset other button's background
                view.setBackgroundColor(Color.RED);
                ((AppCompatButton) this.activity.findViewById(R.id.btnPreviousScheme)).setBackgroundColor(Color.GRAY);
                ((TextView) this.activity.findViewById(R.id.tvSpinWheel)).setText(this.activity.getString(R.string.spin_the_wheel));
                break;

            default:  // Previous scheme
                int defaultZero2 = WinnerListActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // "0" is the schemeType sent with the scheme-names request below. The date
                // selector is hidden, and its text is left as it was.
                this.activity.schemeType = "0";

                TextView tvSelectDate = (TextView) this.activity.findViewById(R.id.tvSelectDate);
                Intrinsics.checkNotNullExpressionValue(tvSelectDate, "tvSelectDate");
                MessageUtils.setVisible(tvSelectDate, false);  // Hide the date selector

                // Reset UI and fetch data based on the previous scheme
                CommonUtils.showProgress(this.activity);
                // These are the same two requests as in the current-scheme branch, now made with
                // schemeType "0".
                ApiClient.getService().getAreaOffices().enqueue(new WinnerListCallback(this.activity,0 ));
                CommonUtils.showProgress(this.activity);
                ApiClient.getService().getSchemeNames(this.activity.schemeType).enqueue(new WinnerListCallback(this.activity, 1));

                this.activity.selectedScheme = "";
                this.activity.selectedDate = "";
                this.activity.winnerListData = new WinnerListData();  // Reset winner data
                this.activity.updateWinnerList(EmptyList.INSTANCE);  // Clear the list

                // Update background color of pressed button and reset other button's background
                view.setBackgroundColor(Color.RED);
                ((AppCompatButton) this.activity.findViewById(R.id.btnCurrentScheme)).setBackgroundColor(Color.GRAY);
                ((TextView) this.activity.findViewById(R.id.tvSpinWheel)).setText(this.activity.getString(R.string.spin_the_wheel));
                break;
        }
    }
}
