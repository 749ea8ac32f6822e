package databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import v6.ValueHolder;

/**
 * The views of the manageUpi form: submit button, "no coupons" text, code input, the scan and
 * verify icons, the coupon list (listHolder.primary is the ListView) and the two flash checkboxes.
 */
public final class UpiContentBinding {
    public final AppCompatButton submitButton;
    public final AppCompatTextView noCouponsText;
    public final EditText upiInput;
    public final ImageView scanMaterialIcon;
    public final ImageView scanZxingIcon;
    public final ImageView verifyIcon;
    public final ValueHolder listHolder;
    public final CheckBox flashCheckBox;
    public final CheckBox flashZxingCheckBox;

    public UpiContentBinding(AppCompatButton submitButton, AppCompatTextView noCouponsText, EditText upiInput, ImageView scanMaterialIcon, ImageView scanZxingIcon, ImageView verifyIcon, ValueHolder listHolder, CheckBox flashCheckBox, CheckBox flashZxingCheckBox) {
        this.submitButton = submitButton;
        this.noCouponsText = noCouponsText;
        this.upiInput = upiInput;
        this.scanMaterialIcon = scanMaterialIcon;
        this.scanZxingIcon = scanZxingIcon;
        this.verifyIcon = verifyIcon;
        this.listHolder = listHolder;
        this.flashCheckBox = flashCheckBox;
        this.flashZxingCheckBox = flashZxingCheckBox;
    }
}
