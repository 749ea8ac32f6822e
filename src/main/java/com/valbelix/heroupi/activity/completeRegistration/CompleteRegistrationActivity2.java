/*
 * Drives a registration form. onCreate reads stored registration details from Paper, tries to
 * decrypt the stored mobile number, fills the form, starts the redemption-mode task and the states
 * request, and attaches listener classes to the spinners, text fields and buttons. The state,
 * district and city spinners are filled by the three populate methods, and each list starts with a
 * placeholder entry. Document photos chosen through showImagePickerDialog come back in
 * onActivityResult. There they are downscaled, written to a cache JPEG, wrapped as a multipart
 * part and stored in the FileUploader of the PAN details or of one DocumentSection. Views are
 * looked up through findCachedView, which memoizes them in viewCache, so the layout must be set
 * before the first lookup.
 */
package com.valbelix.heroupi.activity.completeRegistration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.util.AppUtils;

import butterknife.ButterKnife;

import app.fragments.DocumentLinkSpan;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.BaseActivity;
import com.valbelix.heroupi.activity.PhotoPickerListener;
import com.valbelix.heroupi.activity.SpinnerSelectionListener;
import com.valbelix.loyaltylibrary.modal.FileUploader;
import com.valbelix.loyaltylibrary.modal.PanDetails;
import com.valbelix.loyaltylibrary.modal.PinCodeMaster;
import com.valbelix.loyaltylibrary.modal.RegisterUserDetails;
import com.valbelix.loyaltylibrary.modal.StateDistrictCity;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;

import app.dialogs.AppConstants;

import io.paperdb.Paper;

import androidx.appcompat.app.ActionBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;


import api.ApiClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.registration.listeners.CompleteRegistrationClickListener;
import app.registration.listeners.RedemptionModeTask;
import app.registration.listeners.RegistrationCallback;
import app.registration.listeners.RegistrationFieldWatcher;
import app.registration.listeners.SpinnerItemSelectedListener;

/**
 * The listener classes created in onCreate receive this activity and reach its public fields and
 * methods, so those members form their shared state.
 */
public final class CompleteRegistrationActivity2 extends BaseActivity implements View.OnClickListener {
    public PinCodeMaster pinCodeMaster;
    public boolean isSubmitting;
    public RegisterUserDetails registerUserDetails;
    public PanDetails panDetails;
    /**
     * Each section holds a FileUploader for one uploaded document. onActivityResult creates that
     * uploader on first use and then reuses it.
     */
    public DocumentSection profileDetails;
    public DocumentSection addressDetails;
    public DocumentSection idDetails;
    public DocumentSection chequeDetails;
    /**
     * Every upload branch in onActivityResult overwrites this field, so it ends up holding the
     * uploader of whichever section was handled last.
     */
    public FileUploader fileUploader;

    public int stateIndex;
    public int districtIndex;
    public int cityIndex;

    /**
     * These five codes identify the document being picked. onActivityResult also accepts each code
     * plus 100 (106 to 110) for camera results.
     */
    public final int panRequestCode = 6;
    public final int profileRequestCode = 7;
    public final int addressRequestCode = 8;
    public final int idRequestCode = 9;
    public final int chequeRequestCode = 10;
    public String customerType = "";

    public static final int NO_REQUEST_CODE = 0;

