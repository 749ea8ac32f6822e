/*
 * Connects the profile screen's views to the ProfileFragment fields and attaches its listeners.
 * The education spinner shows or hides the free-text education field. The cash card spinner shows
 * or hides the cash card photo section and records a one-letter tag on target.profile. The five
 * image views ask the fragment to capture a photo for numbered slots 1 to 5. The submit button
 * checks the captured photos and the spinner choice before starting an upload, and the deactivate
 * button opens the account deactivation screen. Both spinner listeners read views that are
 * assigned further down in this constructor, so they depend on no selection callback running
 * before the constructor finishes.
 */
package com.valbelix.heroupi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.DeactivateAccountActivity;
import com.valbelix.loyaltylibrary.modal.FileUploader;

import common.library.core.helper.AppHelper;
import common.library.core.ui.FileUploadTask;

public class ProfileFragment_ViewBinding implements Unbinder {
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    View view;
    // Butter Knife's findRequiredView throws with this description when the id is absent, so a
    // layout without the view fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.sp_education, "field 'sp_education' and method 'spinnerItemSelected'");
    target.sp_education = Utils.castView(view, R.id.sp_education, "field 'sp_education'", Spinner.class);
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long rowId) {
        // The result is discarded; the call only checks that the parent is a Spinner and throws on
        // a mismatch.
        Utils.castParam(parent, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class);
        // The free-text education field is only shown for the entry at position 7
        if (position == 7) {
          // Every other position, including 0, hides the field with GONE, so it takes no layout
          // space.
          target.etEducation.setVisibility(View.VISIBLE);
        } else {
          target.etEducation.setVisibility(View.GONE);
        }
      }

      // When nothing is selected, the field's visibility is left as it was.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        
      }
    });
    target.llCashCard = Utils.findRequiredViewAsType(source, R.id.llCashCard, "field 'llCashCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.spCashCard, "field 'spCashCard' and method 'spCashCard'");
    target.spCashCard = Utils.castView(view, R.id.spCashCard, "field 'spCashCard'", Spinner.class);
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long rowId) {
        Utils.castParam(parent, "onItemSelected", 0, "spCashCard", 0, Spinner.class);
        // Stores the cash card answer as a one-letter tag on the profile
        if (position == 1) {
          target.llCashCard.setVisibility(View.VISIBLE);
          target.profile.setCashCardRcvdTag_APP("Y");
        } else if (position == 2) {
          target.llCashCard.setVisibility(View.GONE);
          target.profile.setCashCardRcvdTag_APP("N");
        } else if (position == 3) {
          target.llCashCard.setVisibility(View.GONE);
          target.profile.setCashCardRcvdTag_APP("L");
        }
      }

      // Clearing the selection keeps the last tag and visibility.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        
      }
    });
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", EditText.class);
    target.sp_vech_per_month = Utils.findRequiredViewAsType(source, R.id.sp_vech_per_month, "field 'sp_vech_per_month'", Spinner.class);
    target.sp_consumption = Utils.findRequiredViewAsType(source, R.id.sp_consumption, "field 'sp_consumption'", Spinner.class);
    // The three shop image views and the two cash card views pass slot numbers 1 to 5 to
    // captureImage. DebouncingOnClickListener ignores a repeat click that arrives before the first
    // one has been handled.
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'openCamera'");
    target.imgCamera = Utils.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.captureImage(1);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera2, "field 'imgCamera2' and method 'openCamera2'");
    target.imgCamera2 = Utils.castView(view, R.id.img_camera2, "field 'imgCamera2'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.captureImage(2);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera3, "field 'imgCamera3' and method 'openCamera3'");
    target.imgCamera3 = Utils.castView(view, R.id.img_camera3, "field 'imgCamera3'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.captureImage(3);
      }
    });
    // Slots 4 and 5 are the photos that submit checks through getCashCardPhoto1 and
    // getCashCardPhoto2.
    view = Utils.findRequiredView(source, R.id.ivCashCard1, "field 'ivCashCard1' and method 'openCashCard1'");
    target.ivCashCard1 = Utils.castView(view, R.id.ivCashCard1, "field 'ivCashCard1'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.captureImage(4);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCashCard2, "field 'ivCashCard2' and method 'openCashCard2'");
    target.ivCashCard2 = Utils.castView(view, R.id.ivCashCard2, "field 'ivCashCard2'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.captureImage(5);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'submit'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The checks run in a fixed order, and only the first failure is reported. Example: the
        // spinner is at position 1, the shop photo exists and cash card photo 2 is missing, which
        // gives please_capture_cashCard2. If fileUploader is null, the click does nothing at all.
        ProfileFragment fragment = target;
        FileUploader fileUploader = fragment.fileUploader;
        if (fileUploader != null) {
          int messageId;
          if (fileUploader.getshopPhoto() == null) {
            messageId = R.string.please_capture_image;
          } else if (fragment.llCashCard.getVisibility() == View.VISIBLE
                  && fragment.fileUploader.getCashCardPhoto1() == null) {
            messageId = R.string.please_capture_cashCard1;
          } else if (fragment.llCashCard.getVisibility() == View.VISIBLE
                  && fragment.fileUploader.getCashCardPhoto2() == null) {
            messageId = R.string.please_capture_cashCard2;
          } else if (!fragment.spCashCard.getSelectedItem().toString().equals("Select")) {
            AppHelper.showProgress(fragment.getActivity());
            new FileUploadTask(fragment, new boolean[]{false}).execute();
            // Returning here skips the alert below; the progress indicator stays up while the
            // upload task runs.
            return;
          } else {
            messageId = R.string.please_select_cash_card;
          }
          // One alert, always titled with lbl_camera, reports whichever message was chosen above,
          // including the spinner case.
          AppHelper.showAlert(fragment.getActivity(), fragment.getString(R.string.lbl_camera),
                  fragment.getString(messageId), false);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_deactivate, "field 'bt_deactivate' and method 'deactivate'");
    // The cast only checks the view type; no field keeps this button.
    Utils.castView(view, R.id.bt_deactivate, "field 'bt_deactivate'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The deactivation screen is launched from the fragment's host activity.
        Intent intent = new Intent(target.getActivity(), DeactivateAccountActivity.class);
        target.getActivity().startActivity(intent);
      }
    });
    // These labels are bound without any listener.
    target.tv_month_consumption = Utils.findRequiredViewAsType(source, R.id.tv_month_consumption, "field 'tv_month_consumption'", TextView.class);
    target.tv_vech_per_month = Utils.findRequiredViewAsType(source, R.id.tv_vech_per_month, "field 'tv_vech_per_month'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
  }

  @Override
  public void unbind() {
    
  }
}
