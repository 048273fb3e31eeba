/*
 * A background task reads the list each time the fragment resumes and shows it through the
 * adapter. showPendingWorkouts also switches the empty message and the save button. Saving and
 * deleting each run in their own background task and then call load again, so the list is reread
 * after every change. The two task fields also act as guards: while one is set, a second load or a
 * second save does not start.
 */
package com.velvadex.android.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Workouts recorded on this device that are not on the server yet. They can be sent all at once,
 * or one can be deleted.
 */
public class PendingWorkoutsFragment extends BaseFragment {

    @Inject
    PendingWorkoutManager pendingWorkoutManager;

    @Inject
    WorkoutConverter workoutConverter;

    @Inject
    DateDurationDistanceSpeedFormat dateDurationDistanceSpeedFormat;

    @Inject
    WorkoutNameFormat workoutNameFormat;

    @Inject
    UaExceptionHandler uaExceptionHandler;

    /**
     * Kept for the fragment's whole life and attached to each new RecyclerView in
     * onCreateViewSafe.
     */
    private final PendingWorkoutAdapter adapter = new PendingWorkoutAdapter();

    private TextView emptyView;
    private View saveButton;
    private View progressLayout;

    /**
     * Non-null while a load is running. load() returns early while it is set, and onPauseSafe
     * cancels and clears it.
     */
    private ExecutorTask<Void, Void, List<PendingWorkout>> loadTask;
    /**
     * Non-null while a save is running, so repeated taps on the save button start only one save.
     * Unlike loadTask, it is not cancelled on pause.
     */
    private ExecutorTask<Void, Void, PendingWorkoutManager.Result> saveTask;

    /**
     * Returns an empty bundle; nothing in this class reads arguments.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public String getAnalyticsKey() {
        return "pending_workouts";
    }

    @Override
    protected void inject() {
        // Fills the @Inject fields above from the fragment component.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pendingworkouts, container, false);
        getHostActivity().setContentTitle(R.string.savePending);

        RecyclerView list = view.findViewById(R.id.lvList);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);

        emptyView = view.findViewById(R.id.empty_view);
        emptyView.setText(R.string.no_workout_items);
        progressLayout = view.findViewById(R.id.save_workouts_progress_layout);
        // Stays hidden until a save starts, in the onPreExecute of saveAll's task.
        progressLayout.setVisibility(View.GONE);

        saveButton = view.findViewById(R.id.saveWorkoutsButton);
        saveButton.setOnClickListener(v -> saveAll());
        return view;
    }

    @Override
    public void onResumeSafe() {
        super.onResumeSafe();
        // Rereading on every resume picks up workouts that were added or removed while the screen
        // was not shown.
        load();
    }

    @Override
    public void onPauseSafe() {
        super.onPauseSafe();
        // Clearing the field lets load() on the next resume start a new task; while it is set, the
        // guard in load() would block that.
        if (loadTask != null) {
            loadTask.cancel();
            loadTask = null;
        }
    }

    private void load() {
        if (loadTask != null) {
            return;
        }
        loadTask = new ExecutorTask<Void, Void, List<PendingWorkout>>() {
            @Override
            protected List<PendingWorkout> onExecute(Void... params) {
                // Includes workouts whose earlier save hit a fatal error, so they can be sent
                // again or deleted from this screen.
                return pendingWorkoutManager.getReadyPendingWorkoutsIncludingFatalErrors();
            }

            @Override
            protected void onPostExecute(List<PendingWorkout> result) {
                // Cleared before showing the result so a later load can start; showPendingWorkouts
                // does its own isAdded check.
                loadTask = null;
                showPendingWorkouts(result);
            }
        };
        loadTask.execute();
    }

    private void showPendingWorkouts(List<PendingWorkout> pendingWorkouts) {
        // The task can finish after the fragment is detached, and then its views are not touched.
        if (!isAdded()) {
            return;
        }
        adapter.setItems(pendingWorkouts);
        // Counted after setItems, so a null result counts as an empty list: the empty view shows
        // and the save button is disabled.
        boolean isEmpty = adapter.getItemCount() == 0;
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        saveButton.setEnabled(!isEmpty);
    }

    /**
     * Sends every pending workout, including those that failed before; the list is read again
     * afterwards so it shows what is still left.
     */
    private void saveAll() {
        // A save that is already running ignores further taps.
        if (saveTask != null) {
            return;
        }
        saveTask = new ExecutorTask<Void, Void, PendingWorkoutManager.Result>() {
            @Override
            protected void onPreExecute() {
                // Progress shows and the button stays disabled until the load after the save runs;
                // that load enables it again only if workouts remain.
                progressLayout.setVisibility(View.VISIBLE);
                saveButton.setEnabled(false);
            }

            @Override
            protected PendingWorkoutManager.Result onExecute(Void... params) {
                return pendingWorkoutManager.saveAllReadyPendingWorkoutsIncludingFatals();
            }

            @Override
            protected void onPostExecute(PendingWorkoutManager.Result result) {
                // Cleared even when the fragment is detached, so a later saveAll is not blocked.
                saveTask = null;
                if (!isAdded()) {
                    return;
                }
                progressLayout.setVisibility(View.GONE);
                // Any result other than SUCCESS shows a generic network error. The list is
                // reloaded in either case so it shows what the manager still holds after the
                // attempt.
                if (result != PendingWorkoutManager.Result.SUCCESS) {
                    showSaveError();
                }
                load();
            }
        };
        saveTask.execute();
    }

