/*
 * Handles the Retrofit responses for the vehicle-request screen, with the branch number choosing
 * the request. Branch 0 is the submit. Branches 1 and 2 fill the district and model spinners. Any
 * other value fills the dealer spinner, and the selection listener asks for that one with branch
 * 3. Each response handler hides the progress dialog. The submit handler shows a dialog whose
 * button behaviour comes from VrRequestDialogClickListener. The dealer and model lists get a
 * placeholder first entry that the selection listener later recognises.
 */
package com.valbelix.heroupi.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import ui.MessageUtils;
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.HeroModel;
import com.valbelix.loyaltylibrary.modal.Status;
import com.valbelix.loyaltylibrary.modal.VehicleRefTechnician;
import adapter.DropdownAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VrRequestCallback implements Callback {
    public final int branch;
    public final VrRequestActivity activity;

    public VrRequestCallback(VrRequestActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        VrRequestActivity requestActivity;
        // A failed submit shows a short message. Failed list loads show an alert dialog, with a
        // title chosen from string resources per branch.
        switch (branch) {
            case 0:
                // vehicle request submit failed
                requestActivity = activity;
                CommonUtils.hideProgressDialog();
                MessageUtils.showMessage(requestActivity, requestActivity.getString(R.string.error_problem_occured));
                break;

            case 1:
                // district list request failed
                requestActivity = activity;
                CommonUtils.hideProgressDialog();
                CommonUtils.showAlertDialog(requestActivity, requestActivity.getString(R.string.dealer_name),
                        requestActivity.getString(R.string.error_problem_occured));
                break;

            case 2:
                // model list request failed
                requestActivity = activity;
                CommonUtils.hideProgressDialog();
                CommonUtils.showAlertDialog(requestActivity, requestActivity.getString(R.string.lbl_transaction_history),
                        requestActivity.getString(R.string.error_problem_occured));
                break;

            default:
                // dealer list request failed
                requestActivity = activity;
                CommonUtils.hideProgressDialog();
                CommonUtils.showAlertDialog(requestActivity, requestActivity.getString(R.string.dealer_name),
                        requestActivity.getString(R.string.error_problem_occured));
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        VrRequestActivity requestActivity;
        switch (branch) {
            case 0:
                // vehicle request submitted: show the server message
                requestActivity = activity;
                CommonUtils.hideProgressDialog();
                // Retrofit's body is null for unsuccessful HTTP responses, so server errors land
                // in the generic-message path below.
                Status status = (Status) response.body();
                if (status == null || status.getCode() == null) {
                    MessageUtils.showMessage(requestActivity, requestActivity.getString(R.string.error_problem_occured));
                } else if (status.getCode().equals("200")) {
                    SimpleDateFormat simpleDateFormat = VrRequestActivity.dateFormat;
                    AlertDialog.Builder builder = new AlertDialog.Builder(requestActivity);
                    builder.setTitle(requestActivity.getString(R.string.vehicle_request));
                    builder.setMessage(status.getMessage());
                    builder.setNeutralButton("Ok", new VrRequestDialogClickListener(requestActivity, 1));
                    Dialog dialog = builder.create();
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else {
                    status.getCode().equals("400");
                    SimpleDateFormat simpleDateFormat2 = VrRequestActivity.dateFormat;
                    // For any other code, Ok only cancels the dialog through branch 2, and the
                    // dialog stays cancellable, so the user remains on the form to correct it.
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(requestActivity);
                    builder2.setTitle(requestActivity.getString(R.string.vehicle_request));
                    builder2.setMessage(status.getMessage());
                    builder2.setNeutralButton("Ok", new VrRequestDialogClickListener(requestActivity, 2));
                    builder2.create().show();
                }
                break;

            case 1:
                // fill the district spinner
                requestActivity = activity;
                List technicians = (List) response.body();
                // A null or empty list leaves the current district adapter in place. The progress
                // dialog is hidden either way.
                if (technicians != null && technicians.size() > 0) {
                    BaseAdapter adapter = new DropdownAdapter(requestActivity, technicians, "districtModel");
                    requestActivity.spinner_district.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                CommonUtils.hideProgressDialog();
                break;

            case 2:
                // fill the model spinner with a "Select Model" entry first
                requestActivity = activity;
                List heroModels = (List) response.body();
                if (heroModels != null && heroModels.size() > 0) {
                    // The placeholder goes first, so position 0 is "Select Model" and real models
                    // start at position 1. For example, 3 models give 4 entries.
                    ArrayList list = new ArrayList();
                    HeroModel defaultItem = new HeroModel();
                    defaultItem.setModel("Select Model");
                    list.add(defaultItem);
                    list.addAll(heroModels);
                    DropdownAdapter adapter2 = new DropdownAdapter(requestActivity, list, "heroModel");
                    requestActivity.modelSpinner.setAdapter(adapter2);
                }
                CommonUtils.hideProgressDialog();
                break;

            default:
                // fill the dealer spinner with a "Select Dealer Name" entry first
                requestActivity = activity;
                // Branch 3 from the selection listener reaches this default case. The placeholder
                // dealer name added here is the exact text the dealer-selection handler checks
                // for.
                List partList = (List) response.body();
                if (partList != null && partList.size() > 0) {
                    ArrayList list2 = new ArrayList();
                    VehicleRefTechnician defaultDealer = new VehicleRefTechnician();
                    defaultDealer.setDealerName("Select Dealer Name");
                    list2.add(defaultDealer);
                    list2.addAll(partList);
                    // A plain ArrayAdapter shows each item's toString, unlike the district and
                    // model spinners, which use DropdownAdapter with a field key.
                    ArrayAdapter adapter3 = new ArrayAdapter(requestActivity, android.R.layout.simple_list_item_1, list2);
                    requestActivity.dealerSpinner.setAdapter(adapter3);
                    adapter3.notifyDataSetChanged();
                }
                CommonUtils.hideProgressDialog();
                break;
        }
    }
}
