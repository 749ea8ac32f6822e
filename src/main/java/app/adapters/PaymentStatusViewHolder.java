package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.g1_2;

import shared.RowBinding;

/**
 * binding.root must be a LinearLayout, or the cast throws ClassCastException.
 */
public final class PaymentStatusViewHolder extends g1_2 {
    public final RowBinding binding;

    public PaymentStatusViewHolder(RowBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
