/*
 * Binds the support screen's views and attaches two click actions, each of which launches another
 * app through an Intent. Tapping the support number opens the dialer with that number filled in.
 * Tapping the centre locator opens a fixed web page. If no installed app can handle either Intent,
 * the user sees a no_activity_found message instead of a crash.
 */
package com.valbelix.heroupi.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

import common.library.core.helper.AppHelper;

public class SupportFragment_ViewBinding implements Unbinder {
  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.tvSupportCall, "field 'tvSupportCall' and method 'clickOnSupportCall'");
    target.tvSupportCall = Utils.castView(view, R.id.tvSupportCall, "field 'tvSupportCall'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Whatever text the label shows becomes the tel: URI, so changing that text changes the
        // number dialled.
        intent.setData(Uri.parse("tel:" + target.tvSupportCall.getText().toString()));
        try {
          target.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          AppHelper.showMessage(target.getActivity(), target.getString(R.string.no_activity_found));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.llLocatePaytmKycCentre, "field 'llLocatePaytmKycCentre' and method 'clickOnLocatePaytmKycCentre'");
    // The cast only checks that the view is a LinearLayout; no field keeps it.
    Utils.castView(view, R.id.llLocatePaytmKycCentre, "field 'llLocatePaytmKycCentre'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        try {
          // The page opens in whichever app handles ACTION_VIEW for web links.
          target.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paytmbank.com/kyc")));
        } catch (ActivityNotFoundException e) {
          AppHelper.showMessage(target.getActivity(), target.getString(R.string.no_activity_found));
        }
      }
    });
  }

  @Override
  public void unbind() {
    
  }
}
