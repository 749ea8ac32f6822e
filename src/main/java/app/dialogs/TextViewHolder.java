/*
 * Holder with one mutable TextView field, which callers set and read directly.
 */
package app.dialogs;

import android.widget.TextView;

final public class TextViewHolder {
    public TextView textView;
}
