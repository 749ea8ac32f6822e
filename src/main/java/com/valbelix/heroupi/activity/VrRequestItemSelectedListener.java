/*
 * Reacts to spinner selections on the vehicle-request screen. District (the default branch) and
 * town (branch 1) selections request the matching dealer list through VrRequestCallback with
 * branch 3, which lands in that callback's dealer case. Branch 0 handles a dealer selection by
 * copying the dealer's state and district into the text fields. Together they form a chain: a
 * district or town loads dealers, and picking a dealer fills the location fields.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.AdapterView;

import ui.MessageUtils;
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.StateDistrictCity;
import com.valbelix.loyaltylibrary.modal.TownModel;
import com.valbelix.loyaltylibrary.modal.VehicleRefTechnician;
import api.ApiClient;

public final class VrRequestItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int branch;
    public final VrRequestActivity activity;

    public VrRequestItemSelectedListener(VrRequestActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        VrRequestActivity requestActivity;
        switch (branch) {
            case 0:
                // dealer selected: fill state and district
                requestActivity = activity;
                Object selectedItem = requestActivity.dealerSpinner.getSelectedItem();
                // The counter goes up on every dealer selection event, before the type check. An
                // event that brings it only to 1 never shows the warning.
                requestActivity.retryCount++;
                // Items that are not dealers are ignored, though the counter has already been
                // increased.
                if (selectedItem instanceof VehicleRefTechnician) {
                    VehicleRefTechnician dealer = (VehicleRefTechnician) selectedItem;
                    String dealerName = dealer.getDealerName();
                    // The placeholder text is matched ignoring case. Choosing it after the first
                    // counted event warns the user and blanks both location fields.
                    if (dealerName.equalsIgnoreCase("Select Dealer Name")
                            && ((VrRequestActivity) requestActivity).retryCount > 1) {
                        MessageUtils.showMessage(requestActivity, requestActivity.getString(R.string.please_select_dealer_name));
                        requestActivity.et_statename.setText("");
                        requestActivity.et_district.setText("");
                    } else {
                        // A real dealer copies its state and district straight into the text
                        // fields.
                        requestActivity.et_statename.setText(dealer.getState());
                        requestActivity.et_district.setText(dealer.getDistrict());
                    }
                }
                break;

            case 1:
                // town selected: load dealers
                requestActivity = activity;
                Object selectedTown = requestActivity.spinner_town.getSelectedItem();
                if (selectedTown instanceof TownModel) {
                    String townId = ((TownModel) selectedTown).getTownId();
                    // The progress dialog shown here is hidden by VrRequestCallback on both
                    // response and failure.
                    CommonUtils.showProgressDialog(requestActivity);
                    ApiClient.getService().getTechnicians(townId)
                            .enqueue(new VrRequestCallback(requestActivity, 3));
                }
                break;

            default:
                // district selected: load dealers
                requestActivity = activity;
                Object selectedDistrict = requestActivity.spinner_district.getSelectedItem();
                if (selectedDistrict instanceof StateDistrictCity) {
                    String distId = ((StateDistrictCity) selectedDistrict).getId();
                    CommonUtils.showProgressDialog(requestActivity);
                    // The district id goes to the same getTechnicians call as the town id in
                    // branch 1. Only the source of the id differs.
                    ApiClient.getService().getTechnicians(distId)
                            .enqueue(new VrRequestCallback(requestActivity, 3));
                }
                break;
        }
    }

    /**
     * Clearing the selection changes nothing. The fields keep their last values.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
