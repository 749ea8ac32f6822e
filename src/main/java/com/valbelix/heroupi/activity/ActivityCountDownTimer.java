/*
 * Counts down in one-second ticks and writes the time left into one of two screens, choosing its
 * behaviour by the kind field. The registration constructor uses a fixed 60-second span with kind
 * 0 or 1. The other constructor sets kind 2 for a span the caller gives. On each tick, kinds 0 and
 * 1 show whole seconds left, while kind 2 splits the time into days, hours, minutes and seconds.
 * On finish, kinds 0 and 1 re-enable their resend button and hide the timer views, while kind 2
 * calls CommonUtils.showProgress and enqueues a getBumperWinners request handled by a
 * CallbackHandler.
 */
package com.valbelix.heroupi.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import api.ApiClient;

import java.util.concurrent.TimeUnit;

//this class manages the otp resend wait and the bumper winner countdown on screen
public final class ActivityCountDownTimer extends CountDownTimer {
    /**
     * Chooses the branch in onTick and onFinish. Values 0 and 1 use the registration activity's
     * two sets of views, and any other value casts activity to BumperWinnerActivity, so a
     * mismatched kind and activity throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;

    public ActivityCountDownTimer(TechnicianRegistrationActivity technicianRegistrationActivity, int kind) {
        // The span is 60 000 ms and the interval 1000 ms, so onTick runs about once a second until
        // the minute is up.
        super(60 * 1000, 1000);
        this.kind = kind;
        this.activity = technicianRegistrationActivity;
    }

    public ActivityCountDownTimer(long l, BumperWinnerActivity bumperWinnerActivity) {
        super(l, 1000);
        kind = 2;
        activity = bumperWinnerActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0: {
                TechnicianRegistrationActivity technicianRegistrationActivity =
                        (TechnicianRegistrationActivity) activity;
                if (technicianRegistrationActivity.otpTextView != null) {
                    if (technicianRegistrationActivity.secondsView != null) {
                        // Integer division drops the partial second, so 45 300 ms left shows as
                        // "45 seconds.".
                        String time = (millisUntilFinished / 1000) + " seconds.";
                        technicianRegistrationActivity.secondsView.setText(time);
                    }
                }
                return;
            }
            case 1: {
                TechnicianRegistrationActivity technicianRegistrationActivity =
                        (TechnicianRegistrationActivity) activity;
                // This is the same as kind 0, but it uses the second OTP text view and seconds
                // view.
                if (technicianRegistrationActivity.otpTextCRView != null) {
                    if (technicianRegistrationActivity.secondsCRView != null) {
                        String time = (millisUntilFinished / 1000) + " seconds.";
                        technicianRegistrationActivity.secondsCRView.setText(time);
                    }
                }
                return;
            }
            default:
                // Each unit is taken off before the next is computed, so every field stays below
                // its unit's limit. For example, 90 061 000 ms gives 1 day and leaves 3 661 000,
                // then 1 hour leaves 61 000, then 1 minute leaves 1 000, then 1 second.
                long um = millisUntilFinished;
                long days = TimeUnit.MILLISECONDS.toDays(um);
                um -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(um);
                um -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(um);
                um -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(um);

                BumperWinnerActivity bumperWinnerActivity = (BumperWinnerActivity) activity;
                ((TextView) bumperWinnerActivity.findCachedViewById(R.id.tvDays)).setText(String.valueOf(days));
                ((TextView) bumperWinnerActivity.findCachedViewById(R.id.tvHrs)).setText(String.valueOf(hours));
                ((TextView) bumperWinnerActivity.findCachedViewById(R.id.tvMinutes)).setText(String.valueOf(minutes));
                ((TextView) bumperWinnerActivity.findCachedViewById(R.id.tvSeconds)).setText(String.valueOf(seconds));
        }
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                TechnicianRegistrationActivity technicianRegistrationActivity =
                        (TechnicianRegistrationActivity) activity;
                // The resend button is re-enabled only when the text view and both buttons exist;
                // otherwise finishing changes nothing on screen.
                if (technicianRegistrationActivity.otpTextView != null) {
                    if (technicianRegistrationActivity.generateOtpButton != null) {
                        if (technicianRegistrationActivity.resendOtpButton != null) {
                            technicianRegistrationActivity.resendOtpButton.setEnabled(true);
                            technicianRegistrationActivity.resendOtpButton.setClickable(true);
                            technicianRegistrationActivity.resendOtpButton.setAlpha(1f);
                            technicianRegistrationActivity.otpTextView.setVisibility(View.GONE);
                            technicianRegistrationActivity.secondsView.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
            case 1: {
                TechnicianRegistrationActivity technicianRegistrationActivity =
                        (TechnicianRegistrationActivity) activity;
                if (technicianRegistrationActivity.otpTextCRView != null) {
                    if (technicianRegistrationActivity.generateOtpCompRegButton != null) {
                        if (technicianRegistrationActivity.resendOtpCompRegButton != null) {
                            technicianRegistrationActivity.resendOtpCompRegButton.setEnabled(true);
                            technicianRegistrationActivity.resendOtpCompRegButton.setClickable(true);
                            technicianRegistrationActivity.resendOtpCompRegButton.setAlpha(1f);
                            technicianRegistrationActivity.otpTextCRView.setVisibility(View.GONE);
                            technicianRegistrationActivity.secondsCRView.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
            default:
                BumperWinnerActivity bumperWinnerActivity = (BumperWinnerActivity) activity;
                // Kind 2 has no button to restore, so it requests the winner list asynchronously
                // and passes 1 as the handler's second argument.
                CommonUtils.showProgress(bumperWinnerActivity);
                ApiClient.getService().getBumperWinners().enqueue(new CallbackHandler(bumperWinnerActivity, 1));
        }
    }
}
