/*
 * Shows schemes as cards with a photo, title, period, eligibility and three action buttons.
 * onBindViewHolder loads the photo with Glide and builds the period and eligibility captions from
 * each text view's original label. It shows or hides the winner button on every row according to
 * hasWinner. It also attaches SchemeActionListener instances, which report button presses through
 * listener as a scheme and tag pair.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.AllLubricantData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeAdapter extends RecyclerView.Adapter {
    public final Function1 listener;
    public List items;
    /**
     * Applies to every row: when true, each bind hides the winner button.
     */
    public boolean hasWinner;

    public SchemeAdapter(Function1 listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type, so holders are reused only at the same position.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_schemes, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SchemeViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder schemeHolder, int idx) {
        SchemeViewHolder holder = (SchemeViewHolder) schemeHolder;
        AllLubricantData schemeData = (AllLubricantData) items.get(idx);
        Intrinsics.checkNotNullParameter(schemeData, "schemeData");

        String photoPath = schemeData.getSchemePhoto();
        View rootView = holder.itemView;
        RequestBuilder<Drawable> loader;
        // A null path, the literal text null, or an empty string falls back to the local no_image
        // drawable; otherwise the path is appended to the fixed image base, and no_image also
        // shows if that load fails.
        if (photoPath != null && !Intrinsics.areEqual(photoPath, "null") && photoPath.length() != 0) {
            String imageUrl = "https://rewards-portal.example/images/schemes/".concat(photoPath);
            RequestBuilder<Drawable> builder = Glide.with(rootView.getContext()).load(imageUrl).error(rootView.getContext().getDrawable(R.drawable.no_image));

            loader = builder.fitCenter();
        } else {
            loader = Glide.with(rootView.getContext()).load(rootView.getContext().getDrawable(R.drawable.no_image));
        }
        ImageView ivSchemePhoto = rootView.findViewById(R.id.ivSchemePhoto);
        loader.into(ivSchemePhoto);
        TextView textView = rootView.findViewById(R.id.tvSchemeTitle);
        textView.setText(schemeData.getSchemeName());

        TextView tvSchemePeriod = rootView.findViewById(R.id.tvSchemePeriod);
        // The first bind stores the layout's label as the tag, and later binds of a recycled row
        // rebuild the caption from that tag, so the period is not appended twice. Example: label
        // Period: with period 3 months gives Period: 3 months on every bind.
        if (tvSchemePeriod.getTag() == null) {
            tvSchemePeriod.setTag(tvSchemePeriod.getText().toString());
        }
        // The caption is the view's original label text, plus a space and the period.
        String schemePeriodCaption = tvSchemePeriod.getTag() + " " + schemeData.getSchemePeriod();
        tvSchemePeriod.setText(schemePeriodCaption);

        TextView tvSchemeEligibility = rootView.findViewById(R.id.tvSchemeEligibility);
        if (tvSchemeEligibility.getTag() == null) {
            tvSchemeEligibility.setTag(tvSchemeEligibility.getText().toString());
        }
        String schemeEligibilityCaption = tvSchemeEligibility.getTag() + " " + schemeData.getSchemeEligibility();
        tvSchemeEligibility.setText(schemeEligibilityCaption);
        // Both branches set visibility because a recycled row may carry the other state.
        if (holder.adapter.hasWinner) {
            Button btnWinner = rootView.findViewById(R.id.btnWinner);
            btnWinner.setVisibility(View.GONE);
        } else {
            Button btnWinner = rootView.findViewById(R.id.btnWinner);
            btnWinner.setVisibility(View.VISIBLE);
        }
        Button btnWinner = rootView.findViewById(R.id.btnWinner);
        // New listeners are attached on each bind, so the buttons always report the scheme now
        // shown in the row.
        btnWinner.setOnClickListener(new SchemeActionListener(holder.adapter, schemeData, 0));
        Button btnDetails = rootView.findViewById(R.id.btnDetails);
        btnDetails.setOnClickListener(new SchemeActionListener(holder.adapter, schemeData, 1));
        Button btnTransaction = rootView.findViewById(R.id.btnTransaction);
        btnTransaction.setOnClickListener(new SchemeActionListener(holder.adapter, schemeData, 2));
    }


}
