/*
 * Abstract contract for a contextual action mode: a bar with a title, a subtitle, an optional
 * custom view and a menu. A concrete subclass forwards the text and view changes to a view and
 * passes menu events on to an ActionModeCallback.
 */
package app.actionmode;

import android.view.MenuInflater;
import android.view.View;

import app.menu.MenuBuilder;

public abstract class ActionMode {
    public Object tag;
    /**
     * ToolbarActionMode writes this field in setTitleOptional, but its isTitleOptional reads the
     * view's flag instead.
     */
    public boolean titleOptional;

    public abstract void finish();

    abstract public CharSequence getTitle();

    abstract public CharSequence getSubtitle();

    abstract public View getCustomView();

    abstract public MenuBuilder getMenu();

    abstract public MenuInflater getMenuInflater();

    abstract public void setTitle(CharSequence title);

    abstract public void setTitle(int resId);

    abstract public void setSubtitle(CharSequence subtitle);

    abstract public void setSubtitle(int resId);

    abstract public void setCustomView(View view);

    abstract public void invalidate();

    abstract public boolean isTitleOptional();

    abstract public void setTitleOptional(boolean z);
}
