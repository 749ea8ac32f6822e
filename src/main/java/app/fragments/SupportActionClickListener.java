/*
 * Click handler for the two support actions on SupportFragment. Kind 0 calls the support number
 * from resources when CALL_PHONE is granted, and otherwise requests that permission. Any other
 * kind opens a fixed web page and shows a toast when no app can handle it.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.valbelix.heroupi.R;

import java.util.Objects;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.util.AppUtils;

public final class SupportActionClickListener implements View.OnClickListener {

    public final SupportFragment owner;
    /**
     * 0 selects calling support, and any other value opens the web page; SupportFragment passes 0
     * for the call text and 1 for the locate row.
     */
    public final int kind;

    public SupportActionClickListener(SupportFragment supportFragment, int i) {
        kind = i;
        this.owner = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int defaultId = SupportFragment.defaultId;
                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + this.owner.getString(R.string.lbl_support_phone)));
                androidx.fragment.app.FragmentActivity activity = this.owner.getActivity();
                // Throws NullPointerException here when getActivity() returns null, before any permission
                // check.
                Objects.requireNonNull(activity);
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
                    this.owner.startActivity(intent);
                    return;
                } else {
                    // Request code 1001 identifies this request in the permission result; the call
                    // is not retried here, so the user must tap again after granting.
                    ActivityCompat.requestPermissions(this.owner.getActivity(), new String[]{"android.permission.CALL_PHONE"}, 1001);
                    return;
                }
            }
            default: {
                int defaultId = SupportFragment.defaultId;
                try {
                    this.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.paytmbank.com/kyc")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    AppUtils.showToastMessage(this.owner.getActivity(), this.owner.getString(R.string.no_activity_found));
                    return;
                }
            }
        }
    }
}
