/*
 * Handles a tap in the city suggestion list. The tapped item is taken from the adapter's
 * displayItems and stored as the activity's selected city. It is then written into the acTvCities
 * field both as text and as the view's tag.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.dialogs.CitySearchAdapter;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.StateDistrictCity;
import kotlin.jvm.internal.Intrinsics;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final UpdateInsuranceActivity activity;
    public final CitySearchAdapter cityAdapter;

    public CityItemClickListener(UpdateInsuranceActivity updateInsuranceActivity, CitySearchAdapter cityAdapter) {
        this.activity = updateInsuranceActivity;
        this.cityAdapter = cityAdapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes displayItems, the list the adapter currently shows, so it lines up with
        // the row the user tapped.
        activity.setSelectedCity((StateDistrictCity) cityAdapter.displayItems.get(position));
        TextView textView = (AppCompatAutoCompleteTextView) activity.findViewById(R.id.acTvCities);
        StateDistrictCity stateDistrictCity = activity.getSelectedCity();
        // This throws if the selected city is null, before setText is reached.
        Intrinsics.checkNotNull(stateDistrictCity);
        textView.setText(stateDistrictCity.getName());
        activity.findViewById(R.id.acTvCities).setTag(activity.getSelectedCity());
    }
}
