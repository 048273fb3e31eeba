package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.BrandRoutineView;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Older controller of the brand routines tab: holds its view, the list adapter and the service the
 * brand routine collections load from.
 */
public class BrandRoutineExploreTabController {

    private final Context context;

    @Inject BrandRoutineView brandRoutineView;
    @Inject Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider;
    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject AnalyticsManager analyticsManager;

    @Inject
    public BrandRoutineExploreTabController(Context context) {
        this.context = context;
    }
}
