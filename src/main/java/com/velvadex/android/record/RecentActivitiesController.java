/*
 * Shows a grid of recently used activity types, marks the one currently chosen for recording, and
 * saves the user's choice. After injection a caller must call setView and then register, which
 * wires the grid and the see-more label and starts MyGetRecentActivitiesTask. That task's result
 * is cut to at most five types and turned into ActivityItem rows for RecentActivitiesAdapter. A
 * grid tap or onActivityTypeSelected saves the new type through SaveRecentActivityTask, and
 * changes of the selected type are posted on the event bus as ActivityTypeChangedEvent. The field
 * recentActivitiesTask is the guard that lets fetchRecentActivities start a fetch only when none
 * is recorded.
 */
package com.velvadex.android.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.components.ExpandableHeightGridView;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.ActivityTypeChangedEvent;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *
 * Controller class that shows the recently used activity types in a grid
 * and stores the one the user selects
 *
 */
public class RecentActivitiesController {

    /**
     * Upper bound on rows. A list of 7 recent types is cut by subList(0, min(7, 5)) to its first
     * 5.
     */
    private static final int RECENT_ACTIVITY_AMOUNT = 5;
    /**
     * Below this count the grid is left untouched. A list of 3 types skips updateAdapter, so after
     * a first fetch the grid has no adapter at all, while a list of 4 shows all 4.
     */
    private static final int RECENT_ACTIVITY_AMOUNT_MIN = 4;
    /**
     * Request code handed to HostActivity.show when the full list of activity types is opened.
     */
    private static final int REQUEST_WORKOUT_ACTIVITY = 1;

    private RecentActivitiesAdapter activitiesAdapter;
    private ExpandableHeightGridView activitiesGrid;
    /**
     * Rows behind the grid. The same list object is handed to each RecentActivitiesAdapter, so the
     * click listener's setChecked calls change what the adapter draws.
     */
    private ArrayList<ActivityItem> activities;
    private View view;
    /**
     * Non-null while a fetch is recorded as running. fetchRecentActivities starts nothing while it
     * is set, and onPostExecute sets it back to null.
     */
    private MyGetRecentActivitiesTask recentActivitiesTask;
    /**
     * Last selected type seen by this controller, null until the first fetch. It is compared by
     * name, not by reference, with the stored selection.
     */
    private ActivityType currentActivityType;

    /**
     * Must be a HostActivity, because the see-more listener casts it to one.
     */
    @ForFragment
    @Inject Context context;
    @Inject EventBus eventBus;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject RolloutManager rolloutManager;
    @Inject AnalyticsManager analyticsManager;

    /**
     * Injected fields are set after this constructor returns, so setView and register must be
     * called only once injection is done.
     */
    @Inject
    public RecentActivitiesController() {
    }

    /**
     * Must come before register, which looks up the grid and the see-more label in this view.
     * Returns this so the calls can be chained.
     */
    public RecentActivitiesController setView(View v) {
        view = v;
        return this;
    }

    public RecentActivitiesController register() {
        // A new list on each register, so rows from an earlier registration are dropped.
        activities = new ArrayList<>();
        activitiesGrid = (ExpandableHeightGridView) view.findViewById(R.id.recent_activities_grid);
        activitiesGrid.setExpanded(true);
        TextView seeMoreLayout = (TextView)view.findViewById(R.id.see_more_layout);
        activitiesGrid.setOnItemClickListener(new MyOnAdapterItemClickListener());
        seeMoreLayout.setOnClickListener(new MyOnMoreActivitiesClickListener());

        // The grid stays empty until this task's onPostExecute fills it.
        fetchRecentActivities();

        return this;
    }

    /**
     * Cancels only the fetch. A SaveRecentActivityTask already started is not tracked and keeps
     * going.
     */
    public void unregister() {
        if (recentActivitiesTask != null) {
            recentActivitiesTask.cancel();
            recentActivitiesTask = null;
        }
    }

    /**
     * Saves the type, then drops any fetch in progress and starts a new one. The old task must be
     * cleared first, because fetchRecentActivities does nothing while recentActivitiesTask is set.
     */
    public void onActivityTypeSelected(ActivityType activityType) {
        new SaveRecentActivityTask(activityType).execute();

        if (recentActivitiesTask != null) {
            recentActivitiesTask.cancel();
            recentActivitiesTask = null;
        }

        fetchRecentActivities();
    }

    private void fetchRecentActivities() {
        if (recentActivitiesTask == null) {
            recentActivitiesTask = new MyGetRecentActivitiesTask();
            recentActivitiesTask.execute();
        }
    }

    private void onActivityTypeChanged(ActivityType activity) {
        eventBus.postAsync(new ActivityTypeChangedEvent(activity));
    }

    /**
     * Rebuilds every row and makes a new adapter each time. The row whose name equals
     * currentActivity's name is checked, so currentActivity must be non-null. Example: types Run,
     * Walk, Bike with current Walk give rows false, true, false.
     */
    private void updateAdapter(List<ActivityType> activityTypes, ActivityType currentActivity) {

        activities.clear();

        for (ActivityType activityType : activityTypes) {
            if (activityType.getName().equals(currentActivity.getName())) {
                activities.add(new ActivityItem(activityType, true));
            } else {
                activities.add(new ActivityItem(activityType, false));
            }

        }
        activitiesAdapter = new RecentActivitiesAdapter(context, activities, activityTypeManagerHelper);
        activitiesGrid.setAdapter(activitiesAdapter);
    }

