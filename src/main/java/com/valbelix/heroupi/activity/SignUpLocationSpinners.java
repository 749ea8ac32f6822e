/*
 * Each instance serves one spinner, target. As a selection listener on a parent spinner, it clears
 * target and then requests target's rows. As a Retrofit callback, it writes the server list into
 * target. start resets all three spinners to their prompts, wires state to district and district
 * to city, and then fetches the states. Each later pick enqueues a new instance for its own reply.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.StateDistrictCity;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the sign-up screen's state, district and city spinners from the server: each starts with its
 * "-99" placeholder (the id TechnicianRegistrationClickListener checks), a picked state loads its
 * districts and a picked district its cities.
 */
public final class SignUpLocationSpinners implements Callback<List<StateDistrictCity>>, AdapterView.OnItemSelectedListener {
    private final TechnicianRegistrationActivity activity;
    /**
     * As a listener, this is the child spinner to clear and reload. As a callback, it is the
     * spinner that receives the reply.
     */
    private final Spinner target;

    private SignUpLocationSpinners(TechnicianRegistrationActivity activity, Spinner target) {
        this.activity = activity;
        this.target = target;
    }

    public static void start(TechnicianRegistrationActivity activity) {
        fill(activity, activity.stateSpinner, new ArrayList<>());
        fill(activity, activity.districtSpinner, new ArrayList<>());
        fill(activity, activity.citySpinner, new ArrayList<>());
        activity.stateSpinner.setOnItemSelectedListener(new SignUpLocationSpinners(activity, activity.districtSpinner));
        activity.districtSpinner.setOnItemSelectedListener(new SignUpLocationSpinners(activity, activity.citySpinner));
        ApiClient.getService().getStates().enqueue(new SignUpLocationSpinners(activity, activity.stateSpinner));
    }

    private static void fill(TechnicianRegistrationActivity activity, Spinner spinner, List<StateDistrictCity> items) {
        // The prompt is chosen by which spinner is passed. Any spinner other than state or
        // district gets the city prompt.
        int prompt = spinner == activity.stateSpinner ? R.string.select_state
                : spinner == activity.districtSpinner ? R.string.select_district : R.string.select_city;
        fill(spinner, activity.getString(prompt), items);
    }

    /** Fills a spinner with a "-99" prompt row, then the items. */
    static void fill(Spinner spinner, String prompt, List<?> items) {
        List<StateDistrictCity> list = new ArrayList<>();
        StateDistrictCity placeholder = new StateDistrictCity();
        placeholder.setId("-99");
        placeholder.setName(prompt);
        list.add(placeholder);
        for (Object item : items) {
            // Every item must be a StateDistrictCity, or this cast throws ClassCastException.
            list.add((StateDistrictCity) item);
        }
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_dropdown_item, list));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        StateDistrictCity picked = (StateDistrictCity) parent.getSelectedItem();
        // Clearing first stops an older list from staying under a new parent. A state pick also
        // empties the cities, because their district no longer applies.
        fill(activity, target, new ArrayList<>());
        if (target == activity.districtSpinner) {
            fill(activity, activity.citySpinner, new ArrayList<>());
        }
        // A null selection or the prompt row stops here, so the cleared spinners keep only their
        // prompts.
        if (picked == null || "-99".equals(picked.getId())) {
            return;
        }
        // A state pick asks for districts by the state's id, and a district pick asks for cities.
        // For example, state id "7" calls getDistricts("7").
        Call<List<StateDistrictCity>> call = target == activity.districtSpinner
                ? ApiClient.getService().getDistricts(picked.getId()) : ApiClient.getService().getCities(picked.getId());
        call.enqueue(new SignUpLocationSpinners(activity, target));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onResponse(Call<List<StateDistrictCity>> call, Response<List<StateDistrictCity>> response) {
        // A reply without a body, such as an error status, leaves the spinner as it was.
        if (response.body() != null) {
            fill(activity, target, response.body());
        }
    }

    @Override
    public void onFailure(Call<List<StateDistrictCity>> call, Throwable t) {
        Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
    }
}
