/*
 * The state for one winner query lives in fields here. winnerListData collects the area and the
 * scheme dates as the spinners change, and selectedScheme and selectedDate hold the other picks.
 * areaList and schemeList keep the objects behind the spinner rows, so positions map back to them.
 * The static show methods rebuild the spinner adapters, and WinnerListFetchTask reads all these
 * fields to build the request. onCreate ends by clicking the current-scheme button, so the first
 * load happens during setup.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.AreaOfficeData;
import com.valbelix.loyaltylibrary.modal.SchemeData;
import com.valbelix.loyaltylibrary.modal.WinnerListData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.adapters.LoyaltyListAdapter;

/**
 * Winner list screen. The current/previous buttons (WinnerListClickListener 1/2) load the area
 * offices and the schemes of that type; picking an area, a scheme and (for current schemes) a
 * date, then Submit (WinnerListClickListener 0) fetches the top winners through
 * WinnerListFetchTask. WinnerListCallback fills the spinners and the list.
 */
public final class WinnerListActivity extends BaseActivity {

    public static final int DEFAULT_ZERO = 0;
    public static final int DEFAULT_STATE = 0;

    // "1" current schemes, "0" previous schemes
    public String schemeType = "1";
    /**
     * Empty means no scheme is picked. WinnerListFetchTask sends it unchanged as the scheme id.
     */
    public String selectedScheme = "";
    /**
     * Empty means no date. Any other value overrides the scheme's dates in the request.
     */
    public String selectedDate = "";
    /**
     * This object is built up across picks and reused for every submit, so earlier values remain
     * until they are overwritten.
     */
    public WinnerListData winnerListData = new WinnerListData();
    /**
     * Spinner row n maps to element n - 1 here, so this list must be in the same order as the list
     * passed to showAreaList.
     */
    public List areaList = new ArrayList();
    public List schemeList = new ArrayList();
    public final LoyaltyListAdapter winnerAdapter = new LoyaltyListAdapter(10);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winner_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Winner List");
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.toolbar), new WindowInsetsApplier(26));
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) findViewById(R.id.llMain), new WindowInsetsApplier(27));

        RecyclerView rcvWinnerList = (RecyclerView) findViewById(R.id.rcvWinnerList);
        rcvWinnerList.setLayoutManager(new LinearLayoutManager(this));
        rcvWinnerList.setAdapter(winnerAdapter);

        ((Spinner) findViewById(R.id.spArea)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Area" prompt.
                if (position > 0 && position <= areaList.size()) {
                    // For example, with three areas, row 2 picks areaList.get(1). The size check
                    // keeps a spinner holding more rows than areaList from throwing
                    // IndexOutOfBoundsException.
                    AreaOfficeData area = (AreaOfficeData) areaList.get(position - 1);
                    winnerListData.setAreaOfficeId(area.getAreaId());
                    winnerListData.setAreaOfficeName(area.getAreaName());
                } else {
                    // Picking the prompt clears the area, so a submit sends a null area office.
                    winnerListData.setAreaOfficeId(null);
                    winnerListData.setAreaOfficeName(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ((Spinner) findViewById(R.id.spScheme)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Scheme" prompt.
                if (position > 0 && position <= schemeList.size()) {
                    SchemeData scheme = (SchemeData) schemeList.get(position - 1);
                    // A scheme without an id becomes an empty string, the same as no pick. Its
                    // from and to dates are copied into the request, overwriting any earlier
                    // dates.
                    selectedScheme = scheme.getSchemeId() == null ? "" : scheme.getSchemeId();
                    winnerListData.setFromDate(scheme.getDtFromDate());
                    winnerListData.setToDate(scheme.getDtToDate());
                } else {
                    // Going back to the prompt clears only the scheme id. Dates set by an earlier
                    // scheme stay in winnerListData.
                    selectedScheme = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Tapping the date label opens a picker, and the chosen date is then shown on the label
        // itself.
        findViewById(R.id.tvSelectDate).setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on today's date.
            new DatePickerDialog(this, (picker, year, month, day) -> {
                // DatePicker months start at 0, so one is added. For example, month index 2 and
                // day 5 become "03" and "05", with a four-digit year, and Locale.US keeps the
                // digits ASCII.
                selectedDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                ((TextView) findViewById(R.id.tvSelectDate)).setText(selectedDate);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        findViewById(R.id.btnSubmit).setOnClickListener(new WinnerListClickListener(this, 0));
        AppCompatButton btnCurrentScheme = (AppCompatButton) findViewById(R.id.btnCurrentScheme);
        btnCurrentScheme.setOnClickListener(new WinnerListClickListener(this, 1));
        findViewById(R.id.btnPreviousScheme).setOnClickListener(new WinnerListClickListener(this, 2));
        // The screen opens on the current schemes.
        btnCurrentScheme.performClick();
    }

    /** Fills the area spinner: a prompt first, then one row per area office. */
    public static void showAreaList(WinnerListActivity activity, List areas) {
        List<String> names = new ArrayList<>();
        // The prompt takes row 0, which is why the area listener subtracts one from the position.
        names.add("Select Area");
        for (Object area : areas) {
            names.add(((AreaOfficeData) area).getAreaName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) activity.findViewById(R.id.spArea)).setAdapter(adapter);
    }

    /** Fills the scheme spinner: a prompt first, then one row per scheme. */
    public static void showSchemeList(WinnerListActivity activity, List schemes) {
        List<String> names = new ArrayList<>();
        // This uses the same prompt-at-row-0 layout as the area spinner, matching the scheme
        // listener's position - 1.
        names.add("Select Scheme");
        for (Object scheme : schemes) {
            names.add(((SchemeData) scheme).getSchemeName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) activity.findViewById(R.id.spScheme)).setAdapter(adapter);
    }

    /** Shows the winners and hides the no-data text. */
    public final void showWinnerList(List winners) {
        // The list is made visible even when winners is empty.
        findViewById(R.id.tvNoListData).setVisibility(View.GONE);
        findViewById(R.id.rcvWinnerList).setVisibility(View.VISIBLE);
        updateWinnerList(winners);
    }

    /** Replaces the rows of the winner list. */
    public final void updateWinnerList(List winners) {
        // setItems replaces every row, and notifyDataSetChanged then redraws the whole list.
        winnerAdapter.setItems(winners);
        winnerAdapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item goes back, like the up arrow.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }
}
