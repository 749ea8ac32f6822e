package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.AllLubricantData;

import java.util.ArrayList;
import java.util.List;

import u8.ActionCallback;

/**
 * hasWinner is a single flag for the whole list and hides the winner button on every row at once.
 */
public final class SchemeAdapter extends androidx.recyclerview.widget.g0_2 {
    public final ActionCallback listener;
    public List items;
    public boolean hasWinner;

    public SchemeAdapter(ActionCallback listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final long b(int i) {
        return (long) i;
    }

    @Override
    public final int c(int i) {
        return i;
    }

    @Override
    public final g1_2 f(RecyclerView viewGroup, int i) {
        e4.a_2.f(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_schemes, viewGroup, false);
        e4.a_2.e(view, "view");
        return new SchemeViewHolder(this, view);
    }

    @Override
    public final void e(g1_2 schemeHolder, int idx) {
        SchemeViewHolder holder = (SchemeViewHolder) schemeHolder;
        AllLubricantData schemeData = (AllLubricantData) items.get(idx);
        e4.a_2.f(schemeData, "schemeData");

        String photoPath = schemeData.getSchemePhoto();
        View rootView = holder.a;
        g1.f_2 loader;
        // A path that is null, the literal "null" or empty skips the remote load and shows
        // no_image directly.
        if (photoPath != null && !e4.a_2.b(photoPath, "null") && photoPath.length() != 0) {
            // The photo path is appended to the fixed base unchanged.
            String imageUrl = "https://rewards-portal.example/images/schemes/".concat(photoPath);
            com.bumptech.glide.request.a_2 builder = (g1.f_2) g1.b_2.f(rootView.getContext()).p(imageUrl).k(rootView.getContext().getDrawable(R.drawable.no_image));

            loader = (g1.f_2) ((g1.f_2) builder.m(com.bumptech.glide.load.resource.bitmap.l_2.a,
                    new com.bumptech.glide.load.resource.bitmap.r_2(), true)).e();
        } else {
            loader = g1.b_2.f(rootView.getContext()).m(rootView.getContext().getDrawable(R.drawable.no_image));
        }
        ImageView ivSchemePhoto = rootView.findViewById(R.id.ivSchemePhoto);
        loader.y(ivSchemePhoto);
        TextView textView = rootView.findViewById(R.id.tvSchemeTitle);
        textView.setText(schemeData.getSchemeName());

        TextView tvSchemePeriod = rootView.findViewById(R.id.tvSchemePeriod);
        // The caption is the text the view holds at bind time, plus a space and the period.
        String schemePeriodCaption = ((TextView) rootView.findViewById(R.id.tvSchemePeriod)).getText() + " " + schemeData.getSchemePeriod();
        tvSchemePeriod.setText(schemePeriodCaption);

        TextView tvSchemeEligibility = rootView.findViewById(R.id.tvSchemeEligibility);
        String schemeEligibilityCaption = ((TextView) rootView.findViewById(R.id.tvSchemeEligibility)).getText() + " " + schemeData.getSchemeEligibility();
        tvSchemeEligibility.setText(schemeEligibilityCaption);
        // The winner button is only hidden; its listener is still attached below.
        if (holder.adapter.hasWinner) {
            Button btnWinner = rootView.findViewById(R.id.btnWinner);
            btnWinner.setVisibility(View.GONE);
        } else {
            Button btnWinner = rootView.findViewById(R.id.btnWinner);
            btnWinner.setVisibility(View.VISIBLE);
        }
        Button btnWinner = rootView.findViewById(R.id.btnWinner);
        // New listeners on each bind capture this row's schemeData. Actions 0, 1 and 2 send
        // SCHEME_WINNER, SCHEME_DETAILS and SCHEME_TRANSACTION.
        btnWinner.setOnClickListener(new SchemeActionListener(holder.adapter, schemeData, 0));
        Button btnDetails = rootView.findViewById(R.id.btnDetails);
        btnDetails.setOnClickListener(new SchemeActionListener(holder.adapter, schemeData, 1));
        Button btnTransaction = rootView.findViewById(R.id.btnTransaction);
        btnTransaction.setOnClickListener(new SchemeActionListener(holder.adapter, schemeData, 2));
    }


}
