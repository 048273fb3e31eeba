package com.velvadex.android.gymworkouts.viewworkout;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.ua.zenvenix.premium.user.UserManager;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Inject;

/**
 * Older controller of the gym workout view: holds the routine template, the services it is loaded
 * and shared with, and the formats it is shown with. Routines are now shown by
 * io.uacf.gymworkouts.ui.internal.routinedetails.
 */
public class ViewGymWorkoutController {

    @Inject Context context;
    @Inject UserManager userManager;
    @Inject BranchManager branchManager;
    @Inject ViewGymWorkoutAdapter adapter;
    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject UacfAuthProvider uacfAuthProvider;
    @Inject WeightFormat weightFormat;
    @Inject DurationFormat durationFormat;
    @Inject CaloriesFormat caloriesFormat;
    @Inject GymWorkoutTemplateModelManager templateModelManager;
    @Inject AnalyticsManager analyticsManager;
    @Inject ViewGymWorkoutAdapter mAdapter;
    @Inject GymWorkoutsPreferences gymWorkoutsPreferences;

    @Inject
    public ViewGymWorkoutController() {
    }
}
