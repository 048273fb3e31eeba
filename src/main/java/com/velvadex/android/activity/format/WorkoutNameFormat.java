/*
 * Produces a workout's display name: the user's own name when one is set, otherwise a localized
 * default built from distance, duration and the activity type's localized name. Overloads accept a
 * Workout, a WorkoutInfo or raw values. Those given only an id or a ref first fetch the
 * ActivityType through activityTypeManager and return null when that fails. Every path that builds
 * a default name ends in one of the two four-argument builders. The New builder differs only in
 * using the distance form just for certain activity groups. Resources and unit settings come from
 * injected collaborators, so injection must finish before any call.
 */
package com.velvadex.android.activity.format;

import androidx.annotation.NonNull;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.workout.Workout;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WorkoutNameFormat extends BaseFormat {

    /**
     * Turns activity type ids and refs into ActivityType objects. Its UaException is caught by the
     * callers below.
     */
    @Inject
    ActivityTypeManager activityTypeManager;

    /**
     * Decides between miles and kilometres and supplies the unit text placed in distance names.
     */
    @Inject
    DistanceFormat distanceFormat;

    /**
     * Turns the duration value into the text used in duration names.
     */
    @Inject
    DurationFormat durationFormat;

    @Inject
    ActionToVerbFormat actionToVerbFormat;

    /**
     * Supplies the localized activity name and, for the New builder, the activity group.
     */
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    /**
     *
     * @param workout workout to build a display name for
     * @param activityType activity type of the workout
     * @return the workout's own name, or a localized default name
     */
    public String getLocalizedWorkoutName(Workout workout, @NonNull ActivityType activityType) {
        // Only a workout flagged as default-named gets a built name; any other workout keeps its
        // stored name unchanged.
        if (!workout.getIsDefaultName()) {
            return workout.getName();
        } else {
            Double distance = workout.getAggregates().getDistanceTotal();
            Double active = workout.getAggregates().getActiveTimeTotal();
            // Active time is truncated toward zero to an int; for example, 125.9 becomes 125. A
            // missing total stays null, so the builder skips the duration form.
            Integer duration = active != null ? (int) active.doubleValue() : null;
            // A route alone is enough to choose the distance form in the builder, even when the
            // distance is zero.
            return this.getLocalizedWorkoutName(distance, duration, activityType, workout.getRouteRef() != null);
        }
    }

    public String getLocalizedWorkoutName(WorkoutInfo workoutInfo, ActivityType activityType) {
        // Unlike the Workout overload, this one does not check for a custom name, so the result is
        // always the built default.
        return this.getLocalizedWorkoutName(workoutInfo.getDistanceMeters(), workoutInfo.getTimeTaken(), activityType, workoutInfo.getRouteId() != null);
    }

    public String getLocalizedWorkoutName(WorkoutInfo workoutInfo) {
        try {
            // Builds a ref from the stored id. If the fetch throws UaException, the error is
            // logged and null is returned, so callers must handle null.
            ActivityType type = this.activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(workoutInfo.getActivityTypeId()).build());
            return this.getLocalizedWorkoutName(workoutInfo, type);
        } catch (UaException e) {
            MmfLogger.error(WorkoutNameFormat.class, "Error generating localized name", e);
            return null;
        }
    }

    /** The default name of the older screens ("Ran 5 km"...), which is the localized name. */
    public String getNamePastTense(WorkoutInfo workoutInfo) {
        return getLocalizedWorkoutName(workoutInfo);
    }

    public String getLocalizedWorkoutNameNew(WorkoutInfo workoutInfo, ActivityType activityType) {
        // Takes the same inputs as the older overload but sends them to the group-aware builder.
        return this.getLocalizedWorkoutNameNew(workoutInfo.getDistanceMeters(), workoutInfo.getTimeTaken(), activityType, workoutInfo.getRouteId() != null);
    }

    public String getLocalizedWorkoutNameNew(WorkoutInfo workoutInfo) {
        try {
            // Uses the same fetch and fallback as the older WorkoutInfo overload: a UaException is
            // logged and null is returned.
            ActivityType type = this.activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(workoutInfo.getActivityTypeId()).build());
            return this.getLocalizedWorkoutNameNew(workoutInfo, type);
        } catch (UaException e) {
            MmfLogger.error(WorkoutNameFormat.class, "Error generating localized name", e);
            return null;
        }
    }

    public String getLocalizedWorkoutName(Workout workout) {
        // A workout without an activity type ref cannot be named, so the method returns null.
        if(workout.getActivityTypeRef() != null) {
            ActivityType type = null;

            try {
                type = this.activityTypeManager.fetchActivityType(workout.getActivityTypeRef());
            } catch (UaException e) {
                // The failure is only logged. type stays null, so the method falls through to
                // return null.
                MmfLogger.error(WorkoutNameFormat.class, "Error fetching activity type", e);
            }

            if(type != null) {
                return this.getLocalizedWorkoutName(workout, type);
            }
        }

        return null;
    }

    @Inject
    public WorkoutNameFormat() {
    }

    public String getLocalizedWorkoutName(Double distance, Integer duration, ActivityType activityType, boolean hasRoute) {
        String localeName = this.activityTypeManagerHelper.getNameLocale(activityType);
        // && binds tighter than ||, so the test is hasRoute or (distance present and positive).
        // For example, no route, distance 0 and duration 1800 give the duration form. No route, a
        // null distance and a null or 0 duration give just the activity name.
        if(hasRoute || distance != null && distance > 0.0D) {
            double distDisplay;
            // The number is converted according to useImperialForDistance, while the unit text
            // comes separately from getUnits.
            if(this.distanceFormat.useImperialForDistance()) {
                distDisplay = Utils.metersToMiles(distance);
            } else {
                distDisplay = Utils.metersToKM(distance);
            }

            // The format arguments are the converted distance, the unit text and the localized
            // activity name, in that order.
            return this.res.getString(R.string.workoutNameAsDistanceActivityType, new Object[]{Double.valueOf(distDisplay), this.distanceFormat.getUnits(), localeName});
        } else if(duration != null && duration > 0) {
            return this.res.getString(R.string.workoutNameAsDurationActivityType, new Object[]{this.durationFormat.format(duration), localeName});
        } else {
            return localeName;
        }
    }

    public String getLocalizedWorkoutNameNew(Double distance, Integer duration, ActivityType activityType, boolean hasRoute) {
        String localeName = this.activityTypeManagerHelper.getNameLocale(activityType);
        WorkoutActivityTypeGroup workoutActivityTypeGroup = this.activityTypeManagerHelper.getActivityTypeGroup(activityType);
        if(hasRoute || distance != null && distance > 0.0D) {
            // only distance-based activity groups are named by distance
            if(workoutActivityTypeGroup == WorkoutActivityTypeGroup.NONE || workoutActivityTypeGroup == WorkoutActivityTypeGroup.WALK || workoutActivityTypeGroup == WorkoutActivityTypeGroup.RUN || workoutActivityTypeGroup == WorkoutActivityTypeGroup.INDOOR_RUN || workoutActivityTypeGroup == WorkoutActivityTypeGroup.BIKE) {
                double distDisplay;
                if(this.distanceFormat.useImperialForDistance()) {
                    distDisplay = Utils.metersToMiles(distance);
                } else {
                    distDisplay = Utils.metersToKM(distance);
                }

                return this.res.getString(R.string.workoutNameAsDistanceActivityType, new Object[]{Double.valueOf(distDisplay), this.distanceFormat.getUnits(), localeName});
            } else if(duration != null && duration > 0) {
                return this.res.getString(R.string.workoutNameAsDurationActivityType, new Object[]{this.durationFormat.format(duration), localeName});
            } else {
                return localeName;
            }
        } else if(duration != null && duration > 0) {
            return this.res.getString(R.string.workoutNameAsDurationActivityType, new Object[]{this.durationFormat.format(duration), localeName});
        } else {
            return localeName;
        }
    }
}
