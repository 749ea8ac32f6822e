package app.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.valbelix.heroupi.R;

/**
 * Moves the selection highlight. The previous row's bottom bar turns grey, this row's turns
 * red_ques, and then the tapped item goes to the adapter's listener.
 */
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
        e4.a_2.f(this.adapter, "this$0");
        e4.a_2.f(this.holder, "$holder");

        // Null before the first tap, so no earlier row is reset then.
        VoucherHolder prevHolder = this.adapter.selectedHolder;
        if (prevHolder != null) {
            View prevView = prevHolder.a;
            LinearLayout prevLayout = (LinearLayout) prevView.findViewById(R.id.ll_Bottom);
            prevLayout.setBackgroundColor(v.c_2.b(prevView.getContext(), R.color.grey));
        }

        this.adapter.selectedPosition = this.position;
        this.adapter.selectedHolder = this.holder;

        View currentView = this.holder.a;
        LinearLayout currentLayout = (LinearLayout) currentView.findViewById(R.id.ll_Bottom);
        currentLayout.setBackgroundColor(v.c_2.b(currentView.getContext(), R.color.red_ques));

        // The position was fixed at bind time; the item is read from the list as it stands at
        // click time.
        Object item = this.adapter.items.get(this.position);
        this.adapter.listener.invoke(item);
    }


}
