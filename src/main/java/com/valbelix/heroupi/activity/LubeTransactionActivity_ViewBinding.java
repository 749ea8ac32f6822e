/*
 * Copies the toolbar found under the source view into the activity's field; the binder has no
 * teardown, as unbind is empty.
 */
package com.valbelix.heroupi.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class LubeTransactionActivity_ViewBinding implements Unbinder{
    @Override
    public void unbind() {

    }

    public LubeTransactionActivity_ViewBinding(LubeTransactionActivity target, View source) {
        // Fails by throwing, never by leaving the field null.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }
}
