/*
 * Binds the three header labels, the history list and the empty-data label to
 * TransactionHistoryFragment by id. No listeners are attached, and a missing or wrongly typed view
 * throws during binding.
 */
package com.valbelix.heroupi.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class TransactionHistoryFragment_ViewBinding implements Unbinder {
  public TransactionHistoryFragment_ViewBinding(TransactionHistoryFragment target, View source) {
    target.actvHeader2 = Utils.findRequiredViewAsType(source, R.id.actvHeader2, "field 'actvHeader2'", AppCompatTextView.class);
    target.actvHeader1 = Utils.findRequiredViewAsType(source, R.id.actvHeader1, "field 'actvHeader1'", AppCompatTextView.class);
    target.actvHeader3 = Utils.findRequiredViewAsType(source, R.id.actvHeader3, "field 'actvHeader3'", AppCompatTextView.class);
    // The layout id list is bound to a field named listView, so the id and the field name differ
    // here alone.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    // The empty-data label shares the tvNodata id with the referral summary layout.
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    
  }
}
