/*
 * Handles the four kinds of click on ManageUpiFragment's controls, chosen by actionId at
 * construction: 0 opens the barcode reader camera, 1 checks a typed code and then either adds it
 * locally or sends it for verification, 2 submits all gathered coupons as a sale, and any other
 * value opens the second scanner. Every branch reads and changes the fragment's public fields
 * directly. The network branches hand off to CouponCallback, whose callType tells it which reply
 * it is handling.
 */
package app.fragments;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import api.ApiClient;
import androidx.core.app.ActivityCompat;
import network.NetworkUtils;
import app.dialogs.AppState;
import app.text.StringBuilders;
import app.util.AppUtils;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.barcode_reader.BarcodeReaderActivity;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.BarcodeScannerActivity;
import com.valbelix.loyaltylibrary.modal.CaptureSale;
import com.valbelix.loyaltylibrary.modal.CouponVerify;
import com.valbelix.loyaltylibrary.modal.User;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed for each listener and picks the switch branch in onClick, so one class serves several
     * buttons.
     */
    public final int actionId;
    public final ManageUpiFragment fragment;

    public ActionClickListener(ManageUpiFragment manageUpiFragment, int i) {
        this.actionId = i;
        this.fragment = manageUpiFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ManageUpiFragment manageUpiFragment = fragment;
        switch (this.actionId) {
            case 0:
                // On API 23 and above the camera permission is checked before the reader opens. If
                // it is not granted, the permission is requested and this click ends, so the user
                // must tap again after granting.
                if (Build.VERSION.SDK_INT >= 23 && manageUpiFragment.getActivity().checkCallingOrSelfPermission("android.permission.CAMERA") != 0) {
                    ActivityCompat.requestPermissions(manageUpiFragment.getActivity(), new String[]{"android.permission.CAMERA"}, 1);
                    return;
                }
                FragmentActivity activity = manageUpiFragment.getActivity();
                boolean useFlash = manageUpiFragment.flashCheckBox.isChecked();
                // The flash choice is read from the checkbox at click time and passed with
                // auto-focus on. The result comes back to the fragment under request code 1208.
                Intent intent = new Intent(activity, BarcodeReaderActivity.class);
                intent.putExtra("key_auto_focus", true);
                intent.putExtra("key_use_flash", useFlash);
                manageUpiFragment.startActivityForResult(intent, 1208);
                return;
            case 1:
                // Only an exact count of five blocks the addition, so this check assumes the list
                // grows one code at a time.
                if (manageUpiFragment.coupons.size() == 5) {
                    CommonUtils.showAlertDialog(manageUpiFragment.getActivity(), manageUpiFragment.requireContext().getString(R.string.lbl_add_upi), manageUpiFragment.requireContext().getString(R.string.error_max_five_coupons));
                    return;
                }
                String code = manageUpiFragment.upiInput.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    manageUpiFragment.upiInput.requestFocus();
                    manageUpiFragment.upiInput.setError(manageUpiFragment.requireContext().getString(R.string.error_enter_qr_code));
                    return;
                } else if (code.length() == 14 || code.length() == 12 || code.length() == 10) {
                    // In read-only mode the code is not added to the list. It is sent to the
                    // server instead, and CouponCallback type 2 appends the returned status to
                    // scannedItems.
                    if (manageUpiFragment.readOnly) {
                        if (!NetworkUtils.isConnected(manageUpiFragment.getActivity())) {
                            AppUtils.showToast(manageUpiFragment.getActivity(), R.string.error_network);
                            return;
                        }
                        CommonUtils.showProgress(manageUpiFragment.getActivity());
                        User user = AppState.getUser();
                        CouponVerify couponVerify = new CouponVerify();
                        couponVerify.setCoupon(code);
                        couponVerify.setCouponOrTextMsg(code);
                        couponVerify.setMobileNo(user.getContactNo());
                        // The current scanStatus goes with the request; CouponCallback resets it
                        // to "N" after a successful verification.
                        couponVerify.setScanned(manageUpiFragment.scanStatus);
                        ApiClient.getService().verifyCoupon(couponVerify).enqueue(new CouponCallback(manageUpiFragment, 2));
                        return;
                    }
                    // The "N" argument is passed for a code typed into the input, as opposed to
                    // one reported as scanned.
                    manageUpiFragment.processCode(code, "N");
                    manageUpiFragment.submitButton.setEnabled(true);
                    int size = manageUpiFragment.coupons.size();
                    // The label shows the current count in brackets; with three coupons it becomes
                    // "(3) " followed by the submit text.
                    manageUpiFragment.submitButton.setText(StringBuilders.start("(", size, ") ").append(manageUpiFragment.requireContext().getString(R.string.lbl_submit_codes)).toString());
                    manageUpiFragment.upiInput.setText("");
                    return;
                } else {
                    manageUpiFragment.upiInput.requestFocus();
                    manageUpiFragment.upiInput.setError(manageUpiFragment.requireContext().getString(R.string.error_qr_code_lenth));
                    return;
                }
            case 2:
                // The button is hidden while a sale is being submitted. The paths that do not send
                // a request fall through to the end of this case, where it is shown again. After a
                // request is sent, CouponCallback type 0 restores it on either response or
                // failure.
                manageUpiFragment.submitButton.setVisibility(View.GONE);
                if (!NetworkUtils.isConnected(manageUpiFragment.getActivity())) {
                    AppUtils.showToast(manageUpiFragment.getActivity(), R.string.error_network);
                } else if (manageUpiFragment.coupons.size() != 0) {
                    CommonUtils.showProgress(manageUpiFragment.getActivity());
                    User saleUser = AppState.getUser();
                    // The password on the user object is cleared before the user is attached to
                    // the sale body.
                    saleUser.setPassword((String) null);
                    CaptureSale captureSale = new CaptureSale();
                    captureSale.setUser(saleUser);
                    captureSale.setCoupns(manageUpiFragment.coupons);
                    captureSale.setReportedThrough(manageUpiFragment.requireContext().getString(R.string.lbl_app));
                    ApiClient.getService().submitSale(captureSale).enqueue(new CouponCallback(manageUpiFragment, 0));
                    return;
                } else {
                    manageUpiFragment.upiInput.requestFocus();
                    manageUpiFragment.upiInput.setError(manageUpiFragment.requireContext().getString(R.string.error_enter_qr_code));
                }
                manageUpiFragment.submitButton.setVisibility(View.VISIBLE);
                return;
            default:
                // pendingRequest guards against opening this scanner twice. It is raised before
                // the permission check, so a click that only brings up the permission prompt also
                // uses up the guard while the counter stays at one or more.
                if (manageUpiFragment.pendingRequest < 1) {
                    manageUpiFragment.pendingRequest++;
                    if (Build.VERSION.SDK_INT >= 23 && manageUpiFragment.getActivity().checkCallingOrSelfPermission("android.permission.CAMERA") != 0) {
                        ActivityCompat.requestPermissions(manageUpiFragment.getActivity(), new String[]{"android.permission.CAMERA"}, 1);
                        return;
                    }
                    Intent scannerIntent = new Intent(manageUpiFragment.getContext(), BarcodeScannerActivity.class);
                    // The result comes back under request code 100, distinct from the 1208 used by
                    // the camera reader in case 0.
                    scannerIntent.putExtra("USE_FLASH", manageUpiFragment.flashZxingCheckBox.isChecked());
                    manageUpiFragment.startActivityForResult(scannerIntent, 100);
                    return;
                }
                return;
        }
    }
}
