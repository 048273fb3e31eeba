package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

/**
 * Older controller of the custom plan activity screen: holds the formats, the user and the
 * activity type lookup. The screen now uses TrainingPlanCustomActivityViewModel.
 */
public class TrainingPlanCustomActivityController {

    @Inject Context context;
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;
    @Inject UserManager userManager;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    public TrainingPlanCustomActivityController() {
    }
}
