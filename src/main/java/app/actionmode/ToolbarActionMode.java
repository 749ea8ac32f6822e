/*
 * Action mode drawn by an ActionBarContextView. Title, subtitle, custom view and the
 * title-optional flag are written straight to that view. It owns a MenuBuilder, registers itself
 * as the menu's callback and turns item selections and menu mode changes into calls on the
 * ActionModeCallback. Finishing is one-shot: onDestroyActionMode is delivered at most once.
 */
package app.actionmode;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.n_2;

import app.menu.MenuBuilder;
import app.menu.MenuCallback;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionMode implements MenuCallback {
    public final Context context;
    public final ActionBarContextView contextView;
    public final ActionModeCallback callback;
    public final MenuBuilder menu;
    /**
     * Held weakly so this mode does not keep the view alive. getCustomView returns null once the
     * view is collected or after setCustomView(null).
     */
    public WeakReference customViewRef;
    public boolean finished;

    public ToolbarActionMode(Context context, ActionBarContextView contextView, ActionModeCallback callback) {
        super();
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        MenuBuilder menuBuilder = new MenuBuilder(contextView.getContext());

        menuBuilder.defaultShowAsAction = 1;
        this.menu = menuBuilder;
        // Routes item selections to onMenuItemSelected and mode changes to onMenuModeChange, which
        // both end up on the callback.
        this.menu.callback = this;
    }

    @Override
    public void finish() {
        // The flag makes finish idempotent: a second call does nothing, so onDestroyActionMode
        // never runs twice.
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public View getCustomView() {
        WeakReference ref = this.customViewRef;
        return ref != null ? (View) ref.get() : null;
    }

    @Override
    public MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is built on every call, from the context view's context rather than the
        // constructor's context.
        return new DialogCancelListener(this.contextView.getContext());
    }

    @Override
    final public CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    final public CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    final public void invalidate() {
        MenuBuilder menu = this.menu;
        // The boolean returned by onPrepareActionMode is ignored; the menu is updated only through
        // what the callback does to it.
        this.callback.onPrepareActionMode(this, menu);
    }

    @Override
    final public boolean isTitleOptional() {
        return this.contextView.J;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // The menu is prepared again through the callback first; only then is n called on the
        // context view's popup, if there is one.
        this.invalidate();
        n_2 popup = this.contextView.u;
        if (popup != null) {
            popup.n();
        }
    }

    @Override
    final public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customViewRef = view != null ? (new WeakReference(view)) : null;
    }

    @Override
    final public void setSubtitle(int subtitleId) {
        // The string resource is looked up through the constructor's context, then passed to the
        // CharSequence overload.
        this.setSubtitle(this.context.getString(subtitleId));
    }

    @Override
    final public void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    final public void setTitle(int titleId) {
        this.setTitle(this.context.getString(titleId));
    }

    @Override
    final public void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    final public void setTitleOptional(boolean titleOptional) {
        // Kept on the base class as well as on the view; isTitleOptional reads the view, not this
        // copy.
        super.titleOptional = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }
}
