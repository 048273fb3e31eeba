// Stands in for ActionBarSherlock's SherlockListFragment: a ListFragment whose options menu is built in this
// library's Menu/MenuInflater types.
package com.actionbarsherlock.app;

import androidx.fragment.app.ListFragment;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuWrapper;

public class SherlockListFragment extends ListFragment {

    public SherlockFragmentActivity getSherlockActivity() {
        return (SherlockFragmentActivity) getActivity();
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        onCreateOptionsMenu(MenuWrapper.wrap(menu), new MenuInflater(getActivity()));
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }
}
