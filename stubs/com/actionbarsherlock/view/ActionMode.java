// Stands in for ActionBarSherlock's ActionMode: a platform action mode with callbacks in this library's menu types.
package com.actionbarsherlock.view;

public class ActionMode {
    public interface Callback {
        boolean onCreateActionMode(ActionMode mode, Menu menu);
        boolean onPrepareActionMode(ActionMode mode, Menu menu);
        boolean onActionItemClicked(ActionMode mode, MenuItem item);
        void onDestroyActionMode(ActionMode mode);
    }

    private final android.view.ActionMode mode;

    public ActionMode(android.view.ActionMode mode) {
        this.mode = mode;
    }

    public void finish() {
        mode.finish();
    }

    public static android.view.ActionMode.Callback wrap(final Callback callback) {
        return new android.view.ActionMode.Callback() {
            // Each callback here gets a fresh ActionMode wrapper, so identity checks between
            // callbacks fail; ActionBarSherlock passes one ActionMode object through the whole
            // mode.
            public boolean onCreateActionMode(android.view.ActionMode mode, android.view.Menu menu) {
                return callback.onCreateActionMode(new ActionMode(mode), MenuWrapper.wrap(menu));
            }
            public boolean onPrepareActionMode(android.view.ActionMode mode, android.view.Menu menu) {
                return callback.onPrepareActionMode(new ActionMode(mode), MenuWrapper.wrap(menu));
            }
            public boolean onActionItemClicked(android.view.ActionMode mode, android.view.MenuItem item) {
                return callback.onActionItemClicked(new ActionMode(mode), MenuWrapper.wrap(item));
            }
            public void onDestroyActionMode(android.view.ActionMode mode) {
                callback.onDestroyActionMode(new ActionMode(mode));
            }
        };
    }
}
