package databinding;

import android.view.View;
import android.widget.ListView;

/**
 * The ListView of a list screen (id list / listView), looked up once; root and listView are the
 * same view.
 */
public final class ListViewBinding {
    public final View root;
    public final ListView listView;

    public ListViewBinding(View root, int kind, View listView) {
        this.root = root;
        this.listView = (ListView) listView;
    }

    public static ListViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ListViewBinding(view, 0, view);
    }

    public View getRoot() {
        return root;
    }
}
