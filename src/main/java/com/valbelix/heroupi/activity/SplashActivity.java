package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import api.ApiClient;
import io.paperdb.Paper;
import v6.ValueHolder;

import com.valbelix.heroupi.R;

/**
 * The launcher. With no stored session (no "JWT TOKEN" in Paper, or the logged-in flag unset, both
 * written by LoginCallback) it opens the welcome screen. With one it asks the server for the user;
 * CallbackHandler kind 19 then opens home, or the welcome screen when the server gives no user, and
 * finishes this screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        String token = Paper.book().read("JWT TOKEN", "");
        boolean loggedIn = ((SharedPreferences) new ValueHolder(this, 27).primary).getBoolean("is_logged_in", false);
        if (TextUtils.isEmpty(token) || !loggedIn) {
            startActivity(new Intent(this, WelcomeScreenActivity.class));
            finish();
            return;
        }
        ApiClient.getService().getEncryptedUserDetails().enqueue(new CallbackHandler(this, 19));
    }

    @Override
    public final Activity getActivity() {
        return this;
    }
}
