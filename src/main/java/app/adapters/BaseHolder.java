package app.adapters;

import androidx.recyclerview.widget.g1_2;

/**
 * The class is final and its constructor protected, so only app.adapters can create it.
 */
public final class BaseHolder extends g1_2 {
    protected BaseHolder() {
        super(null);
    }
}
