package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * The empty-state text of a list screen (id nodata / noText), looked up once. The layouts use the
 * text view itself as the bound view, so root and textView are the same view; emptyText is the
 * name ApiCallback reads.
 */
public final class EmptyStateBinding {
    public final View root;
    public final TextView textView;
    public final TextView emptyText;

    public EmptyStateBinding(View root, TextView textView) {
        this.root = root;
        this.textView = textView;
        this.emptyText = textView;
    }

    public static EmptyStateBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyStateBinding(view, (TextView) view);
    }

    public View getRoot() {
        return root;
    }
}
