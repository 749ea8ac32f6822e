/*
 * Holds the root row and the four header cells of a table header, set once by the constructor and
 * never changed. The code that builds the header passes in views it has already looked up, and
 * nothing here checks them.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The four-column header row of the transaction history table (actvHeader1..4).
 */
public final class TableHeaderBinding {
    public final LinearLayout root;
    public final TextView header1;
    public final TextView header2;
    public final TextView header3;
    public final TextView header4;

    public TableHeaderBinding(LinearLayout root, TextView header1, TextView header2, TextView header3, TextView header4) {
        this.root = root;
        this.header1 = header1;
        this.header2 = header2;
        this.header3 = header3;
        this.header4 = header4;
    }
}
