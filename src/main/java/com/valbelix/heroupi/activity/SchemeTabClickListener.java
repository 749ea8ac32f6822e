/*
 * Switches the scheme screen between current and past schemes: option 0 selects current, any other
 * option selects past. The chosen tab button gets colorPrimary and the other colorBlack, and the
 * heading text changes. showCurrentOnly records the choice before the matching list is shown, or
 * the empty state when that list is empty.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valbelix.heroupi.R;

import java.util.ArrayList;

public final class SchemeTabClickListener implements View.OnClickListener {

    public final SchemeActivity activity;
    public final int option;

    public SchemeTabClickListener(SchemeActivity schemeActivity, int option) {
        this.option = option;
        this.activity = schemeActivity;
    }

    @Override
    public final void onClick(View view) {
        SchemeActivity schemeActivity = this.activity;
        switch (this.option) {
            case 0:
                ((Button) schemeActivity.findViewById(R.id.btnCurrent)).setBackgroundColor(schemeActivity.getResources().getColor(R.color.colorPrimary));
                ((Button) schemeActivity.findViewById(R.id.btnPast)).setBackgroundColor(schemeActivity.getResources().getColor(R.color.colorBlack));
                ((TextView) schemeActivity.findViewById(R.id.tvSchemeType)).setText(schemeActivity.getString(R.string.lbl_current_schemes));
                // The flag is set before showSchemes or showEmptyState runs, so anything they read
                // from it already reflects this tab.
                schemeActivity.showCurrentOnly = true;
                ArrayList currentList = schemeActivity.currentSchemes;
                // An empty list goes to showEmptyState instead of showSchemes. The list must not
                // be null, because isEmpty is called on it.
                if (!currentList.isEmpty()) {
                    schemeActivity.showSchemes(schemeActivity.currentSchemes);
                } else {
                    schemeActivity.showEmptyState();
                }
                return;
            default:
                ((Button) schemeActivity.findViewById(R.id.btnPast)).setBackgroundColor(schemeActivity.getResources().getColor(R.color.colorPrimary));
                ((Button) schemeActivity.findViewById(R.id.btnCurrent)).setBackgroundColor(schemeActivity.getResources().getColor(R.color.colorBlack));
                ((TextView) schemeActivity.findViewById(R.id.tvSchemeType)).setText(schemeActivity.getString(R.string.lbl_past_schemes));
                schemeActivity.showCurrentOnly = false;
                ArrayList pastList = schemeActivity.pastSchemes;
                // Past schemes follow the same rule: an empty list shows the empty state, and a
                // null list would throw.
                if (!pastList.isEmpty()) {
                    schemeActivity.showSchemes(schemeActivity.pastSchemes);
                } else {
                    schemeActivity.showEmptyState();
                }
                return;
        }
    }
}
