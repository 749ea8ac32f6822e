/*
 * Edits a user profile. onCreateView inflates the screen and checks each required view, then
 * onActivityCreated copies those views into fields, creates an empty Profile and picks a location
 * provider. When the user's profile tag is 1, it also shows a progress dialog and requests the
 * stored profile from the API. Photo results arrive through onActivityResult, where uploadPhoto
 * turns the captured image into a compressed JPEG and a multipart part kept on the Profile's
 * FileUploader. Location updates are registered in onResume and removed in onPause, and every
 * LocationListener callback hides the progress dialog. onCreateView must run before
 * onActivityCreated, because the latter reads binding.
 */
package app.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import api.ApiClient;
import app.dialogs.AppState;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.CallbackHandler;
import com.valbelix.loyaltylibrary.modal.FileUploader;
import com.valbelix.loyaltylibrary.modal.Profile;

import databinding.ActivityProfileBinding;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileFragment extends BaseLayoutFragment implements LocationListener {
    /**
     * Tag under which show() adds the fragment, so it can be found later with findFragmentByTag.
     */
    public static final String FRAGMENT_TAG = SupportFragment.class.getCanonicalName();

    /**
     * Replaces whatever sits in R.id.container with a new instance that has an empty argument
     * Bundle. The transaction commits asynchronously and is not added to the back stack, so Back
     * does not return to the replaced fragment.
     */
    public static void show(FragmentManager supportFragmentManager) {
        Bundle bundle = new Bundle();

        Fragment fragment = new ProfileFragment();
        fragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment, FRAGMENT_TAG);
        fragmentTransaction.commit();
    }

    /**
     * Provider name chosen in onActivityCreated and reused by the last-known-location lookup and
     * by onResume; getBestProvider may leave it null when no provider matches.
     */
    public String locationProvider;
    public FileUploader fileUploader;
    public ActivityProfileBinding binding;
    public Spinner cashCardSpinner;
    public LinearLayout cashCardLayout;
    public Spinner consumptionSpinner;
    public Spinner educationSpinner;
    public Spinner vehiclesSpinner;
    public ImageView cameraImage1;
    public ImageView cameraImage2;
    public ImageView cameraImage3;
    public ImageView cashCardImage1;
    public ImageView cashCardImage2;
    public Button deactivateButton;
    public TextView educationLabel;
    public TextView monthConsumptionText;
    public TextView vehiclesLabel;
    /**
     * Created fresh in onActivityCreated; uploadPhoto reads and writes its FileUploader, so no
     * photo can be handled before that method has run.
     */
    public Profile profile;
    public LocationManager locationManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    /**
     * Reached only for request codes 1 to 5, and only after a RESULT_OK.
     */
    public void uploadPhoto(int requestCode) {
        File file = null;
        try {
            // A new empty temp JPEG in the JVM temp directory receives the compressed image; if it
            // cannot be created, the method returns without touching the profile.
            file = File.createTempFile("temp_image", ".jpg", new File(System.getProperty("java.io.tmpdir")));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The image is read from the URI held by AppUtils, not from the result Intent, so that URI
        // must point at the captured photo when this runs.
        String url = AppUtils.getImageUri();
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.parse(url));
            // The bitmap is scaled down and compressed into the temp file; an IOException here
            // also ends the method with no change to the profile or the previews.
            Bitmap out = AppUtils.scaleBitmapDown(bitmap);
            AppUtils.compressBitmapToFile(out, file);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Reuses the uploader already on the profile so earlier photos stay attached; e.g. after
        // codes 1 then 4, one uploader holds both the shop photo and cash card photo 1.
        fileUploader = profile.getFileUploader();
        if (fileUploader == null) {
            fileUploader = new FileUploader();
        }
        // The request body reads the temp file itself, so that file must still exist when the
        // request is finally sent.
        RequestBody requestFile = RequestBody.Companion.create(
                MediaType.Companion.parse("multipart/form-data"),
                file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part filePartBuilder = MultipartBody.Part.Companion.createFormData("file", file.getName(), requestFile);

        // Each code fills one uploader slot and shows the same file in its own preview: 1 to 3 go
        // to the shop photo setters, 4 and 5 to the cash card photo setters. Any other code sets
        // no slot and updates no preview.
        if (requestCode == 1) {
            fileUploader.setShopPhoto(filePartBuilder);
            FragmentActivity activity = getActivity();
            RequestManager requestManager = Glide.with(activity);
            RequestBuilder requestBuilder = requestManager.load(file);
            requestBuilder.into(cameraImage1);
        } else if (requestCode == 2) {
            fileUploader.setShopPhoto2(filePartBuilder);
            FragmentActivity activity = getActivity();
            RequestManager requestManager = Glide.with(activity);
            RequestBuilder requestBuilder = requestManager.load(file);
            requestBuilder.into(cameraImage2);

        } else if (requestCode == 3) {
            fileUploader.setShopPhoto3(filePartBuilder);
            FragmentActivity activity = getActivity();
            RequestManager requestManager = Glide.with(activity);
            RequestBuilder requestBuilder = requestManager.load(file);
            requestBuilder.into(cameraImage3);

        } else if (requestCode == 4) {
            fileUploader.setCashCardPhoto1(filePartBuilder);
            FragmentActivity activity = getActivity();
            RequestManager requestManager = Glide.with(activity);
            RequestBuilder requestBuilder = requestManager.load(file);
            requestBuilder.into(cashCardImage1);

        } else if (requestCode == 5) {
            fileUploader.setCashCardPhoto2(filePartBuilder);
            FragmentActivity activity = getActivity();
            RequestManager requestManager = Glide.with(activity);
            RequestBuilder requestBuilder = requestManager.load(file);
            requestBuilder.into(cashCardImage2);

        }
        // The uploader is stored back on the profile even when it was newly created above.
        profile.setFileUploader(fileUploader);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results return before super.onActivityResult runs; OK results reach
        // super after any photo handling.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Codes 1 to 5 are passed unchanged to uploadPhoto, which uses the code to pick the slot;
        // other codes go only to super.
        switch (requestCode) {
            case 1:
                uploadPhoto(requestCode);
                break;
            case 2:
                uploadPhoto(requestCode);
                break;
            case 3:
                uploadPhoto(requestCode);
                break;
            case 4:
                uploadPhoto(requestCode);
                break;
            case 5:
                uploadPhoto(requestCode);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Any location fix, including the cached one passed in from onActivityCreated, closes the
        // progress dialog.
        CommonUtils.hideProgressDialog();
        double lat = location.getLatitude();
        double lng = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Status changes close the progress dialog too, as do the provider enable and disable
        // events below.
        CommonUtils.hideProgressDialog();
    }

    @Override
    public void onProviderEnabled(String provider) {
        CommonUtils.hideProgressDialog();
    }

    @Override
    public void onProviderDisabled(String provider) {
        CommonUtils.hideProgressDialog();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same call as the base class's settingActionBar, so this fragment's menu items join the
        // host's options menu.
        setHasOptionsMenu(true);
        // A new empty Profile is made each time this runs, so photos attached to an earlier
        // instance are not carried over.
        profile = new Profile();
        locationManager = (LocationManager) getActivity()
                .getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // Empty Criteria accepts any provider, and false lets a provider that is currently
        // disabled be chosen as well.
        locationProvider = locationManager.getBestProvider(criteria, false);

        // Either fine or coarse permission is enough to read the cached location. With neither,
        // that step is skipped; the view fields and profile request below still run.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //noinspection MissingPermission
            Location location = locationManager.getLastKnownLocation(locationProvider);

            if (location != null) {
                // A cached fix goes through the listener callback, so it has the same effect as a
                // live update.
                onLocationChanged(location);
            }
        }
        // binding was assigned in onCreateView, which runs before this method; these fields hold
        // its views for uploadPhoto and the rest of the class.
        cashCardSpinner = binding.cashCardSpinner;
        cashCardLayout = binding.cashCardLayout;
        consumptionSpinner = binding.consumptionSpinner;
        educationSpinner = (Spinner) binding.educationSpinner;
        vehiclesSpinner = binding.vehiclesSpinner;
        cameraImage1 = (ImageView) binding.cameraImage1;
        cameraImage2 = (ImageView) binding.cameraImage2;
        cameraImage3 = (ImageView) binding.cameraImage3;
        cashCardImage1 = (ImageView) binding.cashCardImage1;
        cashCardImage2 = (ImageView) binding.cashCardImage2;
        deactivateButton = binding.deactivateButton;
        educationLabel = binding.educationLabel;
        monthConsumptionText = (TextView) binding.monthConsumptionText;
        vehiclesLabel = binding.vehiclesLabel;
        // The stored profile is fetched only when the user's profile tag is 1; the progress dialog
        // shown here is also closed by any location callback.
        if (AppState.getUser().getProfileTag() == 1) {
            CommonUtils.showProgress(getActivity());
            ApiClient.getService().getProfile().enqueue(new CallbackHandler(this, 23));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters this listener from the LocationManager; it pairs with the registration in
        // onResume().
        locationManager.removeUpdates(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same permission rule as in onActivityCreated(): without fine or coarse access, no updates are
        // registered.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Updates arrive no more than every 400 ms and only after a move of at least 1 metre,
        // delivered to this fragment's LocationListener methods.
        locationManager.requestLocationUpdates(locationProvider, 400, 1, this);
    }


    /**
     * Does not call the base onCreateView, so no ButterKnife binding happens here; it inflates the
     * same layout as getLayoutId and checks each needed view by hand.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_profile, container, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        int missingId;
        lookup:
        {
            missingId = R.id.bt_deactivate;
            Button btDeactivate = (Button) view.findViewById(R.id.bt_deactivate);
            if (btDeactivate == null) break lookup;
            missingId = R.id.bt_submit;
            Button btSubmit = (Button) view.findViewById(R.id.bt_submit);
            if (btSubmit == null) break lookup;
            missingId = R.id.et_education;
            EditText etEducation = (EditText) view.findViewById(R.id.et_education);
            if (etEducation == null) break lookup;
            missingId = R.id.img_camera;
            ImageView imgCamera = (ImageView) view.findViewById(R.id.img_camera);
            if (imgCamera == null) break lookup;
            missingId = R.id.img_camera2;
            ImageView imgCamera2 = (ImageView) view.findViewById(R.id.img_camera2);
            if (imgCamera2 == null) break lookup;
            missingId = R.id.img_camera3;
            ImageView imgCamera3 = (ImageView) view.findViewById(R.id.img_camera3);
            if (imgCamera3 == null) break lookup;
            missingId = R.id.ivCashCard1;
            ImageView ivCashCard1 = (ImageView) view.findViewById(R.id.ivCashCard1);
            if (ivCashCard1 == null) break lookup;
            missingId = R.id.ivCashCard2;
            ImageView ivCashCard2 = (ImageView) view.findViewById(R.id.ivCashCard2);
            if (ivCashCard2 == null) break lookup;
            missingId = R.id.llCashCard;
            LinearLayout llCashCard = (LinearLayout) view.findViewById(R.id.llCashCard);
            if (llCashCard == null) break lookup;
            // The layout root must be a ScrollView or this cast throws; it serves as both the
            // binding root and its scroll view field.
            ScrollView scrollView = (ScrollView) view;
            missingId = R.id.spCashCard;
            Spinner spCashCard = (Spinner) view.findViewById(R.id.spCashCard);
            if (spCashCard == null) break lookup;
            missingId = R.id.sp_consumption;
            Spinner spConsumption = (Spinner) view.findViewById(R.id.sp_consumption);
            if (spConsumption == null) break lookup;
            missingId = R.id.sp_education;
            Spinner spEducation = (Spinner) view.findViewById(R.id.sp_education);
            if (spEducation == null) break lookup;
            missingId = R.id.sp_vech_per_month;
            Spinner spVechPerMonth = (Spinner) view.findViewById(R.id.sp_vech_per_month);
            if (spVechPerMonth == null) break lookup;
            missingId = R.id.tv_education;
            TextView tvEducation = (TextView) view.findViewById(R.id.tv_education);
            if (tvEducation == null) break lookup;
            missingId = R.id.tv_month_consumption;
            TextView tvMonthConsumption = (TextView) view.findViewById(R.id.tv_month_consumption);
            if (tvMonthConsumption == null) break lookup;
            missingId = R.id.tv_vech_per_month;
            TextView tvVechPerMonth = (TextView) view.findViewById(R.id.tv_vech_per_month);
            if (tvVechPerMonth == null) break lookup;
            binding = new ActivityProfileBinding(scrollView, btDeactivate, btSubmit,
                    etEducation, imgCamera, imgCamera2, imgCamera3, ivCashCard1, ivCashCard2,
                    llCashCard, scrollView, spCashCard, spConsumption,
                    spEducation, spVechPerMonth, tvEducation, tvMonthConsumption, tvVechPerMonth);
            return binding.getRoot();
        }
        // getResourceName returns package:type/entry, so a missing sp_consumption produces a
        // message ending in id/sp_consumption.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
