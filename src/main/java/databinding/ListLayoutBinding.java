package databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The views of two list screens, told apart by kind: 14 = the gallery (ListViewBinding, then
 * EmptyStateBinding), 15 = the referral summary (EmptyStateBinding, then the RecyclerView).
 * dataView is the list (content is the same for the gallery) and emptyState the empty text.
 */
public final class ListLayoutBinding {
    public final LinearLayout root;
    public final int kind;
    public final Object content;
    public final Object dataView;
    public final Object emptyState;

    public ListLayoutBinding(LinearLayout root, Object first, Object second, int kind) {
        this.root = root;
        this.kind = kind;
        if (kind == 15) {
            this.emptyState = first;
            this.dataView = second;
        } else {
            this.dataView = first;
            this.emptyState = second;
        }
        this.content = this.dataView;
    }

    public View getRoot() {
        return root;
    }
}
