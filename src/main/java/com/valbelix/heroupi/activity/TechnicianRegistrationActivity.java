/*
 * Drives technician registration. onCreate inflates the layout and uses requireChildView to
 * confirm that each view it depends on exists, failing with the missing resource name if one does
 * not. It then sets the content view, toolbar and inset listeners, and copies the form views into
 * fields. It makes the generate-OTP layout visible, opens an install-referrer connection, gives
 * six buttons TechnicianRegistrationClickListener instances tagged 0 to 5, and finally starts
 * SignUpLocationSpinners. sendOtp and resendOtp post the same single-field request to the same
 * endpoint; they differ only in the callback tag, 2 or 3. The view fields stay null until onCreate
 * has run.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.TechnicianRegDetails;

import api.ApiClient;
import androidx.core.view.ViewCompat;
import com.android.installreferrer.api.InstallReferrerClient;

import java.util.ArrayList;

public class TechnicianRegistrationActivity extends BaseActivity {

    //region ----------------------VARIABLES------------------------------------------
    public EditText workshopNameInput;
    public EditText nameInput;
    public EditText mobileNoInput;
    public EditText pinCodeInput;

    public Spinner stateSpinner;
    public Spinner districtSpinner;
    public Spinner citySpinner;

    public LinearLayout generateOtpLayout;

    public EditText validateMobileInput;
    public EditText otpInput;
    public EditText otpCompRegInput;

    public Button generateOtpButton;
    public Button generateOtpCompRegButton;
    public Button resendOtpButton;
    public Button resendOtpCompRegButton;

    public LinearLayout submitLayout;
    public LinearLayout submitCompRegLayout;

    public TextView otpTextView;
    public TextView secondsView;

    public TextView otpTextCRView;
    public TextView secondsCRView;
    public String mobileNumber;

    //endregion --------------------VARIABLES-----------------------------------------

    //region ---------------------LIFE CYCLE METHODS----------------------------------
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and not attached, so it can be checked before it
        // becomes the content view. Its root must be a ScrollView, because it is cast to one
        // below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_technician_registration, null, false);
        // The three buttons returned here are kept because listeners are attached to them later.
        // The other calls only check that the view exists.
        Button generateOtpView = (Button) requireChildView(rootView, R.id.btnGenerateOtp);
        Button nextView = (Button) requireChildView(rootView, R.id.btnNext);
        Button resendOtpView = (Button) requireChildView(rootView, R.id.btnResendOtp);
        requireChildView(rootView, R.id.etMobileNo);
        requireChildView(rootView, R.id.etName);
        requireChildView(rootView, R.id.etOTP);
        requireChildView(rootView, R.id.etPinCode);
        requireChildView(rootView, R.id.etWorkshopName);
        requireChildView(rootView, R.id.layout_technician_self_registration);
        requireChildView(rootView, R.id.llCity);
        // The complete-registration views are searched only under llGenerateOtp, so they must be
        // descendants of that layout, not just somewhere in the root.
        View generateOtpRoot = requireChildView(rootView, R.id.llGenerateOtp);
        Button genOtpCompRegView = (Button) requireChildView(generateOtpRoot, R.id.btnGenOtpCompReg);
        requireChildView(generateOtpRoot, R.id.btnResendOtpCompleteReg);
        Button validateMobileView = (Button) requireChildView(generateOtpRoot, R.id.btnValidateMobile);
        requireChildView(generateOtpRoot, R.id.etEnterOtp_complete_Registration);
        requireChildView(generateOtpRoot, R.id.etValidateMobileNumber);
        requireChildView(generateOtpRoot, R.id.llSubmitCompReg);
        requireChildView(generateOtpRoot, R.id.tvOtpTextCR);
        requireChildView(generateOtpRoot, R.id.tvSecondsCR);
        requireChildView(rootView, R.id.llSubmit);
        requireChildView(rootView, R.id.spCity);
        requireChildView(rootView, R.id.spDistrict);
        requireChildView(rootView, R.id.spState);
        requireChildView(rootView, R.id.tvOtpText);
        requireChildView(rootView, R.id.tvSeconds);

        // If the layout root is not a ScrollView, this cast throws ClassCastException.
        ScrollView inflate = (ScrollView) rootView;
        setContentView((View) inflate);
        setSupportActionBar(((Toolbar) inflate.findViewById(R.id.toolbar)));

        ViewCompat.setOnApplyWindowInsetsListener(inflate.findViewById(R.id.toolbar), new WindowInsetsPaddingListener(12));
        ViewCompat.setOnApplyWindowInsetsListener((View) inflate, new WindowInsetsPaddingListener(13));
        // Comes after setSupportActionBar, which installs the toolbar that backs the app bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.lbl_registration));

        Toolbar toolbar = inflate.findViewById(R.id.toolbar);

        this.nameInput = (EditText) inflate.findViewById(R.id.etName);
        this.workshopNameInput = (EditText) inflate.findViewById(R.id.etWorkshopName);
        this.mobileNoInput = (EditText) inflate.findViewById(R.id.etMobileNo);

        // These fields are filled only after the presence checks above, so any required view that
        // is missing would already have caused an exception.
        this.pinCodeInput = (EditText) inflate.findViewById(R.id.etPinCode);
        this.stateSpinner = (Spinner) inflate.findViewById(R.id.spState);
        this.districtSpinner = (Spinner) inflate.findViewById(R.id.spDistrict);
        this.citySpinner = (Spinner) inflate.findViewById(R.id.spCity);
        Button nextButton = (Button) inflate.findViewById(R.id.btnNext);

        this.generateOtpLayout = (LinearLayout) inflate.findViewById(R.id.llGenerateOtp);
        LinearLayout selfRegistrationLayout = (LinearLayout) inflate.findViewById(R.id.layout_technician_self_registration);

        Button validateButton = (Button) inflate.findViewById(R.id.btnValidateMobile);
        this.validateMobileInput = (EditText) inflate.findViewById(R.id.etValidateMobileNumber);

        // Input Field for Different Purposes
        this.otpInput = (EditText) inflate.findViewById(R.id.etOTP);
        this.otpCompRegInput = (EditText) inflate.findViewById(R.id.etEnterOtp_complete_Registration);

        // Buttons for Operation
        this.generateOtpButton = (Button) inflate.findViewById(R.id.btnGenerateOtp);
        this.generateOtpCompRegButton = (Button) inflate.findViewById(R.id.btnGenOtpCompReg);
        this.resendOtpButton = (Button) inflate.findViewById(R.id.btnResendOtp);
        this.resendOtpCompRegButton = (Button) inflate.findViewById(R.id.btnResendOtpCompleteReg);

        // Layouts for UI operations
        this.submitLayout = (LinearLayout) inflate.findViewById(R.id.llSubmit);
        this.submitCompRegLayout = (LinearLayout) inflate.findViewById(R.id.llSubmitCompReg);

        this.otpTextView = (TextView) inflate.findViewById(R.id.tvOtpText);
        this.secondsView = (TextView) inflate.findViewById(R.id.tvSeconds);

        this.otpTextCRView = (TextView) inflate.findViewById(R.id.tvOtpTextCR);
        this.secondsCRView = (TextView) inflate.findViewById(R.id.tvSecondsCR);

        // Default OTP Generate Visible
        this.generateOtpLayout.setVisibility(View.VISIBLE);

        // The referrer connection starts before any click listener is attached, so it begins as
        // soon as the screen is created.
        connectInstallReferrer();

        // The integer tag is the only thing that tells the listener instances apart; each button
        // gets its own tag from 0 to 5.
        generateOtpView.setOnClickListener(new TechnicianRegistrationClickListener(this, 0));
        genOtpCompRegView.setOnClickListener(new TechnicianRegistrationClickListener(this, 1));
        resendOtpView.setOnClickListener(new TechnicianRegistrationClickListener(this, 2));
        // This line uses the field assigned earlier, which is the same view checked under
        // llGenerateOtp. It must therefore come after that assignment, or it calls
        // setOnClickListener on null.
        resendOtpCompRegButton.setOnClickListener(new TechnicianRegistrationClickListener(this, 3));
        nextView.setOnClickListener(new TechnicianRegistrationClickListener(this, 4));
        validateMobileView.setOnClickListener(new TechnicianRegistrationClickListener(this, 5));
        // Starts the location spinners last, after every view field has been assigned.
        SignUpLocationSpinners.start(this);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
    //endregion------------------LIFE CYCLE METHODS------------------------------------

    //region -----------------NETWORK CALLS-----------------------------------------
    public final void sendOtp(String enteredMobileNumber) {
        // Only the mobile number is set on the request body. Every other field of
        // TechnicianRegDetails keeps its default value.
        TechnicianRegDetails technicianRegDetails = new TechnicianRegDetails();
        technicianRegDetails.setMobileNo(enteredMobileNumber);

        // The progress indicator is shown before the call is enqueued, so it covers the whole
        // asynchronous request.
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);
        ApiClient
                .getService()
                .sendOtp(technicianRegDetails)
                .enqueue(new TechnicianRegistrationCallback(this, 2));
    }

    /**
     * This calls the same sendOtp endpoint with the same body as sendOtp. Only the callback tag,
     * 3, marks it as a resend.
     */
    public final void resendOtp(String enteredMobileNumber) {
        TechnicianRegDetails technicianRegDetails = new TechnicianRegDetails();
        technicianRegDetails.setMobileNo(enteredMobileNumber);

        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);
        ApiClient
                .getService()
                .sendOtp(technicianRegDetails)
                .enqueue(new TechnicianRegistrationCallback(this, 3));
    }
    //endregion---------------NETWORK CALLS-----------------------------------------

    //region --------------------HELPER METHOD-------------------------------------------
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any menu selection is treated as back navigation before the superclass handler runs.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    // Fails fast when the inflated layout lacks a view this screen depends on
    private static View requireChildView(View parent, int id) {
        // findViewById checks the parent itself as well as all of its descendants.
        View child = parent.findViewById(id);
        if (child == null) {
            // The error message carries the full resource name, for example "Missing required view
            // with ID: com.valbelix.heroupi:id/etName". getResourceName throws
            // Resources.NotFoundException if the id is not a resource at all.
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    public TechnicianRegistrationActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Starts a fresh install-referrer client, which binds to the install-referrer service in
     * com.android.vending and reports the result to the listener (0 connected, 1 blocked, 2
     * unavailable or incompatible Play Store, 3 connecting or closed, 4 no permission).
     */
    public final void connectInstallReferrer() {
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        // The client is created fresh on each call and held only in a local variable. The listener
        // receives it along with the activity and tag 29, so once this method returns the listener
        // holds the only reference to it.
        referrerClient.startConnection(new InstallReferrerStateListener(this, 29, referrerClient));
    }

    //endregion -----------------HELPER METHOD--------------------------------------------
}
