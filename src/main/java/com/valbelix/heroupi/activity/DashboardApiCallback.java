/*
 * Handles Retrofit results for the dashboard screen, with the constructor option choosing which
 * request an instance answers. Option 0 fills the notification count. Options 1 and 2 only read
 * their Status bodies. Option 3 takes the user profile: on first run or while loading it also
 * fetches the messaging token and enqueues the banner request with a new instance using option 4,
 * then runs a chain of profile checks that may redirect or open dialogs. Every other option, such
 * as 4, shows the returned banners in a paged dialog. Counters on the activity are checked against
 * 1 and raised, which stops the workshop redirect, birthday check and concurrent-login alert once
 * each has run.
 */
package com.valbelix.heroupi.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiClient;
import com.google.android.gms.internal.mlkit_vision_common.a_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.BannerDetails;
import com.valbelix.loyaltylibrary.modal.EnUser;
import com.valbelix.loyaltylibrary.modal.NotificationCount;
import com.valbelix.loyaltylibrary.modal.Status;
import com.valbelix.loyaltylibrary.modal.User;
import app.dispatch.TaskRunnable;
import app.holder.ValueHolder;
import imaging.ImageLoader;
import io.paperdb.Paper;
import messages.MessageUtils;
import network.NetworkUtils;
import app.dialogs.AppState;
import tasks.TaskCompletion;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DashboardApiCallback implements Callback {

    public final DashboardActivity activity;
    /**
     * Selects the branch in both callbacks; any value outside 0 to 3, negative included, falls to
     * the default branch, which on success is the banner dialog.
     */
    public final int option;

    public DashboardApiCallback(DashboardActivity dashboardActivity, int option) {
        this.option = option;
        this.activity = dashboardActivity;
    }

    /**
     * Every option calls a_2.N() before reporting; only option 2 reports with a toast, and the
     * others use MessageUtils with the same error string.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        DashboardActivity dashboardActivity = this.activity;
        switch (this.option) {
            case 0:
                a_2.N();
                MessageUtils.showMessage(dashboardActivity, dashboardActivity.getString(R.string.error_problem_occured));
                return;
            case 1:
                a_2.N();
                MessageUtils.showMessage(dashboardActivity, dashboardActivity.getString(R.string.error_problem_occured));
                return;
            case 2:
                a_2.N();
                AppUtils.showToast(dashboardActivity, R.string.error_problem_occured);
                return;
            case 3:
                a_2.N();
                MessageUtils.showMessage(dashboardActivity, dashboardActivity.getString(R.string.error_problem_occured));
                return;
            default:
                a_2.N();
                MessageUtils.showMessage(dashboardActivity, dashboardActivity.getString(R.string.error_problem_occured));
                return;
        }
    }

    /**
     * The body is cast to the type the chosen request returns, so pairing an option with a
     * different request throws ClassCastException on a non-null body. A null body does nothing,
     * except in option 3, which shows the error message.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        DashboardActivity dashboardActivity = this.activity;
        switch (this.option) {
            case 0:
                a_2.N();
                NotificationCount notificationCount = (NotificationCount) response.body();
                if (notificationCount != null) {
                    // Concatenating with an empty string turns whatever getCount returns into
                    // text, so a count of 5 is shown as "5".
                    dashboardActivity.notificationCountText.setText("" + notificationCount.getCount());
                    return;
                }
                return;
            case 1:
                a_2.N();
                Status status = (Status) response.body();
                if (status != null) {
                    Objects.requireNonNull(status.getMessage());
                    return;
                }
                return;
            case 2:
                a_2.N();
                Status result = (Status) response.body();
                if (result != null) {
                    Objects.equals(result.getCode(), "200");
                    return;
                }
                return;
            case 3:
                EnUser enUser = (EnUser) response.body();
                if (enUser != null) {
                    // AppUtils.parseUser turns the response's user data into a User; that object
                    // is used for every check below and is also stored on the activity and in
                    // Paper.
                    User user = AppUtils.parseUser(enUser.getUserData());
                    // Both flags are cleared at the end of this block, so the token fetch and
                    // banner request run only once until other code sets either flag again.
                    if (AppState.firstRun || AppState.isLoading) {
                        // Fetch the messaging token on the messaging executor
                        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                        TaskCompletion taskCompletion = new TaskCompletion();
                        messaging.f.execute(new TaskRunnable(messaging, 8, taskCompletion));
                        // DashboardCompleteListener with option 0 receives the outcome of
                        // taskCompletion.task once the runnable on messaging.f has finished.
                        taskCompletion.task.addListener(new DashboardCompleteListener(dashboardActivity, 0));
                        // Without a network only a toast is shown and no banner request is made,
                        // yet the flags are still cleared below, so a later profile response does
                        // not request banners either.
                        if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                            AppUtils.showToast(dashboardActivity, R.string.error_network);
                        } else {
                            a_2.K(dashboardActivity);
                            // The new callback with option 4 lands in the default branch of
                            // onResponse, which builds the banner dialog from the returned list.
                            ApiClient.getService().getBanners().enqueue(new DashboardApiCallback(dashboardActivity, 4));
                        }
                        AppState.isLoading = false;
                        AppState.firstRun = false;
                    }
                    new ValueHolder(dashboardActivity, 27).setLoggedIn(true);
                    // The user is kept both on the activity and in the Paper book under "user", so
                    // code reading either place sees this response's profile.
                    dashboardActivity.user = user;
                    Paper.book().write("user", user);
                    // The update check runs only when the server sends a non-empty app version.
                    if (user.getAppVersion() != null && !user.getAppVersion().isEmpty()) {
                        AppUtils.checkForUpdate(dashboardActivity, user.getAppVersion());
                    }
                    // A missing workshop detail can arrive as null, as the text "null" in any
                    // letter case, or as an empty string; each counts as missing. The null test
                    // comes first, so the other calls never run on null.
                    if (user.getCheckWorkshopDetails() == null || user.getCheckWorkshopDetails().equalsIgnoreCase("null") || user.getCheckWorkshopDetails().isEmpty()) {
                        int redirectCount = dashboardActivity.workshopRedirectCount;
                        // While the counter is below 1 the workshop details screen is opened and
                        // the counter raised. finishAffinity also closes the activities below this
                        // one in its task that share its affinity. Execution continues after
                        // finishing, so the later checks still run on the finishing activity.
                        if (redirectCount < 1) {
                            dashboardActivity.workshopRedirectCount = redirectCount + 1;
                            dashboardActivity.startActivity(new Intent(dashboardActivity, (Class<?>) WorkShopDetailsActivity.class));
                            dashboardActivity.finish();
                            dashboardActivity.finishAffinity();
                        }
                    }
                    String birthDay = user.getBirthDay();
                    // The birthday must be present and must not be the text "null"; unlike the
                    // workshop check, this comparison is case sensitive.
                    if (birthDay != null && !birthDay.isEmpty() && !birthDay.equals("null")) {
                        int bannerCount = dashboardActivity.birthdayBannerCount;
                        if (bannerCount < 1) {
                            // Today is formatted as a two-digit month, a hyphen and a two-digit
                            // day, in the device's default locale.
                            String today = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date());
                            // Takes the text before the first space, then everything after the
                            // first hyphen. A value stored as year-month-day with an optional time
                            // therefore becomes month-day, which is compared with today ignoring
                            // case.
                            if (birthDay.split(" ")[0].split("-", 2)[1].equalsIgnoreCase(today)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(dashboardActivity);
                                View birthdayView = dashboardActivity.getLayoutInflater().inflate(R.layout.birthday_banner, null);
                                builder.setView(birthdayView);
                                AlertDialog birthdayDialog = builder.create();
                                birthdayDialog.setCancelable(false);
                                birthdayDialog.setCanceledOnTouchOutside(false);
                                TextView tvUserName = (TextView) birthdayView.findViewById(R.id.bannerUserName);
                                // The greeting reads the activity's user, which was set to this
                                // response's user above.
                                if (dashboardActivity.user != null) {
                                    tvUserName.setText(dashboardActivity.getString(R.string.dear) + " " + dashboardActivity.user.getFirstName() + ",");
                                }
                                ImageView ivBirthdayClose = (ImageView) birthdayView.findViewById(R.id.tvClose);
                                ivBirthdayClose.setOnClickListener(new DialogCancelClickListener(birthdayDialog, 2));
                                birthdayDialog.show();
                            }
                            // The counter is raised whether or not today matched, so the
                            // comparison is made only once while the counter stays at 1 or more.
                            dashboardActivity.birthdayBannerCount = bannerCount + 1;
                        }
                    }
                    if (user.getDeviceId() != null && !user.getDeviceId().isEmpty()) {
                        // Below API 29 the telephony device ID is used, falling back to ANDROID_ID
                        // when it is null; from API 29 on only ANDROID_ID is read. The result is
                        // compared with the device ID the server stored for this user.
                        String deviceId = Build.VERSION.SDK_INT < 29 ? ((TelephonyManager) dashboardActivity.getSystemService("phone")).getDeviceId() != null ? ((TelephonyManager) dashboardActivity.getSystemService("phone")).getDeviceId() : Settings.Secure.getString(dashboardActivity.getContentResolver(), "android_id") : Settings.Secure.getString(dashboardActivity.getContentResolver(), "android_id");
                        // The account is signed in on another device
                        if (!deviceId.equals(user.getDeviceId())) {
                            // While the counter is below 1 the alert is built and shown. This
                            // callback is handed to both DialogClickListener, with option 1 for
                            // the button, and ActivityCancelListener, with option 2 for cancel.
                            int loginCount = dashboardActivity.concurrentLoginCount;
                            if (loginCount < 1) {
                                dashboardActivity.concurrentLoginCount = loginCount + 1;
                                AlertDialog.Builder loginBuilder = new AlertDialog.Builder(dashboardActivity, R.style.customAlertDialogTheme);
                                loginBuilder.setMessage(R.string.concurrent_login_alert);
                                loginBuilder.setPositiveButton(R.string.click_to_continue, new DialogClickListener(this, 1));
                                AlertDialog loginDialog = loginBuilder.create();
                                // The dialog is stored on the activity before it is shown. The geo
                                // dialog below writes the same field, so when both appear the
                                // activity keeps only the later one.
                                dashboardActivity.alertDialog = loginDialog;
                                loginDialog.setOnCancelListener(new ActivityCancelListener(this, 2));
                                dashboardActivity.alertDialog.show();
                            }
                        }
                    }
                    // No counter guards this dialog, so it appears on every profile response that
                    // lacks a geo address. Any exception while building or showing it is
                    // swallowed.
                    if (user.getGeoAddress() == null || user.getGeoAddress().isEmpty()) {
                        try {
                            AlertDialog.Builder geoBuilder = new AlertDialog.Builder(dashboardActivity);
                            geoBuilder.setMessage(dashboardActivity.getString(R.string.geo_address_not_available));
                            geoBuilder.setPositiveButton(R.string.click_to_continue, new DashboardDialogListener(dashboardActivity, 1));
                            AlertDialog geoDialog = geoBuilder.create();
                            dashboardActivity.alertDialog = geoDialog;
                            geoDialog.show();
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    MessageUtils.showMessage(dashboardActivity, dashboardActivity.getString(R.string.error_problem_occured));
                }
                // Unlike the other branches, option 3 calls a_2.N() after its work, and it runs on
                // both the null-body and non-null paths.
                a_2.N();
                return;
            default:
                a_2.N();
                // The default branch expects a list of BannerDetails; a null or empty list shows
                // nothing.
                List list = (List) response.body();
                if (list != null && !list.isEmpty()) {
                    // One-element arrays let both BannerNavigationListener instances share and
                    // update the current position, which starts at 1, and the current banner's
                    // activity.
                    int[] currentIndex = {1};
                    String[] currentBannerActivity = new String[1];
                    int size = list.size();
                    // Up to five banners; missing ones stay empty
                    Iterator imageIterator = list.iterator();
                    String bannerImage = imageIterator.hasNext() ? ((BannerDetails) imageIterator.next()).getBannerImage() : "";
                    String bannerImage1 = imageIterator.hasNext() ? ((BannerDetails) imageIterator.next()).getBannerImage() : "";
                    String bannerImage2 = imageIterator.hasNext() ? ((BannerDetails) imageIterator.next()).getBannerImage() : "";
                    String bannerImage3 = imageIterator.hasNext() ? ((BannerDetails) imageIterator.next()).getBannerImage() : "";
                    String bannerImage4 = imageIterator.hasNext() ? ((BannerDetails) imageIterator.next()).getBannerImage() : "";
                    // A second iterator restarts at the head, so each activity name lines up by
                    // position with its image. Entries after the fifth are never read, but size
                    // still counts every entry and is passed to the listeners.
                    Iterator activityIterator = list.iterator();
                    String bannerActivity = activityIterator.hasNext() ? ((BannerDetails) activityIterator.next()).getBannerActivity() : "";
                    String bannerActivity1 = activityIterator.hasNext() ? ((BannerDetails) activityIterator.next()).getBannerActivity() : "";
                    String bannerActivity2 = activityIterator.hasNext() ? ((BannerDetails) activityIterator.next()).getBannerActivity() : "";
                    String bannerActivity3 = activityIterator.hasNext() ? ((BannerDetails) activityIterator.next()).getBannerActivity() : "";
                    String bannerActivity4 = activityIterator.hasNext() ? ((BannerDetails) activityIterator.next()).getBannerActivity() : "";
                    AlertDialog.Builder bannerBuilder = new AlertDialog.Builder(dashboardActivity);
                    View bannerView = dashboardActivity.getLayoutInflater().inflate(R.layout.user_banner, null);
                    bannerBuilder.setView(bannerView);
                    AlertDialog bannerDialog = bannerBuilder.create();
                    bannerDialog.setCancelable(false);
                    bannerDialog.setCanceledOnTouchOutside(false);
                    ImageView ivClose = (ImageView) bannerView.findViewById(R.id.ivClose);
                    ImageView ivPrevious = (ImageView) bannerView.findViewById(R.id.ivPrevious);
                    ImageView ivNext = (ImageView) bannerView.findViewById(R.id.ivNext);
                    ImageView ivBanner = (ImageView) bannerView.findViewById(R.id.ivBanner);
                    // The first banner's image name is appended to a fixed base path. Loading is
                    // skipped when the activity is finishing or destroyed, but the dialog is still
                    // built and shown below.
                    if (!dashboardActivity.isDestroyed() && !dashboardActivity.isFinishing()) {
                        ImageLoader.getRetriever(dashboardActivity).get(dashboardActivity)
                                .load("https://banners.example/portal/img/userbanner/" + bannerImage)
                                .into(ivBanner);
                    }
                    // Only the first banner's activity decides whether the image is clickable; a
                    // tap is handled by DashboardClickListener with option 6.
                    if (bannerActivity != null && !bannerActivity.isEmpty()) {
                        ivBanner.setOnClickListener(new DashboardClickListener(dashboardActivity, 6));
                    } else {
                        ivBanner.setClickable(false);
                    }
                    // With more than one banner the next arrow is made VISIBLE (0); otherwise it
                    // is GONE (8). The previous arrow keeps the visibility its layout gives it in
                    // both cases.
                    if (size > 1) {
                        ivNext.setVisibility(0);
                        // The next listener gets banners 1, 2, 3, 4 and then 0 with option 0. The
                        // previous listener below gets them rotated as 3, 4, 1, 2 and then 0 with
                        // option 1. Both share the index array, the size and the arrows.
                        ivNext.setOnClickListener(new BannerNavigationListener(dashboardActivity, currentIndex, currentBannerActivity,
                                bannerImage1, bannerActivity1, ivBanner, bannerImage2, bannerActivity2, bannerImage3, bannerActivity3,
                                bannerImage4, bannerActivity4, bannerImage, bannerActivity, size, ivNext, ivPrevious, 0));
                        ivPrevious.setOnClickListener(new BannerNavigationListener(dashboardActivity, currentIndex, currentBannerActivity,
                                bannerImage3, bannerActivity3, ivBanner, bannerImage4, bannerActivity4, bannerImage1, bannerActivity1,
                                bannerImage2, bannerActivity2, bannerImage, bannerActivity, size, ivNext, ivPrevious, 1));
                    } else {
                        ivNext.setVisibility(8);
                    }
                    // Back presses and outside taps cannot dismiss the dialog, so this close icon,
                    // wired through DialogCancelClickListener with option 3, dismisses it.
                    ivClose.setOnClickListener(new DialogCancelClickListener(bannerDialog, 3));
                    bannerDialog.show();
                }
                return;
        }
    }
}
