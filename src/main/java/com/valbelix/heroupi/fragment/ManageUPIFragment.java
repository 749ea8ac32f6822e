/*
 * Collects coupon codes, typed in or read by one of three scanners, turns scanned codes into a
 * short form and keeps them in coupons for the submit request. The companion binding class starts
 * the scanners from its click handlers. launchBarcodeReader and launchZxingScanner start
 * activities for result with request codes 1208 and 100, and onActivityResult sends both results
 * to handleScannedCode with the flag "Y". startMaterialScanner builds its scanner itself and
 * starts that activity without asking for a result. isEditMode decides whether codes are added to
 * coupons or only shown for verification, and updateEmptyState switches between the list and the
 * empty message.
 */
package com.valbelix.heroupi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.edwardvanraak.materialbarcodescanner.MaterialBarcodeScannerActivity;
import com.google.android.material.snackbar.Snackbar;
import com.valbelix.barcode_reader.BarcodeReaderActivity;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.BarcodeScannerActivity;
import com.valbelix.loyaltylibrary.modal.CouponStatus;
import com.valbelix.loyaltylibrary.modal.enums.Coupon;

import app.core.base.helper.AppHelper;
import app.core.base.ui.BaseFragment;
import app.core.base.ui.ScanListener;

import f.g.a.d_2;
import f.g.a.f_2;
import f.g.a.k_2;
import f.k.a.b.j.l.h0;
import f.k.a.b.j.l.v1;

import java.util.ArrayList;
import java.util.List;

import n.a.a.c_2;

/**
 * Provides scanning of UPI QR Code
 */
public class ManageUPIFragment extends BaseFragment {
    public static final String TAG = ManageUPIFragment.class.getCanonicalName();

    @BindView
    public ListView listView;

    @BindView
    public AppCompatButton acbtnSubmitUPI;

    @BindView
    public AppCompatTextView actvNoCouponsScanned;

    @BindView
    public EditText etScanCode;

    @BindView
    public CompoundButton useFlash;

    @BindView
    public CompoundButton useFlashZxing;

    /**
     * couponStatuses only drives updateEmptyState here. coupons is the list handleScannedCode
     * appends to and the submit handler sends.
     */
    public List<CouponStatus> couponStatuses = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();

    /**
     * When true, the submit button is hidden, handleScannedCode shows codes without adding them to
     * coupons, and the verify handler sends each code to the server.
     */
    public boolean isEditMode;

    /**
     * Starts as "N". onActivityResult sets it to "Y" in edit mode, and the verify handler sends it
     * along with the code.
     */
    public String scannedFlag = "N";

    /**
     * The ZXing click handler raises this to 1 and ignores taps while it is 1 or more. The
     * request-code-100 branch of onActivityResult puts it back to 0.
     */
    public int zxingScanCount = 0;

    /**
     * Outside edit mode, an empty coupon list leaves submit disabled until the verify handler
     * enables it after adding a code.
     */
    @Override
    public void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        v0(true);

        if (isEditMode) {
            acbtnSubmitUPI.setVisibility(View.GONE);
        } else {
            acbtnSubmitUPI.setVisibility(View.VISIBLE);
            if (coupons.size() == 0)
                acbtnSubmitUPI.setEnabled(false);
        }

