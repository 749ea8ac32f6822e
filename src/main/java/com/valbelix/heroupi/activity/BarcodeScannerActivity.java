/*
 * Scans a barcode with the device camera and hands the text back to the calling screen. onCreate
 * first inflates the shared toolbar layout, then replaces the whole content with a
 * ZXingScannerView. onResume registers this activity as the result handler, picks a camera and
 * starts it. onPause stops the camera, and handleResult returns the scanned text and finishes.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import v6.ValueHolder;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler;

import com.valbelix.heroupi.R;

public class BarcodeScannerActivity extends BaseActivity implements ResultHandler {

    public ZXingScannerView scannerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ValueHolder binding = ValueHolder.inflateManageLayout(getLayoutInflater());
        setContentView((LinearLayout) binding.primary);
        setSupportActionBar((Toolbar) ((LinearLayout) binding.primary).findViewById(R.id.toolbar));
        scannerView = new ZXingScannerView(this);
        // This second setContentView replaces the inflated layout, so the scanner fills the
        // window; the action bar was already set from the earlier layout's toolbar.
        setContentView(scannerView);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered again on every resume, before the camera starts.
        scannerView.setResultHandler(this);
        final ZXingScannerView view = scannerView;
        // use the first back-facing camera, else the last camera checked
        final int numberOfCameras = Camera.getNumberOfCameras();
        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Example: with two cameras where 0 faces front and 1 faces back, id 0 fails the test,
        // lastCameraId becomes 0, and id 1 matches, giving 1. With no cameras at all the result is
        // -1.
        int cameraId = 0;
        int lastCameraId = -1;
        while (true) {
            if (cameraId >= numberOfCameras) {
                cameraId = lastCameraId;
                break;
            }
            Camera.getCameraInfo(cameraId, cameraInfo);
            // 0 is Camera.CameraInfo.CAMERA_FACING_BACK.
            if (cameraInfo.facing == 0) {
                break;
            }
            lastCameraId = cameraId;
            cameraId++;
        }
        // The scanner view opens the camera on its own handler thread, created once and reused
        // across resumes.
        view.startCamera(cameraId);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the camera while paused, so each startCamera in onResume pairs with this stop.
        scannerView.stopCamera();
    }

    /**
     * A scanned code goes back to the caller (ManageUpiFragment, request 100) as the string extra
     * "KEY_CAPTURED_BARCODE", and the scanner closes.
     */
    @Override
    public final void handleResult(Result rawResult) {
        final Intent data = new Intent();
        data.putExtra("KEY_CAPTURED_BARCODE", rawResult.getText());
        setResult(RESULT_OK, data);
        finish();
    }

}
