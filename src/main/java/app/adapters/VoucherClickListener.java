/*
 * Handles a tap on a gift-voucher row: it resets the strip of the previously selected row to grey,
 * records this row as selected, colours its strip red_ques and passes the voucher at the stored
 * position to the adapter's listener.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.valbelix.heroupi.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherClickListener implements View.OnClickListener {

    public final GiftVoucherAdapter adapter;
    public final int position;
    public final VoucherHolder holder;

    public VoucherClickListener(GiftVoucherAdapter adapter, int position, VoucherHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.holder, "$holder");

        VoucherHolder prevHolder = this.adapter.selectedHolder;
        // There is no previous holder on the first tap, so there is nothing to reset.
        if (prevHolder != null) {
            View prevView = prevHolder.itemView;
            LinearLayout prevLayout = (LinearLayout) prevView.findViewById(R.id.ll_Bottom);
            prevLayout.setBackgroundColor(ContextCompat.getColor(prevView.getContext(), R.color.grey));
        }

        // Stored so that later binds colour this position, even after its holder is reused.
        this.adapter.selectedPosition = this.position;
        this.adapter.selectedHolder = this.holder;

        View currentView = this.holder.itemView;
        LinearLayout currentLayout = (LinearLayout) currentView.findViewById(R.id.ll_Bottom);
        currentLayout.setBackgroundColor(ContextCompat.getColor(currentView.getContext(), R.color.red_ques));

        Object item = this.adapter.items.get(this.position);
        this.adapter.listener.invoke(item);
    }


}
