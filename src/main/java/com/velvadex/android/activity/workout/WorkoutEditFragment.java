/*
 * Holds, as package-visible @Inject fields, the formats, managers, caches and helpers this edit
 * screen works with. Each field stays null until injection fills it, so nothing here may rely on
 * them in a constructor or field initializer. All other behaviour is inherited from BaseFragment.
 */
package com.velvadex.android.activity.workout;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;
import javax.inject.Provider;
import com.velvadex.android.config.BaseFragment;
import javax.inject.Inject;

/**
 * The older workout edit screen; it holds the formats, managers and caches its editing works
 * with, filled in by injection.
 */
public class WorkoutEditFragment extends BaseFragment {

    /**
     * Package-visible rather than private, so an injector in this package can assign the fields
     * directly.
     */
    @Inject
    MmfSystemTime mmfSystemTime;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    DurationFormat durationFormat;

    @Inject
    PaceSpeedFormat paceSpeedFormat;

    @Inject
    WorkoutNameFormat workoutNameFormat;

    @Inject
    WeightFormat weightFormat;

    @Inject
    WorkoutManager workoutManager;

    @Inject
    PendingWorkoutManager pendingWorkoutManager;

    @Inject
    UserManager userManager;

    @Inject
    ActivityTypeManager activityTypeManager;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    TrainingPlanSessionManager tpSessionManager;

    @Inject
    WorkoutConverter workoutConverter;

    @Inject
    RecordSettingsStorage recordSettingsStorage;

    @Inject
    SHealthSyncManager sHealthSyncManager;

    /**
     * Both in-memory caches arrive the same way; whether they are shared with other screens
     * depends on their bindings, not on this class.
     */
    @Inject
    WorkoutInfoMemoryCache workoutInfoMemoryCache;

    @Inject
    WorkoutMemoryCache workoutMemoryCache;

    @Inject
    CalorieCalculator calorieCalculator;

    @Inject
    ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;

    @Inject
    RolloutManager rolloutManager;

    /**
     * A provider instead of a dialog: each get call hands out a PrivacyDialog when the screen
     * needs one, so none is built at injection.
     */
    @Inject
    Provider<PrivacyDialog> privacyDialogProvider;
}
