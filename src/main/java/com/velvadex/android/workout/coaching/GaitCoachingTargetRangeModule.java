/*
 * Supplies the target range card of the gait coaching list. init stores the response and the
 * insight's data type, getType gives the adapter its view type, and getModel returns the module
 * itself so the nested holder can read its private state. On bind, the holder takes the analysis
 * from getAnalysis and hides the card when there is none. Otherwise it passes the chart, the text
 * views and the analysis values to the injected graph controller in one chained call. If init has
 * not run, the response is null and the card stays hidden.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.workout.coaching.graph.FormCoachingCombinedChart;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody;
import com.ua.jalriro.api.gaitCoaching.model.Recommendation;

import javax.inject.Inject;

/**
 * How the workout went against its target range: the ranges over the workout as a chart, the
 * share of time in range, the range's ends and the workout's length. The analysis is the stride
 * length one for a stride length insight and the cadence one otherwise; without it the card is
 * hidden.
 */
public class GaitCoachingTargetRangeModule extends GaitCoachingModule {

    /**
     * Set by injection and read directly by the holder on bind, so it must be in place before the
     * first bind.
     */
    @Inject
    GaitCoachingTargetRangeGraphController graphController;

    private GaitCoachingResponseBody responseBody;
    private GaitCoachingHelper.DataType insightDataType;

    @Inject
    public GaitCoachingTargetRangeModule() {
    }

    public void init(GaitCoachingResponseBody responseBody, GaitCoachingHelper.DataType insightDataType) {
        this.responseBody = responseBody;
        this.insightDataType = insightDataType;
    }

    @Override
    public int getType() {
        return GaitCoachingRecyclerAdapter.TYPE_TARGET_RANGE;
    }

    @Override
    public Object getModel() {
        return this;
    }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
        return new TargetRangeViewHolder(parent, coachingHelper);
    }

    @Override
    protected String getAnalyticsName() {
        return "target_range";
    }

    /**
     * Returns null when init has not run or was given a null body. STRIDE_LENGTH picks the stride
     * length analysis; any other type, null included, picks the cadence analysis.
     */
    private Recommendation getAnalysis() {
        if (responseBody == null) {
            return null;
        }
        return insightDataType == GaitCoachingHelper.DataType.STRIDE_LENGTH
                ? responseBody.getStrideLengthAnalysis() : responseBody.getCadenceAnalysis();
    }

    static class TargetRangeViewHolder extends GaitCoachingCardViewHolder {

        TargetRangeViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gait_coaching_target_range_graph, parent, false),
                    coachingHelper);
        }

        @Override
        public void onBind(Object model) {
            // The cast holds because getModel returns the module itself; any other model throws a
            // ClassCastException here.
            GaitCoachingTargetRangeModule module = (GaitCoachingTargetRangeModule) model;
            Recommendation analysis = module.getAnalysis();
            // The spinner is cleared before the null check, so it is gone whether or not the card
            // ends up shown.
            itemView.findViewById(R.id.target_range_progress_spinner).setVisibility(View.GONE);
            if (analysis == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            // Needed because a recycled holder may have been hidden by an earlier bind that had no
            // analysis.
            itemView.setVisibility(View.VISIBLE);
            // Each setter returns the controller, which lets the calls chain. The percent in
            // range, the min and max values and the duration all come from the same analysis the
            // chart is built from.
            module.graphController
                    .setInsightDataType(module.insightDataType)
                    .initializeChart((FormCoachingCombinedChart) itemView.findViewById(R.id.target_range_chart), analysis)
                    .setTitle((TextView) itemView.findViewById(R.id.target_range_card_title))
                    .setHeader((TextView) itemView.findViewById(R.id.target_range_card_header), analysis.getPercentInRange())
                    .setDescription((TextView) itemView.findViewById(R.id.target_range_card_description))
                    .setLowerRange((TextView) itemView.findViewById(R.id.lower_range), analysis.getMinValue())
                    .setUpperRange((TextView) itemView.findViewById(R.id.upper_range), analysis.getMaxValue())
                    .setWorkoutDuration((TextView) itemView.findViewById(R.id.target_range_wko_length),
                            (TextView) itemView.findViewById(R.id.target_range_wko_midpoint), analysis.getDuration());
        }
    }
}
