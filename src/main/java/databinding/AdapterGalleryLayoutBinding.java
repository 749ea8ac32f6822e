/*
 * The constructor only stores the five views it is given, unchecked. There is no getRoot, so
 * callers read root directly.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one adapter_gallery_layout row (DataListAdapter kind 0), looked up once.
 */
public final class AdapterGalleryLayoutBinding {
    public final LinearLayout root;
    public final ImageView ivFileIcon;
    public final LinearLayout llGallery;
    public final TextView tvDesc;
    public final TextView tvTitle;

    public AdapterGalleryLayoutBinding(LinearLayout root, ImageView ivFileIcon, LinearLayout llGallery, TextView tvDesc, TextView tvTitle) {
        this.root = root;
        this.ivFileIcon = ivFileIcon;
        this.llGallery = llGallery;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
