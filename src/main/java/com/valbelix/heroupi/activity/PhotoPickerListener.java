/*
 * Handles the gallery-or-camera choice in a photo source dialog and starts the matching activity
 * for a result on the host screen. The mode picks the host type: 0 for AddFeedbackActivity, 1 for
 * BankInformationActivity, 2 for PanUpdateActivity, any other value for registration, and the host
 * is cast to it. Item 0 opens the gallery picker under requestCode, item 1 starts a camera flow,
 * and any other index does nothing.
 */
package com.valbelix.heroupi.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import com.desmond.squarecamera.CameraActivity;
import app.util.AppUtils;
import androidx.core.app.ActivityCompat;
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2;

public final class PhotoPickerListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseActivity host;
    /**
     * Code the result is returned under; modes 1 and up add 100 for camera results, so 7 stays 7
     * for a gallery pick and becomes 107 for the camera, keeping the two results under distinct
     * codes.
     */
    public final int requestCode;

    public PhotoPickerListener(BaseActivity baseActivity, int requestCode, int mode) {
        this.mode = mode;
        this.host = baseActivity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseActivity baseActivity = this.host;
        int requestCode = this.requestCode;
        switch (this.mode) {
            case 0: {
                AddFeedbackActivity addFeedbackActivity = (AddFeedbackActivity) baseActivity;
                int invalidCode = AddFeedbackActivity.INVALID_CODE;
                if (which == 0) {
                    // ACTION_PICK on the external images collection lets the user choose an
                    // existing picture from the device's media store.
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    addFeedbackActivity.startActivityForResult(intent, requestCode);
                    return;
                }
                if (which != 1) return;
                int sdkInt = Build.VERSION.SDK_INT;
                Intent intent;
                // From API 23 the CAMERA permission is checked at run time. When it is missing,
                // the permission and code 1 go to ActivityCompat.requestPermissions and no camera starts on this tap.
                if (sdkInt >= 23) {
                    if (addFeedbackActivity.checkCallingOrSelfPermission("android.permission.CAMERA") != 0) {
                        ActivityCompat.requestPermissions(addFeedbackActivity, new String[]{"android.permission.CAMERA"}, 1);
                        return;
                    }
                    // From API 29 the system capture intent is used only if some app resolves it,
                    // otherwise the tap does nothing; from API 23 to 28 the bundled square
                    // CameraActivity is launched instead.
                    if (sdkInt >= 29) {
                        intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        if (intent.resolveActivity(addFeedbackActivity.getPackageManager()) == null) return;
                    } else {
                        intent = new Intent(addFeedbackActivity, CameraActivity.class);
                    }
                } else {
                    // Below API 23 permissions are granted at install, so the system capture
                    // intent starts without a run-time check.
                    intent = new Intent("android.media.action.IMAGE_CAPTURE");
                }
                // Unlike the other modes, the camera result here comes back under the unmodified
                // requestCode, the same code as a gallery pick.
                addFeedbackActivity.startActivityForResult(intent, requestCode);
                return;
            }
            case 1: {
                BankInformationActivity bankInformationActivity = (BankInformationActivity) baseActivity;
                int defaultCode = BankInformationActivity.defaultCode;
                if (which == 0) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    bankInformationActivity.startActivityForResult(intent, requestCode);
                    return;
                }
                if (which != 1) return;
                // Camera results use the request code offset by 100
                int cameraRequestCode = requestCode + 100;
                AppUtils.dispatchTakePicture(cameraRequestCode, bankInformationActivity, bankInformationActivity);
                return;
            }
            case 2: {
                PanUpdateActivity panUpdateActivity = (PanUpdateActivity) baseActivity;
                if (which == 0) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    panUpdateActivity.startActivityForResult(intent, requestCode);
                    return;
                }
                if (which != 1) return;
                int cameraRequestCode = requestCode + 100;
                AppUtils.dispatchTakePicture(cameraRequestCode, panUpdateActivity, panUpdateActivity);
                return;
            }
            default: {
                // Any mode other than 0, 1 or 2 lands here, so the host must be a
                // CompleteRegistrationActivity2 or the cast throws ClassCastException.
                CompleteRegistrationActivity2 completeRegistrationActivity2 = (CompleteRegistrationActivity2) baseActivity;
                int noRequestCode = CompleteRegistrationActivity2.NO_REQUEST_CODE;
                if (which == 0) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    completeRegistrationActivity2.startActivityForResult(intent, requestCode);
                    return;
                }
                if (which != 1) return;
                int cameraRequestCode = requestCode + 100;
                AppUtils.dispatchTakePicture(cameraRequestCode, completeRegistrationActivity2, completeRegistrationActivity2);
                return;
            }
        }
    }
}
