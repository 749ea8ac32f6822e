/*
 * Sets up the workshop form in a fixed order: layout and toolbar, the three location spinners
 * filled with empty lists, their selection listeners and the Submit button, and then the states
 * request. Every spinner fill goes through fill, which passes the spinner, its prompt string and
 * the items to SignUpLocationSpinners.fill. statesList keeps its own copy of the last state list
 * shown, so it can be refilled later without another request.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.StateDistrictCity;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;

/**
 * Asks a user without workshop details for them (reached from HomeCallback). The state spinner
 * loads its districts and the district spinner its cities (WorkShopSpinnerListener); Submit
 * (ActionClickListener 7) sends saveWorkshopDetails, and WorkShopDetailsCallback opens home.
 */
public final class WorkShopDetailsActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Last state list passed to showStates. It is a raw list, so it holds whatever showStates was
     * given.
     */
    public ArrayList statesList;
    public ArrayList<StateDistrictCity> districtList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workshop_details);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Workshop Details");
        }
        // The toolbar and the main layout each get their own insets handler; nothing else here
        // touches window insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.toolbar), new WindowInsetsApplier(26));
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) findViewById(R.id.llMain), new WindowInsetsApplier(27));

        // Each spinner holds its "-99" placeholder until its list arrives.
        statesList = new ArrayList();
        // All three spinners are filled before any listener is attached below, so the initial
        // fills run with no WorkShopSpinnerListener in place.
        showStates(this, new ArrayList());
        showDistricts(new ArrayList<>());
        showCities(new ArrayList<>());
        ((Spinner) findViewById(R.id.spState)).setOnItemSelectedListener(new WorkShopSpinnerListener(this, 0));
        ((Spinner) findViewById(R.id.spDistrict)).setOnItemSelectedListener(new WorkShopSpinnerListener(this, 1));
        findViewById(R.id.btnSubmit).setOnClickListener(new ActionClickListener(this, 7));

        // Progress appears before the states request is queued; WorkShopDetailsCallback, with
        // argument 2, receives the reply.
        CommonUtils.showProgress(this);
        ApiClient.getService().getStates().enqueue(new WorkShopDetailsCallback(this, 2));
    }

    /** Fills the state spinner and keeps the list for a later failed reload. */
    public static void showStates(WorkShopDetailsActivity activity, List states) {
        // A reference check, not an equality check: passing activity.statesList itself skips the
        // copy, so refilling from the kept list does not replace it.
        if (states != activity.statesList) {
            activity.statesList = new ArrayList(states);
        }
        activity.fill(R.id.spState, activity.getString(R.string.select_state), states);
    }

    public final void showDistricts(List<StateDistrictCity> districts) {
        fill(R.id.spDistrict, getString(R.string.select_district), districts);
    }

    public final void showCities(List<StateDistrictCity> cities) {
        fill(R.id.spCity, getString(R.string.select_city), cities);
    }

    private void fill(int spinnerId, String prompt, List items) {
        // The one route for all three spinners; only the spinner id, prompt and items differ.
        SignUpLocationSpinners.fill((Spinner) findViewById(spinnerId), prompt, items);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only the toolbar's up arrow, leads to onBackPressed; the superclass
        // result is still returned.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Activity getActivity() {
        // Gives BaseActivity code this activity itself.
        return this;
    }
}
