package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomerViewHolder extends RecyclerView.ViewHolder {
    public final android.support.v4.media.b_2 binding;

    public CustomerViewHolder(android.support.v4.media.b_2 b2) {
        // b2.a must be a LinearLayout, or this cast throws.
        super((LinearLayout) b2.a);
        this.binding = b2;
    }
}
