package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.holder.ValueHolder;

import scanner.ResultHandler;
import scanner.ScannerView;

import camera.CameraThread;

import com.valbelix.heroupi.R;

import tasks.CameraOpenRunnable;

public class BarcodeScannerActivity extends BaseActivity implements ResultHandler {

    public ScannerView scannerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound layout supplies the toolbar for the action bar. The content is then replaced
        // by the scanner view.
        final ValueHolder binding = ValueHolder.inflateManageLayout(getLayoutInflater());
        setContentView((LinearLayout) binding.primary);
        setSupportActionBar((Toolbar) ((LinearLayout) binding.primary).findViewById(R.id.toolbar));
        scannerView = new ScannerView(this);
        setContentView(scannerView);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The handler is set again on every resume, before the camera opens.
        scannerView.setResultHandler(this);
        final ScannerView view = scannerView;
        // use the first back-facing camera, else the last camera checked
        final int numberOfCameras = Camera.getNumberOfCameras();
        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraId = 0;
        int lastCameraId = -1;
        while (true) {
            if (cameraId >= numberOfCameras) {
                // With no cameras this gives -1. With no back-facing camera it gives the last
                // index, e.g. 1 when there are two.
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
        // Created once and reused across resumes. Opening the camera is posted to this thread's
        // looper instead of running on the main thread.
        if (view.cameraThread == null) {
            view.cameraThread = new CameraThread(view);
        }
        final HandlerThread cameraThread = view.cameraThread;
        new Handler(cameraThread.getLooper()).post(new CameraOpenRunnable(cameraThread, cameraId, 4));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The camera is stopped on every pause and reopened in onResume.
        scannerView.stopCamera();
    }

}
