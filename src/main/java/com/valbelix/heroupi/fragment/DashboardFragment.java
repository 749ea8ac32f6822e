/*
 * Drives the home dashboard. newInstance creates the fragment with a User and adds it to a
 * container. D fills the profile header, the tier badge and two banner pagers, and the click
 * methods open feature screens. loadBanners runs in D and again in d0, and hands fetched banners
 * to a BannerUpdateRunnable on the UI thread. d0 also posts the stored campaign list through a
 * CampaignUpdateRunnable. openBannerAction turns a banner's numeric action string into a screen or
 * dialog. The runnables and click handlers are given this fragment and can reach its public
 * fields.
 */
package com.valbelix.heroupi.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valbelix.heroupi.LoyaltyApp;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.AlertsActivity;
import com.valbelix.heroupi.activity.BalanceCheckActivity;
import com.valbelix.heroupi.activity.BankInformationActivity;
import com.valbelix.heroupi.activity.BumperWinnerActivity;
import com.valbelix.heroupi.activity.DealerInfoActivity;
import com.valbelix.heroupi.activity.GoldenTicketsActivity;
import com.valbelix.heroupi.activity.LeaderBoardActivity;
import com.valbelix.heroupi.activity.LubeTransactionActivity;
import com.valbelix.heroupi.activity.ManageUPIActivity;
import com.valbelix.heroupi.activity.PanUpdateActivity;
import com.valbelix.heroupi.activity.PayoutReportActivity;
import com.valbelix.heroupi.activity.RedeemNowActivity;
import com.valbelix.heroupi.activity.RewardsActivity;
import com.valbelix.heroupi.activity.ScratchAndWinActivity;
import com.valbelix.heroupi.activity.UpdateInsuranceActivity;
import com.valbelix.heroupi.activity.VrRequestActivity;
import com.valbelix.loyaltylibrary.modal.BannerDetails;
import com.valbelix.loyaltylibrary.modal.ScratchAndWinQuestion;
import com.valbelix.loyaltylibrary.modal.User;

import d.m.a.j_2;
import d.m.a.k_2;

import kotlin.Unit;

