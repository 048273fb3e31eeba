/*
 * Carries the services and formats of the older routine builder: the template state, the session
 * service, the signed-in identity, display formats, analytics and a screen-on manager. It declares
 * no methods. An instance therefore does nothing beyond holding these references once injection
 * has set them.
 */
package com.velvadex.android.gymworkouts.workoutbuilder;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.ua.zenvenix.premium.user.UserManager;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Inject;

/**
 * Older controller of the routine builder: holds the routine template, the services it is saved
 * with and the formats it is shown with. {@link BuildGymWorkoutFragment} now does the building.
 */
public class BuildGymWorkoutController {

    @Inject Context context;
    @Inject UserManager userManager;
    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject UacfAuthProvider uacfAuthProvider;
    @Inject WeightFormat weightFormat;
    @Inject DurationFormat durationFormat;
    @Inject CaloriesFormat caloriesFormat;
    @Inject GymWorkoutTemplateModelManager templateModelManager;
    @Inject GymWorkoutsFormatter gymWorkoutsFormatter;
    @Inject AnalyticsManager analyticsManager;
    @Inject ScreenOnManager screenOnManager;
    @Inject DistanceFormat distanceFormat;

    @Inject
    public BuildGymWorkoutController() {
    }
}
