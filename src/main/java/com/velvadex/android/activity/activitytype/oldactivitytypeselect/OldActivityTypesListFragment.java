package com.velvadex.android.activity.activitytype.oldactivitytypeselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypeViewHolder;
import com.velvadex.android.config.BaseFragment;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One page of the old activity type picker (recent types or all of them). The picker that holds
 * the page provides the {@link Binder} that handles the choices; the full list also offers search.
 */
public class OldActivityTypesListFragment extends BaseFragment {

    private static final String ARG_FULL_LIST = "OldActivityTypesListFragment.fullList";

    public interface BinderProvider {
        Binder createBinder();
    }

    public interface Binder {
        void onActivityTypeSelected(ActivityType activityType, boolean selectParentNode);

        void onQueryResultChange(String newText);

        void onQueryClose();
    }

    @Inject
    ActivityTypesAdapter adapter;

    private Binder binder;
    private boolean fullList;
    private ArrayList<ActivityType> activityTypes;
    private ActivityType parent;
    private boolean showChildren;
    private boolean anyTypeAvailable;

    /**
     * @param fullList the page lists all activity types (and offers search) rather than the recent ones
     */
    public static Bundle createArgs(boolean fullList) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_FULL_LIST, fullList);
        return args;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);
        fullList = getArguments() != null && getArguments().getBoolean(ARG_FULL_LIST, false);
        if (getParentFragment() instanceof BinderProvider) {
            binder = ((BinderProvider) getParentFragment()).createBinder();
        }
        adapter.init(new ActivityTypeViewHolder.Listener() {
            @Override
            public void onActivitySelected(ActivityType activityType, boolean isRoot) {
                if (binder != null) {
                    binder.onActivityTypeSelected(activityType, isRoot);
                }
            }
        });
        adapter.updateList(activityTypes, parent, showChildren, anyTypeAvailable);
        setHasOptionsMenu(fullList);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
        MenuItem item = menu.add(Menu.NONE, R.id.search, Menu.NONE, getString(R.string.searchTextHint));
        item.setIcon(R.drawable.ic_action_search);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        SearchView searchView = new SearchView(getHostActivity().getToolbar().getContext());
        searchView.setQueryHint(getString(R.string.searchTextHint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (binder != null) {
                    binder.onQueryResultChange(newText);
                }
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if (binder != null) {
                    binder.onQueryClose();
                }
                return false;
            }
        });
        item.setActionView(searchView);
    }

    /**
     * Shows the given types; the pager may call this before the page is attached, in which case
     * the page shows them once it is created.
     */
    public void updateList(ArrayList<ActivityType> activityTypes, ActivityType parent, boolean showChildren,
                           boolean anyTypeAvailable) {
        this.activityTypes = activityTypes;
        this.parent = parent;
        this.showChildren = showChildren;
        this.anyTypeAvailable = anyTypeAvailable;
        if (adapter != null) {
            adapter.updateList(activityTypes, parent, showChildren, anyTypeAvailable);
        }
    }
}
