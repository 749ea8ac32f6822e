/*
 * Binds the title, description and icon fields of GalleryAdapter.ViewHolder to the views of one
 * gallery row, and clears them on unbind. The icon field comes from the view with id ivFileIcon,
 * whose name differs from the field's.
 */
package com.valbelix.heroupi.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GalleryAdapter.ViewHolder target;

    public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter.ViewHolder holder, View view) {
        this.target = holder;
        holder.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.tvDesc = Utils.castView(Utils.findRequiredView(view, R.id.tvDesc, "field 'tvDesc'"), R.id.tvDesc, "field 'tvDesc'", TextView.class);
        holder.fileIcon = Utils.castView(Utils.findRequiredView(view, R.id.ivFileIcon, "field 'fileIcon'"), R.id.ivFileIcon, "field 'fileIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        GalleryAdapter.ViewHolder holder = this.target;
        // Throws on a second unbind instead of passing silently, because the first call already
        // set target to null.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        holder.tvTitle = null;
        holder.tvDesc = null;
        holder.fileIcon = null;
    }
}