    private void delete(PendingWorkout pendingWorkout) {
        // Asks first; only the positive button starts the delete task, which reloads the list when
        // it is done.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.delete)
                .setPositiveButton(R.string.delete, (dialog, which) -> new ExecutorTask<Void, Void, Void>() {
                    @Override
                    protected Void onExecute(Void... params) {
                        pendingWorkoutManager.deletePendingWorkout(pendingWorkout);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        // Reloads through load(), which shows the result only if the fragment is
                        // still added.
                        load();
                    }
                }.execute())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Only informs the user; OK simply dismisses it.
     */
    private void showSaveError() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.savePending)
                .setMessage(R.string.genericInternetError)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Looks up the three row views once for each inflated row.
     */
    private static class PendingWorkoutViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final ImageView deleteButton;

        PendingWorkoutViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvMmfItem);
            subtitle = itemView.findViewById(R.id.tvMmfItemButtonExtra);
            deleteButton = itemView.findViewById(R.id.buttonDelete);
        }
    }

    private class PendingWorkoutAdapter extends RecyclerView.Adapter<PendingWorkoutViewHolder> {
        /**
         * The adapter's own copy; setItems replaces its contents and does not keep the caller's
         * list.
         */
        private final List<PendingWorkout> items = new ArrayList<>();

        /**
         * A null list shows as empty. notifyDataSetChanged redraws every row because the whole
         * list is replaced.
         */
        void setItems(List<PendingWorkout> pendingWorkouts) {
            items.clear();
            if (pendingWorkouts != null) {
                items.addAll(pendingWorkouts);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public PendingWorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pending_workout_list_item, parent, false);
            return new PendingWorkoutViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PendingWorkoutViewHolder holder, int position) {
            PendingWorkout pendingWorkout = items.get(position);
            WorkoutInfo workoutInfo = pendingWorkout.getWorkoutInfo();
            // In the title choice below, Boolean.FALSE.equals treats a null isDefaultName like
            // true, so such a workout, and one with an empty name, gets the localized name.
            if (workoutInfo != null) {
                // A workout the user named shows that name; one named by the app, its name in the current locale.
                holder.title.setText(Boolean.FALSE.equals(workoutInfo.isDefaultName()) && !TextUtils.isEmpty(workoutInfo.getName())
                        ? workoutInfo.getName() : workoutNameFormat.getLocalizedWorkoutName(workoutInfo));
                // Missing time or distance is passed to the formatter as 0 instead of null.
                Integer timeTaken = workoutInfo.getTimeTaken();
                Double distanceMeters = workoutInfo.getDistanceMeters();
                holder.subtitle.setText(dateDurationDistanceSpeedFormat.format(
                        workoutInfo.getStartDateTime(),
                        timeTaken != null ? timeTaken : 0,
                        distanceMeters != null ? distanceMeters : 0.0));
            } else {
                // Set to null, not left as they were, because a recycled holder may still show an
                // earlier row's texts.
                holder.title.setText(null);
                holder.subtitle.setText(null);
            }
            // The listener captures this row's workout and is set again on every bind, so a
            // recycled row deletes the workout it now shows.
            holder.deleteButton.setOnClickListener(v -> delete(pendingWorkout));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
