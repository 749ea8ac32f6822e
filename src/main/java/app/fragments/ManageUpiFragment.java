/*
 * Lets the user type or scan coupon codes and collects them as Coupon entries. onCreateView
 * inflates the layout, checks that every required child exists, builds the binding and copies the
 * widgets into fields. onViewCreated then wires four click listeners and the list adapter. Scan
 * results arrive in onActivityResult under two request codes and go to processCode. processCode
 * normalises scanned text, shows it in the input field and, unless readOnly, appends a new coupon.
 * onActivityCreated sets the submit button from readOnly and the coupon count, and
 * updateListVisibility toggles the empty message. Every other method uses fields that onCreateView
 * sets, so it must run first.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import barcode.CapturedBarcode;
import databinding.UpiContentBinding;
import v6.ValueHolder;
import app.util.AppUtils;
import databinding.FragmentBinding;

import com.valbelix.barcode_reader.BarcodeReaderActivity;
import com.valbelix.loyaltylibrary.modal.enums.Coupon;

import java.util.ArrayList;
import java.util.Iterator;

public class ManageUpiFragment extends BaseLayoutFragment {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public AppCompatTextView noCouponsText;
    public ListView listView;
    public AppCompatButton submitButton;
    public EditText upiInput;

    /**
     * Coupons collected by processCode, each holding the code text and the scan flag it arrived
     * with; codes here are unique ignoring case, and nothing is added while readOnly is true.
     */
    public final ArrayList coupons = new ArrayList();
    /**
     * Starts as "N" and becomes "Y" only when a scan result arrives while the fragment is
     * readOnly.
     */
    public String scanStatus = "N";
    /**
     * Set back to 0 when a result for request code 100 arrives, before the code checks whether
     * that result carries a barcode.
     */
    public int pendingRequest;
    /**
     * Backing list of the adapter created in onViewCreated; the list view shows what this holds
     * once the adapter is notified of changes.
     */
    public final ArrayList items = new ArrayList();
    public FragmentBinding binding;

    public CheckBox flashCheckBox;
    public CheckBox flashZxingCheckBox;
    /**
     * When true, scans only fill the input field, the coupons list is left unchanged and
     * onActivityCreated hides the submit button.
     */
    public boolean readOnly;

    /**
     * Only its size is read here, by updateListVisibility, to choose between the empty message and
     * the list.
     */
    public final ArrayList scannedItems = new ArrayList();

    /**
     * Dereferences the binding built in onCreateView, so that method must run first. Each of the
     * four controls gets an ActionClickListener built with this fragment and its own integer tag,
     * 0 to 3, and the tag is the only thing that separates their actions.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((UpiContentBinding) binding.content).scanMaterialIcon.setOnClickListener(new ActionClickListener(this, 0));
        ((UpiContentBinding) binding.content).verifyIcon.setOnClickListener(new ActionClickListener(this, 1));
        ((UpiContentBinding) binding.content).submitButton.setOnClickListener(new ActionClickListener(this, 2));
        ((UpiContentBinding) binding.content).scanZxingIcon.setOnClickListener(new ActionClickListener(this, 3));


        // The adapter wraps items itself, so changes made straight to items reach the screen only
        // after notifyDataSetChanged.
        ArrayAdapter<Object> arrayAdapter = new ArrayAdapter<Object>(requireContext(), android.R.layout.simple_list_item_1, items);
        ((ListView) ((UpiContentBinding) binding.content).listHolder.secondary).setAdapter(arrayAdapter);
    }

    @Override
    public final int getLayoutId() {
        // Same layout that onCreateView inflates by hand.
        return com.valbelix.heroupi.R.layout.fragment_manage_upi_layout;
    }

    /**
     * Normalises the code only when scanFlag is "Y"; other codes pass through unchanged. Unless a
     * slice below fails, the result is written to upiInput. Then, unless readOnly, a Coupon is
     * appended only if none with the same code, ignoring case, exists, so rescanning a code leaves
     * the list as it was.
     */
    public final void processCode(String code, String scanFlag) {
        if (scanFlag.equalsIgnoreCase("Y")) {
            // A code with slashes is treated as a path, and one segment is picked by the number of
            // parts.
            if (code.contains("/")) {
                // The coupon code sits in a fixed segment of the scanned path
                String[] split = code.split("/");
                // Three parts take the last: "a/b/c" gives "c". Four to eight parts take the
                // fourth: "a/b/c/d/e" gives "d". Nine or more take the third instead. One or two
                // parts, as in "a/b", leave the code as scanned.
                if (split != null && split.length == 3) {
                    code = split[2];
                } else if (split != null && split.length > 3) {
                    code = split[3];
                    if (split.length > 8) {
                        code = split[2];
                    }
                }
            } else {
                if (!code.contains("/")) {
                    // A code of exactly 12 characters is kept as it is; any other length is
                    // rebuilt from three slices.
                    if (code.length() != 12) {
                        try {
                            // Ten characters from index 4, then the two ending 2 before the end,
                            // then the two ending 6 before the end, 14 in all. For the
                            // 20-character "ABCDEFGHIJKLMNOPQRST" this gives "EFGHIJKLMN" + "QR" +
                            // "MN". A code shorter than 14 makes substring throw.
                            String substr = code.substring(4, 14);
                            String substr2 = code.substring(code.length() - 4, code.length() - 2);
                            String substr3 = code.substring(code.length() - 8, code.length() - 6);
                            code = substr + substr2 + substr3;
                        } catch (Exception e) {
                            AppUtils.showToast(getActivity(), com.valbelix.heroupi.R.string.contact_admin);
                            return;
                        }
                    }
                } else {
                    try {
                        String substr4 = code.substring(4, 14);
                        String substr5 = code.substring(code.length() - 4, code.length() - 2);
                        String substr6 = code.substring(code.length() - 8, code.length() - 6);
                        code = substr4 + substr5 + substr6;
                    } catch (Exception e) {
                        AppUtils.showToast(getActivity(), com.valbelix.heroupi.R.string.contact_admin);
                        return;
                    }
                }
            }
        }
        upiInput.setText("");
        upiInput.setText(code);
        if (!this.readOnly) {
            // Linear scan over coupons, comparing ignoring case, so "abc" and "ABC" count as one
            // coupon and the casing stored first is kept.
            Iterator it = this.coupons.iterator();
            while (it.hasNext()) {
                if (((Coupon) it.next()).getCoupon().equalsIgnoreCase(code)) {
                    return;
                }
            }
            // Each new coupon records scanFlag, so scanned and typed entries can be told apart
            // later.
            Coupon couponNew = new Coupon();
            couponNew.setCoupon(code);
            couponNew.setScanned(scanFlag);
            this.coupons.add(couponNew);
        }
    }

    /**
     * Shows the empty text and hides the list when scannedItems has no entries, and does the
     * reverse otherwise; both views come from onCreateView.
     */
    public final void updateListVisibility() {
        if (this.scannedItems == null || this.scannedItems.size() == 0) {
            this.noCouponsText.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);
        } else {
            this.noCouponsText.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs the fields set in onCreateView. In editable mode the submit button starts disabled
     * when there are no coupons yet; this method only ever disables it and never enables it.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        settingActionBar();
        if (this.readOnly) {
            this.submitButton.setVisibility(View.GONE);
        } else {
            this.submitButton.setVisibility(View.VISIBLE);
            if (this.coupons.size() == 0) {
                this.submitButton.setEnabled(false);
            }
        }
        updateListVisibility();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1208 returns a CapturedBarcode parcelable. Only a missing intent is
        // rejected here and the result code is not checked. The extra is cast and dereferenced
        // directly, so the intent must carry it.
        if (requestCode == 1208) {
            if (intent == null) {
                return;
            }
            int barcodeRequestCode = BarcodeReaderActivity.REQUEST_CODE;
            String scannedValue = ((CapturedBarcode) intent.getParcelableExtra("key_captured_barcode")).value;
            // In readOnly mode a scan result marks scanStatus as "Y" before the code is processed.
            if (this.readOnly) {
                this.scanStatus = "Y";
            }
            processCode(scannedValue, "Y");
        } else if (requestCode == 100) {
            this.pendingRequest = 0;
            if (intent == null || resultCode != -1) {
                return;
            }
            String string = intent.getStringExtra("KEY_CAPTURED_BARCODE");
            if (this.readOnly) {
                this.scanStatus = "Y";
            }
            processCode(string, "Y");
        }
    }

    /**
     * Inflates the layout and checks each required child in a fixed order. missingId is set to the
     * id about to be checked, so the exception at the end names the first one absent. Some
     * checkboxes are checked for presence but not kept. The manageUpi view must be a ScrollView,
     * because it is cast to one.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflated = layoutInflater.inflate(com.valbelix.heroupi.R.layout.fragment_manage_upi_layout, viewGroup, false);
        View manageUpi = inflated.findViewById(com.valbelix.heroupi.R.id.manageUpi);
        // The outer container is checked on its own, and its absence is reported with its own
        // resource name.
        if (manageUpi == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(com.valbelix.heroupi.R.id.manageUpi)));
        }
        int missingId = com.valbelix.heroupi.R.id.acbtnSubmitUPI;
        AppCompatButton submit = (AppCompatButton) manageUpi.findViewById(com.valbelix.heroupi.R.id.acbtnSubmitUPI);
        if (submit != null) {
            missingId = com.valbelix.heroupi.R.id.actvNoCouponsScanned;
            AppCompatTextView noCoupons = (AppCompatTextView) manageUpi.findViewById(com.valbelix.heroupi.R.id.actvNoCouponsScanned);
            if (noCoupons != null) {
                missingId = com.valbelix.heroupi.R.id.auto_focus;
                if ((CheckBox) manageUpi.findViewById(com.valbelix.heroupi.R.id.auto_focus) != null) {
                    missingId = com.valbelix.heroupi.R.id.auto_focus_material;
                    if ((CheckBox) manageUpi.findViewById(com.valbelix.heroupi.R.id.auto_focus_material) != null) {
                        missingId = com.valbelix.heroupi.R.id.auto_focus_zxing;
                        if ((CheckBox) manageUpi.findViewById(com.valbelix.heroupi.R.id.auto_focus_zxing) != null) {
                            missingId = com.valbelix.heroupi.R.id.etScanCode;
                            EditText scanCode = (EditText) manageUpi.findViewById(com.valbelix.heroupi.R.id.etScanCode);
                            if (scanCode != null) {
                                missingId = com.valbelix.heroupi.R.id.ivScan;
                                if ((ImageView) manageUpi.findViewById(com.valbelix.heroupi.R.id.ivScan) != null) {
                                    missingId = com.valbelix.heroupi.R.id.ivScanMaterial;
                                    ImageView scanMaterial = (ImageView) manageUpi.findViewById(com.valbelix.heroupi.R.id.ivScanMaterial);
                                    if (scanMaterial != null) {
                                        missingId = com.valbelix.heroupi.R.id.ivScanZxing;
                                        ImageView scanZxing = (ImageView) manageUpi.findViewById(com.valbelix.heroupi.R.id.ivScanZxing);
                                        if (scanZxing != null) {
                                            missingId = com.valbelix.heroupi.R.id.ivVerify;
                                            ImageView verify = (ImageView) manageUpi.findViewById(com.valbelix.heroupi.R.id.ivVerify);
                                            if (verify != null) {
                                                missingId = com.valbelix.heroupi.R.id.list;
                                                View listRoot = manageUpi.findViewById(com.valbelix.heroupi.R.id.list);
                                                if (listRoot != null) {
                                                    ListView list = (ListView) listRoot;
                                                    ValueHolder listHolder = new ValueHolder(list, 26, list);
                                                    missingId = com.valbelix.heroupi.R.id.use_flash;
                                                    CheckBox flash = (CheckBox) manageUpi.findViewById(com.valbelix.heroupi.R.id.use_flash);
                                                    if (flash != null) {
                                                        missingId = com.valbelix.heroupi.R.id.use_flash_material;
                                                        if ((CheckBox) manageUpi.findViewById(com.valbelix.heroupi.R.id.use_flash_material) != null) {
                                                            missingId = com.valbelix.heroupi.R.id.use_flash_zxing;
                                                            CheckBox flashZxing = (CheckBox) manageUpi.findViewById(com.valbelix.heroupi.R.id.use_flash_zxing);
                                                            if (flashZxing != null) {
                                                                ScrollView scrollView = (ScrollView) manageUpi;
                                                                // The binding is built only after every lookup has
                                                                // succeeded. The widgets used elsewhere are then
                                                                // copied into fields, so the other methods need not
                                                                // go through the binding.
                                                                this.binding = new FragmentBinding((LinearLayout) inflated, 29, new UpiContentBinding(
                                                                        submit,
                                                                        noCoupons,
                                                                        scanCode,
                                                                        scanMaterial,
                                                                        scanZxing,
                                                                        verify,
                                                                        listHolder,
                                                                        flash,
                                                                        flashZxing));
                                                                UpiContentBinding content = (UpiContentBinding) binding.content;
                                                                this.listView = (ListView) content.listHolder.primary;
                                                                this.submitButton = content.submitButton;
                                                                this.noCouponsText = content.noCouponsText;
                                                                this.upiInput = content.upiInput;
                                                                this.flashCheckBox = content.flashCheckBox;

                                                                this.flashZxingCheckBox = content.flashZxingCheckBox;

                                                                return (LinearLayout) binding.root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(manageUpi.getResources().getResourceName(missingId)));
    }
}
