/*
 * Reacts to edits in registration form fields, with kind choosing the behaviour for the field the
 * watcher is attached to. Kind 0 trims the text and, once it is longer than five characters,
 * requests pin code details. Kind 1 upper-cases a ten-character entry, checks it against a pattern
 * and sends it to verifyPan. Any other kind sends a ten-character entry to verifyReferralMobile.
 * Each request first shows the activity's progress indicator and passes the response to a
 * RegistrationCallback built with the activity and a numeric code.
 */
package app.registration.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.util.AppUtils;
import app.auth.LoyaltyApi;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2;
import com.valbelix.loyaltylibrary.modal.RegisterUserDetails;
import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class RegistrationFieldWatcher implements TextWatcher {
    /**
     * Selects which branch each callback runs. Only 0 and 1 have their own cases, and every other
     * value takes the default branches.
     */
    public final  int kind;

    public final  CompleteRegistrationActivity2 activity;

    public RegistrationFieldWatcher(CompleteRegistrationActivity2 completeRegistrationActivity2, int i) {
        this.kind = i;
        this.activity = completeRegistrationActivity2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        CompleteRegistrationActivity2 completeRegistrationActivity2 = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            case 1:
                String obj = String.valueOf(editable);
                // The check runs only at exactly ten characters, so shorter or longer text does
                // nothing and shows no toast.
                if (obj.length() == 10) {
                    // Expects five letters, then four digits, then a final letter. Matching runs
                    // on the upper-cased copy, so abcde1234f passes as ABCDE1234F.
                    Pattern compile = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                    // Locale.ENGLISH keeps the case mapping the same whatever the device locale
                    // is.
                    String upperCase = obj.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                    if (!compile.matcher(upperCase).matches()) {
                        // On a mismatch the user sees a toast, and nothing is stored or sent.
                        AppUtils.showToastMessage(completeRegistrationActivity2, completeRegistrationActivity2.getString(R.string.enter_valid_pan_card_no));
                        return;
                    }
                    completeRegistrationActivity2.stateIndex = 0;
                    RegisterUserDetails registerUserDetails = completeRegistrationActivity2.registerUserDetails;
                    if (registerUserDetails != null) {
                        // The stored number is the upper-cased copy used for the check.
                        registerUserDetails.setPanCardNumber(upperCase);
                        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(completeRegistrationActivity2);
                        LoyaltyApi loyaltyApi = ApiClient.getService();
                        RegisterUserDetails registerUserDetails2 = completeRegistrationActivity2.registerUserDetails;
                        // If registerUserDetails is missing, the code throws Kotlin's
                        // uninitialized-property exception instead of skipping the request.
                        if (registerUserDetails2 != null) {
                            loyaltyApi.verifyPan(registerUserDetails2).enqueue(new RegistrationCallback(completeRegistrationActivity2, 8));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("registerUserDetails");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("registerUserDetails");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        // Only kind 0 does anything here, and it only checks that the sequence is non-null; no
        // kind changes state before an edit.
        switch (i4) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        boolean z = false;
        CompleteRegistrationActivity2 completeRegistrationActivity2 = this.activity;
        switch (i4) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                String obj = charSequence.toString();
                // trim characters <= ' ' from both ends
                int length = obj.length() - 1;
                int i5 = 0;
                boolean z2 = false;
                // i5 moves right while the left end is whitespace. After the first visible
                // character, z2 switches the loop to shrinking length from the right until it
                // finds a visible character. For example, "  123456 " trims to 123456.
                // All-whitespace text leaves i5 one past length, which gives an empty string.
                while (i5 <= length) {
                    if (Intrinsics.compare(obj.charAt(!z2 ? i5 : length), 32) <= 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z2) {
                        if (!z) {
                            z2 = true;
                        } else {
                            i5++;
                        }
                    } else if (!z) {
                        break;
                    } else {
                        length--;
                    }
                }
                String obj2 = obj.subSequence(i5, length + 1).toString();
                // This runs on every text change, so each edit that leaves more than five trimmed
                // characters starts a new lookup.
                if (obj2.length() > 5) {
                    com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(completeRegistrationActivity2);
                    ApiClient.getService().getPinCodeDetails(obj2).enqueue(new RegistrationCallback(completeRegistrationActivity2, 2));
                    return;
                }
                return;
            case 1:
                return;
            default:
                // A null sequence leaves z false, so no request is made. Only exactly ten
                // characters triggers verifyReferralMobile.
                if (charSequence != null && charSequence.length() == 10) {
                    z = true;
                }
                if (z) {
                    com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(completeRegistrationActivity2);
                    ApiClient.getService().verifyReferralMobile(charSequence.toString()).enqueue(new RegistrationCallback(completeRegistrationActivity2, 5));
                    return;
                }
                return;
        }
    }
}
