/*
 * Spinner selection listener that takes no action: both callbacks return in every classId branch,
 * so the stored classId never changes behaviour. onItemSelected only runs Kotlin's parameter null
 * check on the selected view, which throws when that view is null, for example on a selection
 * reported without an item view.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int classId;

    public SpinnerSelectionListener(int classId) {
        this.classId = classId;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        switch (this.classId) {
            case 0:
                return;
            default:
                return;
        }
    }
}
