/*
 * Holds the user's routines tab's collaborators in one object. The Context comes in through the
 * constructor, and every other dependency arrives by field injection once the object exists. The
 * class itself defines no behaviour beyond holding them.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.velvadex.android.gymworkouts.GymWorkoutsRecyclerAdapter;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.UserRoutinesListView;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Older controller of the user's routines tab: holds its view, the routines adapter and the
 * services the routines load from. GymWorkoutsController now runs this list.
 */
public class UserRoutinesListTabController {

    /**
     * Set once in the constructor; the only value available before field injection runs.
     */
    private final Context context;

    /**
     * Injected fields are assigned after the constructor returns, so the constructor must not
     * touch any of them.
     */
    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject AnalyticsManager analyticsManager;
    @Inject UacfAuthProvider uacfAuthProvider;
    @Inject Provider<GymWorkoutsRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider;
    @Inject UacfAuthProvider authProvider;
    @Inject GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager;
    @Inject UserRoutinesListView routineListView;
    @Inject GymWorkoutsPreferences gymWorkoutsPreferences;

    @Inject
    public UserRoutinesListTabController(Context context) {
        this.context = context;
    }
}
