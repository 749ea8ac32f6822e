/*
 * A check box whose button tint comes either from a styled attribute or from a color list built
 * from theme colors. The constructor wraps the context in a theme overlay, reads attribute 0 as an
 * explicit tint and attribute 1 as the useMaterialThemeColors flag. onAttachedToWindow applies the
 * theme tint only when no tint is set yet. setUseMaterialThemeColors switches between the cached
 * theme list and no tint.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.s_2;

import b4.MessageUtils;

import com.google.firebase.crashlytics.internal.common.f_2;
import com.valbelix.heroupi.R;

import e4.Intrinsics;

import p4.CheckBoxAttributes;

import s3.MaterialThemeOverlay;

/** Material styled check box */
public final class MaterialCheckBox extends s_2 {

    /**
     * Row order must match colorsArray: enabled and checked, enabled and unchecked, disabled and
     * checked, disabled and unchecked. ColorStateList uses the first row that matches the view's
     * state.
     */
    public static final int[][] CHECKED_STATE_SETS = new int[][] {
            new int[] {android.R.attr. state_enabled, android.R.attr. state_checked},
            new int[] {android.R.attr. state_enabled, -android.R.attr. state_checked},
            new int[] {-android.R.attr. state_enabled, android.R.attr. state_checked},
            new int[] {-android.R.attr. state_enabled, -android.R.attr. state_checked}
    };

    public ColorStateList materialThemeColorsTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(MaterialThemeOverlay.createThemedContextIfNeeded
                        (context, attrs, R.attr.checkboxStyle,
                                R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
                attrs, R.attr.checkboxStyle);

        Context context1 = getContext();
        TypedArray attr =
                f_2.o(context1, attrs, CheckBoxAttributes.STYLEABLE_ATTRS,
                        R.attr.checkboxStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // The tint is set only when the attribute has a value; otherwise the superclass tint
        // stays.
        if (attr.hasValue(0)) {
            setButtonTintList(Intrinsics.getColorStateList(context1, attr, 0));
        }
        useMaterialThemeColors =
                attr.getBoolean(1, false);
        attr.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once and cached, so later theme changes do not rebuild it.
        if (materialThemeColorsTintList == null) {
            int[] colorsArray = new int[CHECKED_STATE_SETS.length];
            int colorControlActivated = MessageUtils.resolveThemeColor(this, R.attr.colorControlActivated);
            int colorSurface = MessageUtils.resolveThemeColor(this, R.attr.colorSurface);
            int colorOnSurface = MessageUtils.resolveThemeColor(this, R.attr.colorOnSurface);

            // Enabled and checked uses colorControlActivated at ratio 1.0; the other states use
            // colorOnSurface at 0.54 or 0.38, each blended with colorSurface.
            colorsArray[0] = MessageUtils.blendColors(1.0f, colorSurface, colorControlActivated);
            colorsArray[1] = MessageUtils.blendColors(0.54f, colorSurface, colorOnSurface);
            colorsArray[2] = MessageUtils.blendColors(0.38f, colorSurface, colorOnSurface);
            colorsArray[3] = MessageUtils.blendColors(0.38f, colorSurface, colorOnSurface);
            materialThemeColorsTintList = new ColorStateList(CHECKED_STATE_SETS, colorsArray);
        }
        return materialThemeColorsTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check lets an explicit tint from attribute 0 take precedence over theme colors.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint to null, which also clears an explicit tint.
        setButtonTintList(useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
