/*
 * Shows a redemption summary built from two entries read from the Paper book. RedemptionDetails
 * fills the point totals, the Paytm number and the amount. A stored list of PayoutBalanceData
 * fills a RecyclerView through LoyaltyListAdapter. The eligible amount is first taken from the
 * redemption details, then replaced by a sum over the list, or by "--" when the list is empty.
 * Both entries must be stored before this activity starts; if either is missing, checkNotNull
 * throws NullPointerException in onCreate.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.PayoutBalanceData;
import com.valbelix.loyaltylibrary.modal.RedemptionDetails;

import io.paperdb.Paper;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.adapters.LoyaltyListAdapter;
import ui.MessageUtils;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PaytmTransferActivity extends BaseActivity {
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public static final int DEFAULT_STATE = 0;


    /**
     * Read once in onCreate from the stored "RedemptionDetails" entry.
     */
    public RedemptionDetails redemptionDetails;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_paytm_transfer);

        this.setSupportActionBar((Toolbar) this.findCachedViewById(R.id.toolbar));

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final View toolbarView = findCachedViewById(R.id.toolbar);
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView, new WindowInsetsApplier(18));

        final View scrollView = findCachedViewById(R.id.scMain);
        ViewCompat.setOnApplyWindowInsetsListener((ScrollView) scrollView, new WindowInsetsApplier(19));

        Object object = Paper.book().read("RedemptionDetails");
        Intrinsics.checkNotNull(object);

        this.redemptionDetails = (RedemptionDetails) object;

        (findCachedViewById(R.id.btnRedeem)).setOnClickListener(new ActionClickListener(this,5));

        ((TextView) findCachedViewById(R.id.tvPointsAccumulated)).setText(redemptionDetails.getTotalPoints());

        ((TextView) findCachedViewById(R.id.tvPointsRedeemed)).setText(redemptionDetails.getRedeemedPoints());

        ((TextView) findCachedViewById(R.id.tvEligibleAmount)).setText(this.getString(R.string.rupees, new Object[]{redemptionDetails.getAmount()}));

        ((TextView) findCachedViewById(R.id.tvPaytmNo)).setText(redemptionDetails.getPaytmNo());

        ((TextView) findCachedViewById(R.id.tvAmount)).setText(redemptionDetails.getAmount());

        Object object1;
        object1 = Paper.book().read("PayouBalanceData");
        Intrinsics.checkNotNull(object1);
        List allContacts1 = (List) object1;
        LoyaltyListAdapter adapter = new LoyaltyListAdapter(4);
        adapter.setItems(allContacts1);

        (findCachedViewById(R.id.rcvPayoutBalance)).setVisibility(View.VISIBLE);
        if (!allContacts1.isEmpty()){
            LinearLayout linearHeaders= (LinearLayout) findCachedViewById(R.id.llHeaders);
            Intrinsics.checkNotNullExpressionValue(linearHeaders, "llHeaders");
            MessageUtils.setVisible(linearHeaders, true);
        }
        ((RecyclerView) findCachedViewById(R.id.rcvPayoutBalance)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findCachedViewById(R.id.rcvPayoutBalance)).setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if(!allContacts1.isEmpty()){
            // Each item adds its amount, category amount and scheme amount, and a null field
            // counts as 0. Items (100, 20.5, null) and (50, null, 4.5) give 175.0. Going through
            // BigDecimal.valueOf keeps each step's decimal sum exact, so 0.1 + 0.2 yields 0.3. A
            // non-numeric string makes parseDouble throw NumberFormatException.
            double eligibleAmount=0;
            Iterator it =  allContacts1.iterator();

            while (it.hasNext()) {
                PayoutBalanceData payoutBalanceData = (PayoutBalanceData) it.next();
                double amount = payoutBalanceData.getAmount() != null ? Double.parseDouble(payoutBalanceData.getAmount()) : 0.0;
                double categoryAmount = payoutBalanceData.getCategoryAmount() != null ? Double.parseDouble(payoutBalanceData.getCategoryAmount()) : 0.0;
                double schemeAmount = payoutBalanceData.getSchemeAmount() != null ? Double.parseDouble(payoutBalanceData.getSchemeAmount()) : 0.0;

                eligibleAmount = BigDecimal.valueOf(eligibleAmount).add(BigDecimal.valueOf(amount)).add(BigDecimal.valueOf(categoryAmount)).add(BigDecimal.valueOf(schemeAmount)).doubleValue();
            }

            ((TextView) findCachedViewById(R.id.tvEligibleAmount)).setText(this.getString(R.string.rupees, new Object[]{String.valueOf(eligibleAmount)}));
        }else{

            ((TextView) findCachedViewById(R.id.tvEligibleAmount)).setText(this.getString(R.string.rupees, new Object[]{"--"}));
        }

    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any menu item, not only the up arrow, leads back before the default handling.
        this.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    // Looks a view up once and caches it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap map = this.viewCache;
        View v = (View) map.get(id);
        // Ids that find no view are not stored, so null comes back and the lookup repeats on the
        // next call.
        if (v == null) {
            v = this.findViewById(id);
            if (v != null) {
                map.put(id, v);
            }
        }
        return v;
    }
}
