package databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The views of two screens, told apart by kind: 24 = fragment_support_layout (KYC row, KYC text,
 * call text), 25 = fragment_transaction_history_layout (TableHeaderBinding, ListViewBinding,
 * EmptyStateBinding). dataView and emptyStateView are the second and third child under the names
 * CallbackHandler reads for the transaction history.
 */
public final class SupportBinding {
    public final LinearLayout root;
    public final int kind;
    public final Object firstChild;
    public final Object secondChild;
    public final Object thirdChild;
    public final Object dataView;
    public final Object emptyStateView;

    public SupportBinding(LinearLayout root, Object firstChild, Object secondChild, Object thirdChild, int kind) {
        this.root = root;
        this.kind = kind;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.dataView = secondChild;
        this.emptyStateView = thirdChild;
    }

    public View getRoot() {
        return root;
    }
}
