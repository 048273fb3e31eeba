/*
 * Supplies a RecyclerView with an empty list. getItemCount returns 0, so the RecyclerView has no
 * position to create, bind or look up. The injected fields are filled by Dagger after the empty
 * constructor runs.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.Trackable;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Older list of the brand routine collections, one card pager per row. The brand routines tab now
 * uses io.uacf.gymworkouts.ui.internal.brandroutines; this adapter has no rows.
 */
public class BrandRoutineRecyclerAdapter extends ViewTrackingRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * These fields are set by field injection after construction, so the constructor cannot read
     * them.
     */
    @Inject Context context;
    @Inject ImageCache imageCache;
    @Inject AnalyticsManager analyticsManager;
    @Inject Provider<BrandRoutineCardPagerAdapter> brandRoutineCardPagerAdapterProvider;
    @Inject GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager;

    @Inject
    public BrandRoutineRecyclerAdapter() {
    }

    @Override
    public Trackable getItem(int position) {
        // No position holds a row, so there is no Trackable to report for any index.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the anonymous subclass wrapping a bare View made from the
        // parent's context; with a count of 0 the RecyclerView has no row to ask for it.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
