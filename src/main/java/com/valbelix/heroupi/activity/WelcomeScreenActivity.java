package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.valbelix.heroupi.R;

/**
 * First screen without a session: login, sign up, the info booklet and the support call, each
 * handled by WelcomeScreenClickListener with its action code.
 */
public class WelcomeScreenActivity extends BaseActivity {
    public static final int DEFAULT_ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
        ((Button) findViewById(R.id.btnLogin)).setOnClickListener(new WelcomeScreenClickListener(this, 0));
        ((Button) findViewById(R.id.btnSignUp)).setOnClickListener(new WelcomeScreenClickListener(this, 1));
        ((Button) findViewById(R.id.btnInfoBook)).setOnClickListener(new WelcomeScreenClickListener(this, 2));
        ((Button) findViewById(R.id.btnSupport)).setOnClickListener(new WelcomeScreenClickListener(this, 3));
    }

    @Override
    public final Activity getActivity() {
        return this;
    }
}
