/*
 * Shows a cancelable pop-up built from the fragment_already_paricipated layout. onCreateDialog
 * inflates the layout and wraps it in an AlertDialog. The dialog's window gets a transparent inset
 * background, top-start gravity and resize-on-keyboard input mode, and a click listener goes on
 * the whole content view. The dialog carries a DialogShowListener of type 0, which changes nothing
 * on show. The cache map is emptied whenever the view is destroyed.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class AlreadyParticipatedDialog extends DialogFragment {

    /**
     * Built in onCreateDialog and returned from it; null before that call.
     */
    public AlertDialog alertDialog;

    public View view;

    public final LinkedHashMap cache = new LinkedHashMap();

    public static final int DIALOG_TYPE = 0;


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_already_paricipated, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(activity).inflate(R…lready_paricipated, null)");
        this.view = inflate;
        // Padding is in raw pixels (4 left, 20 top, 4 right, 8 bottom), so its visible size
        // differs across screen densities.
        inflate.setPadding(4, 20, 4, 8);

        Context context = getContext();
        Intrinsics.checkNotNull(context);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(inflate);
        // Both a back press and a touch outside close this dialog, because setCancelable and
        // setCanceledOnTouchOutside are both true.
        alertDialogBuilder.setCancelable(true);
        alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setOnShowListener(new DialogShowListener(DIALOG_TYPE));
        // A transparent ColorDrawable inset by 55 px on every side becomes the window background,
        // leaving a see-through margin around the content.
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) new ColorDrawable(0), 55);
        AlertDialog alertDialog2 = alertDialog;
        if (alertDialog2 != null) {
            Window window = alertDialog2.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(insetDrawable);
            Window window2 = alertDialog2.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            Window window3 = alertDialog2.getWindow();
            Intrinsics.checkNotNull(window3);
            window3.setGravity(Gravity.TOP | Gravity.START);
            View view2 = this.view;
            if (view2 != null) {
                // The listener sits on the root content view, so any tap on the content that no
                // child consumes reaches it.
                view2.setOnClickListener(new ActionClickListener(this, 9));
                AlertDialog alertDialog3 = alertDialog;
                if (alertDialog3 != null) {
                    // The AlertDialog built here, not the base dialog from super.onCreateDialog, is
                    // what gets returned.
                    return alertDialog3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
        throw null;
    }
}
