/*
 * Binds ManageUPIFragment's views and wires five click handlers: submit, scan, verify, ZXing scan
 * and material scan. The handlers read and change the fragment's public fields (coupons,
 * isEditMode, scannedFlag, zxingScanCount) and call its launch methods and handleScannedCode.
 * Server calls go through AppHelper.getApi() with callbacks that receive the fragment. When camera
 * permission is missing, each scan handler requests it with request code 1 and does not start a
 * scanner on that tap. unbind clears nothing.
 */
package com.valbelix.heroupi.fragment;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.CaptureSale;
import com.valbelix.loyaltylibrary.modal.CouponVerify;
import com.valbelix.loyaltylibrary.modal.User;

import app.core.base.helper.AppHelper;
import app.core.base.ui.SubmitCallback;
import app.core.base.ui.VerifyCallback;
import app.core.base.util.PermissionUtils;

import io.paperdb.Paper;

public class ManageUPIFragment_ViewBinding implements Unbinder {
  public ManageUPIFragment_ViewBinding(ManageUPIFragment target, View source) {
    View view;
    target.listView = Utils.castView(view = Utils.findRequiredView(source, R.id.list_upi, "field \'listView\'"), R.id.list_upi, "field \'listView\'", ListView.class);
    // The view local now holds the submit button, so the listener below attaches to it.
    target.acbtnSubmitUPI = Utils.castView(view = Utils.findRequiredView(source, R.id.acbtnSubmitUPI, "field \'acbtnSubmitUPI\' and method \'submitUPIs\'"), R.id.acbtnSubmitUPI, "field \'acbtnSubmitUPI\'", AppCompatButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The button is hidden while the tap is handled. It is shown again on a network error or
        // an empty list, but left hidden once the capture request has been queued.
        target.acbtnSubmitUPI.setVisibility(View.GONE);
        if (!AppHelper.isNetworkAvailable(target.f())) {
          AppHelper.showMessage(target.f(), R.string.error_network);
        } else {
          if (target.coupons.size() != 0) {
            AppHelper.showProgress(target.f());
            User user = Paper.book().read("user");
            if (user == null) {
              user = new User();
            }
            // The password is nulled on this User object before the object goes into the capture
            // request.
            user.setPassword(null);
            CaptureSale sale = new CaptureSale();
            sale.setUser(user);
            sale.setCoupns(target.coupons);
            sale.setReportedThrough(target.o0().getString(R.string.lbl_app));
            AppHelper.getApi().captureSale(sale).enqueue(new SubmitCallback(target));
            return;
          }
          // With no coupons collected, the tap only points the user back to the code field.
          target.etScanCode.requestFocus();
          target.etScanCode.setError(target.o0().getString(R.string.error_enter_qr_code));
        }
        target.acbtnSubmitUPI.setVisibility(View.VISIBLE);
      }
    });
    target.actvNoCouponsScanned = Utils.castView(view = Utils.findRequiredView(source, R.id.actvNoCouponsScanned, "field \'actvNoCouponsScanned\'"), R.id.actvNoCouponsScanned, "field \'actvNoCouponsScanned\'", AppCompatTextView.class);
    target.etScanCode = Utils.castView(view = Utils.findRequiredView(source, R.id.etScanCode, "field \'etScanCode\'"), R.id.etScanCode, "field \'etScanCode\'", EditText.class);
    // The auto_focus view must exist but is not stored, and launchBarcodeReader always sends
    // autofocus as true.
    Utils.castView(view = Utils.findRequiredView(source, R.id.auto_focus, "field \'autoFocus\'"), R.id.auto_focus, "field \'autoFocus\'", CompoundButton.class);
    target.useFlash = Utils.castView(view = Utils.findRequiredView(source, R.id.use_flash, "field \'useFlash\'"), R.id.use_flash, "field \'useFlash\'", CompoundButton.class);
    target.useFlashZxing = Utils.castView(view = Utils.findRequiredView(source, R.id.use_flash_zxing, "field \'useFlashZxing\'"), R.id.use_flash_zxing, "field \'useFlashZxing\'", CompoundButton.class);
    view = Utils.findRequiredView(source, R.id.ivScan, "method \'scan\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Runtime permission checks apply only from API 23. Below that the reader starts straight
        // away.
        if (Build.VERSION.SDK_INT >= 23 && !PermissionUtils.hasPermission(target.f(), "android.permission.CAMERA")) {
          ActivityCompat.requestPermissions(target.f(), new String[]{"android.permission.CAMERA"}, 1);
        } else {
          target.launchBarcodeReader();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ivVerify, "method \'verify\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A tap is refused once exactly five coupons are held. Scanner results reach
        // handleScannedCode directly and skip this check.
        if (target.coupons.size() == 5) {
          AppHelper.showAlert(target.f(), target.o0().getString(R.string.lbl_add_upi),
              target.o0().getString(R.string.error_max_five_coupons), false);
          return;
        }
        String code = target.etScanCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
          target.etScanCode.requestFocus();
          target.etScanCode.setError(target.o0().getString(R.string.error_enter_qr_code));
          return;
        }
        int length = code.length();
        // Only 14, 12 or 10 characters are accepted, so a reshaped 14-character scan such as
        // "EFGHIJKLMNqrMN" passes. Any other length shows error_qr_code_lenth.
        if (length == 14 || length == 12 || length == 10) {
          // In edit mode the code goes to verifyCoupon with the stored contact number and
          // scannedFlag instead of being added to coupons.
          if (target.isEditMode) {
            if (!AppHelper.isNetworkAvailable(target.f())) {
              AppHelper.showMessage(target.f(), R.string.error_network);
              return;
            }
            AppHelper.showProgress(target.f());
            User user = Paper.book().read("user");
            if (user == null) {
              user = new User();
            }
            CouponVerify verify = new CouponVerify();
            verify.setCoupon(code);
            verify.setCouponOrTextMsg(code);
            verify.setMobileNo(user.getContactNo());
            verify.setScanned(target.scannedFlag);
            AppHelper.getApi().verifyCoupon(verify).enqueue(new VerifyCallback(target));
            return;
          }
          // The flag "N" means the typed code is added unchanged. With three coupons the button
          // reads "(3) " plus lbl_submit_codes, and a duplicate leaves the count the same.
          target.handleScannedCode(code, "N");
          target.acbtnSubmitUPI.setEnabled(true);
          int size = target.coupons.size();
          target.acbtnSubmitUPI.setText("(" + size + ") " + target.o0().getString(R.string.lbl_submit_codes));
          target.etScanCode.setText("");
          return;
        }
        target.etScanCode.requestFocus();
        target.etScanCode.setError(target.o0().getString(R.string.error_qr_code_lenth));
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScanZxing, "method \'scanZxing\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The counter is raised before the permission check, and only the request-code-100 branch
        // of onActivityResult lowers it again.
        int scanCount = target.zxingScanCount;
        // Only one scanner is started until its result comes back
        if (scanCount < 1) {
          target.zxingScanCount = scanCount + 1;
          if (Build.VERSION.SDK_INT >= 23
              && target.f().checkCallingOrSelfPermission("android.permission.CAMERA") != 0) {
            ActivityCompat.requestPermissions(target.f(), new String[]{"android.permission.CAMERA"}, 1);
            return;
          }
          target.launchZxingScanner();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScanMaterial, "method \'scanWithMaterial\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same permission gate as the scan button, but it starts the material scanner, which runs
        // its own permission check with request code 2.
        if (Build.VERSION.SDK_INT >= 23 && !PermissionUtils.hasPermission(target.f(), "android.permission.CAMERA")) {
          ActivityCompat.requestPermissions(target.f(), new String[]{"android.permission.CAMERA"}, 1);
        } else {
          target.startMaterialScanner();
        }
      }
    });
  }

  @Override
  public void unbind() {}
}
