/*
 * Supplies Notification rows to a list view through BaseAdapter, with the position used as the
 * item ID. getView reuses a passed-in row and reads its NotificationBindingHolder from the tag. If
 * no row is passed in, it inflates notification_single_view, checks that the required child views
 * exist, builds the binding and stores the holder as the tag. Each bind then sets the message and
 * tenant text, loads or hides the image, colours the row by status, and attaches click listeners.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.payout.ActionClickListener;

import com.bumptech.glide.Glide;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.DialogButtonListener;
import com.valbelix.loyaltylibrary.modal.Notification;

import app.ui.ItemClickHandler;

import java.util.List;

public final class NotificationAdapter extends BaseAdapter {
    public static final int viewType = 0;
    public final Context context;
    public final List notifications;
    public final ItemClickHandler listener;

    public NotificationAdapter(FragmentActivity activity, List list, ItemClickHandler clickHandler) {
        this.context = activity;
        this.notifications = list;
        this.listener = clickHandler;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return notifications.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return notifications.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        NotificationBindingHolder holder;
        Context acontext = this.context;
        int colorRes;
        // The label lets a successful build break out of the block and skip the exception that
        // follows the nested checks.
        inflated:
        if (view == null) {
            View inflate = LayoutInflater.from(acontext).inflate(R.layout.notification_single_view, viewGroup, false);
            // viewId is updated before each lookup so that the exception can name whichever view
            // was missing.
            int viewId = R.id.notificationDate;
            TextView notificationDate = (TextView) inflate.findViewById(viewId);
            if (notificationDate != null) {
                viewId = R.id.notificationDesc;
                TextView notificationDesc = (TextView) inflate.findViewById(viewId);
                if (notificationDesc != null) {
                    viewId = R.id.notificationImage;
                    ImageView notificationImage = (ImageView) inflate.findViewById(viewId);
                    if (notificationImage != null) {
                        LinearLayout row = (LinearLayout) inflate;
                        // The same LinearLayout is passed as both the first and the last argument.
                        databinding.NotificationSingleViewBinding binding = new databinding.NotificationSingleViewBinding(row, notificationDate, notificationDesc, notificationImage, row);
                        NotificationBindingHolder newHolder = new NotificationBindingHolder(binding);
                        view = (LinearLayout) inflate;
                        // Storing the holder as the tag is what lets the else branch below recover
                        // it when this row is reused.
                        view.setTag(newHolder);
                        holder = newHolder;
                        break inflated;
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // This assumes the reused row was created by this method. A view with any other tag
            // type throws ClassCastException here.
            holder = (NotificationBindingHolder) view.getTag();
        }
        Notification aNotification = (Notification) this.notifications.get(position);
        holder.binding.messageText.setText(aNotification.getMessage());
        databinding.NotificationSingleViewBinding binding = holder.binding;
        binding.tenantText.setText(aNotification.getTenantUid());

        // Visibility is set on every bind because rows are reused. It is VISIBLE when an image
        // is present, and GONE for a null or empty value or the literal text "null" in any
        // case.
        int visibility = View.VISIBLE;
        if (aNotification.getImage() == null || aNotification.getImage().isEmpty() || aNotification.getImage().equalsIgnoreCase("null")) {
            visibility = View.GONE;
        } else {
            Glide.with(acontext).load(aNotification.getImage()).placeholder(R.drawable.profile_image).into(binding.image);
        }
        binding.image.setVisibility(visibility);
        // Status 0 tints the shape with red_300 and uses white text, and any other status uses the
        // plain shape and the text colour. If the drawable is null, the background is left as it
        // was, which on a reused row means the previous notification's background.
        Drawable shape = ContextCompat.getDrawable(acontext, R.drawable.round_rectangle);
        if (aNotification.getStatus() == 0) {
            if (shape != null) {
                shape.setColorFilter(
                        ContextCompat.getColor(acontext, R.color.red_300), PorterDuff.Mode.SRC_ATOP);
                binding.container.setBackground(shape);
            }
            colorRes = R.color.colorWhite;
        } else {
            if (shape != null) {
                binding.container.setBackground(shape);
            }
            colorRes = R.color.text;
        }

        int textColor = ContextCompat.getColor(acontext, colorRes);
        binding.messageText.setTextColor(textColor);
        binding.tenantText.setTextColor(ContextCompat.getColor(acontext, colorRes));

        // Listeners are replaced on every bind so that a reused row acts on its current
        // notification. The row gets the holder and the code 1, and the image gets the code 6.
        binding.container.setOnClickListener(new ActionClickListener(this, aNotification, holder, 1));
        binding.image.setOnClickListener(new DialogButtonListener(this, 6, aNotification));
        return view;
    }
}
