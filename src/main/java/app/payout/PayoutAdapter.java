/*
 * Backs a RecyclerView in one of two modes, fixed by the constructor used. Mode 0 takes a payout
 * list, a callback and a dialog, and shows each (title, amount) Pair as a button. Through
 * ActionClickListener, a click on that button passes the pair to the callback and then dismisses
 * the dialog. Mode 1 takes only a callback and shows GiftCategory entries with a name and a
 * Glide-loaded image. In mode 1 the list starts empty, so rows appear only after payouts is
 * reassigned, and the element type each mode casts to must match what payouts holds.
 */
package app.payout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseHolder;

import kotlin.jvm.functions.Function1;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.GiftCategory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import listeners.GiftCategoryClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PayoutAdapter extends RecyclerView.Adapter {
    public final int mode;
    public List payouts;
    public final Function1 onPayoutSelected;
    /**
     * Holds the DialogFragment in mode 0 and an empty ArrayList in mode 1.
     */
    public final Object dialog;

    /**
     * Mode 1: payouts starts as an empty list, so getItemCount returns 0 until the field is
     * replaced.
     */
    public PayoutAdapter(Function1 onPayoutSelected) {
        super();
        this.mode = 1;
        this.onPayoutSelected = onPayoutSelected;
        this.payouts = new ArrayList();
        this.dialog = new ArrayList();
    }

    public PayoutAdapter(List payouts, Function1 onPayoutSelected, DialogFragment dialog) {
        super();
        this.mode = 0;
        Intrinsics.checkNotNullParameter(payouts, "payouts");
        Intrinsics.checkNotNullParameter(onPayoutSelected, "onPayoutSelected");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.payouts = payouts;
        this.onPayoutSelected = onPayoutSelected;
        this.dialog = dialog;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0: {
                return this.payouts.size();
            }
            default: {
                return this.payouts.size();
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        // In mode 1, ids equal positions, so an item's id changes if the item moves; mode 0
        // returns -1, which is RecyclerView's NO_ID.
        switch (this.mode) {
            case 1: {
                return (long)position;
            }
            default: {
                return -1L;
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Mode 1 gives each position its own value; mode 0 always returns 0. onCreateViewHolder ignores viewType,
        // so this does not change which layout is inflated.
        switch (this.mode) {
            case 1: {
                return position;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payout, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new PayoutViewHolder(view);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_category, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "from(parent.context)\n   …_category, parent, false)");
                return new BaseHolder(v);            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                PayoutViewHolder holder2 = (PayoutViewHolder)holder;
                // Each element must be a Pair of two Strings; anything else fails the casts below.
                Pair pair = (Pair)payouts.get(position);
                String title = (String)pair.component1();
                String amount = (String)pair.component2();
                // For title Gold and amount 500, the button reads "Gold  |  Rs. 500", with two
                // spaces on each side of the bar.
                String str = title + "  |  Rs. " + amount;
                Button button = holder2.payoutButton;
                button.setText(str);
                // Each bind creates a new listener that captures this row's title and amount, so a
                // recycled button always reports the row it currently shows.
                button.setOnClickListener(new ActionClickListener(this, title, amount, 0));
                break;
            }
            default: {
                BaseHolder categoryHolder = (BaseHolder)holder;
                GiftCategory product = (GiftCategory) payouts.get(position);
                Intrinsics.checkNotNullParameter(product, "product");
                View v = categoryHolder.itemView;
                ((TextView) v.findViewById(R.id.tvGiftName)).setText(product.getCategoryName());
                String imgUrl = product.getImgUrl();
                // DiskCacheStrategy.NONE stops Glide from keeping these images on disk, so each
                // load goes back to the image URL.
                Glide.with(v).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) v.findViewById(R.id.ivGiftImage));

                // The position is fixed at bind time and passed, together with this adapter, to
                // GiftCategoryClickListener.
                GiftCategoryClickListener listener = new GiftCategoryClickListener(this, position, 2);
                holder.itemView.setOnClickListener(listener);
            }
        }
    }
}
