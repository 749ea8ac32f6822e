/*
 * Receives the replies to the coupon network calls made for ManageUpiFragment and updates that
 * fragment's list, inputs and stored user. callType picks the request: 0 for a sale submission, 1
 * for the scratch-rewards fetch, and any other value for a single coupon verification. Every
 * response and failure path hides the shared progress dialog that the caller showed before
 * sending. A sale reply can also raise a promotional dialog whose clicks go through
 * DialogClickListener, which may start the scratch-rewards call answered here as type 1.
 */
package app.fragments;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.adapters.CouponStatusAdapter;
import app.dialogs.AppState;
import com.bumptech.glide.Glide;
import ui.MessageUtils;
import app.util.AppUtils;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.CaptureResponse;
import com.valbelix.loyaltylibrary.modal.CouponStatus;
import com.valbelix.loyaltylibrary.modal.User;

import io.paperdb.Paper;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CouponCallback implements Callback {
    public final int callType;
    public final ManageUpiFragment fragment;

    public CouponCallback(ManageUpiFragment manageUpiFragment, int i) {
        this.callType = i;
        this.fragment = manageUpiFragment;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // When a sale fails, the submit button is also made visible again, since
        // ActionClickListener hid it before sending.
        switch (this.callType) {
            case 0:
                ManageUpiFragment manageUpiFragment = this.fragment;
                manageUpiFragment.submitButton.setVisibility(View.VISIBLE);
                CommonUtils.hideProgressDialog();
                CommonUtils.showAlertDialog(manageUpiFragment.getActivity(), manageUpiFragment.requireContext().getString(R.string.lbl_add_upi), manageUpiFragment.requireContext().getString(R.string.error_problem_occured));
                return;
            case 1:
                CommonUtils.hideProgressDialog();
                // A scratch-rewards failure uses a plain message rather than the titled alert
                // dialog used by the other two types.
                MessageUtils.showMessage(this.fragment.getContext(), this.fragment.requireContext().getString(R.string.error_problem_occured));
                return;
            default:
                CommonUtils.hideProgressDialog();
                CommonUtils.showAlertDialog(this.fragment.getActivity(), this.fragment.requireContext().getString(R.string.lbl_verify_upi), this.fragment.requireContext().getString(R.string.error_problem_occured));
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        BaseAdapter couponStatusAdapter;
        switch (this.callType) {
            case 0:
                CommonUtils.hideProgressDialog();
                List list = (List) response.body();
                // A null or empty body is treated as a problem. The coupons gathered so far are
                // left in place and the button is restored below, so the same batch can be sent
                // again.
                if (list == null || list.isEmpty()) {
                    CommonUtils.showAlertDialog(this.fragment.getActivity(), this.fragment.requireContext().getString(R.string.lbl_add_upi), this.fragment.requireContext().getString(R.string.error_problem_occured));
                } else {
                    this.fragment.submitButton.setVisibility(View.VISIBLE);
                    // Once the server has answered with results, the pending coupon list, the
                    // input and the button count are reset to an empty batch, so the label becomes
                    // "(0) " plus the submit text.
                    this.fragment.coupons.clear();
                    this.fragment.upiInput.setText("");
                    this.fragment.submitButton.setText("(0) " + this.fragment.requireContext().getString(R.string.lbl_submit_codes));
                    Iterator it = list.iterator();
                    // Keeps the first non-zero popUpEligible seen across all responses; once it is
                    // set, later values are ignored.
                    int popUpEligible = 0;
                    while (true) {
                        if (it.hasNext()) {
                            CaptureResponse captureResponse = (CaptureResponse) it.next();
                            CouponStatus couponStatus = new CouponStatus();
                            couponStatus.setUpiCode(captureResponse.getCoupon().getCoupon());
                            couponStatus.setIsScanned(captureResponse.getCoupon().getScanned());
                            couponStatus.setStatus(captureResponse.getErrorDesc());
                            couponStatus.setBonusPoints(captureResponse.getBonusPoints());
                            String status = couponStatus.getStatus();
                            if (popUpEligible == 0) {
                                popUpEligible = captureResponse.getPopUpEligible();
                            }
                            // When the server gives no error description, its general message is
                            // shown as the status instead.
                            if (TextUtils.isEmpty(status)) {
                                couponStatus.setStatus(captureResponse.getMessage());
                            }
                            couponStatus.setPoints(this.fragment.requireContext().getString(R.string.lbl_points_display) + " " + captureResponse.getPointsRedeemed());
                            this.fragment.scannedItems.add(couponStatus);
                            // Only responses with value 1 credit the user's points. For example,
                            // accumulated 100, this coupon's 25 and an already redeemed 40 give a
                            // total of 125 and a balance string of "85". The int cast truncates,
                            // so a balance of 84.7 would be stored as "84".
                            if (captureResponse.getValue() == 1) {
                                double pointsRedeemed = captureResponse.getPointsRedeemed();
                                User user = AppState.getUser();
                                double accumulatedPoints = user.getPointsAccumulated().doubleValue();
                                double totalPoints = accumulatedPoints + pointsRedeemed;
                                user.setPointsAccumulated(totalPoints);
                                double currentBalance = totalPoints - user.getPointsRedeemed();
                                user.setTotalCurrentBalance("" + ((int) currentBalance));
                                // The updated user is written under "user" after each credited
                                // coupon, so the stored balance follows every step of the loop.
                                Paper.book().write("user", user);
                            }
                        } else {
                            // The adapter is rebuilt over scannedItems, which this class only ever
                            // appends to, so earlier results stay in the list. This path passes
                            // false, while the verification path passes true.
                            couponStatusAdapter = new CouponStatusAdapter(this.fragment.getActivity(), this.fragment.scannedItems, false);
                            this.fragment.listView.setAdapter(couponStatusAdapter);
                            this.fragment.listView.setVisibility(View.VISIBLE);
                            this.fragment.noCouponsText.setVisibility(View.GONE);
                            couponStatusAdapter.notifyDataSetChanged();
                            // A value of exactly 1 shows a dialog that cannot be cancelled. Its
                            // close icon only dismisses it, while the banner dismisses it and then
                            // opens the questions dialog.
                            if (popUpEligible == 1) {
                                Dialog dialog = new Dialog(this.fragment.getContext());
                                dialog.setContentView(R.layout.fragment_participate_spin_wheels);
                                dialog.getWindow().setLayout(-2, -2);
                                dialog.setCancelable(false);
                                ImageView closeButton = (ImageView) dialog.findViewById(R.id.ivCloseDialog2);
                                ImageView bannerImage = (ImageView) dialog.findViewById(R.id.banner_image);
                                bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                Glide.with(bannerImage).load("https://cdn.example/download/lubepop.png").into(bannerImage);
                                closeButton.setOnClickListener(new DialogClickListener(this.fragment, dialog, 0));
                                bannerImage.setOnClickListener(new DialogClickListener(this.fragment, dialog, 1));
                                dialog.show();
                            }
                            this.fragment.updateListVisibility();
                            break;
                        }
                    }
                }
                // Reached on both the empty-body path and the results path, so the submit button
                // is shown again after every sale reply.
                this.fragment.submitButton.setVisibility(View.VISIBLE);
                CommonUtils.hideProgressDialog();
                return;
            case 1:
                CommonUtils.hideProgressDialog();
                List responseList = (List) response.body();
                return;
            default:
                // For a verification reply, the server's CouponStatus is added as returned, except
                // that its scan flag is taken from the fragment.
                CouponStatus verifiedStatus = (CouponStatus) response.body();
                if (verifiedStatus != null) {
                    verifiedStatus.setIsScanned(this.fragment.scanStatus);
                    this.fragment.scannedItems.add(verifiedStatus);
                    BaseAdapter verifiedAdapter = new CouponStatusAdapter(this.fragment.getActivity(), this.fragment.scannedItems, true);
                    this.fragment.listView.setAdapter(verifiedAdapter);
                    this.fragment.listView.setVisibility(View.VISIBLE);
                    this.fragment.noCouponsText.setVisibility(View.GONE);
                    verifiedAdapter.notifyDataSetChanged();
                    // scanStatus goes back to "N" only after a successful verification; on a null
                    // body it is kept for the next attempt.
                    this.fragment.scanStatus = "N";
                    this.fragment.upiInput.setText("");
                } else {
                    AppUtils.showToast(this.fragment.getActivity(), R.string.please_try_again);
                }
                CommonUtils.hideProgressDialog();
                return;
        }
    }
}