    /**
     * Static, so it holds no reference to the controller. It reads rows from the list it was given
     * and never changes them.
     */
    public static class RecentActivitiesAdapter extends BaseAdapter {
        private ArrayList<ActivityItem> activities;
        private Context context;
        private ActivityTypeManagerHelper activityTypeManagerHelper;

        public RecentActivitiesAdapter(Context context, ArrayList<ActivityItem> activities, ActivityTypeManagerHelper activityTypeManagerHelper) {
            this.activities = activities;
            this.context = context;
            this.activityTypeManagerHelper = activityTypeManagerHelper;
        }

        @Override
        public int getCount() {
            return activities.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses recycled row views through the ViewHolder stored as the view's tag, so
         * findViewById runs only when a row is first inflated.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.recent_activity_single, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every part of the row is reset on each bind, because a recycled view still shows the
            // previous row's values. INVISIBLE rather than GONE keeps the check mark's space, so
            // the layout does not shift between rows.
            holder.selectedIndicator.setImageResource(R.drawable.ic_check);
            ActivityType activity = activities.get(position).activityType;
            holder.activityType.setText(activityTypeManagerHelper.getNameLocale(activity));

            if (activities.get(position).isChecked) {
                holder.selectedIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIndicator.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

        private static class ViewHolder {
            private TextView activityType;
            private ImageView selectedIndicator;

            public ViewHolder(View root) {
                this.activityType = (TextView) root.findViewById(R.id.activity_name);
                this.selectedIndicator = (ImageView) root.findViewById(R.id.selected_indicator);
            }
        }

    }

    /**
     * Non-static so that setChecked can start a SaveRecentActivityTask, which uses the
     * controller's helper.
     */
    private class ActivityItem {
        private boolean isChecked;
        private ActivityType activityType;

        public ActivityItem(ActivityType activityType, boolean isChecked) {
            this.activityType = activityType;
            this.isChecked = isChecked;
        }

        /**
         * Checking a row also saves its type; unchecking only clears the flag.
         */
        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
            if (isChecked) {
                new SaveRecentActivityTask(activityType).execute();
            }
        }
    }

    /**
     * Fetches the recent types and refreshes the cached selection. On the first run it only
     * records the stored selection. On later runs, if the stored name differs from the cached one,
     * it updates the cache and posts a change event.
     */
    private class MyGetRecentActivitiesTask extends ExecutorTask<Void, Void, ArrayList<ActivityType>> {
        @Override
        protected ArrayList<ActivityType> onExecute(Void... params) {
            if (currentActivityType == null) {
                // Initial On create
                currentActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
            }
            else if (!currentActivityType.getName().equals(activityTypeManagerHelper.getSelectedRecordActivityType().getName())){
                // Current Activity type picked changed
                currentActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
                onActivityTypeChanged(currentActivityType);
            }

            // The cast assumes the helper returns an ArrayList; any other List type throws
            // ClassCastException here.
            return (ArrayList<ActivityType>) activityTypeManagerHelper.getRecentWorkoutActivities();
        }

        @Override
        protected void onPostExecute(ArrayList<ActivityType> activityTypes) {
            // A null result, or one shorter than the minimum, leaves the current grid as it is.
            if (activityTypes != null && activityTypes.size() >= RECENT_ACTIVITY_AMOUNT_MIN) {
                updateAdapter(activityTypes.subList(0, Math.min(activityTypes.size(), RECENT_ACTIVITY_AMOUNT)), currentActivityType);
            }
            // Cleared in every case, so the next fetchRecentActivities call can start a new task.
            recentActivitiesTask = null;
        }
    }

    /**
     * Stores the given type as the selected record activity type; nothing is returned or shown
     * afterward.
     */
    private class SaveRecentActivityTask extends ExecutorTask<Void, Void, Void> {
        ActivityType activityType;

        public SaveRecentActivityTask(ActivityType activityType) {
            this.activityType = activityType;
        }

        @Override
        protected Void onExecute(Void... params) {
            activityTypeManagerHelper.setSelectedRecordActivityType(activityType);
            return null;
        }
    }

    /**
     * Walks all rows with a counter to find the tapped position, and the tapped row becomes
     * currentActivityType. Its name is compared with the stored selection before setChecked(true)
     * saves it, so the change event and the analytics event fire only when the selection really
     * changes. Every other row is unchecked.
     */
    private class MyOnAdapterItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            int i = 0;
            for (ActivityItem activityItem : activities) {
                if (position == i) {
                    currentActivityType = activityItem.activityType;
                    if (!currentActivityType.getName().equals(activityTypeManagerHelper.getSelectedRecordActivityType().getName())){
                        onActivityTypeChanged(currentActivityType);
                        analyticsManager.trackGenericEvent("workout_type_changed", AnalyticsManager.mapOf(
                                "activity_type", activityItem.activityType.getName()
                        ));
                    }
                    activityItem.setChecked(true);
                } else {
                    activityItem.setChecked(false);
                }
                i++;
            }

            // Needed because the rows were changed in place; without it the check marks stay where
            // they were drawn.
            activitiesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the full activity type list in the host activity's content area with the request code
     * above, then logs the tap.
     */
    private class MyOnMoreActivitiesClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ((HostActivity) (context)).show(ActivityTypesFragment.class,
                    ActivityTypesFragment.createArgs(true, false),
                    ((HostActivity) (context)).getContentFragment(), REQUEST_WORKOUT_ACTIVITY);
            analyticsManager.trackGenericEvent("view_more_activities_tapped", AnalyticsManager.mapOf(
                    "screen_name", "record_settings"
            ));
        }
    }
}
