/*
 * Presents a WorkoutDetailSplitsGraphModel as a sticky header row, placed at the model's
 * sticky-header position rather than its plain one.
 */
package com.velvadex.android.workout.adapter;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel;

import javax.inject.Inject;

public class WorkoutDetailSplitsGraphStickyHeaderModule extends WorkoutDetailModule<WorkoutDetailSplitsGraphModel>
        implements StickyHeader {

    @Inject
    WorkoutDetailSplitsGraphStickyHeaderModule() {
    }

    @Override
    protected int getPosition() {
        return getModel().getStickyHeaderPosition();
    }

    /**
     * Unlike the other types, the adapter builds a fresh holder for this type on every
     * onCreateViewHolder call instead of caching one.
     */
    @Override
    protected int getType() {
        return WorkoutDetailRecyclerAdapter.TYPE_STICKY_HEADER;
    }
}
