package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps its GiftVoucherAdapter so binding can read balance through holder.adapter.
 */
public final class VoucherHolder extends RecyclerView.ViewHolder {

    public final GiftVoucherAdapter adapter;

    /**
     * @param adapter  The parent adapter
     * @param itemView The inflated view for each item
     */
    public VoucherHolder(GiftVoucherAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