    /**
     * populateStates appends to this list and never clears it, so its first element is the "-99"
     * placeholder only if the list was empty before.
     */
    public final ArrayList<StateDistrictCity> stateList = new ArrayList();
    /**
     * populateDistricts replaces this list on each call, so the district adapter never holds
     * entries from an earlier state.
     */
    public ArrayList<StateDistrictCity> districtList = new ArrayList();
    /**
     * Keys are boxed view ids and values are the found views. A view id that was not found is
     * never stored.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Attached to the "Terms and Condition" phrase of the privacy policy text at the end of
     * onCreate.
     */
    public final DocumentLinkSpan spanClickListener = new DocumentLinkSpan(this, 5);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and before any findCachedView call.
        // Otherwise findViewById returns null and nothing gets cached.
        setContentView(R.layout.activity_technician_complete_registration_form);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) this.findCachedView(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(this.getString(R.string.lbl_registration));
        }

        String appConstant = AppConstants.value;
        // The "user_registration" entry must already exist in Paper. If it is absent, checkNotNull
        // throws a NullPointerException and the activity fails to start.
        Object storedDetails = Paper.book().read("user_registration");
        Intrinsics.checkNotNull(storedDetails);
        RegisterUserDetails registerUserDetails = (RegisterUserDetails) storedDetails;
        // The stored mobile number is encrypted; it is left unchanged if decryption fails
        try {
            // Flag 0 is Base64.DEFAULT, and the same flag decodes the salt and the stored
            // ciphertext.
            byte[] ivBytes = Base64.decode("bVQzNFNhRkQ1Njc4UUFaWA==", 0);
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            char[] password = "tK4LFcf+BOv5pBaHbmy1APvczOWdVz6tOjmMWLPW8iN=".toCharArray();
            byte[] salt = Base64.decode("QWlGNHNhMTJTQWZ2bGhpV3U=", 0);
            // PBKDF2 with 10000 iterations and a 256-bit length yields a 32-byte key, which makes
            // the cipher AES-256. The inputs are constant, so the same key is derived on every
            // launch.
            byte[] keyBytes = keyFactory.generateSecret(new PBEKeySpec(password, salt, 10000, 256)).getEncoded();
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. In GCM, doFinal checks the authentication tag and
            // throws on a mismatch, which lands in the catch below.
            cipher.init(2, secretKey, ivSpec);
            byte[] decrypted = cipher.doFinal(Base64.decode(registerUserDetails.getMobileNo(), 0));
            Charset charset = kotlin.text.Charsets.UTF_8;
            registerUserDetails.setMobileNo(new String(decrypted, charset));
        } catch (Exception ignored) {
        }
        new RegisterUserDetails();
        // The field gets the same object whose mobile number was just replaced, so later code sees
        // the decrypted value whenever decryption succeeded.
        this.registerUserDetails = registerUserDetails;

        TextView etMobileNo = (EditText) findCachedView(R.id.etMobileNo);
        Intrinsics.checkNotNull(etMobileNo);
        // The field is filled from the decrypted value when decryption succeeded, otherwise from
        // the stored value.
        etMobileNo.setText(registerUserDetails.getMobileNo());
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);

        String mobileNo = registerUserDetails.getMobileNo();
        // A null mobile number throws here, before the redemption task is created.
        Intrinsics.checkNotNull(mobileNo);

        Spinner spRedemptionMode = (Spinner) this.findCachedView(R.id.spRedemptionMode);
        RedemptionModeTask redemptionModeTask = new RedemptionModeTask(mobileNo, spRedemptionMode, this);
        // The task runs with no parameters and gets its inputs (mobile number, spinner, activity)
        // from the constructor.
        redemptionModeTask.execute(new Void[0]);

        pinCodeMaster = new PinCodeMaster();
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);

        // The states are fetched asynchronously, and the response is handed to
        // RegistrationCallback.
        ApiClient.getService().getStates().enqueue(new RegistrationCallback(this, 4));

        // The city and district spinners get placeholder-only adapters here, so they show a prompt
        // before any state is chosen.
        populateCities(new ArrayList());
        populateDistricts(new ArrayList());

        ((Spinner) this.findCachedView(R.id.spState)).setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 4));
        ((Spinner) this.findCachedView(R.id.spCity)).setOnItemSelectedListener(new SpinnerSelectionListener(1));
        ((Spinner) this.findCachedView(R.id.spDistrict)).setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 5));
        ((EditText) this.findCachedView(R.id.etPinCode)).addTextChangedListener(new RegistrationFieldWatcher(this, 0));

        ((LinearLayout) this.findCachedView(R.id.ll_payment_details_page)).setVisibility(View.GONE);
        // Only the two redemption spinners are null-checked, while the marital-status and
        // address-proof spinners are used directly.
        Spinner spinner = (Spinner) this.findCachedView(R.id.spRedemptionMode);
        if (spinner != null) {
            spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));
        }

        spinner = (Spinner) this.findCachedView(R.id.spRedemptionModeOnyBank);
        if (spinner != null) {
            spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));
        }

        spinner = (Spinner) this.findCachedView(R.id.spMaritalStatus);
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 2));

        spinner = (Spinner) this.findCachedView(R.id.spAddressProof);
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 3));

        // This uses findViewById directly, so the customer-type spinner is not stored in
        // viewCache.
        Spinner spCustomerType = findViewById(R.id.spCustomerType);
        String[] customerTypes = this.getResources().getStringArray(R.array.array_select_customer_type);
        ArrayAdapter customerTypeAdapter = new ArrayAdapter(this, R.layout.spinner_multiline_item, customerTypes);
        customerTypeAdapter.setDropDownViewResource(R.layout.spinner_multiline_item);
        spCustomerType.setAdapter(customerTypeAdapter);

        // The PAN details and all four document sections start empty each time the activity is
        // created. onActivityResult fills in their uploaders.
        panDetails = new PanDetails();
        profileDetails = new DocumentSection(24);
        addressDetails = new DocumentSection(23);
        idDetails = new DocumentSection(25);
        chequeDetails = new DocumentSection(27);

        ((EditText) this.findCachedView(R.id.etPanCardNoCmpR)).addTextChangedListener(new RegistrationFieldWatcher(this, 1));
        ((EditText) this.findCachedView(R.id.etTechMobileNo)).addTextChangedListener(new RegistrationFieldWatcher(this, 2));
        ((Button) this.findCachedView(R.id.etDateOfAnniversary)).setOnClickListener(new CompleteRegistrationClickListener(this, 0));
        ((Button) this.findCachedView(R.id.etDateOfBirth)).setOnClickListener(new CompleteRegistrationClickListener(this, 3));
        ((LinearLayout) this.findCachedView(R.id.ll_UploadPanCard)).setOnClickListener(new CompleteRegistrationClickListener(this, 4));
        ((LinearLayout) this.findCachedView(R.id.ll_UploadProfileCard)).setOnClickListener(new CompleteRegistrationClickListener(this, 5));
        ((LinearLayout) this.findCachedView(R.id.ll_UploadAddressCard)).setOnClickListener(new CompleteRegistrationClickListener(this, 6));
        ((LinearLayout) this.findCachedView(R.id.ll_UploadIdCard)).setOnClickListener(new CompleteRegistrationClickListener(this, 7));
        ((LinearLayout) this.findCachedView(R.id.ll_UploadChequeCard)).setOnClickListener(new CompleteRegistrationClickListener(this, 8));
        ((Button) this.findCachedView(R.id.btnNext_complete_reg)).setOnClickListener(new CompleteRegistrationClickListener(this, 9));
        ((Button) this.findCachedView(R.id.btnSubmit_complete_Registration)).setOnClickListener(new CompleteRegistrationClickListener(this, 10));
        ((Button) this.findCachedView(R.id.btnGenerateOtp)).setOnClickListener(new CompleteRegistrationClickListener(this, 11));
        ((Button) this.findCachedView(R.id.btnVerifyOtp)).setOnClickListener(new CompleteRegistrationClickListener(this, 1));
        ((Button) this.findCachedView(R.id.btnBack_complete)).setOnClickListener(new CompleteRegistrationClickListener(this, 2));

        // Find the TextView
        TextView tv_bank_privacy_policy = (TextView) findCachedView(R.id.tv_bank_privacy_policy);
        // The phrase must occur in the TextView's current text. If it does not, indexOf gives -1,
        // the end becomes 18, and setSpan throws for a negative start.
        String[] linkItems = new String[]{"Terms and Condition"};

        ClickableSpan[] listener = new ClickableSpan[]{this.spanClickListener};

        CharSequence text = tv_bank_privacy_policy.getText();

        SpannableString spannableString = new SpannableString(text);
        ClickableSpan span = listener[0];
        String s = linkItems[0];

        int indexOf_complete = tv_bank_privacy_policy.getText().toString().indexOf(s);
        int length_complete = s.length() + indexOf_complete;

        spannableString.setSpan(
                span,
                indexOf_complete,
                length_complete,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // -65536 is 0xFFFF0000, which is opaque red, used as the background while the link is
        // pressed.
        tv_bank_privacy_policy.setHighlightColor(-65536);
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        tv_bank_privacy_policy.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE keeps the span attached to the text that is shown.
        tv_bank_privacy_policy.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Adds a "-99" placeholder and then the given states to the activity's shared stateList, and
     * binds a new adapter. Because the list is not cleared, a second call adds a second
     * placeholder and duplicates the states.
     */
    public static final void populateStates(CompleteRegistrationActivity2 activity, List stateDistrictCityList) {
        StateDistrictCity state = new StateDistrictCity();
        state.setName(activity.getString(R.string.select_state));
        state.setId("-99");
        ArrayList<StateDistrictCity> stateList = activity.stateList;
        stateList.add(state);
        stateList.addAll((Collection) stateDistrictCityList);

        ArrayAdapter stateAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, stateList);
        Spinner spState = (Spinner) activity.findCachedView(R.id.spState);
        spState.setAdapter(stateAdapter);
    }

    /**
     * Builds a fresh list with a "-99" placeholder at index 0 and the given districts after it. An
     * empty argument leaves only the placeholder.
     */
    public final void populateDistricts(List districtList) {
        this.districtList = new ArrayList();

        StateDistrictCity district = new StateDistrictCity();
        district.setName(this.getString(R.string.select_district));
        district.setId("-99");
        this.districtList.add(district);
        this.districtList.addAll((Collection) districtList);

        ArrayAdapter districtAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.districtList);
        Spinner spDistrict = ((Spinner) this.findCachedView(R.id.spDistrict));
        spDistrict.setAdapter(districtAdapter);
    }

    /**
     * The first two entries are always the "-99" prompt and the "0" none-of-these option, so real
     * cities start at index 2. Unlike the district list, this list is local and not kept in a
     * field.
     */
    public final void populateCities(List cityList) {
        final ArrayList cityArray = new ArrayList<>();

        StateDistrictCity allAreasOption = new StateDistrictCity();
        allAreasOption.setName(this.getString(R.string.select_city));
        allAreasOption.setId("-99");
        cityArray.add(allAreasOption);

        StateDistrictCity noneOfTheseOption = new StateDistrictCity();
        noneOfTheseOption.setName(this.getString(R.string.none_of_these));
        noneOfTheseOption.setId("0");
        cityArray.add(noneOfTheseOption);

        cityArray.addAll(cityList);

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cityArray);
        Spinner spinner = (Spinner) this.findCachedView(R.id.spCity);
        spinner.setAdapter(arrayAdapter);
    }

    /**
     * Returns early for any result other than RESULT_OK. Otherwise it builds an image in a cache
     * file and routes it by request code to one document's uploader.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (resultCode != RESULT_OK) {
                return;
            }
            Uri imageUri = null;

            // Each call makes a new temp file in the cache directory. It is created before the
            // branch, so it exists even when no image is written to it.
            File tempFile = File.createTempFile("temp_image", ".jpg", getCacheDir());

            // Camera results use the request code plus 100
            if (requestCode >= 100) {
                try {
                    // The camera image is read from the location given by AppUtils.getImageUri,
                    // not from the returned Intent.
                    Bitmap cameraBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(AppUtils.getImageUri()));
                    int originalWidth = cameraBitmap.getWidth();
                    int originalHeight = cameraBitmap.getHeight();
                    float aspectRatio = (float) originalWidth / (float) originalHeight;

                    // Width is capped at 816 and the height is recalculated from the aspect ratio
                    // only when the width is reduced. For example, 4000x3000 gives 816 and 4000/3000 =
                    // 1.333, so 816/1.333 = 612, making 816x612. A portrait 3000x4000 becomes
                    // 816x1088.
                    int targetWidth = originalWidth > 816 ? 816 : originalWidth;
                    int targetHeight = (originalWidth > 816) ? (int) (targetWidth / aspectRatio) : originalHeight;

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(cameraBitmap, targetWidth, targetHeight, true);

                    // The stream is closed by try-with-resources even if compress fails. JPEG
                    // quality 100 keeps the scaled pixels without further loss.
                    try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    }

                    // The authority must match a FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException. This Uri is used only for the
                    // Glide preview.
                    imageUri = FileProvider.getUriForFile(this, "com.valbelix.heroupi.provider", tempFile);
                } catch (IOException ignored) {
                    return;
                }
            } else if (data != null && data.getData() != null) {
                // For gallery picks, the preview shows the original content Uri while the upload
                // uses the scaled temp file.
                imageUri = data.getData();
                if (imageUri != null) {
                    try {
                        Bitmap decodeStream;
                        try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {
                            decodeStream = BitmapFactory.decodeStream(inputStream);
                        }
                        // decodeStream returns null for content it cannot decode, and the method
                        // then stops without touching any uploader.
                        if (decodeStream == null) {
                            return;
                        }
                        int profileImageWidth = decodeStream.getWidth();
                        int profileImageHeight = decodeStream.getHeight();
                        float profileImageAspectRatio = (float) profileImageWidth / profileImageHeight;
                        // This applies the same 816-pixel width cap as the camera path. A 600x800
                        // image is under the cap and keeps its size.
                        int targetProfileImageWidth = profileImageWidth > 816 ? 816 : profileImageWidth;
                        int targetProfileImageHeight = (profileImageWidth > 816) ? (int) (targetProfileImageWidth / profileImageAspectRatio) : profileImageHeight;
                        Bitmap scaledProfileBitmap = Bitmap.createScaledBitmap(decodeStream, targetProfileImageWidth, targetProfileImageHeight, true);

                        try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                            scaledProfileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        }
                    } catch (FileNotFoundException ignored) {
                        return;
                    }
                }
            }

            RequestBody requestBody;
            // Both the gallery code (6) and the camera code (106) select the PAN branch. The other
            // four branches follow the same pattern with their own code.
            if (requestCode == this.panRequestCode || requestCode == 100 + this.panRequestCode) {
                // Every branch sends the temp file under the form field name "file" with type
                // multipart/form-data.
                requestBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), tempFile);
                MultipartBody.Part panPart = MultipartBody.Part.Companion.createFormData("file", tempFile.getName(), requestBody);
                PanDetails currentPanDetails = this.panDetails;

                // The uploader already held by the PAN details is reused, so earlier parts set on
                // it are kept and only the PAN photo is replaced.
                fileUploader = currentPanDetails.getFileUploader();
                if (fileUploader == null) {
                    fileUploader = new FileUploader();
                }

                FileUploader uploader = fileUploader;
                Intrinsics.checkNotNull(uploader);
                uploader.setPanCardPhoto(panPart);
                Glide.with(this).load(imageUri).into((ImageView) this.findCachedView(R.id.iv_UploadPanCard));

                // The uploader is written back so that a newly created one becomes attached to the
                // PAN details.
                this.panDetails.setFileUploader(fileUploader);
            } else if (requestCode == this.profileRequestCode || requestCode == 100 + this.profileRequestCode) {
                requestBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), tempFile);
                MultipartBody.Part profilePart = MultipartBody.Part.Companion.createFormData("file", tempFile.getName(), requestBody);
                DocumentSection currentProfileDetails = this.profileDetails;

                fileUploader = (FileUploader) currentProfileDetails.fileUploader;
                if (fileUploader == null) {
                    fileUploader = new FileUploader();
                }

                FileUploader uploader = fileUploader;
                Intrinsics.checkNotNull(uploader);
                uploader.setProfilePhoto(profilePart);
                Glide.with(this).load(imageUri).into((ImageView) this.findCachedView(R.id.iv_UploadProfileCard));

                this.profileDetails.fileUploader = fileUploader;
            } else if (requestCode == this.addressRequestCode || requestCode == 100 + this.addressRequestCode) {
                requestBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), tempFile);
                MultipartBody.Part addressPart = MultipartBody.Part.Companion.createFormData("file", tempFile.getName(), requestBody);
                DocumentSection currentAddressDetails = this.addressDetails;

                fileUploader = (FileUploader) currentAddressDetails.fileUploader;
                if (fileUploader == null) {
                    fileUploader = new FileUploader();
                }

                FileUploader uploader = fileUploader;
                Intrinsics.checkNotNull(uploader);
                uploader.setShopPhoto(addressPart);
                Glide.with(this).load(imageUri).into((ImageView) this.findCachedView(R.id.iv_UploadAddressCard));

                this.addressDetails.fileUploader = fileUploader;
            } else if (requestCode == this.idRequestCode || requestCode == 100 + this.idRequestCode) {
                requestBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), tempFile);
                MultipartBody.Part idPart = MultipartBody.Part.Companion.createFormData("file", tempFile.getName(), requestBody);
                DocumentSection currentIdDetails = this.idDetails;

                fileUploader = (FileUploader) currentIdDetails.fileUploader;
                if (fileUploader == null) {
                    fileUploader = new FileUploader();
                }

                FileUploader uploader = fileUploader;
                Intrinsics.checkNotNull(uploader);
                uploader.setIdPhoto(idPart);
                Glide.with(this).load(imageUri).into((ImageView) this.findCachedView(R.id.iv_UploadIdCard));

                this.idDetails.fileUploader = fileUploader;
            } else if (requestCode == this.chequeRequestCode || requestCode == 100 + this.chequeRequestCode) {
                requestBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), tempFile);
                MultipartBody.Part chequePart = MultipartBody.Part.Companion.createFormData("file", tempFile.getName(), requestBody);
                DocumentSection currentChequeDetails = this.chequeDetails;

                fileUploader = (FileUploader) currentChequeDetails.fileUploader;
                if (fileUploader == null) {
                    fileUploader = new FileUploader();
                }

                FileUploader uploader = fileUploader;
                Intrinsics.checkNotNull(uploader);
                uploader.setChequeOrPassbookPhoto(chequePart);
                Glide.with(this).load(imageUri).into((ImageView) this.findCachedView(R.id.iv_UploadChequeCard));

                this.chequeDetails.fileUploader = fileUploader;
            }
            // Reached only after a successful result that was not cut short by an early return.
            // Request codes that match no branch still pass through here.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable throwable) {
            // Any exception from file or bitmap work is rethrown unchanged, including checked
            // IOException.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar home button, first performs a back navigation and
        // then gets the superclass handling.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Activity getActivity() {
        // Returns this activity itself.
        return this;
    }

    /**
     * The keyboard is hidden before the dialog opens. The dialog lists gallery first and camera
     * second, and hands the requestCode to PhotoPickerListener.
     */
    public final void showImagePickerDialog(int requestCode) {
        hideKeyboard();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_action));

        String[] items = {getString(R.string.select_from_gallery), getString(R.string.capture_from_camera)};
        builder.setItems(items, new PhotoPickerListener(this, requestCode, 3));

        builder.show();
    }

    /**
     * On a miss, the view is looked up with findViewById and cached only when found. Absent ids
     * return null and are looked up again on every call.
     */
    public final View findCachedView(int itemId) {
        LinkedHashMap viewCache = this.viewCache;
        View view;
        if ((view = (View) viewCache.get(itemId)) == null) {
            view = this.findViewById(itemId);
            if (view != null) {
                this.viewCache.put(itemId, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    /**
     * Does nothing when no view has focus, because a window token is needed to hide the soft
     * keyboard.
     */
    public final void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            Intrinsics.checkNotNull(inputMethodManager);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the superclass, so back behaves the same as in BaseActivity.
        super.onBackPressed();
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as-is. The
        // declared RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
