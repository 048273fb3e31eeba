/*
 * Shows the signed-in user's workouts as a paged list grouped under date headers, with a pedometer
 * sync button and multi-select deletion. loadFirstPage requests a first page of 50 from
 * WorkoutManager with a callback. InitialWorkoutsRequestHandler then installs either the plain
 * TrainingListAdapter or, for a full page, an EndlessAdapter wrapper that fetches later pages on
 * demand. Every page goes through AppendAsync, which builds header and workout rows in onExecute
 * and adds them to the adapter. A separate MyLoadTask reads the pedometer settings that decide
 * whether the pedometer button shows. The lifecycle methods and callbacks share listAdapter,
 * retriever, pageIndex and firstPageLoaded.
 */
package com.velvadex.android.activity.workout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import com.commonsware.cwac.endless.EndlessAdapter;
import com.velvadex.android.activity.components.AbstractItemBase;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonWorkout;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.settings.sensor.PedometerSettings;
import com.velvadex.android.dal.settings.sensor.PedometerType;
import com.velvadex.android.dal.settings.sensor.SensorSettingsDao;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.WorkoutsList;
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.android.sensor.sync.PedometerManager;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class Workouts extends BaseFragment {
    @Inject
    DateDurationDistanceSpeedFormat dddsf;
    @Inject
    WorkoutManager workoutManager;
    @Inject
    PedometerManager pedometerManager;
    @Inject
    WorkoutNameFormat workoutNameFormat;

    private ListView listView;
    private TrainingListAdapter listAdapter;
    /**
     * Next page to request; loadFirstPage resets it to 0 and its post-increment leaves it at 1,
     * which is where the endless wrapper starts.
     */
    private int pageIndex = 0;
    /**
     * Set only when a first page arrives; onPauseSafe clears it when it cancels a pending request,
     * including a refresh over an already loaded list, so onResumeSafe asks again.
     */
    private boolean firstPageLoaded = false;
    /**
     * Non-null only while a first-page request is pending; both callbacks of
     * InitialWorkoutsRequestHandler null it.
     */
    private Retriever<?, ?, ?> retriever;
    private MyLoadTask loadTask;
    private LayoutInflater inflater;
    private View inProgressView;
    private View pedometerLayout;
    private Button pedometerBtn;
    /**
     * Non-null only while a pedometer fetch runs; onFinally dismisses and clears it.
     */
    private ProgressDialog pedometerDialog;
    private AudioManager audioManager;
    @Inject
    SensorSettingsDao sensorSettingsDao;
    /**
     * Written by MyLoadTask and read by updateView; while it is null, the pedometer row stays
     * hidden.
     */
    private PedometerSettings pedometerSettings;

    private ActionMode selectionActionMode;

    /**
     * With no "showPedometerPair" entry, onCreateViewSafe reads the default of false and shows no
     * pair dialog.
     */
    public static Bundle createArgs() {
        Bundle args = new Bundle();
        return args;
    }

    public static Bundle createArgs(boolean showPedometerPair) {
        Bundle args = new Bundle();
        args.putBoolean("showPedometerPair", showPedometerPair);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "Workouts_List";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so the endless wrapper's getPendingView can inflate its loading row after this
        // method returns.
        this.inflater = inflater;

        // Inflate the view
        View view = inflater.inflate(R.layout.workouts, container, false);

        getHostActivity().setContentTitle(com.velvadex.android.R.string.workouts);

        // Set the banner ad
        if (savedInstanceState == null) {
            // The banner is set only on first creation, not when the view is rebuilt from saved
            // state.
            getHostActivity().setBannerAd(AdsPlacement.TRAINING);
        }

        // Init the view
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        listView = (ListView) view.findViewById(R.id.trainingList);
        inProgressView = view.findViewById(R.id.mmfprogress);
        pedometerLayout = view.findViewById(R.id.pedometerLayout);
        pedometerBtn = (Button) view.findViewById(R.id.pedometerBtn);
        pedometerBtn.setOnClickListener(new MyPedometerOnClickListener());
        pedometerBtn.setSoundEffectsEnabled(false);

        // Check for a "pair should show" arg
        if (getArguments().getBoolean("showPedometerPair", false)) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage(com.velvadex.android.R.string.syncActivityTrackerPairSuccess).setPositiveButton(com.velvadex.android.R.string.ok, null).create();
            getHostActivity().showDialogNowOrOnResume(dialog);
        }

        // Execute a task to load data
        loadTask = new MyLoadTask();
        // Only the pedometer settings load here; the workout list itself is requested from
        // onResumeSafe.
        loadTask.execute();

        // Tell the fragment manager we have an options menu
        setHasOptionsMenu(true);

        return view;
    }


    @Override
    public void onStartSafe() {
        super.onStartSafe();
        // A settings load that onStopSafe cancelled is started again, so the progress indicator
        // is cleared and the pedometer button is set once it finishes.
        if (loadTask != null && loadTask.isCancelled()) {
            loadTask = new MyLoadTask();
            loadTask.execute();
        }
    }

    @Override
    public void onResumeSafe() {
        // Returning from another screen with the first page still loaded keeps the current list
        // instead of requesting it again.
        if (!firstPageLoaded) {
            // Load first page into view
            loadFirstPage(false);
        }
    }

    @Override
    public void onPauseSafe() {
        // Only a pending first-page request is cancelled; an already loaded list is left alone.
        if (retriever != null) {
            retriever.cancel();
            retriever = null;
            firstPageLoaded = false;
        }
    }

    @Override
    public void onStopSafe() {
        // Interrupting cancel; loadTask is nulled only in onPostExecute, so a cancelled task
        // leaves the field set and onStartSafe starts it again.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    private void setInProgress(boolean inProgress) {
        if (inProgress) {
            listView.setVisibility(View.GONE);
            inProgressView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            inProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels any pending request and starts a new empty adapter, which resets headers and
     * selection. The new adapter is attached only when data arrives, so the old one stays set on
     * the list behind the progress view until then.
     */
    private void loadFirstPage(boolean forceRefresh) {
        if (retriever != null) {
            retriever.cancel();
        }
        listAdapter = new TrainingListAdapter(listView);
        pageIndex = 0;
        setInProgress(true);

        InitialWorkoutsRequestHandler handler = new InitialWorkoutsRequestHandler();
        Long userId = Long.parseLong(UserInfo.getUserId());
        // Asks for page 0 with 50 items. forceRefresh is true for the menu refresh and after
        // deletes, and false otherwise.
        retriever = workoutManager.getWorkoutList(userId, pageIndex++, 50, forceRefresh, handler);
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.workouts_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
        case R.id.menu_add_workout: {
            // Request code 2 matches the "adding a workout" case in onActivityResultSafe.
            getHostActivity().show(WorkoutEditFragment.class, WorkoutEditFragment.createArgs(), this, 2);
            break;
        }
        case R.id.menu_refresh_workouts: {
            loadFirstPage(true);
            break;
        }
        default: {
            handled = false;
            break;
        }
        }
        return handled;
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        if (listAdapter != null) {
            // The visible rows are redrawn for every result, before any reload below.
            listAdapter.notifyDataSetChanged();
        }

        switch (requestCode) {
        case 1:
            // Back from the workout detail
            if (resultCode == Activity.RESULT_OK || resultCode == 1) {
                loadFirstPage(false);
            }
            break;

        case 2:
            // Back from adding a workout
            if (resultCode == Activity.RESULT_OK || resultCode == 1) {
                loadFirstPage(false);
            }
            break;
        }
    }

    private void updateView() {
        // Check if the pedometer is enabled, if so show the pedometer button
        if (pedometerSettings != null && pedometerSettings.getEnabled()) {
            pedometerLayout.setVisibility(View.VISIBLE);
        }
        else {
            pedometerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Holds rows in the inherited items list. The header flags last for the adapter's lifetime, so
     * each header appears at most once across all appended pages. The adapter also acts as the
     * click, long-click and selection source for every workout row.
     */
    protected class TrainingListAdapter extends MmfListAdapter implements MmfItemButton.OnClickListener<WorkoutInfo>, MmfItemButton.OnLongClickListener<WorkoutInfo>, MmfItemButtonWorkout.WorkoutSelectionManager {

        private boolean usedThisWeek = false;
        private boolean usedLastWeek = false;
        private boolean usedThirtyDays = false;
        private boolean usedOlder = false;

        private long lastWeekStartDate;
        private long lastThirtyDaysStartDate;
        private long olderDate;

        private boolean selectionMode = false;
        private Set<WorkoutInfo> selectedWorkouts = new HashSet<WorkoutInfo>();


        public TrainingListAdapter(ListView listView) {
            super(Workouts.this.getActivity(), listView, 2);
            loadHeaderDates();
        }


        /**
         * Cutoffs are computed once, at construction. If the week starts on Sunday and today is
         * Wednesday, lastWeekStartDate is midnight three days ago, lastThirtyDaysStartDate is
         * midnight ten days ago, and olderDate is midnight thirty days ago.
         */
        private void loadHeaderDates() {
            // This week
            Calendar now = new GregorianCalendar();

            // Last week
            Calendar lastWeekTarget = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
            // Steps back from today's midnight at most six days, to the first day of the week in
            // the default locale.
            while (lastWeekTarget.get(Calendar.DAY_OF_WEEK) != lastWeekTarget.getFirstDayOfWeek()) {
                lastWeekTarget.add(Calendar.DAY_OF_WEEK, -1);
            }
            lastWeekStartDate = lastWeekTarget.getTimeInMillis();

            // 30 days
            Calendar thrityTarget = new GregorianCalendar(lastWeekTarget.get(Calendar.YEAR), lastWeekTarget.get(Calendar.MONTH), lastWeekTarget.get(Calendar.DATE));
            // One week before the start of this week.
            thrityTarget.add(Calendar.DAY_OF_YEAR, -7);
            lastThirtyDaysStartDate = thrityTarget.getTimeInMillis();

            // Start one month ago
            Calendar olderTarget = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
            // Counted from today's midnight, not from the week start.
            olderTarget.add(Calendar.DAY_OF_YEAR, -30);
            olderDate = olderTarget.getTimeInMillis();
        }

        public void append(List<WorkoutInfo> workoutPage) {
            if (workoutPage != null) {
                // The rows are built in AppendAsync, whose onPostExecute also hides the progress
                // view.
                AppendAsync task = new AppendAsync(workoutPage);
                task.execute();
            }
            else {
                // No data to be had
                setInProgress(false);
            }
        }

        /**
         * When a header fires right after another header with no workouts under it, the empty
         * header is replaced. For example, if the first workout is 40 days old, "this week", "last
         * week" and "last 30 days" each replace the one before, and only "older" remains. Only
         * rows built for the current page are checked, not rows from earlier pages.
         */
        private void removeLastIfGroup(List<AbstractItemBase> rows) {
            int previousIndex = rows.size() - 1;
            if (previousIndex >= 0 && rows.get(previousIndex) instanceof MmfItemGroup) {
                rows.remove(previousIndex);
            }
        }

        protected class AppendAsync extends ExecutorTask<Void, Void, List<AbstractItemBase>> {
            private List<WorkoutInfo> workoutPage;

            public AppendAsync(List<WorkoutInfo> workoutPage) {
                this.workoutPage = workoutPage;
            }

            @Override
            protected List<AbstractItemBase> onExecute(Void... params) {
                List<AbstractItemBase> answer = new ArrayList<AbstractItemBase>();
                int size = workoutPage.size();
                // An empty page returns an empty list, so onPostExecute can still add the
                // empty-state text.
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        WorkoutInfo workout = workoutPage.get(i);
                        long date = workout.getStartDateTime().getTime();

                        // The first workout ever appended opens "this week", which is dropped
                        // below if its date is older. Older headers then fire at the first workout
                        // on or before each cutoff.
                        if (!usedThisWeek) {
                            // This week
                            answer.add(new MmfItemGroup(Workouts.this.getContext(), getString(com.velvadex.android.R.string.headerThisWeek)));
                            usedThisWeek = true;
                        }
                        if (!usedLastWeek && date <= lastWeekStartDate) {
                            // Last week
                            removeLastIfGroup(answer);
                            answer.add(new MmfItemGroup(Workouts.this.getContext(), getString(com.velvadex.android.R.string.headerLastWeek)));
                            usedLastWeek = true;
                        }
                        if (!usedThirtyDays && date <= lastThirtyDaysStartDate) {
                            // last 30 Days
                            removeLastIfGroup(answer);
                            answer.add(new MmfItemGroup(Workouts.this.getContext(), getString(com.velvadex.android.R.string.headerLastThirtyDays)));
                            usedThirtyDays = true;
                        }
                        if (!usedOlder && date <= olderDate) {
                            // Older
                            removeLastIfGroup(answer);
                            answer.add(new MmfItemGroup(Workouts.this.getContext(), getString(com.velvadex.android.R.string.headerOlder)));
                            usedOlder = true;
                        }

                        // One blocking activity lookup per workout, done inside onExecute.
                        WorkoutActivity activity = workoutManager.getWorkoutActivityBlocking(Long.valueOf(workout.getActivityTypeId()));

                        if (workout.getName() == null || workout.getName().isEmpty()) {
                            // The generated name is written into the page's WorkoutInfo object
                            // itself.
                            workout.setName(workoutNameFormat.getNamePastTense(workout));
                        }

                        // The adapter itself serves as the row's listeners and as its selection
                        // manager.
                        MmfItemButtonWorkout add = new MmfItemButtonWorkout(context, workout, activity, dddsf, TrainingListAdapter.this, TrainingListAdapter.this, TrainingListAdapter.this);
                        answer.add(add);
                    }
                }

                return answer;
            }

            @Override
            protected void onPostExecute(List<AbstractItemBase> result) {
                items.addAll(result);

                // If still no items...
                if (items.size() == 0) {
                    MmfItemText add = new MmfItemText(context, BaseApplication.res.getString(com.velvadex.android.R.string.workoutView1));
                    items.add(add);
                }

                notifyDataSetChanged();
                setInProgress(false);
            }
        }

        @Override
        public boolean onClick(View v, WorkoutInfo workout) {
            // In selection mode, a tap toggles the workout, and removing the last one ends the
            // mode.
            if (selectionMode) {
                if (selectedWorkouts.contains(workout)) {
                    selectedWorkouts.remove(workout);

                    if (selectedWorkouts.size() == 0) {
                        //workout was last selected/unselected
                        hideSelectionMode();
                    }
                }
                else {
                    selectedWorkouts.add(workout);
                }

                notifyDataSetChanged();
            }
            else {
                // Request code 1 matches the "workout detail" case in onActivityResultSafe; the
                // workout's local id is the reference key.
                getHostActivity().show(WorkoutDetailsFragment.class, new WorkoutDetailsBundleBuilder().setReferenceKey(workout.getLocalId()).build(), Workouts.this, 1);
            }

            return true;
        }

        public void enableItemSelection() {
            selectionMode = true;
        }

        public void disableItemSelection() {
            selectedWorkouts.clear();
            selectionMode = false;
        }

        /**
         * Returns the live set; deleteSelection copies it because hideSelectionMode clears it.
         */
        public Set<WorkoutInfo> getSelectedWorkouts() {
            return selectedWorkouts;
        }

        @Override
        public boolean onLongClick(View v, WorkoutInfo workout) {
            // A long click outside selection mode starts the mode with this workout selected.
            // During selection mode it returns false, leaving the event unconsumed.
            if (!selectionMode) {
                showSelectionMode();

                selectedWorkouts.add(workout);
                notifyDataSetChanged();

                return true;
            }

            return false;
        }

        @Override
        public boolean isSelectionMode() {
            return selectionMode;
        }

        @Override
        public boolean isSelected(WorkoutInfo workoutInfo) {
            return selectedWorkouts.contains(workoutInfo);
        }
    }

    protected class TrainingEndlessListAdaperWrapper extends EndlessAdapter {
        private List<WorkoutInfo> workoutsPage;
        /**
         * Both initializers run when the wrapper is built, on first-page arrival, so it captures
         * that adapter and a start index of 1.
         */
        private final TrainingListAdapter pageAdapter = listAdapter;
        private int nextPageIndex = pageIndex;

        public TrainingEndlessListAdaperWrapper(ListAdapter wrapped) {
            super(getActivity(), wrapped, 0);
        }

        @Override
        protected boolean cacheInBackground() throws Exception {
            boolean canHaveMore = false;
            Long userId = Long.parseLong(UserInfo.getUserId());
            // Blocking page fetch that advances this wrapper's own page index, which starts where
            // loadFirstPage left pageIndex.
            WorkoutsList workoutsList = workoutManager.getWorkoutListBlocking(userId, nextPageIndex++, 50);
            if (workoutsList != null) {
                workoutsPage = workoutsList.getWorkouts();
                // True only for a non-empty page, so a short final page still leads to one more
                // request. With 120 workouts, pages 1 (50) and 2 (20) return true, and page 3
                // comes back empty and ends paging.
                if (workoutsPage != null && workoutsPage.size() != 0) {
                    canHaveMore = true;
                }
            }

            return canHaveMore;
        }

        @Override
        protected void appendCachedData() {
            if (workoutsPage != null) {
                // A page fetched for an adapter that loadFirstPage has since replaced is dropped
                // instead of landing in the new list.
                if (pageAdapter == listAdapter) {
                    listAdapter.append(workoutsPage);
                }
                // Cleared so the same page is never appended twice.
                workoutsPage = null;
            }
        }

        @Override
        protected View getPendingView(ViewGroup parent) {
            // The parent is not used; the row is inflated with the inflater captured in
            // onCreateViewSafe.
            View view = inflater.inflate(R.layout.inprogressrow, null);

            // Update message in view for paging
            TextView text = (TextView) view.findViewById(R.id.text);
            text.setText(getString(com.velvadex.android.R.string.workoutsLoadingMore));

            return view;
        }
    }

    protected final class MyPedometerOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Check to see if the audio jack is not connected
            if (audioManager.isWiredHeadsetOn()) {
                // Setup and show the dialog
                pedometerDialog = new ProgressDialog(getActivity());
                pedometerDialog.setMessage(getString(com.velvadex.android.R.string.syncActivityTrackerUpdating));
                // The dialog cannot be cancelled, so only onFinally closes it.
                pedometerDialog.setCancelable(false);
                pedometerDialog.show();

                // Fetch the pedometer data
                pedometerManager.fetchData(new MyPedometerUpdateHandler());
            }
            else {
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage(com.velvadex.android.R.string.syncActivityTrackerAudioJackFailed).setPositiveButton(com.velvadex.android.R.string.ok, null).create();
                getHostActivity().showDialogNowOrOnResume(dialog);
            }
        }

    }

    protected final class MyPedometerUpdateHandler implements PedometerManager.PedometerFetchHandler {

        @Override
        public void onSuccess() {
            // Dismiss the dialog and refresh the training data
            onFinally();
        }

        @Override
        public void onFailure(PedometerManager.PedometerError error) {
            // Show the error dialog
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage(com.velvadex.android.R.string.syncActivityTrackerUpdateFail).setPositiveButton(com.velvadex.android.R.string.ok, null).create();
            getHostActivity().showDialogNowOrOnResume(dialog);

            // Dismiss the dialog and refresh the training data
            onFinally();
        }

        /**
         * Both outcomes reload the first page and then dismiss the progress dialog;
         * pedometerDialog must still be set at this point.
         */
        private void onFinally() {
            // Refresh the training data
            loadFirstPage(false);

            // Dismiss the dialog
            pedometerDialog.dismiss();
            pedometerDialog = null;
        }

    }

    protected final class MyLoadTask extends ExecutorTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // The host's indeterminate progress stays on until onPostExecute turns it off.
            getHostActivity().setSupportProgressBarIndeterminateVisibility(true);
        }

        @Override
        protected Void onExecute(Void... params) {
            // Get the pedometer settings
            pedometerSettings = sensorSettingsDao.getPedometerSettingsByType(PedometerType.SYNC_PEDOMETER);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Marks the task as finished, so onStartSafe will not start it again.
            loadTask = null;

            updateView();

            getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
        }

    }

    protected final class InitialWorkoutsRequestHandler implements WorkoutManager.WorkoutsListCallback {

        @Override
        public void onDataReceived(WorkoutsList data) {
            // Clearing the handle leaves onPauseSafe nothing to cancel, and the set flag stops
            // onResumeSafe from reloading.
            retriever = null;
            firstPageLoaded = true;

            List<WorkoutInfo> workoutPage = data.getWorkouts();
            // A page of 50 or more, matching the requested size, may have more behind it; 49 items
            // gets the plain adapter with no paging.
            if (workoutPage != null && workoutPage.size() >= 50) {
                listView.setAdapter(new TrainingEndlessListAdaperWrapper(listAdapter));
            }
            else {
                // Empty list or incomplete page of data (no need to support endless scroll)
                listView.setAdapter(listAdapter);
            }

            // Rows are appended after the adapter is attached, so they show up in whichever
            // adapter the list now uses.
            listAdapter.append(workoutPage);
        }

        @Override
        public void onDataError(int response) {
            retriever = null;
            setInProgress(false);

            // When the fragment is not visible, only the progress view is hidden and no dialog
            // appears.
            if (isVisible()) {
                DialogInterface.OnClickListener mListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Appending an empty page makes the adapter show the empty-state text if
                        // nothing else is loaded; a list that never got an adapter gets this one.
                        if (listView.getAdapter() == null) {
                            listView.setAdapter(listAdapter);
                        }
                        listAdapter.append(new ArrayList<WorkoutInfo>());
                        dialog.dismiss();
                    }
                };

                AlertDialog dialog;
                dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.setTitle(getString(com.velvadex.android.R.string.webViewErrorTitle));
                // The response code is appended directly to the message text.
                dialog.setMessage(getString(com.velvadex.android.R.string.genericInternetError) + response);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(com.velvadex.android.R.string.ok), mListener);
                dialog.show();
            }
        }

    }


    private void showSelectionMode() {
        // The action mode is started with its callback before the adapter switches into selection
        // mode.
        selectionActionMode = getHostActivity().startActionMode(new MySelectionActionModeCallback());
        listAdapter.enableItemSelection();
    }

    private void hideSelectionMode() {
        if (selectionActionMode != null) {
            // finish ends the action mode, whose onDestroyActionMode also clears the selection;
            // clearing it again below does no harm.
            selectionActionMode.finish();
            selectionActionMode = null;
        }

        listAdapter.disableItemSelection();
    }

    private void deleteSelection() {
        // A copy is needed because hideSelectionMode below clears the live set.
        Set<WorkoutInfo> selection = new HashSet<WorkoutInfo>(listAdapter.getSelectedWorkouts());

        // The callback expects as many deleted workouts as were sent.
        workoutManager.deleteWorkoutInfo(selection, new MyDeleteMultipleWorkoutsCallback(selection.size()));

        // start progress
        setInProgress(true);
        // Selection mode ends as soon as the delete request is sent, while the progress view
        // covers the list.
        hideSelectionMode();
    }

    /*
     * All the callbacks from the ActionMode menu options are handled here.
     */
    protected final class MySelectionActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Builds the action bar menu
            menu.add(Menu.NONE, 1, Menu.NONE, getString(com.velvadex.android.R.string.delete)).setIcon(com.velvadex.android.R.drawable.ic_action_trash).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // No need to prepare menu differently after onCreateActionMode
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
            case 1: //delete
                deleteSelection();   
                return true;
            default:
                return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the selection and redraws the rows whenever the mode ends, whether through
            // finish or dismissed by the user.
            listAdapter.disableItemSelection();
            listAdapter.notifyDataSetChanged();
        }
    }


    protected final class MyDeleteMultipleWorkoutsCallback implements WorkoutManager.DeleteMultipleWorkoutsCallback {
        /**
         * Number of workouts sent for deletion, compared with the number reported back.
         */
        private int expectedPass;

        public MyDeleteMultipleWorkoutsCallback(int expectedPass) {
            this.expectedPass = expectedPass;
        }

        @Override
        public void onDataReceived(Set<WorkoutInfo> data) {
            setInProgress(false);
            // Success and failure both reload the first page with forceRefresh set to true.
            loadFirstPage(true);

            // Not every selected workout was deleted
            if (expectedPass != data.size()) {
                displayError(400);
            }
        }

        @Override
        public void onDataError(int response) {
            setInProgress(false);
            loadFirstPage(true);

            displayError(response);
        }

        private void displayError(int errorCode) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setTitle(getString(com.velvadex.android.R.string.webViewErrorTitle));
            dialog.setMessage(getString(com.velvadex.android.R.string.genericInternetError) + errorCode);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(com.velvadex.android.R.string.ok), (DialogInterface.OnClickListener) null);
            // The dialog is shown now if possible, or when the fragment's host next resumes.
            getHostActivity().showDialogNowOrOnResume(dialog);
        }
    }
}
