/*
 * Binds the four view fields of AlertAdapter.ViewHolder to the views of one inflated notification
 * row, and nulls them again on unbind. The holder's fields stay null until this constructor has
 * run, so it must finish before any of them is read.
 */
package com.valbelix.heroupi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class AlertAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AlertAdapter.ViewHolder target;

    /**
     * Each lookup goes through findRequiredView, which throws if the row has no view with that id,
     * and then castView, which throws if the view is not of the field's type; the quoted field
     * name is used only in those error messages.
     */
    public AlertAdapter$ViewHolder_ViewBinding(AlertAdapter.ViewHolder holder, View view) {
        this.target = holder;
        holder.tvMessage = Utils.castView(Utils.findRequiredView(view, R.id.notificationDesc, "field 'tvMessage'"), R.id.notificationDesc, "field 'tvMessage'", TextView.class);
        holder.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.notificationImage, "field 'ivImage'"), R.id.notificationImage, "field 'ivImage'", ImageView.class);
        holder.tvDate = Utils.castView(Utils.findRequiredView(view, R.id.notificationDate, "field 'tvDate'"), R.id.notificationDate, "field 'tvDate'", TextView.class);
        holder.llNotification = Utils.castView(Utils.findRequiredView(view, R.id.notificationLayout, "field 'llNotification'"), R.id.notificationLayout, "field 'llNotification'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the holder's view fields
        // can still be cleared after the link is dropped.
        AlertAdapter.ViewHolder target = this.target;
        this.target = null;
        target.tvMessage = null;
        target.ivImage = null;
        target.tvDate = null;
        target.llNotification = null;
    }
}
