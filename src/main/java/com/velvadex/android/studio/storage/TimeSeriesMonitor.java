package com.velvadex.android.studio.storage;

import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.studio.util.AggregateEventHelper;

import javax.inject.Inject;

/**
 * Older studio monitor for time series: holds what it writes aggregates with.
 */
public class TimeSeriesMonitor {

    @Inject
    RecordTimer recordTimer;
    @Inject
    WorkoutDataSource workoutDataSource;
    @Inject
    AggregateEventHelper aggregateEventHelper;

    @Inject
    public TimeSeriesMonitor() {
    }
}
