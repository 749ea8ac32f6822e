package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomerViewHolder extends RecyclerView.ViewHolder {
    public final CustomerBinding binding;

    public CustomerViewHolder(CustomerBinding binding) {
        // binding.root must be a LinearLayout, or this cast throws.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
