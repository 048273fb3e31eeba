/*
 * Fragment that shows a workout's map with a panel of summary stats above it, and a second
 * four-slot stat panel that replaces the map when the map is disabled. The parent fragment
 * supplies a Binder when the fragment attaches; the binder's onInit() runs in onCreate, and the
 * activity type and aggregates arrive later through setters. Each of onViewCreatedSafe,
 * setActivityType and setAggregates calls setupStatView(), which draws only once the view, the
 * type and the aggregates all exist, so whichever arrives last triggers the first render. The
 * injected formatters turn raw aggregate numbers into display strings, labels and units.
 */
package com.velvadex.android.activity.workout;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorkoutMapFragment extends MapFragment {
    private ActivityType activityType;
    private WorkoutAggregates aggregates;

    private FrameLayout mapDisableContent;
    private View mapEnabledContent;
    private FrameLayout statsContainer;

    /**
     * Created once per view hierarchy and reused, so later renders overwrite its four slots in
     * place.
     */
    private WorkoutStatView altStatView;

    private View altStat1;
    private View altStat2;
    private View altStat3;
    private View altStat4;
    private View altStatBottomRow;

    /**
     * Supplied by the parent fragment on attach and used in onCreate.
     */
    private Binder binder;

    @Inject
    DistanceFormat distanceFormat;
    @Inject
    DurationFormat durationFormat;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    CaloriesFormat caloriesFormat;
    @Inject
    CadenceFormat cadenceFormat;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_workout_map;
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    public void onAttachSafe(Activity activity) {
        // The parent fragment must implement BinderProvider, otherwise this cast throws when the
        // fragment attaches.
        binder = ((BinderProvider) getParentFragment()).createBinder(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        binder.onInit();
    }

    @Override
    public final View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout from getLayoutId(), so the containers looked up below
        // come from that layout.
        View viewHierarchy = super.onCreateViewSafe(inflater, container, savedInstanceState);

        statsContainer = (FrameLayout) viewHierarchy.findViewById(R.id.statsContainer);
        mapDisableContent = (FrameLayout) viewHierarchy.findViewById(R.id.mapDisableContent);
        mapEnabledContent = viewHierarchy.findViewById(R.id.mapEnabledContent);

        altStatView = new WorkoutStatView(getContext(), WorkoutStatView.StatViewType.FOUR);
        // Clearing first keeps a recreated view from stacking a second alternate panel into the
        // container.
        mapDisableContent.removeAllViews();
        mapDisableContent.addView(altStatView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        altStat1 = altStatView.findViewById(R.id.stat1);
        altStat2 = altStatView.findViewById(R.id.stat2);
        altStat3 = altStatView.findViewById(R.id.stat3);
        altStat4 = altStatView.findViewById(R.id.stat4);
        altStatBottomRow = altStatView.findViewById(R.id.bottomStatsRow);

        // Registered again on each view creation; it hides the stat panel while the map is full
        // screen.
        addMapActionListener(new WorkoutMapActionListener());

        return viewHierarchy;
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        setupStatView();
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
        setupStatView();
    }

    public void setAggregates(WorkoutAggregates aggregates) {
        this.aggregates = aggregates;
        setupStatView();
    }

    @Override
    public void enableMap() {
        mapDisabled = false;
        showContent();
    }

    @Override
    public void disableMap() {
        mapDisabled = true;
        showContent();
    }

    private void showContent() {
        // Both methods below can be called before the view exists, so the null checks make them
        // only record the flag; setupStatView() applies it once the views exist.
        if (mapEnabledContent != null && mapDisableContent != null) {
            if (mapDisabled) {
                mapEnabledContent.setVisibility(View.GONE);
                mapDisableContent.setVisibility(View.VISIBLE);
            } else {
                mapEnabledContent.setVisibility(View.VISIBLE);
                mapDisableContent.setVisibility(View.GONE);
            }
        }
    }

    private void setupStatView() {
        // Returns until all three inputs are present, because the formatters need the activity
        // type and every value comes from the aggregates.
        if (getView() == null || activityType == null || aggregates == null) {
            return;
        }

        // A cadence value selects the five-slot panel; without one the four-slot route panel is
        // used. The five-slot path relies on this check, because it unboxes the cadence without
        // testing it.
        if (aggregates.getCadenceAvg() != null) {
            setupFiveStatView();
        } else {
            setupFourStatView();
        }

        setupAltStatViews();

        showContent();
    }

    /**
     * Fills the four alternate slots in a fixed priority order, each stat taking the next free
     * slot only if it has a value. Example: distance 5000, a duration, speed 2.5 and no cadence
     * fill three slots, so calories takes the fourth and willpower is left out.
     */
    private void setupAltStatViews() {
        int count = 0;
        Double avgSeconds;

        List<View> statViews = new ArrayList<>();
        statViews.add(altStat1);
        statViews.add(altStat2);
        statViews.add(altStat3);
        statViews.add(altStat4);

        if (aggregates.getDistanceTotal() != null && aggregates.getDistanceTotal() > 0) {
            altStatView.populateStat(statViews.get(count), R.string.distance, distanceFormat.formatLong(aggregates.getDistanceTotal(), false), distanceFormat.getUnits());
            count++;
        }

        if (aggregates.getActiveTimeTotal() != null) {
            altStatView.populateStat(statViews.get(count), R.string.duration, durationFormat.formatShort(aggregates.getActiveTimeTotal().intValue()), "");
            count++;
        }

        if (aggregates.getSpeedAvg() != null && aggregates.getSpeedAvg() > 0) {
            // Speed is inverted before formatting, for example 2.5 becomes 0.4; the > 0 check
            // above rules out dividing by zero.
            double value = 1 / aggregates.getSpeedAvg();
            altStatView.populateStat(statViews.get(count), paceSpeedFormat.getPaceOrSpeedLabelResId(activityType), paceSpeedFormat.getPaceOrSpeed(value, activityType, true), paceSpeedFormat.getPaceOrSpeedUnits(activityType));
            count++;
        }

        if (aggregates.getCadenceAvg() != null) {
            altStatView.populateStat(statViews.get(count), R.string.runCadence, String.valueOf(aggregates.getCadenceAvg()), getString(R.string.stepsPerMinute));
            count++;
        }

        // The first four stats can fill at most four slots, so only calories and willpower need
        // this bounds check before statViews.get(count).
        if (count < statViews.size()) {
            if (aggregates.getMetabolicEnergyTotal() != null && aggregates.getMetabolicEnergyTotal() > 0) {
                avgSeconds = aggregates.getMetabolicEnergyTotal();
                altStatView.populateStat(statViews.get(count), R.string.calories, caloriesFormat.formatFromJoules(avgSeconds.longValue(), false, false), "");
                count++;
            }
        }

        if (count < statViews.size()) {
            if (aggregates.getWillPower() != null && aggregates.getWillPower() > 0) {
                altStatView.populateStat(statViews.get(count), R.string.willpower, String.valueOf(aggregates.getWillPower()), "");
                count++;
            }
        }

        // With two or fewer stats the top row is enough, so the bottom row is hidden.
        if (count <= 2) {
            altStatBottomRow.setVisibility(View.GONE);
        } else {
            altStatBottomRow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the route layout: distance, calories, duration and pace or speed, with an en dash for
     * any value that is missing or not finite.
     */
    private void setupFourStatView() {
        WorkoutStatView statView = new WorkoutStatView(getContext(), WorkoutStatView.StatViewType.ROUTE);
        statsContainer.removeAllViews();

        statsContainer.addView(statView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View stat1 = statView.findViewById(R.id.stat1);
        View stat2 = statView.findViewById(R.id.stat2);
        View stat3 = statView.findViewById(R.id.stat3);
        View stat4 = statView.findViewById(R.id.stat4);

        TextView mLabelTextView = (TextView) stat1.findViewById(R.id.statValue);
        // Makes the first slot's value, the distance, larger than the others.
        mLabelTextView.setTextSize(44f);

        Double distance;
        Double energy;
        Double avgSeconds;
        String value = getString(R.string.enDash);

        distance = aggregates.getDistanceTotal();
        if (distance != null && !distance.isInfinite() && !distance.isNaN()) {
            value = distanceFormat.formatLong(distance, false);
        }
        statView.populateStat(stat1, R.string.distance, value, distanceFormat.getUnits());

        energy = aggregates.getMetabolicEnergyTotal();
        value = getString(R.string.enDash);
        if (energy != null) {
            value = caloriesFormat.formatFromJoules(energy.longValue(), false, false);
        }
        statView.populateStat(stat2, R.string.calories, value, "");

        // A missing active time is shown as a zero duration, not as a dash.
        avgSeconds = aggregates.getActiveTimeTotal() != null ? aggregates.getActiveTimeTotal() : 0D;
        statView.populateStat(stat3, R.string.duration, durationFormat.formatShort(avgSeconds.intValue()), "");

        double paceOrSpeed = 0;
        // paceOrSpeed stays 0 when speed is missing or not positive, which sends the next check to
        // the dash branch.
        if (aggregates.getSpeedAvg() != null && aggregates.getSpeedAvg() > 0) {
            paceOrSpeed = 1 / aggregates.getSpeedAvg();
        }

        // The infinity and NaN checks also send a speed that inverts to a value that cannot be
        // shown to the dash.
        if (paceOrSpeed <= 0 || paceOrSpeed == Double.POSITIVE_INFINITY || Double.isNaN(paceOrSpeed)) {
            value = getString(R.string.enDash);
        } else {
            value = paceSpeedFormat.getPaceOrSpeed(paceOrSpeed, activityType, true);
        }

        statView.populateStat(stat4, paceSpeedFormat.getPaceOrSpeedLabelResId(activityType), value, paceSpeedFormat.getPaceOrSpeedUnits(activityType));
    }

    /**
     * Builds the five-slot layout: duration, distance, pace or speed, cadence and calories, using
     * the same dash fallbacks as the four-slot layout.
     */
    private void setupFiveStatView() {
        WorkoutStatView statView = new WorkoutStatView(getContext(), WorkoutStatView.StatViewType.FIVE);
        statsContainer.removeAllViews();
        statsContainer.addView(statView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View stat1 = statView.findViewById(R.id.stat1);
        View stat2 = statView.findViewById(R.id.stat2);
        View stat3 = statView.findViewById(R.id.stat3);
        View stat4 = statView.findViewById(R.id.stat4);
        View stat5 = statView.findViewById(R.id.stat5);

        Double duration;
        Double distance;
        Double energy;
        String value = getString(R.string.enDash);

        duration = aggregates.getActiveTimeTotal() != null ? aggregates.getActiveTimeTotal() : 0D;
        statView.populateStat(stat1, R.string.duration, durationFormat.formatShort(duration.intValue()), "");

        distance = aggregates.getDistanceTotal();
        if (distance != null && !distance.isInfinite() && !distance.isNaN()) {
            value = distanceFormat.formatLong(distance, false);
        }
        statView.populateStat(stat2, R.string.distance, value, distanceFormat.getUnits());

        double paceOrSpeed = 0;
        if (aggregates.getSpeedAvg() != null && aggregates.getSpeedAvg() > 0) {
            paceOrSpeed = 1 / aggregates.getSpeedAvg();
        }

        if (paceOrSpeed <= 0 || paceOrSpeed == Double.POSITIVE_INFINITY || Double.isNaN(paceOrSpeed)) {
            value = getString(R.string.enDash);
        } else {
            value = paceSpeedFormat.getPaceOrSpeed(paceOrSpeed, activityType, true);
        }

        statView.populateStat(stat3, paceSpeedFormat.getPaceOrSpeedLabelResId(activityType), value, paceSpeedFormat.getPaceOrSpeedUnits(activityType));

        // Cadence is unboxed without a null check; this is reached only when setupStatView() has
        // seen a non-null cadence.
        String cadence = cadenceFormat.format(aggregates.getCadenceAvg().intValue(), activityType, false);
        statView.populateStat(stat4, cadenceFormat.getName(activityType), cadence, cadenceFormat.getUnits(activityType));

        energy = aggregates.getMetabolicEnergyTotal();
        value = getString(R.string.enDash);
        if (energy != null) {
            value = caloriesFormat.formatFromJoules(energy.longValue(), false, false);
        }
        statView.populateStat(stat5, R.string.calories, value, "");
    }

    /**
     * Hides the stats panel while the map is full screen and restores it in willExitFullScreen,
     * before the exit completes.
     */
    public class WorkoutMapActionListener implements MapFragment.MapActionListener {
        @Override
        public void onTouchEvent(MotionEvent event) {

        }

        @Override
        public void onEnterFullScreen() {
            statsContainer.setVisibility(View.GONE);
        }

        @Override
        public void willExitFullScreen() {
            statsContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onExitFullScreen() {

        }
    }

    public interface BinderProvider {
        Binder createBinder(WorkoutMapFragment fragment);
    }

    public interface Binder {
        void onInit();
    }
}
