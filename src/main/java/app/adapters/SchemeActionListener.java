/*
 * Click handler for the three buttons on a scheme row: it pairs the row's scheme with an action
 * tag and passes the pair to the adapter's listener. SchemeAdapter creates one per button on each
 * bind, with action 0 for the winner button, 1 for details and 2 for transactions.
 */
package app.adapters;

import android.view.View;

import com.valbelix.loyaltylibrary.modal.AllLubricantData;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeActionListener implements View.OnClickListener {
    public final SchemeAdapter adapter;
    public final AllLubricantData schemeData;
    public final int action;

    public SchemeActionListener(SchemeAdapter adapter, AllLubricantData schemeData, int action) {
        this.action = action;
        this.adapter = adapter;
        this.schemeData = schemeData;
    }

    @Override
    public final void onClick(View view) {
        Pair pair;
        // Codes 0 and 1 give SCHEME_WINNER and SCHEME_DETAILS; every other value, not only 2,
        // gives SCHEME_TRANSACTION.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(schemeData, "$schemeData");
                pair = new Pair(schemeData, "SCHEME_WINNER");
                adapter.listener.invoke(pair);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(schemeData, "$schemeData");
                pair = new Pair(schemeData, "SCHEME_DETAILS");
                adapter.listener.invoke(pair);
                return;
            default: // 2
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(schemeData, "$schemeData");
                pair = new Pair(schemeData, "SCHEME_TRANSACTION");
                adapter.listener.invoke(pair);
                return;
        }
    }
}
