/*
 * Declares the fields an older routine screen is given by injection, and the key it reports to
 * analytics under.
 */
package com.velvadex.android.gymworkouts.viewworkout;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

/**
 * Older screen showing one gym workout routine through a {@link ViewGymWorkoutController}.
 */
public class ViewGymWorkoutFragment extends BaseFragment {

    @Inject ViewGymWorkoutController gymWorkoutsController;
    @Inject DistanceFormat distanceFormat;
    @Inject AnalyticsManager analyticsManager;
    @Inject UserManager userManager;
    @Inject PopupCoordinator popupCoordinator;

    @Override
    public String getAnalyticsKey() {
        // A fixed key, distinct from the builder's build_routine and the log screen's
        // log_gym_workout, so each screen's events stay apart.
        return "view_routine";
    }
}
