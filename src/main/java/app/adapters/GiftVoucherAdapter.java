/*
 * Lists gift vouchers as selectable cards, dimming and disabling those whose total exceeds the
 * current balance. onBindViewHolder fills the name, price text and image, then colours the bottom
 * strip by comparing the position with selectedPosition. Each row gets a VoucherClickListener,
 * which updates selectedPosition and selectedHolder and passes the chosen voucher to listener. The
 * balance string is shared state read on every bind.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.enums.GiftVoucher;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class GiftVoucherAdapter extends RecyclerView.Adapter {
    public final Function1 listener;
    public List items;
    /**
     * Parsed with Double.parseDouble on every bind, so it must stay a numeric string; the default
     * 0 disables every voucher with a positive total.
     */
    public String balance = "0";
    /**
     * Holder last clicked, kept so the next click can reset its strip colour directly.
     */
    public VoucherHolder selectedHolder;
    /**
     * -1 means nothing is selected, so no row matches and every strip binds grey.
     */
    public int selectedPosition = -1;

    public GiftVoucherAdapter(Function1 listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift_voucher, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …t_voucher, parent, false)");
        return new VoucherHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VoucherHolder holder = (VoucherHolder) viewHolder;
        GiftVoucher product = (GiftVoucher) this.items.get(position);
        Intrinsics.checkNotNullParameter(product, "product");

        android.view.View itemView = holder.itemView;

        TextView nameView = (TextView) itemView.findViewById(R.id.tvVoucherName);
        nameView.setText(product.getProductName());

        TextView priceView = (TextView) itemView.findViewById(R.id.tvVoucherPrice);

        priceView.setText(itemView.getResources().getString(R.string.voucher_price, product.getAmount(), product.getTds()));

        Glide.with(itemView).load(product.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into((ImageView) itemView.findViewById(R.id.ivVoucherImage));

        // A null total leaves totalAmt null; such a voucher is not compared with the balance and
        // stays enabled.
        Double totalAmt = product.getTotalAmount() != null ? Double.parseDouble(product.getTotalAmount()) : null;
        // Example: a total of 500 with a balance of 300 gives 500 > 300, so the row is dimmed to
        // half alpha and disabled; a total equal to the balance stays enabled.
        if (totalAmt != null && totalAmt > Double.parseDouble(holder.adapter.balance))  {
            itemView.setAlpha(0.5f);
            itemView.setEnabled(false);
            itemView.setClickable(false);
        }
        else{
            // Both branches set all three properties because the holder may be reused from a row
            // that was disabled.
            itemView.setAlpha(1.0f);
            itemView.setEnabled(true);
            itemView.setClickable(true);
        }

        if (selectedPosition == position) {
            LinearLayout bottomLayout = (LinearLayout) itemView.findViewById(R.id.ll_Bottom);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.red_ques));
        }
        else{
            LinearLayout bottomLayout = (LinearLayout) itemView.findViewById(R.id.ll_Bottom);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.grey));
        }

        // Captures the bind-time position, which the click listener uses to read the item from
        // items.
        itemView.setOnClickListener(new VoucherClickListener(this, position, holder));

    }


}
