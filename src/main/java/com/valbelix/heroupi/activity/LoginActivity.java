/*
 * Shows the login screen by putting a LoginFragment, with an empty argument bundle, into the
 * container on first creation, and sets AppState.isLoading to true at that point.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.fragments.LoginFragment;
import app.dialogs.AppState;

import com.valbelix.heroupi.R;

public class LoginActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // After recreation the fragment manager restores the existing fragment, so adding one only
        // when no saved state exists avoids duplicates.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Bundle arguments = new Bundle();
            Fragment fragment = new LoginFragment();
            fragment.setArguments(arguments);
            // This runs only on first creation, so recreation leaves isLoading unchanged.
            AppState.isLoading = true;
            fragmentManager.beginTransaction().replace(R.id.container, fragment, "c8.n").commit();
        }
    }

    @Override
    public final Activity getActivity() {
        return this;
    }
}
