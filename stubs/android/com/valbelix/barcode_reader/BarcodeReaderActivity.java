// Stand-in for the app's barcode_reader module (an ML Kit camera scanner that no registry serves):
// scans with ZXing's camera view instead. Extras in: "key_auto_focus", "key_use_flash"; result:
// RESULT_OK with the code as a CapturedBarcode under "key_captured_barcode".
package com.valbelix.barcode_reader;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

import barcode.CapturedBarcode;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarcodeReaderActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    public static final int defaultFlag = 0;
    public static final int REQUEST_CODE = 1208;
    public static final String KEY_AUTO_FOCUS = "key_auto_focus";
    public static final String KEY_USE_FLASH = "key_use_flash";
    public static final String KEY_CAPTURED_BARCODE = "key_captured_barcode";

    private ZXingScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        scannerView.startCamera();
        scannerView.setAutoFocus(getIntent().getBooleanExtra(KEY_AUTO_FOCUS, true));
        scannerView.setFlash(getIntent().getBooleanExtra(KEY_USE_FLASH, false));
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        Intent data = new Intent();
        data.putExtra(KEY_CAPTURED_BARCODE, new CapturedBarcode(result.getText()));
        setResult(RESULT_OK, data);
        finish();
    }
}