import loyalty.core.common.adapter.pager.BumperSchemesPagerAdapter;
import loyalty.core.common.adapter.pager.HomePagerAdapter;
import loyalty.core.common.fragment.AlreadyParticipatedDialogFragment;
import loyalty.core.common.fragment.BannerClickHandler;
import loyalty.core.common.fragment.BannerUpdateRunnable;
import loyalty.core.common.fragment.BaseFragment;
import loyalty.core.common.fragment.CampaignUpdateRunnable;
import loyalty.core.common.fragment.DashboardInitRunnable;
import loyalty.core.common.fragment.HomeBannerClickHandler;
import loyalty.core.common.fragment.QuestionDialogCallback;
import loyalty.core.common.fragment.QuestionsDialogFragment;
import loyalty.core.common.fragment.TermsDialogClickListener;
import loyalty.core.common.helper.AppHelper;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends BaseFragment {
    public static final String TAG = DashboardFragment.class.getCanonicalName();

    @BindView(R.id.actvUserName)
    public AppCompatTextView actvUserName;

    @BindView(R.id.actvMobileNumber)
    public AppCompatTextView actvMobileNumber;

    @BindView(R.id.tvTier)
    public TextView tvTier;

    @BindView(R.id.ivProfile)
    public ImageView ivProfile;

    @BindView(R.id.vpHome)
    public ViewPager vpHome;

    @BindView(R.id.vpBumperSchemes)
    public ViewPager vpBumperSchemes;


    @BindView(R.id.llVpHome)
    public LinearLayout llVpHome;

    @BindView(R.id.llBumperSchemes)
    public LinearLayout llBumperSchemes;


    @BindView(R.id.etTermsAndConditions)
    public EditText etTermsAndConditions;
    @BindView(R.id.btn_vechle_req)

    public Button btn_vechle_req;
    /**
     * The user is carried only in this field, never in the argument bundle. An instance created
     * other than through newInstance therefore has null here, and D skips the whole profile block.
     */
    public User user;

    public HomePagerAdapter homeAdapter = null;
    public BumperSchemesPagerAdapter schemesAdapter = null;

    public int homePageIndex = 0, schemesPageIndex = 0;

    public Timer bannerTimer;
    public TimerTask bannerTimerTask;
    public int homeRetryCount = 0, schemesRetryCount = 0;
    public Handler handler = new Handler();
    public AlertDialog termsDialog;

    /**
     * The argument bundle passed to u0 is empty; the user travels only in the field set next.
     */
    public static DashboardFragment newInstance(j_2 fragmentActivity, int containerId, User user) {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.u0(args);
        fragment.user = user;
        k_2 fragmentManager = ((k_2) fragmentActivity);
        // A null fragmentActivity passes the cast unchanged, so this check is what stops it, with
        // a NullPointerException, before a transaction is built on it.
        Objects.requireNonNull(fragmentManager);
        // The transaction is given containerId, the fragment and TAG, and is then finished with
        // c(). The fragment is returned after that, with its user already set.
        d.m.a.a transaction = new d.m.a.a(fragmentManager);
        transaction.f(containerId, fragment, TAG);
        transaction.c();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard_layout;
    }

    @Override
    public void D(Bundle bundle) {
        S = true;
        // The progress shown here is hidden inside the user branch below. loadBanners then shows
        // it again, and its callbacks hide it. With a null user, only the banner callbacks hide
        // it.
        AppHelper.showProgress(f());
        v0(true);

        if (f() != null) {
            f().runOnUiThread(new DashboardInitRunnable(this));
        }

        // Home banner clicks go to the shared HomeBannerClickHandler.INSTANCE, which holds no
        // reference to this fragment. Bumper scheme clicks get a BannerClickHandler built with
        // this fragment.
        homeAdapter = new HomePagerAdapter(j(), HomeBannerClickHandler.INSTANCE);
        vpHome.setAdapter(homeAdapter);
        schemesAdapter = new BumperSchemesPagerAdapter(j(), new BannerClickHandler(this));
        vpBumperSchemes.setAdapter(schemesAdapter);

        if (user != null) {
            btn_vechle_req.setVisibility(View.VISIBLE);
            etTermsAndConditions.setVisibility(View.VISIBLE);

            String profileUrl = user.getProfileUrl();
            // profileUrl is used as a file name appended to a fixed image path. When it is null,
            // no load starts and ivProfile keeps whatever the layout gave it. The placeholder
            // shows while Glide loads.
            if (profileUrl != null) {
                Glide.with(j()).load("https://loyalty.example/portal/img/Technician/" + profileUrl).placeholder(R.drawable.profile_image).into(ivProfile);
            }

            actvMobileNumber.setText(user.getContactNo());
            actvUserName.setText(user.getFirstName());

            AppHelper.hideProgress();

            // The badge is chosen by the tier's first letter, ignoring case. "Platinum" and "p"
            // both give platinum, with its icon. Gold sets only the text and leaves the layout's
            // icon. An empty or null tier falls back to silver. A tier starting with any other
            // letter, such as "Bronze", leaves tvTier unchanged.
            String tier = user.getTier();
            if (!TextUtils.isEmpty(tier)) {
                if (tier.toLowerCase().startsWith("g")) {
                    tvTier.setText(R.string.lbl_gold);
                } else if (tier.toLowerCase().startsWith("p")) {
                    tvTier.setText(R.string.lbl_platinum);
                    tvTier.setCompoundDrawablesWithIntrinsicBounds(R.drawable.platinum, 0, 0, 0);
                } else if (tier.toLowerCase().startsWith("s")) {
                    tvTier.setText(R.string.lbl_silver);
                    tvTier.setCompoundDrawablesWithIntrinsicBounds(R.drawable.silver, 0, 0, 0);
                } else if (tier.toLowerCase().startsWith("d")) {
                    tvTier.setText(R.string.lbl_diamond);
                    tvTier.setCompoundDrawablesWithIntrinsicBounds(R.drawable.diamond, 0, 0, 0);
                }
            } else {
                tvTier.setText(R.string.lbl_silver);
                tvTier.setCompoundDrawablesWithIntrinsicBounds(R.drawable.silver, 0, 0, 0);
            }
        }

        loadBanners();
        // The value is discarded. The only effect is a NullPointerException if LoyaltyApp.instance
        // has not been set.
        Objects.requireNonNull(LoyaltyApp.instance);
    }

    @Override
    public void G(Context context) {
        super.G(context);
        Objects.requireNonNull(LoyaltyApp.instance);
    }

    @Override
    public void O() {
        S = true;
    }

    @Override
    public void Q() {
        S = true;
    }

    @Override
    public void d0() {
        S = true;
        Objects.requireNonNull(LoyaltyApp.instance);
        // The raw cast means a stored value that is not an ArrayList throws ClassCastException
        // here. A missing key yields null, which is replaced by an empty list below.
        ArrayList unReadGalleryItems = (ArrayList) Paper.book().read("campaign");
        if(unReadGalleryItems == null) {
            unReadGalleryItems = new ArrayList<>();
        }
        if(f()!=null){
            f().runOnUiThread(new CampaignUpdateRunnable(this, unReadGalleryItems));
        }


        loadBanners();
    }

    /**
     * The banner's action string is parsed as an int. A null, blank or non-numeric action leaves
     * val at 0, which matches no case, so nothing opens. For example, "9" opens ManageUPIActivity
     * with is_verify true, while "16" does nothing. The method returns null as its Unit result
     * whichever branch runs.
     */
    public final Unit openBannerAction(BannerDetails bannerDetails) {
        int val = 0;
        try {
            val = Integer.parseInt(bannerDetails.getAction());
        } catch (Exception ignored) {

        }
        switch (val) {
            case 14:{
                ScratchAndWinQuestion scratchAndWinQuestion = new ScratchAndWinQuestion();
                // The question dialog is built from a freshly constructed ScratchAndWinQuestion,
                // not from data carried by the banner. Its result goes to a QuestionDialogCallback
                // that holds this fragment.
                QuestionsDialogFragment questionsDialogFragment = new QuestionsDialogFragment(scratchAndWinQuestion, new QuestionDialogCallback(this));
                // Cases 14 and 15 show dialogs through i() under fixed tags and return at once.
                // The remaining cases start an activity and fall through to the same null return.
                questionsDialogFragment.C0(i(), "QuestionsDialogFragment");
                return null;
            }
            case 15: {
                AlreadyParticipatedDialogFragment alreadyParticipatedDialogFragment = new AlreadyParticipatedDialogFragment();
                alreadyParticipatedDialogFragment.C0(i(), "AlreadyParticipatedDialogFragment");
                return null;
            }
            case 1: {
                Intent intent = new Intent(f(), ScratchAndWinActivity.class);
                f().startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(f(), BankInformationActivity.class);
                f().startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(f(), UpdateInsuranceActivity.class);
                f().startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(f(), PanUpdateActivity.class);
                f().startActivity(intent);
                break;
            }
            case 5: {
                Intent intent = new Intent(f(), PayoutReportActivity.class);
                f().startActivity(intent);
                break;
            }
            case 6: {
                Intent intent = new Intent(f(), VrRequestActivity.class);
                f().startActivity(intent);
                break;
            }
            case 7: {
                Intent intent = new Intent(f(), ManageUPIActivity.class);
                // Actions 7 and 9 open the same screen and differ only in is_verify, false here
                // and true for 9. This matches manageUPI and verifyUPI below.
                intent.putExtra("is_verify", false);
                f().startActivity(intent);
                break;
            }
            case 9: {
                Intent intent = new Intent(f(), ManageUPIActivity.class);
                intent.putExtra("is_verify", true);
                f().startActivity(intent);
                break;
            }
            case 8: {
                Intent intent = new Intent(f(), RedeemNowActivity.class);
                f().startActivity(intent);
                break;
            }
            case 10: {
                Intent intent=new Intent(f(), LeaderBoardActivity.class);
                intent.putExtra("SCREEN_FLAG", "LEADER_BOARD_SCREEN");
                f().startActivity(intent);
                break;
            }
            case 11:{
                Intent intent = new Intent(f(), AlertsActivity.class);
                f().startActivity(intent);
                break;
            }
            case 12: {
                Intent intent = new Intent(f(), LubeTransactionActivity.class);
                f().startActivity(intent);
                break;
            }
            case 13: {
                Intent intent = new Intent(f(), RewardsActivity.class);
                f().startActivity(intent);
                break;
            }
        }
        return null;
    }

    public final void loadBanners() {
        // Progress is shown on j() here, and both callbacks hide it whatever the outcome.
        AppHelper.showProgress(j());
        AppHelper.getApiService().getBanners().enqueue(new Callback<List<BannerDetails>>() {
            @Override
            public void onResponse(Call<List<BannerDetails>> call, Response<List<BannerDetails>> response) {
                AppHelper.hideProgress();
                // Retrofit gives a null body for a non-2xx response. In that case a server error
                // only hides the progress, with no message, unlike onFailure.
                List<BannerDetails> bannerDetails = response.body();

                if (bannerDetails != null) {
                    // The callback can arrive after f() has become null. The check then drops the
                    // banner update instead of dereferencing it.
                    if (f() != null) {
                        f().runOnUiThread(new BannerUpdateRunnable(DashboardFragment.this, bannerDetails));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<BannerDetails>> call, Throwable t) {
                AppHelper.hideProgress();
                // The failure message is shown only while f() is non-null. Its text is read
                // through o0(), and the message itself is shown on j().
                if (f() != null) {
                    AppHelper.showMessage(j(), o0().getString(R.string.error_problem_occured));
                }
            }
        });
    }

    @OnClick(R.id.etTermsAndConditions)
    public void etTermsAndConditions() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(j());
            builder.setTitle(z(R.string.terms_amp_conditions));
            builder.setMessage(user.getTermsAndConditions());
            builder.setNeutralButton("Ok", new TermsDialogClickListener(this));
            termsDialog = builder.create();
            termsDialog.setCancelable(false);
            termsDialog.setCanceledOnTouchOutside(false);
            termsDialog.show();
        } catch (Exception ignored) {
        }
    }

    @OnClick(R.id.actvCashCardPayout)
    public void alert() {
        if (!AppHelper.isNetworkAvailable(f())) {
            AppHelper.showMessageRes(f(), R.string.error_network);
            return;
        } else {
            Intent intent = new Intent(f(), PayoutReportActivity.class);
            f().startActivity(intent);
        }
    }

    @OnClick(R.id.actvDealerInfo)
    public void dealerInfo() {
        Intent intent = new Intent(f(), DealerInfoActivity.class);
        f().startActivity(intent);
    }

    @OnClick(R.id.actvRedeemNow)
    public void redeemNow() {
        Intent intent = new Intent(f(), RedeemNowActivity.class);
        f().startActivity(intent);
    }

    @OnClick(R.id.ivGoldenTicket)
    public void showGoldenTickets() {
        Intent intent = new Intent(f(), GoldenTicketsActivity.class);
        f().startActivity(intent);
    }

    @OnClick(R.id.ivBumperWinner)
    public void showBumperWinner() {
        Intent intent = new Intent(f(), BumperWinnerActivity.class);
        f().startActivity(intent);
    }

    @OnClick(R.id.actvVerifyUPI)
    public void verifyUPI() {
        Intent intent = new Intent(f(), ManageUPIActivity.class);
        intent.putExtra("is_verify", true);
        f().startActivity(intent);
    }

    @OnClick(R.id.actvMangeUPI)
    public void manageUPI() {
        Intent intent = new Intent(f(), ManageUPIActivity.class);
        intent.putExtra("is_verify", false);
        f().startActivity(intent);
    }

    @OnClick(R.id.actvBalanceCheck)
    public void balanceCheck() {
        Intent intent = new Intent(f(), BalanceCheckActivity.class);
        f().startActivity(intent);
    }

    @OnClick(R.id.btn_vechle_req)
    public void onReferelClick() {
        z0(new Intent(f(), VrRequestActivity.class));
    }

}
