/*
 * Activity-type picker with two pager tabs: recent types at position 0 and the full list at
 * position 1. When the view is created, two background tasks run. One loads every type, pairs it
 * with its localized name, drops import-only types and sorts by name. The other loads recent
 * types. Each task then fills its list fragment through the pager adapter. Picking a type that has
 * children drills into it, and the parent stack records the path so back presses climb out again;
 * searching pushes a null marker. Picking any other type saves it in the background and finishes
 * with a result intent. The full list is shared between the background task and the UI thread,
 * guarded by the fragment's own lock.
 */
package com.velvadex.android.activity.activitytype.oldactivitytypeselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.inject.Inject;

/**
 * This fragment displayed activity types
 */
public class OldActivityTypesFragment extends BaseFragment implements OldActivityTypesListFragment.BinderProvider {

    /**
     * Extra key under which the chosen ActivityType is returned in the result intent; the extra is
     * null when "any type" was chosen.
     */
    public static final String ARG_SELECTED_ACTIVITY = "ActivityTypesFragment.selectedActivity";
    private final static String ARG_SAVE_TO_RECENTLY_USED = "ActivityTypesFragment.saveToRecentlyUsed";
    private final static String ARG_ANY_TYPE_AVAILABLE = "ActivityTypesFragment.anyTypeAvailable";
    /**
     * Saved pager position, read back in onCreateViewSafe.
     */
    private final static String ARG_CURRENT_TAB = "tab";

    @Inject
    @ForApplication
    ActivityTypeManager activityTypeManager;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    UaExceptionHandler exceptionHandler;

    private MyFragmentPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String previousScreenName;
    /**
     * Elapsed-time mark used for screen-view timing and for the category tap event.
     */
    private long startTime;

    /**
     * Holds the last element of the recent list once that list has loaded.
     */
    private ActivityType lastRecentlyUsedActivityType;
    /**
     * Null until the full-list task finishes; it is built and sorted under the fragment's lock,
     * and the Binder checks for null before searching.
     */
    private List<ActivityTypeWrapper> allActivityTypes;
    /**
     * The top entry is the parent whose children the full list shows; an empty stack means the
     * root level, and a null entry marks search mode.
     */
    private Stack<ActivityType> parentActivityTypeStack = new Stack<>();
    private boolean saveToRecentlyUsed;
    private boolean anyTypeAvailable;

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Create arguments for fragment
     *
     * @param saveToRecentlyUsed {@code true} if the recently used activities should be saved on select, {@code false} otherwise.
     * @param anyTypeAvailable {@code true} if "Any Type" should be shown as an option, {@code false} otherwise.
     */
    public static Bundle createArgs(boolean saveToRecentlyUsed, boolean anyTypeAvailable) {
        Bundle args = new Bundle(3);
        args.putBoolean(ARG_SAVE_TO_RECENTLY_USED, saveToRecentlyUsed);
        args.putBoolean(ARG_ANY_TYPE_AVAILABLE, anyTypeAvailable);
        return args;
    }

    @Override
    public void onCreateSafe(final Bundle savedInstanceState) {
        // Arguments are read only on first creation; after recreation the copies written by
        // onSaveInstanceStateSafe are used.
        if (savedInstanceState == null) {
            saveToRecentlyUsed = getArguments().getBoolean(ARG_SAVE_TO_RECENTLY_USED);
            anyTypeAvailable = getArguments().getBoolean(ARG_ANY_TYPE_AVAILABLE);
        } else {
            saveToRecentlyUsed = savedInstanceState.getBoolean(ARG_SAVE_TO_RECENTLY_USED);
            anyTypeAvailable = savedInstanceState.getBoolean(ARG_ANY_TYPE_AVAILABLE);
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.workoutactivities, container, false);

        getHostActivity().setContentTitle(R.string.activity);

        tabLayout = getHostActivity().getTabLayout();
        viewPager = view.findViewById(R.id.pager);

        setupTabs();
        // setupTabs runs first so the old tabs are cleared and the page listener is registered
        // before this constructor attaches the adapter and rebuilds the tabs.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), viewPager);

        int currentTab = 0;
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(ARG_CURRENT_TAB, 0);
        }
        viewPager.setCurrentItem(currentTab);
        // A screen name is kept only for tab 0; when restoring onto tab 1 it is null, so no
        // screen-view event is sent until a page change sets one.
        previousScreenName = currentTab == 0 ? "top_activities_selection" : null;

