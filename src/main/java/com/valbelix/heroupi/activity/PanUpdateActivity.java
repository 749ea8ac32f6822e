/*
 * Lets the user view and update PAN card details, including a photo of the card. onCreate titles
 * the toolbar from entry 13 of the cached label list, or from a string resource when that entry is
 * empty. It then creates an empty PanDetails, shows progress and enqueues the getPanDetails
 * request, whose reply goes to PanUpdateCallback. It also wires the upload area, the PAN number
 * field and the submit button to listeners that hold this activity. onActivityResult gets an image
 * either from the URI kept by AppUtils or from the result intent. It rotates and scales the image,
 * writes it as a JPEG to a cache temp file, previews it, and attaches the file as a multipart part
 * to the FileUploader on panDetails.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.FileUploader;
import com.valbelix.loyaltylibrary.modal.PanDetails;
import com.valbelix.loyaltylibrary.modal.RegisterUserDetails;

import cache.CacheUtils;
import api.ApiClient;
import app.util.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;

import androidx.core.view.ViewCompat;
import com.bumptech.glide.Glide;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PanUpdateActivity extends BaseActivity {
    public RegisterUserDetails registerUserDetails;

    public static final int DEFAULT_STATE = 0;

    /**
     * Created empty in onCreate; onActivityResult attaches the chosen image to it, so it must
     * exist before any image result arrives.
     */
    public PanDetails panDetails;
    public FileUploader fileUploader;
    public int selectedOption;

    /**
     * Maps boxed view ids to views for findCachedViewById; it lives as long as the activity.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public final int pickImageRequestCode = 6;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pan_update);
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));

        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // A list shorter than 14 entries throws here, and the check below throws
        // NullPointerException if entry 13 is null. Only an empty string falls back to the
        // resource title.
        String title = (String) CacheUtils.activityLabelList.get(13);
        Intrinsics.checkNotNullExpressionValue(title, "CacheUtils.activityLabelList[13]");
        String tempTitle = title;

        boolean bz;
        bz = tempTitle.length() > 0;

        if (bz) {
            ActionBar ab1 = this.getSupportActionBar();
            Intrinsics.checkNotNull(ab1);
            ab1.setTitle(tempTitle);
        } else {
            ActionBar ab2 = this.getSupportActionBar();
            if (ab2 != null) {
                ab2.setTitle(getString(R.string.lbl_pan_card_details));
            }
        }

        final View toolbarContainer = findCachedViewById(R.id.toolbar);
        ViewCompat.setOnApplyWindowInsetsListener(toolbarContainer, new WindowInsetsApplier(14));

        final View mainContainer = findCachedViewById(R.id.llMain);
        ViewCompat.setOnApplyWindowInsetsListener(mainContainer, new WindowInsetsApplier(15));

        // Set before any listener or result can run, because onActivityResult calls
        // getFileUploader and setFileUploader on it without a null check.
        this.panDetails = new PanDetails();

        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);

        // enqueue returns at once; the response reaches PanUpdateCallback later, which is handed
        // this activity.
        ApiClient.getService().getPanDetails().enqueue(new PanUpdateCallback(this, 0));

        ((LinearLayout) findCachedViewById(R.id.llUploadPanCard)).setOnClickListener(new PanUpdateClickListener(this, 0));

        ((EditText) findCachedViewById(R.id.etPanCardNo)).addTextChangedListener(new PanTextWatcher(this));

        ((Button) findCachedViewById(R.id.btnSubmit)).setOnClickListener(new PanUpdateClickListener(this, 1));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Cancelled or failed results do nothing, and super.onActivityResult is only reached
            // after a successful one.
            if (resultCode == RESULT_OK) {
                // The temp file is created before any image is known. If no URI comes back, it
                // is deleted and nothing is attached.
                File file = File.createTempFile("temp_image", ".jpg", this.getCacheDir());
                Intrinsics.checkNotNullExpressionValue(file, "createTempFile(prefix, suffix, directory)");

                Uri photoURI = null;

                // Codes of 100 and above ignore the intent and read the image from the URI kept by
                // AppUtils.getImageUri(), so data may be null on this path.
                if (requestCode >= 100) {
                    // The full bitmap is decoded first; its EXIF orientation is then read
                    // separately from the same URI.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.parse(AppUtils.getImageUri()));

                    try {
                        ContentResolver contentResolver = this.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
                        Uri imageUri1 = Uri.parse(AppUtils.getImageUri());
                        Intrinsics.checkNotNullExpressionValue(imageUri1, "parse(AppUtils.mCurrentPhotoPath)");
                        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                        Bitmap rotatedBitmap = rotateBitmapByExif(contentResolver, imageUri1, bitmap);

                        // The image is scaled down, keeping its ratio, to fit within 816x612.
                        // For example, 2000x1000 becomes 816x408 and 500x1000 becomes 306x612.
                        rotatedBitmap = AppUtils.scaleBitmapDown(rotatedBitmap);

                        // The processed image overwrites the empty temp file. closeFinally closes
                        // the stream on both the normal and the failing path, and a compress
                        // failure is still passed on.
                        OutputStream outputStream = new FileOutputStream(file);
                        try {
                            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(outputStream, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(outputStream, null);

                        // The written file is exposed through the app's FileProvider for Glide.
                        // getUriForFile throws IllegalArgumentException if the authority or the
                        // cache path is not configured for that provider.
                        photoURI = FileProvider.getUriForFile(this, "com.valbelix.heroupi.provider", file);
                    } catch (IOException e) {
                        // Only IOExceptions from this block land here; nothing is previewed or
                        // attached, and the method returns before super.onActivityResult.
                        Toast.makeText(this, "Unable to read the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Uri selectedImageUri = (data != null) ? data.getData() : null;
                    if (selectedImageUri != null && data != null) {
                        selectedImageUri = data.getData();
                    }
                    if (selectedImageUri == null) {
                        file.delete();
                        return;
                    }
                    if (selectedImageUri != null) {
                        try {
                            ContentResolver contentResolver = this.getContentResolver();
                            // The stream is closed in finally even when decoding throws.
                            // decodeStream returns null for data it cannot decode, and the check
                            // below then throws NullPointerException.
                            InputStream imageStream = contentResolver.openInputStream(selectedImageUri);
                            Bitmap bitmap;
                            try {
                                bitmap = BitmapFactory.decodeStream(imageStream);
                            } finally {
                                if (imageStream != null) imageStream.close();
                            }

                            ContentResolver resolver = this.getContentResolver();
                            Intrinsics.checkNotNullExpressionValue(resolver, "contentResolver");
                            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                            Bitmap rotatedBitmap = rotateBitmapByExif(resolver, selectedImageUri, bitmap);

                            // Same scaling rule as the camera path.
                            rotatedBitmap = AppUtils.scaleBitmapDown(rotatedBitmap);

                            OutputStream outputStream = new FileOutputStream(file);
                            try {
                                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(outputStream, t);
                                throw t;
                            }
                            CloseableKt.closeFinally(outputStream, null);

                            // Unlike the other branch, the preview loads the picked URI itself and
                            // not the rotated, scaled file, while the upload below still sends the
                            // file.
                            photoURI = selectedImageUri;
                        } catch (FileNotFoundException e) {
                            Toast.makeText(this, "Unable to open the selected image", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                Glide.with(this).load(photoURI).into((ImageView) findCachedViewById(R.id.ivUploadPanCard));

                // An uploader already on panDetails is reused, so parts it already holds are kept
                // and only the PAN photo part is replaced.
                FileUploader fileUploader1 = panDetails.getFileUploader();
                fileUploader = (fileUploader1 == null) ? new FileUploader() : fileUploader1;

                // The whole JPEG file becomes the body of form field "file", with the temp file's
                // generated name as the filename.
                RequestBody requestBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("file", file.getName(), requestBody);

                fileUploader.setPanCardPhoto(part);
                panDetails.setFileUploader(fileUploader);

                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (IOException e) {
            // Other IOExceptions, such as a failure to create the temp file, are thrown on
            // unchanged even though this override declares none.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Returns the bitmap rotated to match the EXIF orientation of the image at imageUri, or the
     * input bitmap when the URI can't be opened. Only the 90, 180 and 270 tags rotate. Any other
     * value, including the flip tags, leaves an identity matrix and an unrotated result of the
     * same size. For example, a 4000x3000 bitmap tagged ROTATE_90 comes back as 3000x4000.
     */
    public static Bitmap rotateBitmapByExif(ContentResolver contentResolver, Uri imageUri, Bitmap originalBitmap)
            throws IOException {
        InputStream inputStream = contentResolver.openInputStream(imageUri);
        if (inputStream == null) return originalBitmap;

        int orientation = new ExifInterface(inputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        inputStream.close();

        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
        }

        Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "createBitmap(bitmap, 0, …map.height, matrix, true)");
        return rotatedBitmap;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every menu item, not only the up arrow, leads back before the default handling runs.
        this.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    // Looks a view up once and caches it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap map = this.viewCache;
        View v = (View) map.get(id);
        // Ids that find no view are not stored, so they are searched again on each call and null
        // is returned.
        if (v == null) {
            v = findViewById(id);
            if (v != null) {
                map.put(id, v);
            }
        }
        return v;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    // Lets a checked exception pass through without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown as is. The
        // RuntimeException return type only lets callers write "throw rethrowUnchecked(e)".
        throw (T) thrown;
    }
}
