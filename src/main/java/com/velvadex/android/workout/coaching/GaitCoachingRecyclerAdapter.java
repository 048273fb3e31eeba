/*
 * Feeds a RecyclerView from a sorted list of coaching modules: each module's type picks which of
 * eight injected modules builds the card's holder, and the module's model is handed to that holder
 * on bind. addModule and removeModule change the list and send the matching RecyclerView
 * notification. The same list backs getItem for view tracking and getAdapterData for sticky
 * headers.
 */
package com.velvadex.android.workout.coaching;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.velvadex.android.analytics.Trackable;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter;
import com.velvadex.android.common.MmfLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GaitCoachingRecyclerAdapter extends ViewTrackingRecyclerAdapter<GaitCoachingCardViewHolder> implements StickyHeaderHandler {

    /**
     * Each module's getType must return one of these eight codes, because onCreateViewHolder has a
     * case for exactly these.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_INSIGHT = 1;
    static final int TYPE_FOCUS_ON_THIS = 2;
    static final int TYPE_TARGET_RANGE = 3;
    static final int TYPE_PROGRESS_GRAPH = 4;
    static final int TYPE_CALCULATOR = 5;
    static final int TYPE_LEARN_MORE = 6;
    static final int TYPE_FOOTER = 7;

    @Inject GaitCoachingHelper coachingHelper;
    @Inject GaitCoachingHeaderModule gaitCoachingHeaderModule;
    @Inject GaitCoachingInsightModule gaitCoachingInsightModule;
    @Inject GaitCoachingFocusOnThisModule gaitCoachingFocusOnThisModule;
    @Inject GaitCoachingTargetRangeModule gaitCoachingTargetRangeModule;
    @Inject GaitCoachingProgressGraphModule gaitCoachingProgressGraphModule;
    @Inject GaitCoachingCalculatorModule gaitCoachingCalculatorModule;
    @Inject GaitCoachingLearnMoreModule gaitCoachingLearnMoreModule;
    @Inject GaitCoachingFooterModule gaitCoachingFooterModule;

    /**
     * Source of the item count, each item's view type and each bound model. It stays in the order
     * of the modules' compareTo because addModule re-sorts it.
     */
    private final List<GaitCoachingModule> modules = new ArrayList<>();

    @Inject
    GaitCoachingRecyclerAdapter() {
        //empty
    }

    @NonNull
    @Override
    public GaitCoachingCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 3, for example, asks gaitCoachingTargetRangeModule for a holder. Any code outside 0
        // to 7 reaches the default branch and returns null.
        switch (viewType) {
            case TYPE_HEADER:
                return gaitCoachingHeaderModule.getViewHolder(parent, coachingHelper);
            case TYPE_INSIGHT:
                return gaitCoachingInsightModule.getViewHolder(parent, coachingHelper);
            case TYPE_FOCUS_ON_THIS:
                return gaitCoachingFocusOnThisModule.getViewHolder(parent, coachingHelper);
            case TYPE_TARGET_RANGE:
                return gaitCoachingTargetRangeModule.getViewHolder(parent, coachingHelper);
            case TYPE_PROGRESS_GRAPH:
                return gaitCoachingProgressGraphModule.getViewHolder(parent, coachingHelper);
            case TYPE_CALCULATOR:
                return gaitCoachingCalculatorModule.getViewHolder(parent, coachingHelper);
            case TYPE_LEARN_MORE:
                return gaitCoachingLearnMoreModule.getViewHolder(parent, coachingHelper);
            case TYPE_FOOTER:
                return gaitCoachingFooterModule.getViewHolder(parent, coachingHelper);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GaitCoachingCardViewHolder holder, int position) {
        holder.onBind(modules.get(position).getModel());
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public int getItemViewType(int position) {
        return modules.get(position).getType();
    }

    @Override public List<?> getAdapterData() {
        return modules;
    }

    void addModule(GaitCoachingModule module) {
        // contains uses the module's equals, so an equal module is replaced in place instead of
        // being added twice. Sorting after an insert can shift every later position: modules at 0
        // to 2 move to 1 to 3 when a new one sorts first. That is why a full refresh is sent.
        if (!modules.contains(module)) {
            modules.add(module);
            Collections.sort(modules);
            notifyDataSetChanged();
        } else {
            updateModule(module);
        }
    }

    private void updateModule(GaitCoachingModule module) {
        // From addModule this runs only after contains found an equal module. The new object takes
        // that slot, and only that row is rebound.
        int index = modules.indexOf(module);
        if (index == -1) {
            int moduleType = module.getType();
            MmfLogger.debug(GaitCoachingRecyclerAdapter.class, "WorkoutDetailRecyclerAdapter updateModule Cannot find module " + moduleType);
        } else {
            modules.set(index, module);
            notifyItemChanged(index);
        }
    }

    void removeModule(GaitCoachingModule module) {
        // A module that is not in the list only logs its type. Otherwise the removal is announced
        // at the module's old index.
        int index = modules.indexOf(module);
        if (index == -1) {
            int moduleType = module.getType();
            MmfLogger.debug(GaitCoachingRecyclerAdapter.class, "WorkoutDetailRecyclerAdapter removeModule Cannot find module " + moduleType);
        } else {
            modules.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public Trackable getItem(int position) {
        return modules.get(position);
    }
}