        getHostActivity().setToolbarScrollBehaviour(true);

        // The two tasks run independently and each fills its tab in onPostExecute, so which tab is
        // filled first is not fixed.
        new MySetupFullActivityTypesTask().execute();
        new MyGetRecentActivities().execute();

        return view;
    }

    @Override
    public void onStartSafe() {
        this.startTime = getElapsedTime();
    }

    @Override
    public void onStopSafe() {
        super.onStopSafe();
        // Reports time spent on the current tab, measured from onStartSafe or the last page
        // change.
        if(previousScreenName != null) {
            sendScreenViewedAnalytics(startTime, previousScreenName);
        }
    }

    @Override
    public void onSaveInstanceStateSafe(final Bundle outState) {
        super.onSaveInstanceStateSafe(outState);
        outState.putBoolean(ARG_SAVE_TO_RECENTLY_USED, saveToRecentlyUsed);
        outState.putBoolean(ARG_ANY_TYPE_AVAILABLE, anyTypeAvailable);
        // Read back as currentTab in onCreateViewSafe.
        outState.putInt(ARG_CURRENT_TAB, viewPager.getCurrentItem());
    }

    @Override
    public boolean onBackPressed() {
        // Pops one level per press. Example: with the stack [Running, Trail], one back shows
        // Running's children, and the next pops Running, so peek is skipped on the empty stack and
        // the roots are shown. Returning false on an empty stack lets the host handle the press.
        if (!parentActivityTypeStack.isEmpty()) {
            parentActivityTypeStack.pop();
            ActivityType topOfStack = !parentActivityTypeStack.isEmpty() ? parentActivityTypeStack.peek() : null;
            // A null argument makes getChildren return root types.
            pagerAdapter.updateFullList(topOfStack);
            return true;
        }
        return false;
    }

    @Override
    public OldActivityTypesListFragment.Binder createBinder() {
        return new MyBinder();
    }

    private void setupTabs() {
        tabLayout.removeAllTabs();
        viewPager.addOnPageChangeListener(new MyPageChangeListener(tabLayout));
        tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * With a null parent it returns root types; otherwise it returns types whose parent ref id
     * equals the parent's ref id. Children come out in the sorted order of allActivityTypes. It is
     * synchronized on the same monitor as the loading task, so it never scans a list that is half
     * built.
     */
    private synchronized ArrayList<ActivityType> getChildren(ActivityType parent) {
        ArrayList<ActivityType> children = new ArrayList<>();

        if (parent == null) {
            for (ActivityTypeWrapper atw : allActivityTypes) {
                if (atw.activityType.isRoot()) {
                    children.add(atw.activityType);
                }
            }
        } else {
            for (ActivityTypeWrapper atw : allActivityTypes) {
                ActivityTypeRef parentRef = atw.activityType.getParentRef();
                if (parentRef != null && parentRef.getId().equals(parent.getRef().getId())) {
                    children.add(atw.activityType);
                }
            }
        }

        return children;
    }

    /**
     * Case-insensitive substring match on the localized name; for example, the query "run" matches
     * "Trail Running". The Binder never passes an empty query.
     */
    private synchronized ArrayList<ActivityType> getQueryResults(String query) {
        ArrayList<ActivityType> queryResults = new ArrayList<>();
        for (ActivityTypeWrapper atw : allActivityTypes) {
            if (atw.localizedName.toLowerCase().contains(query.toLowerCase())) {
                queryResults.add(atw.activityType);
            }
        }
        return queryResults;
    }

    /*
    * We need to remove the import only activities from the list
    * */
    private void removeImportOnlyActivities() {
        // Uses iterator.remove so that removing during the loop does not throw
        // ConcurrentModificationException.
        Iterator<ActivityTypeWrapper> iterator = allActivityTypes.iterator();
        while (iterator.hasNext()) {
            ActivityType activityType = iterator.next().activityType;
            if (activityType.isImportOnly()) {
                iterator.remove();
            }
        }
    }

    /**
     * Localized names are computed once here, so sorting and search reuse them instead of asking
     * the helper again.
     */
    private void createAllTypesList(List<ActivityType> newList) {
        allActivityTypes = new ArrayList<>();
        for (ActivityType at : newList) {
            allActivityTypes.add(new ActivityTypeWrapper(at, activityTypeManagerHelper.getNameLocale(at)));
        }
    }

    private class MyActivityTypeComparator implements Comparator<ActivityTypeWrapper> {
        @Override
        public int compare(ActivityTypeWrapper that, ActivityTypeWrapper other) {
            // Alphabetical order by localized name, ignoring case.
            return that.localizedName.compareToIgnoreCase(other.localizedName);
        }
    }

    private class ActivityTypeWrapper {
        String localizedName;
        ActivityType activityType;

        private ActivityTypeWrapper(ActivityType activityType, String localizedName) {
            this.activityType = activityType;
            this.localizedName = localizedName;
        }
    }

    /**
     * Runs the save and analytics calls in onExecute, then returns the result and closes the
     * screen in onPostExecute.
     */
    private class SaveRecentActivityTask extends ExecutorTask<Void, Void, Void> {
        private ActivityType activityType;

        public SaveRecentActivityTask(ActivityType activityType) {
            this.activityType = activityType;
        }

        @Override
        protected Void onExecute(Void... voids) {
            // The type is stored as the selected record type only when the arguments allowed it; a
            // null type (any type) is never stored.
            if (saveToRecentlyUsed && activityType != null) {
                activityTypeManagerHelper.setSelectedRecordActivityType(activityType);
            }
            if (activityType != null) {
                analyticsManager.trackGenericEvent("workout_type_changed",
                        AnalyticsManager.mapOf("activity_type", activityType.getName()));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // RESULT_OK is returned even for a null type, with a null extra.
            Intent resultIntent = new Intent();
            resultIntent.putExtra(ARG_SELECTED_ACTIVITY, activityType);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }

    private class MySetupFullActivityTypesTask extends ExecutorTask<Void, Void, Void> {
        @Override
        protected Void onExecute(Void... voids) {
            List<ActivityType> activityTypes = new ArrayList<>();

            try {
                // On a UaException the error is reported and the empty list is kept, so the full
                // tab is filled from no types.
                activityTypes = activityTypeManager.fetchActivityTypeList().getAll();
            } catch (UaException e) {
                exceptionHandler.handleException(OldActivityTypesFragment.class, "error fetching activity", e);
            }

            // Locks the fragment itself, the same monitor that getChildren and getQueryResults
            // use.
            synchronized (OldActivityTypesFragment.this) {
                createAllTypesList(activityTypes);
                removeImportOnlyActivities();
                // Sorting happens after import-only types are removed, so only the kept entries
                // are ordered.
                Collections.sort(allActivityTypes, new MyActivityTypeComparator());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            pagerAdapter.setupFullList();
        }
    }

    private class MyGetRecentActivities extends ExecutorTask<Void, Void, ArrayList<ActivityType>> {
        @Override
        protected ArrayList<ActivityType> onExecute(Void... voids) {
            return (ArrayList<ActivityType>) activityTypeManagerHelper.getRecentWorkoutActivities();
        }

        @Override
        protected void onPostExecute(ArrayList<ActivityType> recentActivityTypes) {
            pagerAdapter.setupRecentList(recentActivityTypes);
            if (recentActivityTypes != null && !recentActivityTypes.isEmpty()) {
                // The last element of the returned list is kept; an empty or null result leaves
                // the field unchanged.
                lastRecentlyUsedActivityType = recentActivityTypes.get(recentActivityTypes.size() - 1);
            }
        }
    }

    /**
     * Position 0 is the recent list and position 1 is the full list; both fragments are created up
     * front so that updates from the tasks have targets.
     */
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private OldActivityTypesListFragment fullList;
        private OldActivityTypesListFragment recentList;

        private MyFragmentPagerAdapter(FragmentManager fm, ViewPager viewPager) {
            super(fm);
            // The adapter is set before setupWithViewPager, so the tabs are built from
            // getPageTitle.
            viewPager.setAdapter(this);
            tabLayout.setupWithViewPager(viewPager);
            TypefaceHelper.updateTypefaceTabLayout(tabLayout);

            fullList = new OldActivityTypesListFragment();
            fullList.setArguments(OldActivityTypesListFragment.createArgs(true));

            recentList = new OldActivityTypesListFragment();
            recentList.setArguments(OldActivityTypesListFragment.createArgs(false));
        }

        private void setupFullList() {
            // Root level: no parent, children can be drilled into, and the any-type header follows
            // the argument.
            fullList.updateList(getChildren(null), null, true, anyTypeAvailable);
        }

        private void setupRecentList(ArrayList<ActivityType> recentActivityTypes) {
            recentList.updateList(recentActivityTypes, null, false, false);
        }

        private void updateFullList(ActivityType parent) {
            // A non-null parent puts a header row on top that shows that parent.
            fullList.updateList(getChildren(parent), parent, true, anyTypeAvailable);
        }

        private void updateQueryList(String query) {
            // Search results are a flat list, with no header and no drill-down.
            fullList.updateList(getQueryResults(query), null, false, false);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Keeps the fields on the attached pages, which may be restored rather than built here.
            Object item = super.instantiateItem(container, position);
            // Caches whichever fragment the pager returns, so later updates reach the pages
            // actually attached.
            if (position == 0) {
                recentList = (OldActivityTypesListFragment) item;
            } else {
                fullList = (OldActivityTypesListFragment) item;
            }
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return recentList;
            }
            return fullList;
        }

        @Override
        public int getCount() {
            return 2;
        }

        // forces the pages to be recreated whenever the data set changes
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A single space for any other position, though getCount allows only 0 and 1.
            String title = " ";
            switch (position) {
                case 0:
                    title = getString(R.string.recent);
                    break;
                case 1:
                    title = getString(R.string.all);
                    break;
            }
            return title;
        }
    }

    private class MyBinder implements OldActivityTypesListFragment.Binder {

        @Override
        public void onActivityTypeSelected(ActivityType activityType, boolean selectParentNode) {
            // Drills in only when the type has children and the caller did not ask to pick that
            // node itself; otherwise the type, possibly null, is saved and returned.
            if (activityType != null && activityType.hasChildren() && !selectParentNode) {
                pagerAdapter.updateFullList(activityType);
                parentActivityTypeStack.push(activityType);
                // The category event is sent only for root types, with time measured since
                // startTime.
                if (activityType.isRoot()) {
                    analyticsManager.trackGenericEvent("activity_category_tapped",
                            AnalyticsManager.mapOf("screen_name", "detailed_activities", "time_on_screen", getElapsedTime() - startTime));
                }
            } else {
                new SaveRecentActivityTask(activityType).execute();
            }
        }

        @Override
        public void onQueryResultChange(String newText) {
            if (allActivityTypes != null && !allActivityTypes.isEmpty()) {
                if (newText != null && !newText.isEmpty()) {
                    //this logic ensures a back press goes all the way from a search to
                    //the initial view
                    if(parentActivityTypeStack.isEmpty()) {
                        parentActivityTypeStack.push(null);
                    } else if(parentActivityTypeStack.peek() != null) {
                        parentActivityTypeStack.push(null);
                    }
                    pagerAdapter.updateQueryList(newText);
                } else {
                    //this is a little confusing, it manages the case when the user goes from
                    // a query view back to the initial view by simply deleting the query
                    onBackPressed();
                }
            }
        }

        @Override
        public void onQueryClose() {
            // Acts only when a search marker is on top, so closing the search from a drilled-in
            // list leaves the stack as it is.
            if (allActivityTypes != null && !allActivityTypes.isEmpty() && !parentActivityTypeStack.isEmpty()
                    && parentActivityTypeStack.peek() == null) {
                OldActivityTypesFragment.this.onBackPressed();
            }
        }
    }

    private class MyPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {
        public MyPageChangeListener(TabLayout tabLayout) {
            super(tabLayout);
        }

        @Override
        public void onPageSelected(final int position) {
            // The super call selects the matching tab first, so getSelectedTabPosition below
            // already reflects the new page.
            super.onPageSelected(position);
            String currentScreenName = tabLayout.getSelectedTabPosition() == 0 ? "top_activities_selection" :
                    "all_activities_selection";

            Map<String, Object> attrs = AnalyticsManager.mapOf("activity_type",
                    getAnalyticsKey());
            if (position == 0) {
                analyticsManager.trackGenericEvent("top_activities_tapped", attrs);
            } else {
                analyticsManager.trackGenericEvent("all_activities_tapped", attrs);
            }
            // Reports time on the tab being left, then restarts the timer for the new tab.
            if(previousScreenName != null) {
                sendScreenViewedAnalytics(startTime, previousScreenName);
            }
            startTime = getElapsedTime();
            previousScreenName = currentScreenName;
        }
    }

    @Override
    public String getAnalyticsKey() {
        return "workout_activity_types";
    }
}
