/*
 * Binds AlertsFragment's three view fields to views found by id under the given root, and clears
 * them again on unbind. Each lookup goes through findRequiredView and castView. These fail with
 * the quoted field description when the id is absent or the view has another type, so the layout
 * must contain all three ids.
 */
package com.valbelix.heroupi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class AlertsFragment_ViewBinding implements Unbinder {
    private AlertsFragment target;

    public AlertsFragment_ViewBinding(AlertsFragment fragment, View view) {
        this.target = fragment;
        fragment.listView = Utils.castView(Utils.findRequiredView(view, R.id.list, "field 'listView'"), R.id.list, "field 'listView'", ListView.class);
        fragment.tvNodata = Utils.castView(Utils.findRequiredView(view, R.id.tvNodata, "field 'tvNodata'"), R.id.tvNodata, "field 'tvNodata'", TextView.class);
        fragment.sendTestNotific = Utils.castView(Utils.findRequiredView(view, R.id.sendTestNotific, "field 'sendTestNotific'"), R.id.sendTestNotific, "field 'sendTestNotific'", Button.class);
    }

    /**
     * Clears the fragment's bound fields; a second unbind throws.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        AlertsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what marks this binding as spent. Any later unbind
        // sees null at the check above.
        this.target = null;
        target.listView = null;
        target.tvNodata = null;
        target.sendTestNotific = null;
    }
}
