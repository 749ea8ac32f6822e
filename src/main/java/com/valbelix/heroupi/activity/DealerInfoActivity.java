package com.valbelix.heroupi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;

import api.ApiClient;
import app.dialogs.AppState;

/**
 * Dealer information: CallbackHandler kind 3 saves the user and fills the dealer spinner
 * (getTechnicians, DealerInfoCallback 0); picking a dealer (DealerSelectedListener) loads the
 * dealer's name, code and address into the form (DealerInfoCallback 1).
 */
public class DealerInfoActivity extends AppCompatActivity {
    public Spinner spinner;
    public EditText dealerNameInput;
    public EditText dealerCodeInput;
    public EditText dealerAddressInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_info);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The drawer's dealer-info label (ranking 13) is the title when the server sent one.
            String title = AppState.placeholders.get(12);
            if (!TextUtils.isEmpty(title)) {
                getSupportActionBar().setTitle(title);
            }
        }
        spinner = findViewById(R.id.spinner_dealer);
        dealerNameInput = findViewById(R.id.etDealerName);
        dealerCodeInput = findViewById(R.id.etDealerCode);
        dealerAddressInput = findViewById(R.id.etDealerAddress);

        CommonUtils.showProgress(this);
        ApiClient.getService().getEncryptedUserDetails().enqueue(new CallbackHandler(this, 3));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
