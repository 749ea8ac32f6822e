package com.valbelix.heroupi.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.CashCardAck;
import com.valbelix.loyaltylibrary.modal.User;

import api.ApiClient;

/**
 * Cash card activation: shows the user's cash card number and delivery status and, once the card
 * is handed over, lets the user acknowledge it. CashCardActivationCallback 0 loads the user and
 * then the card (1); the acknowledge button sends the card number (any other kind handles the
 * reply).
 */
public class CashCardActiviationActivity extends AppCompatActivity {
    /** The logged-in user, set by CashCardActivationCallback 0; its cash-card tag drives the status. */
    public User userData;
    public EditText cashCardNumberInput;
    public EditText statusText;
    public Button acknowledgeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_card_activiation);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        cashCardNumberInput = findViewById(R.id.etCashCardNo);
        statusText = findViewById(R.id.etCashCardStatus);
        acknowledgeView = findViewById(R.id.btnAcknowledge);
        acknowledgeView.setOnClickListener(this::acknowledge);

        CommonUtils.showProgress(this);
        ApiClient.getService().getEncryptedUserDetails().enqueue(new CashCardActivationCallback(this, 0));
    }

    // Sends the card number in the field as the user's acknowledgement of the handed-over card.
    private void acknowledge(View view) {
        CashCardAck cashCardAck = new CashCardAck();
        cashCardAck.setCashCardNo(cashCardNumberInput.getText().toString());
        CommonUtils.showProgress(this);
        ApiClient.getService().submitCashCardAck(cashCardAck).enqueue(new CashCardActivationCallback(this, 2));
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
