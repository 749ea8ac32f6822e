/*
 * Row holder for the payment status list; it keeps the RowBinding of looked-up child views and
 * uses the binding's LinearLayout root as its item view.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import shared.RowBinding;

public final class PaymentStatusViewHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;

    public PaymentStatusViewHolder(RowBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
