/*
 * Shows the gift voucher picked on an earlier screen, read from Paper storage under
 * "selectedVoucher", with its image, product name and amount, and prefills the current user's
 * contact number. Two buttons share VoucherOtpClickListener in modes 0 and 1, one to generate an
 * OTP and one to confirm the request. Views are fetched through findView, which remembers every
 * view it finds in viewCache. The toolbar is the action bar, titled with confirm_details, and any
 * menu item acts as back.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;
import com.valbelix.loyaltylibrary.modal.enums.GiftVoucher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.paperdb.Paper;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import app.dialogs.AppState;

import androidx.core.view.ViewCompat;

public final class VoucherRedemptionActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Maps a boxed view id to its View. findView fills it lazily and never clears it, so entries
     * live as long as the activity.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public final User user = AppState.getUser();
    public String otp = "";
    /**
     * Read once, when the activity is constructed. If nothing is stored under the key, a default
     * empty GiftVoucher is used, so the null checks in onCreate only matter if a null was stored.
     */
    public final GiftVoucher voucher = Paper.book().read("selectedVoucher", new GiftVoucher());

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_voucher_redeem);
        // ButterKnife binds after setContentView because it resolves views from the layout that
        // was just set.
        ButterKnife.bind((Activity)this);

        Toolbar toolbar = (Toolbar)this.findView(R.id.toolbar);
        this.setSupportActionBar((Toolbar)toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar backActionBar = this.getSupportActionBar();
        if (backActionBar != null) {
            backActionBar.setTitle(this.getString(R.string.confirm_details));
        }

        Toolbar toolbar2 = (Toolbar)this.findView(R.id.toolbar);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar2, new WindowInsetsPaddingListener(18));
        LinearLayout llMain = (LinearLayout)this.findView(R.id.llMain);
        ViewCompat.setOnApplyWindowInsetsListener(llMain, new WindowInsetsPaddingListener(19));

        // DiskCacheStrategy.NONE keeps the voucher image out of Glide's disk cache, so the image
        // is fetched again each time the screen opens. A null URL is passed on to Glide unchanged.
        Glide.with(this).load(this.voucher != null ? this.voucher.getImgUrl() : null).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView)this.findView(R.id.ivVoucher));
        TextView nameView = (TextView)this.findView(R.id.tvVoucherName);
        GiftVoucher selectedVoucher = this.voucher;
        nameView.setText((CharSequence)(selectedVoucher != null ? selectedVoucher.getProductName() : null));
        StringBuilder worthText = new StringBuilder("Worth INR ");
        GiftVoucher amountVoucher = this.voucher;
        // StringBuilder.append(Object) writes "null" for a null value, so a null voucher or amount
        // produces the text "Worth INR null".
        worthText.append(amountVoucher != null ? amountVoucher.getAmount() : null);
        ((TextView)this.findView(R.id.tvVoucherValue)).setText((CharSequence)worthText.toString());
        ((TextView)this.findView(R.id.etMobileNumber)).setText((CharSequence)this.user.getContactNo());
        TextView amountView = (TextView)this.findView(R.id.tvAmount);
        amountVoucher = this.voucher;
        amountView.setText((CharSequence)(amountVoucher != null ? amountVoucher.getAmount() : null));
        ((Button)this.findView(R.id.btnGenerateOtp)).setOnClickListener(new VoucherOtpClickListener(this, 0));
        ((Button)this.findView(R.id.btnConfirmRequest)).setOnClickListener(new VoucherOtpClickListener(this, 1));
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Returns the cached view for the id if there is one. Otherwise it looks the view up and
     * caches it only when found. An id that is absent from the layout is searched again on every
     * call and returns null each time.
     */
    public final View findView(int id) {
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not just home, runs the back action before the default handling.
        this.onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
