/*
 * Shows a progress card for the insight's metric from a gait coaching server response. The holder
 * takes either the stride length progress or the cadence progress and hides the whole card when
 * there is none. Otherwise it fills the headers, the lowest and highest values, and a list with
 * one row per workout giving its date and average. The data type chosen in init decides which
 * progress is used, which string resources appear and how every number is formatted, so init must
 * run before binding.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody;
import com.ua.jalriro.api.gaitCoaching.model.Progress;
import com.ua.jalriro.api.gaitCoaching.model.Workout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The metric over the user's recent workouts: one row a workout with its date and average, and
 * the lowest and highest values across them. The progress is the stride length one for a stride
 * length insight and the cadence one otherwise; without it the card is hidden.
 */
public class GaitCoachingProgressGraphModule extends GaitCoachingModule {

    /**
     * formatValue uses this format for stride length values and the cadence format for every other
     * type.
     */
    @Inject
    StrideLengthFormat strideLengthFormat;
    @Inject
    CadenceFormat cadenceFormat;
    @Inject
    DateTimeFormat dateTimeFormat;

    /**
     * Stays null until init; a null response hides the card.
     */
    private GaitCoachingResponseBody responseBody;
    private GaitCoachingHelper.DataType insightDataType;

    @Inject
    public GaitCoachingProgressGraphModule() {
    }

    public void init(GaitCoachingResponseBody responseBody, GaitCoachingHelper.DataType insightDataType) {
        this.responseBody = responseBody;
        this.insightDataType = insightDataType;
    }

    @Override
    public int getType() {
        return GaitCoachingRecyclerAdapter.TYPE_PROGRESS_GRAPH;
    }

    @Override
    public Object getModel() {
        return this;
    }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
        return new ProgressGraphViewHolder(parent, coachingHelper);
    }

    @Override
    protected String getAnalyticsName() {
        return "progress_graph";
    }

    /**
     * A null response gives null and hides the card. Any data type other than STRIDE_LENGTH, null
     * included, selects the cadence progress.
     */
    private Progress getProgress() {
        if (responseBody == null) {
            return null;
        }
        return insightDataType == GaitCoachingHelper.DataType.STRIDE_LENGTH
                ? responseBody.getStrideLengthProgress() : responseBody.getCadenceProgress();
    }

    private boolean isStrideLength() {
        return insightDataType == GaitCoachingHelper.DataType.STRIDE_LENGTH;
    }

    /**
     * This makes the same choice as getProgress: a null or cadence type is formatted as a running
     * cadence, and the boolean arguments are passed through unchanged.
     */
    private String formatValue(double value) {
        return isStrideLength() ? strideLengthFormat.format(value, false, true) : cadenceFormat.formatRun(value, false);
    }

    static class ProgressGraphViewHolder extends GaitCoachingCardViewHolder {

        ProgressGraphViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gait_coaching_progress_graph, parent, false),
                    coachingHelper);
        }

        @Override
        public void onBind(Object model) {
            GaitCoachingProgressGraphModule module = (GaitCoachingProgressGraphModule) model;
            Progress progress = module.getProgress();
            // The spinner is hidden on every bind, whether or not there is progress to show.
            itemView.findViewById(R.id.progress_graph_spinner).setVisibility(View.GONE);
            if (progress == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            // A recycled holder may have been hidden by an earlier bind that had no progress, so
            // it is made visible again here.
            itemView.setVisibility(View.VISIBLE);
            // One flag drives all three headers, so they always name the same metric as the values
            // below them.
            boolean strideLength = module.isStrideLength();
            ((TextView) itemView.findViewById(R.id.progress_card_header)).setText(
                    strideLength ? R.string.progress_graph_header_stride_length : R.string.progress_graph_header_cadence);
            ((TextView) itemView.findViewById(R.id.progress_graph_data_header)).setText(
                    strideLength ? R.string.progress_graph_stride_length : R.string.progress_graph_cadence);
            ((TextView) itemView.findViewById(R.id.progress_card_description)).setText(
                    strideLength ? R.string.progress_graph_description_stride_length : R.string.progress_graph_description_cadence);
            ((TextView) itemView.findViewById(R.id.progress_graph_min)).setText(module.formatValue(progress.getMin()));
            ((TextView) itemView.findViewById(R.id.progress_graph_max)).setText(module.formatValue(progress.getMax()));

            List<String> rows = new ArrayList<>();
            // A null workout list still installs an adapter, with no rows.
            if (progress.getWorkouts() != null) {
                for (Workout workout : progress.getWorkouts()) {
                    // A row is the date text, two spaces, then the formatted average. A workout
                    // with no datetime gets an empty date, so its row starts with the two spaces.
                    String date = workout.getDatetime() != null ? module.dateTimeFormat.formatWorkoutDate(workout.getDatetime()) : "";
                    rows.add(date + "  " + module.formatValue(workout.getAvg()));
                }
            }
            ((ListView) itemView.findViewById(R.id.progress_graph)).setAdapter(
                    new ArrayAdapter<>(itemView.getContext(), android.R.layout.simple_list_item_1, rows));
        }
    }
}
