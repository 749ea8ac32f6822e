/*
 * Lets the user view and change their payout mode and bank details, including photos of a cheque
 * or passbook. The constructor loads the stored user. onCreate builds the screen, shows progress,
 * enqueues two requests (payout mode, bank details) handled by BankInformationCallback, and wires
 * four click listeners. Picking an image goes through showImageSourceDialog and comes back through
 * onActivityResult. There the image is scaled, compressed into a temp file, wrapped as a multipart
 * part, stored on the FileUploader inside bankDetails, and previewed with Glide.
 * findCachedViewById memoises view lookups in viewCache.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.util.AppUtils;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.BankDetails;
import com.valbelix.loyaltylibrary.modal.FileUploader;
import com.valbelix.loyaltylibrary.modal.User;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.appcompat.app.ActionBar;

import api.ApiClient;

import app.dialogs.AppState;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import androidx.core.view.ViewCompat;

public final class BankInformationActivity extends BaseActivity {

    /**
     * Runs before onCreate; reading Paper here works because Android creates the Application, and
     * LoyaltyApp.onCreate calls Paper.init, before any activity is constructed.
     */
    public BankInformationActivity() {
        final Object read = Paper.book().read("user", new User());
        this.user = (User) read;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_information);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        final Object overrideLabel = AppState.placeholders.get(14);
        final String overrideLabelText = (String) overrideLabel;
        // Entry 14 is cast to String and length() is called on it, so this code needs a non-null
        // entry; an empty string falls back to the fixed "Change Payout Mode" title.
        if (overrideLabelText.length() > 0) {
            final ActionBar actionBar2 = getSupportActionBar();
            actionBar2.setTitle(overrideLabelText);
        } else {
            final ActionBar actionBar3 = getSupportActionBar();
            if (actionBar3 != null) {
                actionBar3.setTitle("Change Payout Mode");
            }
        }
        final Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        final WindowInsetsApplier toolbarListener = new WindowInsetsApplier(6);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, toolbarListener);
        ViewCompat.setOnApplyWindowInsetsListener((ScrollView) findCachedViewById(R.id.svMain), new WindowInsetsApplier(7));
        // bankDetails is set before the requests start and before any image can be picked, so
        // onActivityResult finds a non-null object.
        this.bankDetails = new BankDetails();
        // Progress is shown once per request, one call before each of the two enqueues.
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);
        ApiClient.getService().getPayoutMode().enqueue(new BankInformationCallback(this, 2));
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);
        ApiClient.getService().getBankDetails().enqueue(new BankInformationCallback(this, 0));
        ((LinearLayout) findCachedViewById(R.id.llChequePassbook1)).setOnClickListener(new BankInformationClickListener(this, 0));
        ((LinearLayout) findCachedViewById(R.id.llChequePassbook2)).setOnClickListener(new BankInformationClickListener(this, 1));
        ((Button) findCachedViewById(R.id.btnSubmit)).setOnClickListener(new BankInformationClickListener(this, 2));
        ((ImageView) findCachedViewById(R.id.ivSearchBank)).setOnClickListener(new BankInformationClickListener(this, 3));
    }



    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Looks the id up in viewCache first; on a miss it calls findViewById and stores the result
     * only when non-null, so an absent id is searched again on every call.
     */
    public final View findCachedViewById(final int id) {
        final LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Hides the keyboard using the focused view's window token; with nothing focused it does
     * nothing.
     */
    public final void hideKeyboard() {
        final View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Offers gallery (first item) or camera (second); PhotoPickerListener receives requestCode,
     * and the picked image comes back through onActivityResult.
     */
    public final void showImageSourceDialog(final int requestCode) {
        hideKeyboard();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_action));
        builder.setItems(new String[]{getString(R.string.select_from_gallery), getString(R.string.capture_from_camera)}, new PhotoPickerListener(this, requestCode, 1));
        builder.show();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Every menu item, not only the up arrow, acts as Back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // -1 is Activity.RESULT_OK; any other result returns at once, without calling the
        // superclass.
        if (resultCode != -1) {
            return;
        }
        Uri imageUri = null;
        try {
            // A fresh temp file in the cache directory is created for each accepted result, before
            // the source is known, and receives the compressed image.
            final File f = File.createTempFile("temp_image", ".jpg", getCacheDir());
            // Codes below 100 are gallery picks, 100 and above camera captures; with the slot
            // codes 7 and 9 this gives 7 and 9 for gallery, 107 and 109 for camera.
            if (requestCode < 100) {/* gallery*/
                if (data != null) {
                    if (data.getData() != null) {
                        if (data != null) {
                            imageUri = data.getData();
                        }
                        if (imageUri != null) {
                            // Decodes the picked image, scales it down and writes it compressed
                            // into the temp file; if the stream can't be opened the method returns
                            // with nothing uploaded.
                            try (final InputStream in = getContentResolver().openInputStream(imageUri)) {
                                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                                AppUtils.compressBitmapToFile(AppUtils.scaleBitmapDown(bitmap), f);
                            } catch (FileNotFoundException e) {
                                return;
                            }
                        }
                    }
                }
            } else {
                /*camera*/
                final Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(AppUtils.getImageUri()));
                try {
                    // the helpers below may throw an IOException they do not declare
                    if (false) {
                        throw new IOException();
                    }
                    AppUtils.compressBitmapToFile(AppUtils.scaleBitmapDown(bitmap), f);
                    // Camera captures are previewed from the compressed temp file through the
                    // app's FileProvider authority, while gallery picks are previewed from the URI
                    // the picker returned.
                    imageUri = FileProvider.getUriForFile(this, "com.valbelix.heroupi.provider", f);
                } catch (IOException e) {
                }
            }
            // An existing FileUploader on bankDetails is reused, so a part set by an earlier pick
            // survives; a new one is made only when none exists. It is then stored both in the
            // field and back on bankDetails.
            final BankDetails bankDetails = this.bankDetails;
            FileUploader fl = bankDetails.getFileUploader();
            if (fl == null) {
                fl = new FileUploader();
            }
            this.fileUploader = fl;
            final RequestBody requestFile = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), f);
            // The part is sent under the form field "file", named after the temp file.
            final MultipartBody.Part body = MultipartBody.Part.Companion.createFormData("file", f.getName(), requestFile);
            final FileUploader fileUploader = this.fileUploader;
            // Every pick also sets this part as the PAN card photo, whichever slot it was for.
            fileUploader.setPanCardPhoto(body);
            final BankDetails bankDetails2 = this.bankDetails;
            bankDetails2.setFileUploader(this.fileUploader);
            // Selects the slot from the request code. For example, 109 equals chequePassbookCode2
            // + 100, so a camera capture fills photo 2 and previews in ivChequePassbook2. A code
            // that matches no branch gets no slot and no preview.
            if (requestCode == this.chequePassbookCode1) {
                final FileUploader fileUploader2 = this.fileUploader;
                fileUploader2.setChequeOrPassbookPhoto(body);
                final RequestManager requestManager = Glide.with(this);
                final RequestBuilder imageRequest = requestManager.load(imageUri);
                final View view = findCachedViewById(R.id.ivChequePassbook1);
                imageRequest.into((ImageView) view);
            } else if(requestCode == this.chequePassbookCode2) {
                final FileUploader fileUploader2 = this.fileUploader;
                fileUploader2.setChequeOrPassbookPhoto2(body);
                final RequestManager requestManager = Glide.with(this);
                final RequestBuilder imageRequest = requestManager.load(imageUri);
                final View view = findCachedViewById(R.id.ivChequePassbook2);
                imageRequest.into((ImageView) view);
            } else if(requestCode == this.chequePassbookCode1 + 100) {
                final FileUploader fileUploader2 = this.fileUploader;
                fileUploader2.setChequeOrPassbookPhoto(body);
                final RequestManager requestManager = Glide.with(this);
                final RequestBuilder imageRequest = requestManager.load(imageUri);
                final View view = findCachedViewById(R.id.ivChequePassbook1);
                imageRequest.into((ImageView) view);
            } else if(requestCode == this.chequePassbookCode2 + 100) {
                final FileUploader fileUploader2 = this.fileUploader;
                fileUploader2.setChequeOrPassbookPhoto2(body);
                final RequestManager requestManager = Glide.with(this);
                final RequestBuilder imageRequest = requestManager.load(imageUri);
                final View view = findCachedViewById(R.id.ivChequePassbook2);
                imageRequest.into((ImageView) view);
            }
        } catch (Exception ex) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final static int defaultCode = 0;

    /**
     * Request code for the first cheque/passbook slot; camera captures for it use this plus 100.
     */
    public final int chequePassbookCode1 = 7;

    /**
     * Request code for the second slot; camera captures use 109.
     */
    public final int chequePassbookCode2 = 9;

    public BankDetails bankDetails;

    public final User user;

    public FileUploader fileUploader;

    public boolean editable = true;

    public boolean initialized;

    /**
     * Maps view ids (boxed ints) to views found earlier, filled by findCachedViewById.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
}
