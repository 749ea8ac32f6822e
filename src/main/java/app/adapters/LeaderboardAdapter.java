/*
 * Binds a list of AllLubricantData leaderboard rows into RecyclerView item views. getItemCount
 * follows the size of the public items list. getItemViewType returns 0 at position 10 and itemType
 * (1) at every other position. onCreateViewHolder inflates a heading layout for 0 and the
 * leaderboard row layout otherwise, wrapping both in SpinnerHolder. onBindViewHolder fills only
 * rows of itemType, writing rank, tier badge, names, point panels, phone number and a remote photo
 * into the row's child views.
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
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.util.CircularImageView;
import com.valbelix.loyaltylibrary.modal.AllLubricantData;

import java.util.ArrayList;
import java.util.List;


public final class LeaderboardAdapter extends RecyclerView.Adapter {
    /**
     * Backing rows, public so callers can fill or replace them; nothing in this class calls a
     * notify method after a change.
     */
    public List<AllLubricantData> items = new ArrayList<>();

    /**
     * View type for data rows, fixed at 1 by the constructor and compared with each holder's type
     * in onBindViewHolder.
     */
    public final int itemType;

    public LeaderboardAdapter() {
        this.itemType = 1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        if (i == 10) {
            return 0;
        }
        return this.itemType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Heading holders (type 0) skip all binding and keep whatever the heading layout inflated
        // with.
        if (holder.getItemViewType() == this.itemType) {
            SpinnerHolder spinnerHolder = (SpinnerHolder) holder;
            AllLubricantData data = (AllLubricantData) this.items.get(i);
            String rank = data.getRank();
            // Stays 1 while rank is null or empty, and in that case the stored rating is shown
            // unchanged.
            int rankMissing = 1;
            if (rank != null && rank.length() != 0) {
                rankMissing = 0;
            }
            if (rankMissing == 0) {
                String rankText = data.getRank();
                // A non-empty rank overwrites rating with its parsed value, so "3" becomes 3. A
                // rank that is not a whole number makes Long.parseLong throw
                // NumberFormatException.
                data.setRating(Long.parseLong(rankText));
            }
            View view = spinnerHolder.itemView;
            ((TextView) view.findViewById(R.id.ivRank)).setText(String.valueOf(data.getRating()));
            ((TextView) view.findViewById(R.id.ivRank)).setVisibility(View.VISIBLE);
            // The layout position: the pre-layout position, or the current one when there is none.
            int position = spinnerHolder.getLayoutPosition();
            // The rank badge is only shown for the first positions
            if (position > 10L) {
                ((TextView) view.findViewById(R.id.ivRank)).setVisibility(View.GONE);
            }
            // The pending Glide load, the image and the label are cleared first because the holder
            // may be a recycled view that still shows another row's badge.
            Glide.with(view.getContext()).clear((ImageView) view.findViewById(R.id.ivCategory));
            ((ImageView) view.findViewById(R.id.ivCategory)).setImageDrawable(null);
            ((TextView) view.findViewById(R.id.tvCategory)).setText("");
            String category = data.getCategory();
            if (category != null) {
                // Single-letter strings hash to their character code: "D" 68, "G" 71, "P" 80, "S"
                // 83. The equals call still confirms each match. Any other category, or null,
                // leaves ivCategory and tvCategory cleared.
                switch (category.hashCode()) {
                    case 68:
                        if (category.equals("D")) {
                            Glide.with(view.getContext()).load(view.getContext().getDrawable(R.drawable.diamond_hd)).into((ImageView) view.findViewById(R.id.ivCategory));
                            ((TextView) view.findViewById(R.id.tvCategory)).setText(view.getContext().getString(R.string.lbl_diamond));
                            break;
                        }
                        // The hash matched but the text did not, so the badge stays cleared.
                        break;
                    case 71:
                        if (category.equals("G")) {
                            Glide.with(view.getContext()).load(view.getContext().getDrawable(R.drawable.gold_hd)).into((ImageView) view.findViewById(R.id.ivCategory));
                            ((TextView) view.findViewById(R.id.tvCategory)).setText(view.getContext().getString(R.string.lbl_gold));
                            break;
                        }
                        break;
                    case 80:
                        if (category.equals("P")) {
                            Glide.with(view.getContext()).load(view.getContext().getDrawable(R.drawable.platinum_hd)).into((ImageView) view.findViewById(R.id.ivCategory));
                            ((TextView) view.findViewById(R.id.tvCategory)).setText(view.getContext().getString(R.string.lbl_platinum));
                            break;
                        }
                        break;
                    case 83:
                        if (category.equals("S")) {
                            Glide.with(view.getContext()).load(view.getContext().getDrawable(R.drawable.silver_hd)).into((ImageView) view.findViewById(R.id.ivCategory));
                            ((TextView) view.findViewById(R.id.tvCategory)).setText(view.getContext().getString(R.string.lbl_silver));
                            break;
                        }
                        break;
                }
            }
            ((TextView) view.findViewById(R.id.tvUserName)).setText(data.getUserName());
            ((TextView) view.findViewById(R.id.tvWorkshopName)).setText(data.getWorkshopName());
            ((TextView) view.findViewById(R.id.tvAddress)).setText(data.getAddress());
            ((TextView) view.findViewById(R.id.tvFirstPoints)).setText(data.getPoints());
            ((TextView) view.findViewById(R.id.tvSecondPoints)).setText(data.getYears());
            ((TextView) view.findViewById(R.id.tvFirstHeader)).setText(data.getFHeader());
            ((TextView) view.findViewById(R.id.tvSecondHeader)).setText(data.getSHeader());
            ((LinearLayout) view.findViewById(R.id.llFirstPtab)).setVisibility(View.GONE);
            ((LinearLayout) view.findViewById(R.id.llSecondPtab)).setVisibility(View.GONE);
            // Both point panels were hidden just above and are shown again only when their flag is
            // true, so a recycled row never keeps a panel from an earlier row.
            if (data.getFShow()) {
                ((LinearLayout) view.findViewById(R.id.llFirstPtab)).setVisibility(View.VISIBLE);
            }
            if (data.getSShow()) {
                ((LinearLayout) view.findViewById(R.id.llSecondPtab)).setVisibility(View.VISIBLE);
            }
            ((TextView) view.findViewById(R.id.tvTechPD)).setText(data.getMobileNo1());
            // The photo URL is a fixed path with getLeaderboardPhoto() appended. The user drawable
            // is registered as Glide's fallback, and the image is drawn into the circular view.
            Glide.with(view.getContext()).load("https://images.example/portal/img/Technician/" + data.getLeaderboardPhoto()).fallback(view.getContext().getDrawable(R.drawable.user)).into((CircularImageView) view.findViewById(R.id.ivUserImage));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Type 0 gets heading_layout and any other type gets the leaderboard row. Both are wrapped
        // in SpinnerHolder, so only getItemViewType tells them apart.
        if (i == 0) {
            View headingView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.heading_layout, recyclerView, false);
            return new SpinnerHolder(this, headingView);
        }
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_leader_board, recyclerView, false);
        return new SpinnerHolder(this, itemView);
    }
}
