/*
 * One adapter class serves three reward lists, chosen by type when it is built: MotoXpert slab
 * rows (0), reward ranges (1), and scratch cards (any other value, 2 from the Function1
 * constructor). items holds the rows and is replaced through setItems. input holds what the
 * current mode compares rows against: text for slab matching, a numeric string for ranges, or the
 * screen callback for cards. onCreateViewHolder picks a layout and holder for each type, and each
 * holder keeps a reference back to this adapter. onBindViewHolder reads input through that
 * reference to decide which rows show the pointer and how each card looks.
 */
package app.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.DialogButtonListener;
import com.valbelix.loyaltylibrary.modal.MotoXpert;
import com.valbelix.loyaltylibrary.modal.RangeData;
import com.valbelix.loyaltylibrary.modal.ScratchCards;

import java.util.ArrayList;
import java.util.List;

import network.ResponseParser;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import ui.MessageUtils;

public final class RewardsAdapter extends RecyclerView.Adapter {
    // 0: MotoXpert slabs, 1: reward ranges, any other value: scratch cards
    public final int type;

    /**
     * Public, so callers can change it after construction. It is read as a String in modes 0 and
     * 1, and the Function1 constructor stores a callback in it.
     */
    public Object input;
    public List items;

    /**
     * Constructor for the slab (0) and range (1) lists; both start with an empty items list.
     */
    public RewardsAdapter(int i) {
        this.type = i;
        // Type 1 leaves input null, and bind treats that as no selected value, so no row shows the
        // pointer. Every other int starts with an empty input.
        if (i == 1) {
            this.items = new ArrayList();
        } else {
            this.items = new ArrayList();
            this.input = "";
        }
    }

