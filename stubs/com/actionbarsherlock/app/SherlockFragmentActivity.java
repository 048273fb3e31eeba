// Stands in for ActionBarSherlock's SherlockFragmentActivity: a FragmentActivity that hands its menus to the
// overloads taking this library's Menu/MenuItem and its action bar to the platform one.
package com.actionbarsherlock.app;

import androidx.fragment.app.FragmentActivity;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.MenuWrapper;

public class SherlockFragmentActivity extends FragmentActivity {

    /**
     * This stub builds a new wrapper on each call, so two calls give different objects;
     * ActionBarSherlock keeps and returns one ActionBar instance.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /**
     * This stub also makes a new inflater on each call, where ActionBarSherlock caches one.
     */
    public MenuInflater getSupportMenuInflater() {
        return new MenuInflater(this);
    }

    public void setSupportProgressBarIndeterminateVisibility(boolean visible) {
        setProgressBarIndeterminateVisibility(visible);
    }

    public ActionMode startActionMode(ActionMode.Callback callback) {
        android.view.ActionMode mode = startActionMode(ActionMode.wrap(callback));
        return mode == null ? null : new ActionMode(mode);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        return onCreateOptionsMenu(MenuWrapper.wrap(menu));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        return onPrepareOptionsMenu(MenuWrapper.wrap(menu));
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, android.view.MenuItem item) {
        return onMenuItemSelected(featureId, MenuWrapper.wrap(item));
    }

    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return super.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return onOptionsItemSelected(MenuWrapper.wrap(item));
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
