/*
 * Shows feedback entries in a RecyclerView, one inflated item_feedback row per entry. Each row
 * shows the part group and remarks and gets a view link that hands the row's feedback to a
 * DialogButtonListener. Rows are counted and bound from items; filteredItems and the ListFilter
 * returned by getFilter are the other state the adapter carries.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.DialogButtonListener;
import com.valbelix.loyaltylibrary.modal.Feedback;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ListFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAdapter extends RecyclerView.Adapter implements Filterable {
    public final Function1 listener;
    /**
     * Read by getItemCount and onBindViewHolder; it starts empty, so nothing shows until it is
     * filled or replaced.
     */
    public List items;
    public List filteredItems;

    public FeedbackAdapter(Function1 listener) {
        this.listener = listener;
        this.items = new ArrayList();
        this.filteredItems = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns the position as the view type, so every position has its own type and a holder
        // is reused only for the same position.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ParentAwareViewHolder(this, view);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }


    @Override
    public final Filter getFilter() {
        return new ListFilter(this, 2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        ParentAwareViewHolder holder = (ParentAwareViewHolder) viewHolder;
        Feedback feedback = (Feedback) this.items.get(index);
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        android.view.View itemView = holder.itemView;
        TextView textView = (TextView) itemView.findViewById(R.id.tvPartGroup);
        textView.setText(feedback.getPartGroupDropdown());
        TextView textView2 = (TextView) itemView.findViewById(R.id.tvRemarks);
        textView2.setText(feedback.getRemarks());
        TextView textView3 = (TextView) itemView.findViewById(R.id.tvView);
        // Replaces the view link's paint flags outright with 8 rather than adding to the existing
        // flags.
        textView3.setPaintFlags(8);
        TextView textView4 = (TextView) itemView.findViewById(R.id.tvView);
        // Each bind attaches a new listener carrying this row's feedback, code 7 and the holder's
        // owner, so a recycled row never keeps an earlier item.
        DialogButtonListener listener = new DialogButtonListener(holder.owner, 7, feedback);
        textView4.setOnClickListener(listener);
    }


}
