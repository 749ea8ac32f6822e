/*
 * Hosts one of several screens, chosen by the "SCREEN_FLAG" string extra. onCreate sets the
 * layout, makes the toolbar the action bar with an Up arrow, and attaches inset listeners. It then
 * compares the extra with string resource labels in a fixed order. The first match sets the
 * toolbar title and puts the matching fragment into R.id.container, either through that fragment's
 * own helper or through a direct replace transaction. Activity results and permission results that
 * reach the activity are forwarded to whatever fragment currently sits in the container.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.ActionBar;
import app.fragments.MembershipCardFragment;
import app.fragments.PerformanceFragment;
import app.fragments.PaymentStatusFragment;
import app.fragments.ProfileFragment;
import app.fragments.ReferralSummaryFragment;
import app.fragments.SupportFragment;
import app.fragments.TransactionHistoryFragment;
import app.fragments.WinnerFragment;
import androidx.core.view.ViewCompat;
import app.dialogs.AppState;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;

import java.util.LinkedHashMap;

/**
 * Hosts the screen chosen by the "SCREEN_FLAG" extra, such as {@link MembershipCardFragment} or {@link PerformanceFragment}.
 */
public final class LaunchNextFragmentActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Looks in viewCache first. On a miss it calls findViewById and stores only non-null views, so
     * an id missing from the layout returns null each time and is never cached.
     */
    public final View _$_findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }


    /**
     * Holds views already found, keyed by boxed id. It is filled lazily by _$_findCachedViewById
     * and created in the constructor before onCreate runs.
     */
    public final LinkedHashMap viewCache;
    public LaunchNextFragmentActivity() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_layout);
        ButterKnife.bind(this);

        setSupportActionBar((androidx.appcompat.widget.Toolbar) _$_findCachedViewById(R.id.toolbar));

        // Enable the Up button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Inset listeners go on the toolbar and on the llMain root, each with its own
        // WindowInsetsApplier value.
        ViewCompat.setOnApplyWindowInsetsListener((androidx.appcompat.widget.Toolbar) _$_findCachedViewById(R.id.toolbar), new WindowInsetsApplier(2));


        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) _$_findCachedViewById(R.id.llMain), new WindowInsetsApplier(3));
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        Intent lIntent = getIntent();
        // With no intent, or no extra, the tag is null. TextUtils.equals then fails against every
        // label, so no branch runs and the container stays empty.
        String navigationTAG = lIntent != null ? lIntent.getStringExtra("SCREEN_FLAG") : null;
        // The extra is compared with the text that getString returns for each label resource.
        // Callers must therefore pass that resolved label text, for example the membership card
        // label, not a resource id.
        if (TextUtils.equals(navigationTAG, getString(R.string.lbl_membership_card))) {
            // The title is placeholders entry 1 when it is non-empty, otherwise the label
            // resource. Because length() is called directly, this entry must be non-null.
            String string = (String) AppState.placeholders.get(1);
            String str = string;
            if (str.length() > 0) {
                ActionBar m2 = getSupportActionBar();
                m2.setTitle(str);
            } else {
                ActionBar m22 = getSupportActionBar();
                m22.setTitle(R.string.lbl_membership_card);
            }

            // Returning here stops the remaining comparisons, so at most one screen is set up per
            // creation.
            MembershipCardFragment.LAYOUT_SPEC.launch(supportFragmentManager);
            return;
        }

        if (TextUtils.equals(navigationTAG, getString(R.string.lbl_performance_card))) {
            String string2 = (String) AppState.placeholders.get(2);
            String str2 = string2;
            if (str2.length() > 0) {
                ActionBar m2 = getSupportActionBar();
                m2.setTitle(str2);
            } else {
                ActionBar m22 = getSupportActionBar();
                m22.setTitle(R.string.lbl_performance_card);
            }

            PerformanceFragment.sizeSpec.show(supportFragmentManager);
            return;
        }

        // This branch reads no placeholder, so the winner screen always uses the resource title.
        if (TextUtils.equals(navigationTAG, getString(R.string.lbl_winner_card))) {
            ActionBar m2 = getSupportActionBar();
            m2.setTitle(R.string.lbl_winner_card);

            WinnerFragment.pageRequest.show(supportFragmentManager);
            return;
        }

        if (TextUtils.equals(navigationTAG, getString(R.string.lbl_transaction_history))) {
            String string3 = (String) AppState.placeholders.get(3);
            String str3 = string3;
            if (str3.length() > 0) {
                ActionBar m2 = getSupportActionBar();
                m2.setTitle(str3);
            } else {
                ActionBar m22 = getSupportActionBar();
                m22.setTitle(R.string.lbl_transaction_history);
            }

            TransactionHistoryFragment.show(supportFragmentManager);
            return;
        }
        if (TextUtils.equals(navigationTAG, getString(R.string.lbl_referral))) {
            // Each branch reads its own placeholder index: membership 1, performance 2,
            // transaction history 3, referral 10, payment status 11, profile 20 and support 23.
            String string4 = (String) AppState.placeholders.get(10);
            String str4 = string4;
            if (str4.length() > 0) {
                ActionBar m2 = getSupportActionBar();
                m2.setTitle(str4);
            } else {
                ActionBar m22 = getSupportActionBar();
                m22.setTitle(R.string.lbl_referral);
            }
            // This branch adds the fragment with a direct replace under its own tag instead of a
            // fragment helper. As in every branch, savedInstanceState is not checked, so
            // recreation replaces the fragment with a fresh one.
            supportFragmentManager.beginTransaction().replace(R.id.container, new ReferralSummaryFragment(), "c8.g0").commit();
            return;
        }

        if (TextUtils.equals(navigationTAG, getString(R.string.lbl_payment_status))) {
            String string5 = (String) AppState.placeholders.get(11);
            String str5 = string5;
            if (str5.length() > 0) {
                ActionBar m2 = getSupportActionBar();
                m2.setTitle(str5);
            } else {
                ActionBar m22 = getSupportActionBar();
                m22.setTitle(R.string.lbl_payment_status);
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, new PaymentStatusFragment(), "c8.w").commit();
            return;
        }

        if (TextUtils.equals(navigationTAG, getString(R.string.lbl_profile))) {
            String string6 = (String) AppState.placeholders.get(20);
            String str6 = string6;
            if (str6.length() > 0) {
                ActionBar m2 = getSupportActionBar();
                m2.setTitle(str6);
            } else {
                ActionBar m22 = getSupportActionBar();
                m22.setTitle(R.string.lbl_profile);
            }

            ProfileFragment.show(supportFragmentManager);
            return;
        }

        // Support is the last comparison. A tag that matches none of the labels falls through here
        // and leaves the container empty.
        if (TextUtils.equals(navigationTAG, getString(R.string.lbl_support))) {
            String string7 = (String) AppState.placeholders.get(23);
            String str7 = string7;
            if (str7.length() > 0) {
                ActionBar m2 = getSupportActionBar();
                m2.setTitle(str7);
            } else {
                ActionBar m22 = getSupportActionBar();
                m22.setTitle(R.string.lbl_support);
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, new SupportFragment(), "c8.i0").commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only Up, triggers onBackPressed.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the fragment currently in R.id.container. If the container is
        // empty, only super handles it.
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.container);
        if (findFragmentById != null) {
            findFragmentById.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the fragment in the container in the same way, after
        // super has handled them.
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.container);
        if (findFragmentById != null) {
            findFragmentById.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
