/*
 * Binds the technician registration screen's views from the source view onto the activity: the
 * toolbar, personal-detail fields, state, district and city spinners, and two parallel sets of OTP
 * controls, the second carrying CompReg or CR suffixes. Each lookup is required and they run in
 * sequence in the constructor, so the first missing or wrongly typed view throws and leaves later
 * fields unassigned. unbind is empty, so the activity keeps all references after unbinding.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class TechnicianRegistrationActivity_ViewBinding implements Unbinder{
    /**
     * Does nothing; the views bound in the constructor stay referenced by the activity.
     */
    @Override
    public void unbind() {

    }

    public TechnicianRegistrationActivity_ViewBinding(TechnicianRegistrationActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etName = Utils.castView(Utils.findRequiredView(source, R.id.etName, "field 'etName'"), R.id.etName, "field 'etName'", EditText.class);
        // The field and the id differ in case (etWorkShopname against etWorkshopName); the quoted
        // field name is what appears in error text.
        target.etWorkShopname = Utils.castView(Utils.findRequiredView(source, R.id.etWorkshopName, "field 'etWorkShopname'"), R.id.etWorkshopName, "field 'etWorkShopname'", EditText.class);
        target.etMobileNo = Utils.castView(Utils.findRequiredView(source, R.id.etMobileNo, "field 'etMobileNo'"), R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
        target.etPinCode = Utils.castView(Utils.findRequiredView(source, R.id.etPinCode, "field 'etPinCode'"), R.id.etPinCode, "field 'etPinCode'", EditText.class);
        // The three spinners are bound in the order state, district, city, and each must be a
        // Spinner.
        target.spState = Utils.castView(Utils.findRequiredView(source, R.id.spState, "field 'spState'"), R.id.spState, "field 'spState'", Spinner.class);
        target.spDistrict = Utils.castView(Utils.findRequiredView(source, R.id.spDistrict, "field 'spDistrict'"), R.id.spDistrict, "field 'spDistrict'", Spinner.class);
        target.spCity = Utils.castView(Utils.findRequiredView(source, R.id.spCity, "field 'spCity'"), R.id.spCity, "field 'spCity'", Spinner.class);
        target.btnNext = Utils.castView(Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext'"), R.id.btnNext, "field 'btnNext'", Button.class);
        // This layout is kept as a field, unlike the self-registration layout looked up next.
        target.layoutCompleteRegistration = Utils.castView(Utils.findRequiredView(source, R.id.layout_complete_registration, "field 'layoutCompleteRegistration'"), R.id.layout_complete_registration, "field 'layoutCompleteRegistration'", LinearLayout.class);
        // The view is required to be present, but it is not kept on the activity.
        LinearLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.layout_technician_self_registration, "field 'layoutSelfRegistration'"), R.id.layout_technician_self_registration, "field 'layoutSelfRegistration'", LinearLayout.class);
        // From here the bindings cover the OTP views: mobile validation, OTP entry, the generate
        // and resend buttons, the submit rows and the text views.
        target.btnValidateMobile = Utils.castView(Utils.findRequiredView(source, R.id.btnValidateMobile, "field 'btnValidateMobile'"), R.id.btnValidateMobile, "field 'btnValidateMobile'", Button.class);
        target.etValidateMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.etValidateMobileNumber, "field 'etValidateMobileNumber'"), R.id.etValidateMobileNumber, "field 'etValidateMobileNumber'", EditText.class);
        // The id's casing (etOTP) differs from the field's (etOtp).
        target.etOtp = Utils.castView(Utils.findRequiredView(source, R.id.etOTP, "field 'etOtp'"), R.id.etOTP, "field 'etOtp'", EditText.class);
        target.etEnterOtp_complete_Registration = Utils.castView(Utils.findRequiredView(source, R.id.etEnterOtp_complete_Registration, "field 'etEnterOtp_complete_Registration'"), R.id.etEnterOtp_complete_Registration, "field 'etEnterOtp_complete_Registration'", EditText.class);
        // Buttons come in pairs, the second of each pair carrying the CompReg suffix; if two
        // fields shared one id, both would hold the same view.
        target.btnGenerateOtp = Utils.castView(Utils.findRequiredView(source, R.id.btnGenerateOtp, "field 'btnGenerateOtp'"), R.id.btnGenerateOtp, "field 'btnGenerateOtp'", Button.class);
        target.btnGenOtpCompReg = Utils.castView(Utils.findRequiredView(source, R.id.btnGenOtpCompReg, "field 'btnGenOtpCompReg'"), R.id.btnGenOtpCompReg, "field 'btnGenOtpCompReg'", Button.class);
        target.btnResendOtp = Utils.castView(Utils.findRequiredView(source, R.id.btnResendOtp, "field 'btnResendOtp'"), R.id.btnResendOtp, "field 'btnResendOtp'", Button.class);
        target.btnResendOtpCompleteReg = Utils.castView(Utils.findRequiredView(source, R.id.btnResendOtpCompleteReg, "field 'btnResendOtpCompleteReg'"), R.id.btnResendOtpCompleteReg, "field 'btnResendOtpCompleteReg'", Button.class);
        // Both submit rows are LinearLayouts, not buttons, so castView requires that container
        // type.
        target.llSubmit = Utils.castView(Utils.findRequiredView(source, R.id.llSubmit, "field 'llSubmit'"), R.id.llSubmit, "field 'llSubmit'", LinearLayout.class);
        target.llSubmitCompReg = Utils.castView(Utils.findRequiredView(source, R.id.llSubmitCompReg, "field 'llSubmitCompReg'"), R.id.llSubmitCompReg, "field 'llSubmitCompReg'", LinearLayout.class);
        // The last four text views pair up the same way, with CR marking the second set;
        // tvSecondsCR is the final lookup, so it is set only if every earlier one succeeded.
        target.tvOtpText = Utils.castView(Utils.findRequiredView(source, R.id.tvOtpText, "field 'tvOtpText'"), R.id.tvOtpText, "field 'tvOtpText'", TextView.class);
        target.tvSeconds = Utils.castView(Utils.findRequiredView(source, R.id.tvSeconds, "field 'tvSeconds'"), R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
        target.tvOtpTextCR = Utils.castView(Utils.findRequiredView(source, R.id.tvOtpTextCR, "field 'tvOtpTextCR'"), R.id.tvOtpTextCR, "field 'tvOtpTextCR'", TextView.class);
        target.tvSecondsCR = Utils.castView(Utils.findRequiredView(source, R.id.tvSecondsCR, "field 'tvSecondsCR'"), R.id.tvSecondsCR, "field 'tvSecondsCR'", TextView.class);
    }
}
