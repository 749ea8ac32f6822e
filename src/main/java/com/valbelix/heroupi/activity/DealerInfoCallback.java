/*
 * Handles the Retrofit results of two dealer-info requests. The action code given at construction
 * picks the branch. Action 0 fills the activity's spinner with dealers, and any other action
 * copies one dealer's address, code and name into the activity's inputs. Every branch calls
 * hideProgressDialog, and failures show a dialog for action 0 and a toast otherwise.
 */
package com.valbelix.heroupi.activity;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.DealerDetails;
import com.valbelix.loyaltylibrary.modal.VehicleRefTechnician;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

public final class DealerInfoCallback implements Callback {

  /**
   * Only 0 is special-cased in both callbacks; every other value takes the default branch.
   */
  public final int action;
  public final DealerInfoActivity activity;

  public DealerInfoCallback(DealerInfoActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onFailure(Call call, Throwable throwable) {
    switch (action) {
      case 0: {
        CommonUtils.hideProgressDialog();
        CommonUtils.showAlertDialog(activity, activity.getString(R.string.dealer_name), activity.getString(R.string.error_problem_occured));
        return;
      }
      default: {
        CommonUtils.hideProgressDialog();
        Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
        return;
      }
    }
  }

  @Override
  public final void onResponse(Call call, Response response) {
    switch (action) {
      case 0: {
        List<VehicleRefTechnician> vehicleRefTechnician = (List<VehicleRefTechnician>) response.body();
        if (vehicleRefTechnician != null && vehicleRefTechnician.size() > 0) {
          List<VehicleRefTechnician> list = new ArrayList<>();
          // The placeholder goes first, so 3 returned dealers give a 4-item adapter whose position
          // 0 reads "Select Dealer Name"; a null or empty list leaves the spinner's current
          // adapter untouched.
          VehicleRefTechnician defaultOption = new VehicleRefTechnician();
          defaultOption.setDealerName("Select Dealer Name");
          defaultOption.setCity("");
          defaultOption.setTehsil("");
          list.add(defaultOption);
          list.addAll(vehicleRefTechnician);
          // ArrayAdapter shows each item through its toString, so the spinner text comes from
          // VehicleRefTechnician's toString.
          ArrayAdapter<VehicleRefTechnician> spinnerAdapter = new ArrayAdapter<>(activity,
              android.R.layout.simple_list_item_1,
              list);
          activity.spinner.setAdapter(spinnerAdapter);
          spinnerAdapter.notifyDataSetChanged();
        }
        CommonUtils.hideProgressDialog();
        return;
      }
      default: {
        CommonUtils.hideProgressDialog();
        DealerDetails result = (DealerDetails) response.body();
        // Retrofit gives a null body for unsuccessful HTTP responses, which leaves the three
        // fields unchanged and shows only the generic error toast.
        if (result != null) {
          activity.dealerAddressInput.setText(result.getPtsDealerAddress());
          activity.dealerCodeInput.setText(result.getPtsDealerCode());
          activity.dealerNameInput.setText(result.getPtsDealerName());
        } else {
          Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
        }
      }
    }
  }
}
