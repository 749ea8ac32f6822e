package databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The root of fragment_manage_upi_layout and the bound content of its manageUpi view
 * (an UpiContentBinding).
 */
public final class FragmentBinding {
    public final LinearLayout root;
    public final int kind;
    public final Object content;

    public FragmentBinding(LinearLayout root, int kind, Object content) {
        this.root = root;
        this.kind = kind;
        this.content = content;
    }

    public View getRoot() {
        return root;
    }
}
