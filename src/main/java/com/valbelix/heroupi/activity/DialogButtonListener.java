/*
 * One click listener class serves nine unrelated buttons. The action code picks the branch and
 * fixes how owner and payload are cast, so a listener built with mismatched objects throws
 * ClassCastException on click. The branches start voucher redemption, open or close a navigation
 * submenu, launch or restart activities, close dialogs, reset a city search list and pass adapter
 * item clicks to their listeners.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.app.Dialog;

import app.adapters.FeedbackAdapter;
import app.adapters.NotificationAdapter;
import app.adapters.RewardsAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.dialogs.CitySearchAdapter;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Feedback;
import com.valbelix.loyaltylibrary.modal.Notification;
import com.valbelix.loyaltylibrary.modal.ScratchCards;
import com.valbelix.loyaltylibrary.modal.enums.GiftVoucher;

import io.paperdb.Paper;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class DialogButtonListener implements View.OnClickListener {

  public final int action;
  /**
   * Owner type by action: 0 GiftVouchersActivity, 1 header LinearLayout, 2 NewHomeActivity, 3 and
   * 5 Dialog, 4 CitySearchAdapter, 6 NotificationAdapter, 7 FeedbackAdapter, any other value
   * RewardsAdapter.
   */
  public final Object owner;
  public final Object payload;

  public DialogButtonListener(Object owner, int action, Object payload) {
    this.action = action;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        GiftVouchersActivity activity = (GiftVouchersActivity) owner;
        AlertDialog dialog = (AlertDialog) payload;
        GiftVoucher selectedGiftVoucher = activity.getSelectedVoucher();
        // The voucher is written under "selectedVoucher" only when one is selected, but the
        // redemption screen starts either way, so with no selection the key keeps whatever was
        // last written.
        if (selectedGiftVoucher != null) {
          Paper.book().write("selectedVoucher", selectedGiftVoucher);
        }
        // Apply the default intent setup before launching the redemption screen
        Function1 intentSetup = ShowVoucherDialogLambda.INSTANCE;
        Intent intent = new Intent(activity, VoucherRedemptionActivity.class);
        intentSetup.invoke(intent);
        // A negative request code makes startActivityForResult act like startActivity, so no
        // result comes back to this activity.
        activity.startActivityForResult(intent, -1, null);
        dialog.dismiss();
        return;
      }
      case 1: {
        LinearLayout headerView = (LinearLayout) owner;
        NewHomeActivity activity = (NewHomeActivity) payload;

        // Referral, payment status and dealer info are shown or hidden together, with the chevron
        // icon flipped to match, so they act as one submenu.
        if (headerView.findViewById(R.id.menu_referral).getVisibility() == View.VISIBLE) {
          ((ImageView) headerView.findViewById(R.id.iv_menu_vech)).setImageDrawable(activity.getResources().getDrawable(R.drawable.chevron_down));
          headerView.findViewById(R.id.menu_referral).setVisibility(View.GONE);
          headerView.findViewById(R.id.menu_payment_status).setVisibility(View.GONE);
          headerView.findViewById(R.id.menu_dealerInfo).setVisibility(View.GONE);
        } else if (activity.findViewById(R.id.menu_referral).getVisibility() == View.GONE) {
          ((ImageView) headerView.findViewById(R.id.iv_menu_vech)).setImageDrawable(activity.getResources().getDrawable(R.drawable.chevron_up));
          headerView.findViewById(R.id.menu_referral).setVisibility(View.VISIBLE);
          headerView.findViewById(R.id.menu_payment_status).setVisibility(View.VISIBLE);
          headerView.findViewById(R.id.menu_dealerInfo).setVisibility(View.VISIBLE);
        }
        return;
      }
      case 2: {
        NewHomeActivity activity = (NewHomeActivity) owner;
        Intent activityIntent = (Intent) payload;
        activity.startActivity(activityIntent);
        return;
      }
      case 3: {
        Dialog dialog = (Dialog) owner;
        Activity activity = (QuizActivity) payload;
        dialog.dismiss();
        activity.finish();
        return;
      }
      case 4: {
        CitySearchAdapter cityAdapter = (CitySearchAdapter) owner;
        UpdateInsuranceActivity activity = (UpdateInsuranceActivity) payload;
        ArrayList originalItems = cityAdapter.originalItems;
        // The shown list is set to the same object as the full original list, so showDropDown
        // offers every city again instead of the last filtered subset.
        cityAdapter.displayItems = originalItems;
        ((AppCompatAutoCompleteTextView) activity.findViewById(R.id.acTvCities)).showDropDown();
        ((AppCompatAutoCompleteTextView) activity.findViewById(R.id.acTvCities)).requestFocus();
        return;
      }
      case 5: {
        Dialog dialog = (Dialog) owner;
        Activity activityFinishListener = (Activity) payload;
        dialog.dismiss();
        Intent intent = new Intent(activityFinishListener, NewHomeActivity.class);
        // Adding the flags equals OR-ing them because they are separate bits; together they start
        // NewHomeActivity in a fresh task and clear the existing back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            + Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityFinishListener.startActivity(intent);
        return;
      }
      case 6: {
        NotificationAdapter adapter = (NotificationAdapter) owner;
        Notification notification = (Notification) payload;
        // Only a notification whose image is non-empty and not the literal text "null" reaches the
        // listener, with mode set to 1 first; other clicks do nothing.
        if (notification.getImage() != null
            && !notification.getImage().isEmpty()
            && !notification.getImage().equalsIgnoreCase("null")) {
          notification.setMode(1);
          adapter.listener.onNotificationClick(notification);
        }
        return;
      }
      case 7: {
        FeedbackAdapter adapter = (FeedbackAdapter) owner;
        Feedback feedback = (Feedback) payload;
        // The listener gets a Pair of the clicked feedback and the tag "view".
        Pair pair = new Pair(feedback, "view");
        adapter.listener.invoke(pair);
        return;
      }
      default: {
        RewardsAdapter adapter = (RewardsAdapter) owner;
        ScratchCards scratchCards = (ScratchCards) payload;
        ((Function1) adapter.input).invoke(scratchCards);
        return;
      }
    }
  }
}
