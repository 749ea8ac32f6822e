/*
 * Base activity that posts a new ResumeRefreshTask to its handler on every resume and removes the
 * stored task from the handler on pause, so a post still queued at pause time does not run. On
 * create, on API 23 or later, any subclass whose getActivity is not a SplashActivity calls
 * requestPermissions on a MultiRoleHolder.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.scanner.MultiRoleHolder;

public abstract class BaseActivity extends AppCompatActivity {
    public ResumeRefreshTask refreshTask;
    public final Handler handler = new Handler();
    public static final int INITIAL_STATE = 0  ;

    public abstract Activity getActivity() ;


    @Override
    public void onPause() {
        super.onPause();
        if (handler != null && refreshTask!=null){
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTask = new ResumeRefreshTask(this);
        handler.post(refreshTask);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof SplashActivity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Any exception from building or calling the holder is swallowed, so onCreate still
            // finishes normally.
            try {
                MultiRoleHolder cameraForcedController = new MultiRoleHolder(this, 24);
                cameraForcedController.requestPermissions();
            }catch (Exception e){
                // do nothing
            }
        }
    }
}
