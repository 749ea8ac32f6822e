/*
 * Binds the dealer screen's toolbar, text fields and dealer spinner from the source view onto the
 * activity, then checks that the vehicle-dealer layout exists without storing it. Each lookup is
 * required, so a missing or wrongly typed view throws and stops binding partway, leaving earlier
 * fields assigned. unbind has no body, so the activity keeps these references.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class DealerInfoActivity_ViewBinding implements Unbinder{
    @Override
    public void unbind() {

    }

    public DealerInfoActivity_ViewBinding(DealerInfoActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etDealerName = Utils.castView(Utils.findRequiredView(source, R.id.etDealerName, "field 'etDealerName'"), R.id.etDealerName, "field 'etDealerName'", EditText.class);
        target.etDealerCode = Utils.castView(Utils.findRequiredView(source, R.id.etDealerCode, "field 'etDealerCode'"), R.id.etDealerCode, "field 'etDealerCode'", EditText.class);
        target.etDealerAddress = Utils.castView(Utils.findRequiredView(source, R.id.etDealerAddress, "field 'etDealerAddress'"), R.id.etDealerAddress, "field 'etDealerAddress'", EditText.class);
        // The spinner's id uses underscores while the field is camel case; the quoted name in any
        // error message is the field name.
        target.spinnerDealer = Utils.castView(Utils.findRequiredView(source, R.id.spinner_dealer, "field 'spinnerDealer'"), R.id.spinner_dealer, "field 'spinnerDealer'", Spinner.class);
        // Lookup goes on after the spinner; if any of the remaining three ids is missing, the
        // fields bound so far stay set.
        target.etVhDealerCode = Utils.castView(Utils.findRequiredView(source, R.id.etVhDealerCode, "field 'etVhDealerCode'"), R.id.etVhDealerCode, "field 'etVhDealerCode'", EditText.class);
        target.etVhDealerAddress = Utils.castView(Utils.findRequiredView(source, R.id.etVhDealerAddress, "field 'etVhDealerAddress'"), R.id.etVhDealerAddress, "field 'etVhDealerAddress'", EditText.class);
        // The view is required to be present, but it is not kept on the activity.
        LinearLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.llVehicleDealerInfo, "field 'llVehicleDealerInfo'"), R.id.llVehicleDealerInfo, "field 'llVehicleDealerInfo'", LinearLayout.class);
    }
}
