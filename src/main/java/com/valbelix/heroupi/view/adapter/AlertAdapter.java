package com.valbelix.heroupi.view.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Notification;

import app.ui.main.fragment.AlertsFragment;

import java.util.List;

/**
 * Adapter class to display the notifications received
 */


public class AlertAdapter extends BaseAdapter {
    public final Context context;
    public List<Notification> notifications;
    public final NotificationListener listener;

    public AlertAdapter(Context context, List<Notification> notifications, NotificationListener listener) {
        this.notifications = notifications;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return notifications.size();
    }

    @Override
    public Object getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled by the ListView. The holder is kept in the view's tag so a reused row
        // skips inflation and view lookups. Because of this, every property set below must be set
        // on every path, or a reused row keeps the last row's values.
        if (convertView == null) {
            // Create a new view and its holder
            convertView = LayoutInflater.from(context).inflate(R.layout.notification_single_view,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Get the item
        final Notification notification = notifications.get(position);
        holder.tvMessage.setText(notification.getMessage());
        holder.tvDate.setText(notification.getTenantUid());

        // The image shows only when the value is non-null, non-empty and not the literal text
        // "null" in any case. Otherwise it is GONE, so the row reserves no space for it.
        if (notification.getImage() != null && !notification.getImage().isEmpty() &&
                !notification.getImage().equalsIgnoreCase("null")) {
            Glide.with(context).load(notification.getImage())
                    .placeholder(R.drawable.profile_image)
                    .into(holder.ivImage);
            holder.ivImage.setVisibility(View.VISIBLE);
        } else {
            holder.ivImage.setVisibility(View.GONE);
        }
        // Final copy captured by the row click listener below.
        final ViewHolder boundHolder = holder;
        // Status 0 means unseen: red-tinted background with white text. Both branches set the
        // background and both text colours so a recycled row never keeps the other style.
        if (notification.getStatus() == 0) {
            // Not seen by user before, mark it as read on click
            Drawable pushNotificationColor = context.getResources().getDrawable(R.drawable.round_rectangle);
            pushNotificationColor.setColorFilter(context.getResources().getColor(R.color.red_300), PorterDuff.Mode.SRC_ATOP);
            boundHolder.llNotification.setBackground(pushNotificationColor);

            boundHolder.tvMessage.setTextColor(context.getResources().getColor(R.color.colorWhite));
            boundHolder.tvDate.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            // Notification is already seen
            Drawable pushNotificationColor = context.getResources().getDrawable(R.drawable.round_rectangle);
            boundHolder.llNotification.setBackground(pushNotificationColor);

            boundHolder.tvMessage.setTextColor(context.getResources().getColor(R.color.text));
            boundHolder.tvDate.setTextColor(context.getResources().getColor(R.color.text));
        }

        // The listener captures position and reads the list again at click time. The row is
        // restyled as read on every click while a listener is set, whether or not it was unread.
        boundHolder.llNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (notifications.get(position).getStatus() == 0) {
                        final Notification notificationToUpdate = notifications.get(position);
                        // Mode 0 tells the handler the row was tapped. The image click below sends
                        // mode 1. The cast requires the listener to also be an
                        // AlertsFragment.NotificationHandler, or it throws ClassCastException.
                        notificationToUpdate.setMode(0);
                        ((AlertsFragment.NotificationHandler) listener).onNotificationSelected(notificationToUpdate);
                    }

                    Drawable pushNotificationColor = context.getResources().getDrawable(R.drawable.round_rectangle);
                    boundHolder.llNotification.setBackground(pushNotificationColor);

                    boundHolder.tvMessage.setTextColor(context.getResources().getColor(R.color.text));
                    boundHolder.tvDate.setTextColor(context.getResources().getColor(R.color.text));
                }
            }
        });

        // Image taps forward the notification with mode 1 only when it has an image, using the
        // same three checks as above. Read status is not checked.
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Notification notificationToUpdate = notifications.get(position);
                if (notificationToUpdate.getImage() != null &&
                        !notificationToUpdate.getImage().isEmpty() &&
                        !notificationToUpdate.getImage().equalsIgnoreCase("null")) {
                    notificationToUpdate.setMode(1);
                    ((AlertsFragment.NotificationHandler) listener).onNotificationSelected(notificationToUpdate);
                }
            }
        });
        return convertView;
    }

    /**
     * This interface declares nothing. Callers must pass an object that also implements
     * AlertsFragment.NotificationHandler, since both click handlers cast to it.
     */
    public interface NotificationListener {
    }

    public class ViewHolder {

        @BindView(R.id.notificationDesc)
        public TextView tvMessage;

        @BindView(R.id.notificationImage)
        public ImageView ivImage;

        @BindView(R.id.notificationDate)
        public TextView tvDate;

        @BindView(R.id.notificationLayout)
        public LinearLayout llNotification;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
