/*
 * Connects DashboardFragment to its inflated layout. Each view is looked up by id and
 * type-checked. It is then stored in a fragment field, given a click listener that calls the
 * matching fragment method, or both. findRequiredView and castView throw with the quoted
 * description when an id is missing or the view has another type, so the layout must hold every id
 * used here. Every listener is a DebouncingOnClickListener, which suppresses rapid repeat clicks.
 */
package com.valbelix.heroupi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class DashboardFragment_ViewBinding implements Unbinder {
    /**
     * The anonymous listeners capture dashboardFragment, so each view keeps the fragment reachable
     * for as long as it holds its listener. Every field D reads is assigned in this constructor:
     * the name, mobile, tier, profile, both pagers, the request button and the terms field.
     */
    public DashboardFragment_ViewBinding(DashboardFragment dashboardFragment, View view) {
        dashboardFragment.actvUserName = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.actvUserName, "field 'actvUserName'"), R.id.actvUserName, "field 'actvUserName'", AppCompatTextView.class);
        dashboardFragment.actvMobileNumber = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.actvMobileNumber, "field 'actvMobileNumber'"), R.id.actvMobileNumber, "field 'actvMobileNumber'", AppCompatTextView.class);
        // The castView result is discarded, and no DashboardFragment field receives this view.
        // Only the LinearLayout type check and the click wiring to alert() have an effect.
        View payoutView = Utils.findRequiredView(view, R.id.actvCashCardPayout, "field 'actvAlert' and method 'alert'");
        Utils.castView(payoutView, R.id.actvCashCardPayout, "field 'actvAlert'", LinearLayout.class);
        payoutView.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                dashboardFragment.alert();
            }
        });
        // Same pattern as the payout view: the view is type-checked as a LinearLayout but not
        // stored, and a click calls dealerInfo().
        View dealerInfoView = Utils.findRequiredView(view, R.id.actvDealerInfo, "field 'actvDealerInfo' and method 'dealerInfo'");
        Utils.castView(dealerInfoView, R.id.actvDealerInfo, "field 'actvDealerInfo'", LinearLayout.class);
        dealerInfoView.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                dashboardFragment.dealerInfo();
            }
        });
        dashboardFragment.tvTier = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tvTier, "field 'tvTier'"), R.id.tvTier, "field 'tvTier'", TextView.class);
        // The request button is both stored and wired. D can toggle its visibility through the
        // field, and taps reach onReferelClick().
        View vehicleRequestView = Utils.findRequiredView(view, R.id.btn_vechle_req, "field 'btn_vechle_req' and method 'onReferelClick'");
        dashboardFragment.btn_vechle_req = (Button) Utils.castView(vehicleRequestView, R.id.btn_vechle_req, "field 'btn_vechle_req'", Button.class);
        vehicleRequestView.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                dashboardFragment.onReferelClick();
            }
        });
        dashboardFragment.ivProfile = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.ivProfile, "field 'ivProfile'"), R.id.ivProfile, "field 'ivProfile'", ImageView.class);
        dashboardFragment.vpHome = (ViewPager) Utils.castView(Utils.findRequiredView(view, R.id.vpHome, "field 'vpHome'"), R.id.vpHome, "field 'vpHome'", ViewPager.class);
        dashboardFragment.vpBumperSchemes = (ViewPager) Utils.castView(Utils.findRequiredView(view, R.id.vpBumperSchemes, "field 'vpBumperSchemes'"), R.id.vpBumperSchemes, "field 'vpBumperSchemes'", ViewPager.class);
        dashboardFragment.llVpHome = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.llVpHome, "field 'llVpHome'"), R.id.llVpHome, "field 'llVpHome'", LinearLayout.class);
        dashboardFragment.llBumperSchemes = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.llBumperSchemes, "field 'llBumperSchemes'"), R.id.llBumperSchemes, "field 'llBumperSchemes'", LinearLayout.class);
        // The terms view must be an EditText. It is stored for D's visibility change, and a tap
        // opens the terms dialog through etTermsAndConditions().
        View termsView = Utils.findRequiredView(view, R.id.etTermsAndConditions, "field 'etTermsAndConditions' and method 'etTermsAndConditions'");
        dashboardFragment.etTermsAndConditions = (EditText) Utils.castView(termsView, R.id.etTermsAndConditions, "field 'etTermsAndConditions'", EditText.class);
        termsView.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                dashboardFragment.etTermsAndConditions();
            }
        });
        // From here on, views are only wired for clicks and never stored. The lookups still throw
        // if an id is absent from the layout.
        Utils.findRequiredView(view, R.id.actvRedeemNow, "method 'redeemNow'").setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                dashboardFragment.redeemNow();
            }
        });
        Utils.findRequiredView(view, R.id.ivGoldenTicket, "method 'showGoldenTickets'").setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                dashboardFragment.showGoldenTickets();
            }
        });
        Utils.findRequiredView(view, R.id.ivBumperWinner, "method 'showBumperWinner'").setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                dashboardFragment.showBumperWinner();
            }
        });
        Utils.findRequiredView(view, R.id.actvVerifyUPI, "method 'verifyUPI'").setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                dashboardFragment.verifyUPI();
            }
        });
        Utils.findRequiredView(view, R.id.actvMangeUPI, "method 'manageUPI'").setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                dashboardFragment.manageUPI();
            }
        });
        Utils.findRequiredView(view, R.id.actvBalanceCheck, "method 'balanceCheck'").setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                dashboardFragment.balanceCheck();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