        updateEmptyState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manage_upi_layout;
    }

    /**
     * Autofocus is always sent as true and flash follows the useFlash toggle. The result comes
     * back to onActivityResult under request code 1208.
     */
    public final void launchBarcodeReader() {
        final boolean autoFocus = true;
        final boolean useFlash = this.useFlash.isChecked();

        Intent intent = new Intent(f(), BarcodeReaderActivity.class);
        intent.putExtra("key_auto_focus", autoFocus);
        intent.putExtra("key_use_flash", useFlash);
        startActivityForResult(intent, 1208);
    }

    // Sets up the barcode detector and camera source, then opens the scanner once the camera permission is granted
    public final void startMaterialScanner() {
        k_2 builder = new k_2();
        Activity activity = f();
        builder.b = (ViewGroup) activity.findViewById(android.R.id.content);
        builder.a = activity;
        builder.f = true;
        builder.i = false;
        builder.k = 2;
        builder.g = new ScanListener(this);
        // The flag is checked and then set, so one builder instance can never produce a second
        // scanner.
        if (builder.e) {
            throw new RuntimeException("You must not reuse a MaterialBarcodeScanner builder");
        }
        builder.e = true;
        h0 detectorOptions = new h0();
        detectorOptions.q = 0;
        v1 detectorImpl = new v1(activity, detectorOptions);
        f.k.a.b.q.e.b detector = builder.d = new f.k.a.b.q.e.b(detectorImpl, null);
        Activity builderActivity = builder.a;
        d_2 cameraSource = new d_2(null);
        if (builderActivity == null) {
            throw new IllegalArgumentException("No context supplied.");
        }
        cameraSource.a_4 = builderActivity;
        cameraSource.d = 0;
        cameraSource.k = null;
        // "continuous-picture" is the camera focus-mode value for continuous autofocus suited to
        // still pictures.
        cameraSource.j = "continuous-picture";
        cameraSource.n = cameraSource.new c_2(detector);
        builder.c = cameraSource;
        f_2 scanner = new f_2(builder);
        scanner.b = builder.g;
        c_2.c().k(scanner);
        Activity scannerActivity = scanner.a.a;
        if (scannerActivity == null) {
            throw new RuntimeException("Could not start scan: Activity reference lost (please rebuild the MaterialBarcodeScanner before calling startScan)");
        }
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the camera is allowed, so
        // any other value takes the request path, which uses request code 2.
        if (ContextCompat.checkSelfPermission(scannerActivity, "android.permission.CAMERA") != 0) {
            String[] permissions = {"android.permission.CAMERA"};
            // When the platform says no rationale is needed, the permission is requested at once.
            // Otherwise an indefinite Snackbar (duration -2) explains why, and its OK action runs
            // retryAction, which is built from the scanner and the permission array.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(scanner.a.a, "android.permission.CAMERA")) {
                ActivityCompat.requestPermissions(scanner.a.a, permissions, 2);
            } else {
                f.g.a.e_2 retryAction = new f.g.a.e_2(scanner, permissions);
                View rootView = scanner.a.b;
                Snackbar snackbar = Snackbar.make(rootView,
                        rootView.getResources().getText(R.string.permission_camera_rationale), -2);
                snackbar.setAction(snackbar.b_3.getText(android.R.string.ok), retryAction);
                snackbar.l();
            }
        } else {
            // The activity is started with startActivity, not for a result, so this scan never
            // reaches onActivityResult.
            c_2.c().i(scanner);
            Intent intent = new Intent(scanner.a.a, MaterialBarcodeScannerActivity.class);
            scanner.a.a.startActivity(intent);
        }
    }

    /**
     * Uses j() as the intent's context, unlike f() elsewhere. The result comes back under request
     * code 100, where zxingScanCount is reset.
     */
    public final void launchZxingScanner() {
        final boolean useFlash = this.useFlashZxing.isChecked();

        Intent intent = new Intent(j(), BarcodeScannerActivity.class);
        intent.putExtra("USE_FLASH", useFlash);
        startActivityForResult(intent, 100);
    }

    /**
     * Only scanned codes (flag "Y") are reshaped, and typed codes with "N" pass through as typed.
     * A code without '/' and not 12 long keeps characters 4 to 13, then the two starting four from
     * the end, then the two starting eight from the end. For example, "abcdEFGHIJKLMNopqrst"
     * becomes "EFGHIJKLMN"+"qr"+"MN" = "EFGHIJKLMNqrMN", 14 characters. A code shorter than 14
     * makes substring throw, which shows contact_admin and stops.
     */
    public final void handleScannedCode(String couponCode, String scanned) {
        if (scanned.equalsIgnoreCase("Y")) {
            if (couponCode.contains("/") == false) {
                // Codes without '/' are rebuilt from fixed positions unless they already have 12 characters
                if (couponCode.contains("/") == false) {
                    if (couponCode.length() != 12) {
                        try {
                            String pt1 = couponCode.substring(4, 14);
                            String pt2 = couponCode.substring(couponCode.length() - 4, couponCode.length() - 2);
                            String pt3 = couponCode.substring(couponCode.length() - 8, couponCode.length() - 6);
                            String encCode = "" + pt1 + pt2 + pt3;
                            couponCode = encCode;
                        } catch (Exception e) {
                            AppHelper.showMessage(f(), R.string.contact_admin);
                            return;
                        }
                    }
                } else {
                    try {
                        String pt1 = couponCode.substring(4, 14);
                        String pt2 = couponCode.substring(couponCode.length() - 4, couponCode.length() - 2);
                        String pt3 = couponCode.substring(couponCode.length() - 8, couponCode.length() - 6);
                        String encCode = "" + pt1 + pt2 + pt3;
                        couponCode = encCode;
                    } catch (Exception e) {
                        AppHelper.showMessage(f(), R.string.contact_admin);
                        return;
                    }
                }
            } else {
                // Codes with '/' carry the coupon in one of their path segments
                String[] parts = couponCode.split("/");
                if (parts != null && parts.length == 3) {
                    String encCode = parts[2];
                    couponCode = encCode;
                } else if (parts != null && parts.length > 3) {
                    {
                        String encCode = parts[3];
                        couponCode = encCode;
                    }
                    if (parts.length > 8) {
                        String encCode = parts[2];
                        couponCode = encCode;
                    }
                }
            }
        }
        // The field shows the final code even when the code turns out to be a duplicate or edit
        // mode is on.
        etScanCode.setText("");
        etScanCode.setText(couponCode);

        // In edit mode the code is only shown and is left for the verify handler to check with the
        // server.
        if (!isEditMode) {

            // Duplicates are matched ignoring case and silently skipped. This method does not
            // check the five-code limit, which only the verify handler applies.
            for (Coupon coupon : coupons) {
                if (coupon.getCoupon().equalsIgnoreCase(couponCode)) {
                    return;
                }
            }

            Coupon coupon = new Coupon();
            coupon.setCoupon(couponCode);
            coupon.setScanned(scanned);
            coupons.add(coupon);
        }
    }

    /**
     * Both scanner branches force the flag "Y" so the code is reshaped. In edit mode scannedFlag
     * is also set so the later verify request records that the code was scanned.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 1208) {
            if (data != null) {
                final f.k.a.b.q.e.a barcode = data.getParcelableExtra("key_captured_barcode");
                String couponCode = barcode.r;
                if (isEditMode)
                    scannedFlag = "Y";
                handleScannedCode(couponCode, "Y");
            }
        } else if (requestCode == 100) {
            // The counter is reset before the early return, so a cancelled or empty ZXing scan
            // still lets the button start another.
            zxingScanCount = 0;
            if (data == null || resultCode != Activity.RESULT_OK) return;
            String couponCode = data.getStringExtra("KEY_CAPTURED_BARCODE");
            if (isEditMode)
                scannedFlag = "Y";
            handleScannedCode(couponCode, "Y");
        }
    }

    /**
     * A null or empty couponStatuses shows the "no coupons scanned" text in place of the list.
     */
    public final void updateEmptyState() {
        if (couponStatuses == null || couponStatuses.size() == 0) {
            actvNoCouponsScanned.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            actvNoCouponsScanned.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }
}
