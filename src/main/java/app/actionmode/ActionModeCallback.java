/*
 * Events an action mode sends out: ToolbarActionMode calls onPrepareActionMode on invalidate,
 * onActionItemClicked on item selection and onDestroyActionMode on its first finish.
 */
package app.actionmode;

import android.view.MenuItem;

import app.menu.MenuBuilder;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionMode actionMode, MenuItem item);

    boolean onCreateActionMode(ActionMode actionMode, MenuBuilder menu);

    void onDestroyActionMode(ActionMode actionMode);

    boolean onPrepareActionMode(ActionMode actionMode, MenuBuilder menu);
}