    @Override
    public final int getItemCount() {
        // All three types count the same list, so the switch never changes the result.
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int i) {
        // In every mode the id equals the position.
        switch (this.type) {
            case 0:
                return i;
            case 1:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type; for example, position 3 gives 3. RecyclerView
        // recycles holders only within one type, so a holder is reused only for the same position.
        // onCreateViewHolder ignores this value and picks the layout from type.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Starts true, and each branch clears it under its own condition. In the range branch a
        // cleared flag means a value is present, not a mismatch.
        boolean matches = true;
        switch (this.type) {
            case 0:
                MotoXpertViewHolder motoXpertViewHolder = (MotoXpertViewHolder) holder;
                // A null row sets all four texts to null and hides the pointer.
                MotoXpert motoXpert = (MotoXpert) this.items.get(i);
                View xpertView = motoXpertViewHolder.itemView;
                ((AppCompatTextView) xpertView.findViewById(R.id.tvSlab)).setText(motoXpert != null ? motoXpert.getSlab() : null);
                ((AppCompatTextView) xpertView.findViewById(R.id.tvTarget)).setText(motoXpert != null ? motoXpert.getTarget() : null);
                ((AppCompatTextView) xpertView.findViewById(R.id.tvAchievement)).setText(motoXpert != null ? motoXpert.getAchievement() : null);
                ((AppCompatTextView) xpertView.findViewById(R.id.tvBalance)).setText(motoXpert != null ? motoXpert.getBalance() : null);
                if (motoXpert != null) {
                    String slab = motoXpert.getSlab();
                    // The pointer is hidden when the slab is null or does not contain
                    // input. A matching row shows the pointer again.
                    if (slab == null || !StringsKt.contains(slab, (String) motoXpertViewHolder.adapter.input, false)) {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                // INVISIBLE, not GONE, so the pointer keeps its space and rows keep the same
                // layout whether or not it shows.
                if (!matches) {
                    ((ImageView) xpertView.findViewById(R.id.ivPointer)).setVisibility(View.INVISIBLE);
                    return;
                }
                ((ImageView) xpertView.findViewById(R.id.ivPointer)).setVisibility(View.VISIBLE);
                return;
            case 1:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                RangeData rangeData = (RangeData) this.items.get(i);
                String selected = (String) bindingViewHolder.adapter.input;
                // Here matches ends false exactly when input is a non-empty string, so a null or
                // empty input hides the pointer on every row.
                if (selected != null && selected.length() != 0) {
                    matches = false;
                }
                View rangeView = bindingViewHolder.itemView;
                if (!matches) {
                    String lowerInput = (String) bindingViewHolder.adapter.input;
                    // input is parsed as a long and the row matches when lowerLimit <= input <=
                    // upperLimit. For example, "150" with limits 100 and 200 shows the pointer.
                    // Non-numeric input throws NumberFormatException, and both limits must be
                    // non-null.
                    long lowerCheck = Long.parseLong(lowerInput);
                    Long lowerLimit = rangeData.getLowerLimit();
                    if (lowerCheck >= lowerLimit.longValue()) {
                        String upperInput = (String) bindingViewHolder.adapter.input;
                        long upperCheck = Long.parseLong(upperInput);
                        Long upperLimit = rangeData.getUpperLimit();
                        // Within both limits the pointer is shown and tvRange and tvRewards take
                        // the row's colour, which must be a string Color.parseColor accepts, such
                        // as "#FF8800".
                        if (upperCheck <= upperLimit.longValue()) {
                            ((ImageView) rangeView.findViewById(R.id.ivPointer)).setVisibility(View.VISIBLE);
                            ((AppCompatTextView) rangeView.findViewById(R.id.tvRange)).setBackgroundColor(Color.parseColor(rangeData.getColor()));
                            ((AppCompatTextView) rangeView.findViewById(R.id.tvRewards)).setBackgroundColor(Color.parseColor(rangeData.getColor()));
                        } else {
                            ((ImageView) rangeView.findViewById(R.id.ivPointer)).setVisibility(View.GONE);
                        }
                    } else {
                        ((ImageView) rangeView.findViewById(R.id.ivPointer)).setVisibility(View.GONE);
                    }
                } else {
                    ((ImageView) rangeView.findViewById(R.id.ivPointer)).setVisibility(View.GONE);
                }
                ((AppCompatTextView) rangeView.findViewById(R.id.tvRange)).setText(rangeData.getRange());
                ((AppCompatTextView) rangeView.findViewById(R.id.tvRewards)).setText(rangeData.getRewards());
                // The range and rewards text is set on every range row, whether it matched or not.
                return;
            default:
                ItemHolder itemHolder = (ItemHolder) holder;
                ScratchCards scratchCards = (ScratchCards) this.items.get(i);
                View cardView = itemHolder.itemView;
                // Cards whose isScratched equals "false" show the unscratched background
                // and become clickable. The listener is built from the holder's adapter, 8 and the
                // card.
                if (StringsKt.equals(scratchCards.isScratched(), "false", false)) {
                    ((LinearLayout) cardView.findViewById(R.id.llScratchCard)).setBackground(cardView.getResources().getDrawable(R.drawable.scratch_card));
                    cardView.setOnClickListener(new DialogButtonListener(itemHolder.owner, 8, scratchCards));
                } else {
                    // Scratched cards drop any click listener left by a recycled unscratched card
                    // and clear its scratch_card background.
                    cardView.setOnClickListener(null);
                    ((LinearLayout) cardView.findViewById(R.id.llScratchCard)).setBackground(null);
                    String reward = scratchCards.getReward();
                    // Rewards containing "Better Luck Next Time" hide
                    // tvYouWon and show the reward text as is. Other rewards show the you_won
                    // label and the rs string joined with the reward.
                    if (reward == null || !StringsKt.contains(reward, "Better Luck Next Time", false)) {
                        matches = false;
                    }
                    if (matches) {
                        TextView textView = (TextView) cardView.findViewById(R.id.tvYouWon);
                        MessageUtils.setVisible(textView, false);
                        ((TextView) cardView.findViewById(R.id.tvPoints)).setText(scratchCards.getReward());
                    } else {
                        MessageUtils.setVisible(cardView.findViewById(R.id.tvYouWon), true);
                        ((TextView) cardView.findViewById(R.id.tvYouWon)).setText(cardView.getContext().getString(R.string.you_won));
                        ((TextView) cardView.findViewById(R.id.tvPoints)).setText(ResponseParser.concat(cardView.getContext().getString(R.string.rs), scratchCards.getReward()));
                    }
                    // Each scratched card loads ic_gift_won into image_reward through Glide, with
                    // every disk cache strategy enabled and the same drawable as fallback.
                    Glide.with(cardView.getContext()).load(R.drawable.ic_gift_won).fallback(R.drawable.ic_gift_won).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) cardView.findViewById(R.id.image_reward));
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The layout follows type, not the view type i. Each holder receives this adapter so
        // binding can reach input.
        switch (this.type) {
            case 0:
                View xpertItem = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.moto_xpert_item, recyclerView, false);
                return new MotoXpertViewHolder(this, xpertItem);
            case 1:
                View rangeItem = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_range_rewards, recyclerView, false);
                return new BindingViewHolder(this, rangeItem);
            default:
                View rewardItem = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_your_rewards, recyclerView, false);
                return new ItemHolder(this, rewardItem);
        }
    }

    /**
     * Stores the given list object itself, with no copy and no notify call; every type stores it
     * the same way.
     */
    public final void setItems(List list) {
        switch (this.type) {
            case 0:
                this.items = list;
                return;
            case 1:
                this.items = list;
                return;
            default:
                this.items = list;
                return;
        }
    }

    /**
     * Scratch card constructor. Type 2 falls into the default branches, and input holds the screen's card-tap callback
     * rather than a String.
     */
    public RewardsAdapter(Function1 screen) {
        this.type = 2;
        this.input = screen;
        // Scratch card mode starts with an empty items list until setItems supplies cards.
        this.items = new ArrayList();
    }
}
