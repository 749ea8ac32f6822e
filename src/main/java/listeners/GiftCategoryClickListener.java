package listeners;

import android.view.View;

import app.payout.PayoutAdapter;

/**
 * A tap on a gift category row (PayoutAdapter mode 1, kind 2): hands the category at the row's
 * position to the adapter's onPayoutSelected.
 */
public final class GiftCategoryClickListener implements View.OnClickListener {
    public final PayoutAdapter adapter;
    public final int position;
    public final int kind;

    public GiftCategoryClickListener(PayoutAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onPayoutSelected.invoke(this.adapter.payouts.get(this.position));
    }
}
