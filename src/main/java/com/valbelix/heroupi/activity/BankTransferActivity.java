/*
 * Shows a redemption summary that was saved to Paper storage and offers a Redeem button. onCreate
 * reads the stored RedemptionDetails and writes its points, amount and bank fields into text
 * views. It then lists the stored payout balance rows in a RecyclerView through
 * LoyaltyListAdapter. The button click goes to ActionClickListener, and all view lookups go
 * through findCachedViewById.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LoyaltyListAdapter;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.RedemptionDetails;

import io.paperdb.Paper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import androidx.appcompat.app.ActionBar;

import ui.MessageUtils;

import androidx.core.view.ViewCompat;

public final class BankTransferActivity extends BaseActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_transfer);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        final Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        final WindowInsetsApplier toolbarListener = new WindowInsetsApplier(8);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, toolbarListener);
        ViewCompat.setOnApplyWindowInsetsListener((ScrollView) findCachedViewById(R.id.svMain), new WindowInsetsApplier(9));
        // Falls back to an empty RedemptionDetails when nothing is stored under this key.
        final Object read = Paper.book().read("RedemptionDetails", new RedemptionDetails());
        this.redemptionDetails = (RedemptionDetails) read;
        ((Button) findCachedViewById(R.id.btnRedeem)).setOnClickListener(new ActionClickListener(BankTransferActivity.this, 0));
        final TextView tvPointsAccumulated = (TextView) findCachedViewById(R.id.tvPointsAccumulated);
        RedemptionDetails redemptionDetails = this.redemptionDetails;
        tvPointsAccumulated.setText(redemptionDetails.getTotalPoints());
        final TextView tvPointsRedeemed = (TextView) findCachedViewById(R.id.tvPointsRedeemed);
        RedemptionDetails redemptionDetails2 = this.redemptionDetails;
        tvPointsRedeemed.setText(redemptionDetails2.getRedeemedPoints());
        final TextView tvEligibleAmount = (TextView) findCachedViewById(R.id.tvEligibleAmount);
        Object[] array = new Object[1];
        RedemptionDetails redemptionDetails3 = this.redemptionDetails;
        array[0] = redemptionDetails3.getAmount();
        // The amount is formatted through the R.string.rupees resource with a single argument;
        // tvAmount below shows the same value unformatted.
        tvEligibleAmount.setText(getString(R.string.rupees, array));
        final TextView tvAccountNumber = (TextView) findCachedViewById(R.id.tvAccountNumber);
        RedemptionDetails redemptionDetails4 = this.redemptionDetails;
        tvAccountNumber.setText(redemptionDetails4.getBankAccountNo());
        final TextView tvAccountHolderName = (TextView) findCachedViewById(R.id.tvAccountHolderName);
        RedemptionDetails redemptionDetails5 = this.redemptionDetails;
        tvAccountHolderName.setText(redemptionDetails5.getAccountHolderName());
        final TextView tvBankName = (TextView) findCachedViewById(R.id.tvBankName);
        RedemptionDetails redemptionDetails6 = this.redemptionDetails;
        tvBankName.setText(redemptionDetails6.getBankName());
        final TextView tvIFSCCode = (TextView) findCachedViewById(R.id.tvIFSCCode);
        RedemptionDetails redemptionDetails7 = this.redemptionDetails;
        tvIFSCCode.setText(redemptionDetails7.getIfscCode());
        final TextView tvAmount = (TextView) findCachedViewById(R.id.tvAmount);
        RedemptionDetails redemptionDetails8 = this.redemptionDetails;
        tvAmount.setText(redemptionDetails8.getAmount());
        // Read with no default, so a missing key returns null; the isEmpty call below therefore
        // needs a list to have been stored under this exact key.
        final Object readData = Paper.book().read("PayouBalanceData");
        final List payoutBalanceData = (List) readData;
        final LoyaltyListAdapter loyaltyListAdapter = new LoyaltyListAdapter(4);
        loyaltyListAdapter.setItems(payoutBalanceData);
        ((RecyclerView) findCachedViewById(R.id.rcvPayoutBalance)).setVisibility(View.VISIBLE);
        // The list view is always made visible; the column headers are shown only when there is at
        // least one row, and an empty list leaves them as the layout declares.
        if (!payoutBalanceData.isEmpty()) {
            final LinearLayout llHeaders = (LinearLayout) findCachedViewById(R.id.llHeaders);
            MessageUtils.setVisible((LinearLayout) llHeaders, true);
        }
        ((RecyclerView) findCachedViewById(R.id.rcvPayoutBalance)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findCachedViewById(R.id.rcvPayoutBalance)).setAdapter(loyaltyListAdapter);
        // The items were set before the adapter was attached, and this call makes the list draw
        // them.
        loyaltyListAdapter.notifyDataSetChanged();
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Returns the cached view for the id, or finds it and caches it; a null result is not cached,
     * so a missing id is looked up again each time.
     */
    public final View findCachedViewById(final int id) {
        final LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Any menu item acts as Back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public final static int defaultCode = 0;


    /**
     * Filled once in onCreate from Paper storage.
     */
    public RedemptionDetails redemptionDetails;

    /**
     * View id to view, filled by findCachedViewById.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
}
