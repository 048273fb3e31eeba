/*
 * Turns one workout record into a list row. The base row gets the workout's name as text, a
 * formatted date/duration/distance line as extra text, an arrow, and the workout itself as data.
 * customizeView refreshes the name, sets the activity icon, hides the loading spinner, and marks
 * the row activated when selection mode is on and this workout is selected. Click and long-click
 * listeners both receive the WorkoutInfo.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;

/**
 * A workout row: activity icon, workout name and date, duration and distance. In selection mode
 * the selected rows are drawn activated.
 */
public class MmfItemButtonWorkout extends MmfItemButton<WorkoutInfo> {

    /**
     * Knows whether the list is selecting workouts and which are selected.
     */
    public interface WorkoutSelectionManager {
        boolean isSelectionMode();

        boolean isSelected(WorkoutInfo workoutInfo);
    }

    private final WorkoutInfo workout;
    private final WorkoutActivity activity;
    private final WorkoutSelectionManager selectionManager;

    public MmfItemButtonWorkout(Context c, WorkoutInfo workout, WorkoutActivity activity,
                                OnClickListener<WorkoutInfo> listener, OnLongClickListener<WorkoutInfo> longClickListener,
                                WorkoutSelectionManager selectionManager) {
        // Uses a new format object for each row when the caller supplies none.
        this(c, workout, activity, new DateDurationDistanceSpeedFormat(), listener, longClickListener, selectionManager);
    }

    public MmfItemButtonWorkout(Context c, WorkoutInfo workout, WorkoutActivity activity,
                                DateDurationDistanceSpeedFormat format, OnClickListener<WorkoutInfo> listener,
                                OnLongClickListener<WorkoutInfo> longClickListener, WorkoutSelectionManager selectionManager) {
        super(c, workout.getName(), extraText(workout, format), true, workout, listener);
        this.workout = workout;
        this.activity = activity;
        this.selectionManager = selectionManager;
        setOnLongClickListener(longClickListener);
    }

    /**
     * A missing time or distance is passed as 0. The line is computed once at construction, so
     * later changes to the workout's time or distance are not shown unless the row is rebuilt.
     */
    private static String extraText(WorkoutInfo workout, DateDurationDistanceSpeedFormat format) {
        Integer timeTaken = workout.getTimeTaken();
        Double distanceMeters = workout.getDistanceMeters();
        return format.format(workout.getStartDateTime(),
                timeTaken != null ? timeTaken : 0,
                distanceMeters != null ? distanceMeters : 0.0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmfitemworkoutbutton;
    }

    @Override
    public void customizeView(View v) {
        // the name may have been filled in after the row was made
        text = workout.getName();
        super.customizeView(v);

        ImageView ivActivity = (ImageView) v.findViewById(R.id.ivMmfItemActivity);
        if (ivActivity != null) {
            if (activity != null) {
                ivActivity.setImageResource(activity.getIconResourceId());
                ivActivity.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows with and without an
                // activity line up.
                ivActivity.setVisibility(View.INVISIBLE);
            }
        }
        ProgressBar loadingSpinner = (ProgressBar) v.findViewById(R.id.loadingSpinner);
        if (loadingSpinner != null) {
            loadingSpinner.setVisibility(View.GONE);
        }
        TextView tvExtra = (TextView) v.findViewById(R.id.tvMmfItemButtonExtra);
        // Runs after the base class, which hides the extra view when the text is empty. Here any
        // non-null text, even an empty one, makes the view visible again.
        if (tvExtra != null && extraText != null) {
            tvExtra.setVisibility(View.VISIBLE);
        }
        // Outside selection mode no row is activated, whatever isSelected would answer. Setting
        // false explicitly also clears a reused view that was activated before.
        boolean selected = selectionManager != null && selectionManager.isSelectionMode()
                && selectionManager.isSelected(workout);
        v.setActivated(selected);
    }
}
