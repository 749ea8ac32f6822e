/*
 * Binds four required views from the source view onto the activity, in the order written: the
 * toolbar, the acknowledge button and two text fields. A failed lookup throws at that point, so
 * fields assigned before it stay set and later ones stay unassigned.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class CashCardActiviationActivity_ViewBinding implements Unbinder{
    /**
     * Clears nothing; bound fields keep their views after unbind.
     */
    @Override
    public void unbind() {

    }

    public CashCardActiviationActivity_ViewBinding(CashCardActiviationActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnAcknowledge = Utils.castView(Utils.findRequiredView(source, R.id.btnAcknowledge, "field 'btnAcknowledge'"), R.id.btnAcknowledge, "field 'btnAcknowledge'", Button.class);
        // Both text fields are typed as EditText, so castView throws if the layout puts another
        // view type under these ids.
        target.etCashCardStatus = Utils.castView(Utils.findRequiredView(source, R.id.etCashCardStatus, "field 'etCashCardStatus'"), R.id.etCashCardStatus, "field 'etCashCardStatus'", EditText.class);
        target.etCashCardNo = Utils.castView(Utils.findRequiredView(source, R.id.etCashCardNo, "field 'etCashCardNo'"), R.id.etCashCardNo, "field 'etCashCardNo'", EditText.class);
    }
}
