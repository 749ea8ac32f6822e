package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_payment_status: the submit bar (ll_submit, also read as contentLayout),
 * its button, the empty text and the list.
 */
public final class PaymentStatusBinding {
    public final LinearLayout root;
    public final Button submitButton;
    public final Object llSubmit;
    public final Object contentLayout;
    public final Object emptyView;
    public final Object recyclerView;

    public PaymentStatusBinding(LinearLayout root, Button submitButton, LinearLayout llSubmit, EmptyStateBinding emptyView, RecyclerView recyclerView) {
        this.root = root;
        this.submitButton = submitButton;
        this.llSubmit = llSubmit;
        this.contentLayout = llSubmit;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    public View getRoot() {
        return root;
    }
}
