/*
 * Handles clicks for two kinds of list row, chosen by kind. Kind 0 is a payout button from
 * PayoutAdapter: the click passes the chosen title and amount to the adapter's callback and closes
 * its dialog. Any other kind is a notification row from NotificationAdapter. owner, item and extra
 * hold the adapter, the row's data and a third value, and each branch casts them to the types it
 * expects, so the values passed in must match the kind.
 */
package app.payout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;

import app.adapters.NotificationAdapter;
import app.adapters.NotificationBindingHolder;

import databinding.NotificationSingleViewBinding;

import app.ui.ItemClickHandler;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Notification;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;

    /**
     * The argument order differs from the field order: kind comes last.
     */
    public ActionClickListener(Object owner, Object item, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                // Only an adapter made with the three-argument constructor holds a DialogFragment in dialog;
                // the other constructor stores an ArrayList there, so the cast below would fail.
                PayoutAdapter adapter = (PayoutAdapter)owner;
                String title = (String)item;
                String amount = (String)extra;
                // Each check throws if its value is null, before the callback runs.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                Intrinsics.checkNotNullParameter(amount, "$amount");
                Pair payoutPair = new Pair(title, amount);
                // The callback gets the (title, amount) pair before the dialog is dismissed.
                Function1 onPayoutSelected = adapter.onPayoutSelected;
                onPayoutSelected.invoke(payoutPair);
                ((DialogFragment)adapter.dialog).dismiss();
                break;
            }
            default: {
                NotificationAdapter adapter = (NotificationAdapter)owner;
                Notification notification = (Notification)item;
                NotificationBindingHolder holder = (NotificationBindingHolder)extra;
                ItemClickHandler listener = adapter.listener;
                // With no listener set, the click does nothing, not even the restyling below.
                if (listener != null) {
                    // Only a notification with status 0 is switched to mode 0 and reported; other
                    // notifications are only restyled.
                    if (notification.getStatus() == 0) {
                        notification.setMode(0);
                        listener.onNotificationClick(notification);
                    }
                    Context context = adapter.context;

                    // Sets the round_rectangle background and the R.color.text colour on both
                    // texts after every click with a listener present, whatever the notification's
                    // status.
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.round_rectangle);
                    holder.binding.container.setBackground(drawable);
                    NotificationSingleViewBinding binding = holder.binding;
                    binding.messageText.setTextColor(ContextCompat.getColor(context, R.color.text));
                    binding.tenantText.setTextColor(ContextCompat.getColor(context, R.color.text));
                }
            }
        }
    }
}
