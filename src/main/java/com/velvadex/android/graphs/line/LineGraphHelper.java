/*
 * Turns a workout's recorded time series into chart-ready line data, graph layout lists and
 * summary stat views for the workout graph screens. init loads the workout, its time series,
 * aggregates and activity flags. getConfigs then picks which graph pairs can be shown. buildData
 * fills the requested graphs by wrapping samples as filter entries, smoothing them with the biquad
 * filter, simplifying them with the RDP filter and recording min and max; it runs directly or
 * inside GraphAggregatorTask through requestGraphData. Built graphs are cached per type until
 * clearCache, and the stat views, heart rate zone bars and applyWalkingFilter read that same
 * helper state.
 */
package com.velvadex.android.graphs.line;

import android.content.Context;
import android.view.View;

import androidx.annotation.WorkerThread;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.filters.FilterEntry;
import com.velvadex.android.graphs.filters.UacfBiquadFilter;
import com.velvadex.android.graphs.filters.UacfRdpFilter;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutGraphHeartRateZonesView;
import com.velvadex.android.workout.WorkoutGraphStatView;
import com.velvadex.android.workout.coaching.FormCoachingHelper;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.di.scope.ForFragment;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.heartrate.HeartRateZone;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.workout.BaseTimeSeriesEntry;
import com.ua.zenvenix.workout.Insight;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;
import com.ua.zenvenix.workout.WorkoutCyclingCadenceEntry;
import com.ua.zenvenix.workout.WorkoutFootStrikeAngleEntry;
import com.ua.zenvenix.workout.WorkoutGroundContactTimeEntry;
import com.ua.zenvenix.workout.WorkoutHeartRateEntry;
import com.ua.zenvenix.workout.WorkoutPositionEntry;
import com.ua.zenvenix.workout.WorkoutPowerEntry;
import com.ua.zenvenix.workout.WorkoutSpeedEntry;
import com.ua.zenvenix.workout.WorkoutStrideCadenceEntry;
import com.ua.zenvenix.workout.WorkoutStrideLengthEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The main graph helper for all Line graphs. Contains the builder logic
 */

@ForFragment
public class LineGraphHelper {

    /**
     * A series counts as usable only with more than this many entries, so exactly 30 samples is
     * rejected. isValidTimeSeries, hasGraphableTimeSeries and constructSplitsElevationDataPoints
     * all apply it with a strict greater-than.
     */
    private static final int MIN_NUMBER_TIME_SERIES_POINTS = 30;
    /**
     * Walking-filter thresholds for applyWalkingFilter: before a solid section starts, a run of
     * samples must reach the cluster size, with every gap below the cluster time. The untethered
     * pair (3 samples, 6 s) asks for fewer samples and shorter gaps than the tethered pair (10
     * samples, 15 s).
     */
    private static final int WALK_FILTER_CLUSTER_SIZE_UNTETHERED_THRESHOLD = 3;
    private static final int WALK_FILTER_CLUSTER_SIZE_TETHERED_THRESHOLD = 10;
    private static final float WALK_FILTER_CLUSTER_TIME_UNTETHERED_THRESHOLD_SECS = 6F;
    private static final float WALK_FILTER_CLUSTER_TIME_TETHERED_THRESHOLD_SECS = 15F;
    /**
     * Once a solid section is open, only a gap of at least 30 seconds between samples ends it.
     * Smaller gaps, even ones above the cluster time, stay inside the solid line.
     */
    private static final float WALK_FILTER_MISSING_DATA_THRESHOLD_SECONDS = 30F;

    /**
     * Set by init and read by the builders, the averages and the stat views. Calling those before
     * init fails on null.
     */
    private TimeSeriesData timeSeriesData;
    private WorkoutAggregates workoutAggregates;
    private Workout workout;

    /**
     * Holds the task most recently started by requestGraphData. onSuccess sets it back to null.
     */
    private GraphAggregatorTask aggregatorTask;
    private ActivityType activityType;
    /**
     * Both flags come from the workout's attribution refs in init. isShoeWorkout clears the second
     * LineGraphDisplay argument for the run cadence graph, and isUntethered picks the
     * walking-filter thresholds.
     */
    private boolean isShoeWorkout;
    /**
     * True for run or walk activity types. It gates the stride length, ground contact time and
     * foot strike angle graphs, decides where cadence goes in getConfigs, and sets stride mode on
     * cadence data.
     */
    private boolean isRunOrWalk;
    private boolean isUntethered;
    /**
     * Largest last offset across the time series. It is recomputed at the start of every buildData
     * call and read by getXAxisLabels, and it stays 0 until buildData has run once.
     */
    private int maxOffset;

    /**
     * Set only through setRoute. Its total ascent feeds the elevation stat view; when no route is
     * set, null is handed to the formatter.
     */
    private Route route;

    @Inject
    protected ActivityTypeManagerHelper activityTypeManagerHelper;

    /**
     * buildData calls get on these providers only when the matching cache is empty. Once a type is
     * cached, its provider is not used again for that type until clearCache.
     */
    @Inject
    protected Provider<LineGraphData.CadenceData> cadenceDataProvider;

    @Inject
    protected Provider<LineGraphData.HeartRateData> heartRateDataProvider;

    @Inject
    protected Provider<LineGraphData.SpeedData> speedDataProvider;

    @Inject
    protected Provider<LineGraphData.PowerData> powerDataProvider;

    @Inject
    protected Provider<LineGraphData.ElevationData> elevationDataProvider;

    @Inject
    protected Provider<LineGraphData.StrideLengthData> strideLengthDataProvider;

    @Inject
    protected Provider<LineGraphData.GroundContactTimeData> groundContactTimeDataProvider;

    @Inject
    protected Provider<LineGraphData.FootStrikeAngleData> footStrikeAngleDataProvider;

    @Inject
    protected PremiumManager premiumManager;

    @Inject
    WorkoutAttributionHelper workoutAttributionHelper;

    @Inject
    Context context;

    @Inject
    StrideLengthFormat strideLengthFormat;

    @Inject
    GroundContactTimeFormat groundContactTimeFormat;

    @Inject
    FootStrikeAngleFormat footStrikeAngleFormat;

    @Inject
    DurationFormat durationFormat;

    @Inject
    CadenceFormat cadenceFormat;

    @Inject
    ElevationFormat elevationFormat;

    @Inject
    PaceSpeedFormat paceSpeedFormat;

    @Inject
    HeartRateZonesManager heartRateZonesManager;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    UserManager userManager;

    @Inject
    UacfBiquadFilter biquadFilter; //Outlier filter injected

    @Inject
    UacfRdpFilter rdpFilter; //Simplifying filter injected

    @Inject
    DispatcherProvider dispatcherProvider;

    // Cached Graphs
    private LineGraphData.CadenceData cachedCadencePoints              = null;
    /**
     * A cache is filled by its construct method only when the source series was graphable.
     * buildData then hands the same instance to every display that requests that type. Heart rate
     * and heart rate zones keep separate caches because their data objects differ by type, 2
     * versus 3. clearCache resets all nine.
     */
    private LineGraphData.HeartRateData cachedHeartRatePoints          = null;
    private LineGraphData.HeartRateData cachedHeartRateZonePoints      = null;
    private LineGraphData.SpeedData cachedSpeedPoints                  = null;
    private LineGraphData.PowerData cachedPowerPoints                  = null;
    private LineGraphData.ElevationData cachedElevationPoints          = null;
    private LineGraphData.StrideLengthData cachedStrideLengthPoints    = null;
    private LineGraphData.GroundContactTimeData cachedGroundContactTimePoints = null;
    private LineGraphData.FootStrikeAngleData cachedFootStrikeAnglePoints = null;

    @Inject
    public LineGraphHelper() {
    }

    /**
     * GraphParseListener
     * Async callback from onSuccess()
     */
    public interface GraphHelperParseListener {

        /**
         * On Graph parsing finished callback
         *
         * @param dataList parsed graph data, null if some graph had no data
         */
        void onGraphParsingFinished(List<LineGraphData> dataList);
    }

    /**
     * The graph kinds of the old workout screen, each with the LineGraphData type it is built as.
     * Pace and speed are the same data, shown per the activity type.
     */
    public enum GraphDataType {
        /**
         * NONE maps to -1, which no buildData case handles. So getGraphData(NONE, ...) delivers
         * null: one type is requested and zero graphs are built.
         */
        NONE(-1),
        ELEVATION(LineGraphData.TYPE_ELEVATION),
        SPEED(LineGraphData.TYPE_SPEED),
        /**
         * PACE shares the speed type code, so it builds the same SpeedData as SPEED. Whether pace
         * or speed is shown comes from shouldUsePace, not from this constant.
         */
        PACE(LineGraphData.TYPE_SPEED),
        HEART_RATE(LineGraphData.TYPE_HEART_RATE),
        CADENCE(LineGraphData.TYPE_CADENCE),
        POWER(LineGraphData.TYPE_POWER);

        private final int type;

        GraphDataType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Implemented by the screen that holds the graphs, so each graph shares its helper.
     */
    public interface GraphHelperProvider {
        LineGraphHelper getGraphHelper();
    }

    /**
     * Receives the list built for a single GraphDataType by getGraphData. The list is null when
     * that type produced no graph.
     */
    public interface GraphHelperRequestListener {
        void onDataFinished(List<LineGraphData> graphData);
    }

    /**
     * Builds the data of one graph kind in the background and hands it to the listener.
     */
    public void getGraphData(GraphDataType type, final GraphHelperRequestListener requestListener) {
        // Wraps the single type code in a one-entry display and forwards the parse callback to
        // this listener. As with requestGraphData, nothing is delivered if the task fails.
        requestGraphData(new LineGraphDisplay(Collections.singletonList(type.getType())), new GraphHelperParseListener() {
            @Override
            public void onGraphParsingFinished(List<LineGraphData> dataList) {
                requestListener.onDataFinished(dataList);
            }
        });
    }

    /**
     * Asynchronous Graph Data Aggregator
     */
    private class GraphAggregatorTask extends CoroutineTask<Void, List<LineGraphData>> {

        private final LineGraphDisplay configuration;
        private final GraphHelperParseListener parseListener;

        /**
         * Constructor for GraphAggregatorTask.
         *
         * @param configuration        reference to display configuration
         * @param graphHelperParseListener callback interface
         */
        public GraphAggregatorTask(final LineGraphDisplay configuration, final GraphHelperParseListener graphHelperParseListener) {
            // The task takes its dispatchers from the injected provider, so injection must be
            // complete before requestGraphData builds a task.
            super(dispatcherProvider);
            this.configuration = configuration;
            this.parseListener = graphHelperParseListener;
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void params, @NotNull Continuation<? super List<LineGraphData>> continuation) {
            // buildData also fills the caches, writes maxOffset and stores the list on the
            // display. The task therefore changes helper state, not only its own result.
            return buildData(configuration);
        }

        @Override
        public void onSuccess(@Nullable List<LineGraphData> result) {
            // The result is null when buildData could not add a graph for every requested type, so
            // listeners must handle null.
            parseListener.onGraphParsingFinished(result);
            aggregatorTask = null;
            this.clear();
        }

        @Override
        public void onError(@NotNull Exception exception) {
            // On failure the listener is not called, and aggregatorTask keeps pointing at this
            // task.
            this.clear();
        }
    }

    /**
     * Mutable x/y pair handed to the filters. x is the sample offset and y the measured value,
     * both widened to double.
     */
    private class GraphDataEntry implements FilterEntry {
        double x;
        double y;

        GraphDataEntry (double x, double y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public double getX() {
            return x;
        }

        @Override
        public double getY() {
            return y;
        }

        @Override
        public void setX(double x) {
            this.x = x;
        }

        @Override
        public void setY(double y) {
            this.y = y;
        }
    }

    /**
     * Checks for valid timeseries data.
     *
     * @param timeSeries   time series
     * @return true if valid time series data
     */
    private boolean isValidTimeSeries(TimeSeries<? extends BaseTimeSeriesEntry> timeSeries) {
        // Null series and series with 30 or fewer entries are invalid. For example, 31 heart rate
        // samples pass and 30 do not. Only the size is checked, never the values.
        boolean validData = false;
        if (timeSeries != null && timeSeries.getSize() > MIN_NUMBER_TIME_SERIES_POINTS) {
            validData = true;
        }
        return validData;
    }

    /**
     * Check valid elevation time series. If any elevation points found return true.
     * @param timeSeries position time series
     * @return true if the time series is long enough and contains elevation
     */
    private boolean isValidElevationTimeSeries(TimeSeries<WorkoutPositionEntry> timeSeries) {
        boolean validData = false;
        if (timeSeries != null && timeSeries.getSize() > MIN_NUMBER_TIME_SERIES_POINTS) {
            validData = true;
        }

        // The scan runs only after the length check passes, and it stops at the first entry with a
        // non-null elevation. A long track with no elevation at all is still invalid.
        if (validData) {
            validData = false;
            for (WorkoutPositionEntry entry: timeSeries) {
                if (entry.getElevation() != null) {
                    validData = true;
                    break;
                }
            }
        }
        return validData;
    }

    /**
     * Returns the last usable offset (in seconds) for the workout.
     *
     * @param timeSeries   time series
     * @return last offset, 0 if time series failed to contain valid data
     */
    private int lastOffset(TimeSeries timeSeries) {
        int lastOffset = 0;
        // Needs at least two entries, so a single-sample series counts as 0. The last entry's
        // offset is taken, not the largest one. A non-positive offset also yields 0, and the cast
        // drops the fraction, so 1805.7 becomes 1805.
        if (timeSeries != null && timeSeries.getSize() > 1) {
            BaseTimeSeriesEntry entry = timeSeries.get(timeSeries.getSize() - 1);
            if (entry.getOffset() > 0) {
                lastOffset = (int) entry.getOffset();
            }
        }
        return lastOffset;
    }

    /**
     * Calculates the maximum offset for all graphs.
     *
     * @return max offset
     */
    public int calculateMaxOffset() {
        // Folds each listed series' last offset into a running Math.max that starts at 0. A null
        // series adds 0 through lastOffset, but timeSeriesData itself must already have been set
        // by init.
        int offset = 0;
        offset = Math.max(offset, lastOffset(timeSeriesData.getCyclingCadenceTimeSeries()));
        offset = Math.max(offset, lastOffset(timeSeriesData.getDistanceTimeSeries()));
        offset = Math.max(offset, lastOffset(timeSeriesData.getHeartRateTimeSeries()));
        offset = Math.max(offset, lastOffset(timeSeriesData.getPositionTimeSeries()));
        offset = Math.max(offset, lastOffset(timeSeriesData.getPowerTimeSeries()));
        offset = Math.max(offset, lastOffset(timeSeriesData.getSpeedTimeSeries()));
        offset = Math.max(offset, lastOffset(timeSeriesData.getStepsTimeSeries()));
        offset = Math.max(offset, lastOffset(timeSeriesData.getStrideCadenceTimeSeries()));
        offset = Math.max(offset, lastOffset(timeSeriesData.getTimerStopTimeSeries()));
        offset = Math.max(offset, lastOffset(timeSeriesData.getTorqueTimeSeries()));
        offset = Math.max(offset, lastOffset(timeSeriesData.getStrideLengthTimeSeries()));
        return offset;
    }

    /**
     * get Label offsets - derive range
     * @return List of labels showing the minute markers
     */
    public List<String> getXAxisLabels() {
        List<String> labels = new ArrayList<>();
        // Builds maxOffset + 1 labels, one for each integer from 0 to maxOffset, and only label 0
        // carries the unit string. For example, maxOffset 3 gives four labels. Before buildData
        // has run, maxOffset is 0 and only that first label exists.
        labels.add(0, String.format("%s %s", durationFormat.formatShortMinutes(0), context.getString(R.string.min)));
        for (int i = 1; i < maxOffset + 1; i++) {
            labels.add(durationFormat.formatShortMinutes(i));
        }
        return labels;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    /**
     * Get the graph configurations for the given time series data.
     *
     * @param timeSeriesData   time series
     * @return list of graph display configurations
     */
    public List<LineGraphDisplay> getConfigs(TimeSeriesData timeSeriesData) {
        ArrayList<LineGraphDisplay> graphList = new ArrayList<>();

        // A null argument is reported and yields an empty list rather than an exception.
        if (timeSeriesData == null) {
            MmfLogger.reportError(LineGraphHelper.class, "TimeSeriesData null on getConfig. This should not happen.", new NullPointerException("LineGraphHelper timeSeriesData null"));
            return graphList;
        }

        // Cadence counts when either the stride or the cycling series is long enough. The three
        // running-form graphs also need a run or walk activity.
        boolean hasCadence = (isValidTimeSeries(timeSeriesData.getStrideCadenceTimeSeries()) || isValidTimeSeries(timeSeriesData.getCyclingCadenceTimeSeries()));
        boolean hasElevation = isValidElevationTimeSeries(timeSeriesData.getPositionTimeSeries());
        boolean hasSpeed = isValidTimeSeries(timeSeriesData.getSpeedTimeSeries());
        boolean hasHeartRate = isValidTimeSeries(timeSeriesData.getHeartRateTimeSeries());
        boolean hasPower = isValidTimeSeries(timeSeriesData.getPowerTimeSeries());
        boolean hasStrideLength = isRunOrWalk && isValidTimeSeries(timeSeriesData.getStrideLengthTimeSeries());
        boolean hasGroundContactTime = isRunOrWalk && isValidTimeSeries(timeSeriesData.getGroundContactTimeTimeSeries());
        boolean hasFootStrikeAngle = isRunOrWalk && isValidTimeSeries(timeSeriesData.getFootStrikeAngleTimeSeries());

        // The call order fixes the order of displays in the result: speed, heart rate, heart rate
        // zones, non-run cadence, power, elevation, run cadence, stride length, ground contact
        // time, foot strike angle. Each display holds one or two type codes from the table below.
        addSpeed(hasSpeed, hasElevation, graphList);
        addHeartRate(hasHeartRate, hasElevation, graphList);
        addHeartRateZones(hasHeartRate, graphList);
        // Cadence appears at most once. For non-run activities it is paired with elevation here;
        // for runs and walks it is paired with speed further down.
        if (!isRunOrWalk) {
            addNonRunCadence(hasCadence, hasElevation, graphList);
        }
        addPower(hasPower, hasElevation, graphList);
        addElevation(hasElevation, graphList);
        if (isRunOrWalk) {
            addRunCadence(hasCadence, hasSpeed, hasElevation, graphList);
        }
        addStrideLength(hasStrideLength, hasSpeed, graphList);
        addGroundContactTime(hasGroundContactTime, hasSpeed, graphList);
        addFootStrikeAngle(hasFootStrikeAngle, hasSpeed, graphList);

        return graphList;
    }

    // Graph types: 0 elevation, 1 speed, 2 heart rate, 3 heart rate zones, 4 cadence, 5 power,
    // 7 stride length, 9 ground contact time, 10 foot strike angle

    private void addElevation(boolean hasElevation, List<LineGraphDisplay> graphList) {
        if (hasElevation) {
            graphList.add(new LineGraphDisplay(Collections.singletonList(0)));
        }
    }

    private void addSpeed(boolean hasSpeed, boolean hasElevation, List<LineGraphDisplay> graphList) {
        if (hasSpeed) {
            List<Integer> configPair = new ArrayList<>();
            configPair.add(1);
            // Elevation is paired with speed only when the position series has elevation.
            // Otherwise the speed display holds type 1 alone, and heart rate behaves the same way.
            if (hasElevation) {
                configPair.add(0);
            }
            graphList.add(new LineGraphDisplay(configPair));
        }
    }

    private void addHeartRate(boolean hasHeartRate, boolean hasElevation, List<LineGraphDisplay> graphList) {
        if (hasHeartRate) {
            List<Integer> configPair = new ArrayList<>();
            configPair.add(2);
            if (hasElevation) {
                configPair.add(0);
            }
            graphList.add(new LineGraphDisplay(configPair));
        }
    }

    private void addHeartRateZones(boolean hasHeartRate, List<LineGraphDisplay> graphList) {
        if (hasHeartRate) {
            // Heart rate zones need only heart rate data. The second constructor argument is true
            // whenever the premium feature is not enabled.
            graphList.add(new LineGraphDisplay(Collections.singletonList(3), !premiumManager.isPremiumFeatureEnabled()));
        }
    }

    private void addNonRunCadence(boolean hasCadence, boolean hasElevation, List<LineGraphDisplay> graphList) {
        // Cadence for non-run activities is dropped entirely when there is no elevation; it is
        // never shown alone, unlike speed and heart rate.
        if (hasCadence && hasElevation) {
            graphList.add(new LineGraphDisplay(Arrays.asList(4, 0), !premiumManager.isPremiumFeatureEnabled()));
        }
    }

    private void addPower(boolean hasPower, boolean hasElevation, List<LineGraphDisplay> graphList) {
        // Power needs elevation in the same way as non-run cadence, and it is left out without it.
        if (hasPower &&  hasElevation) {
            graphList.add(new LineGraphDisplay(Arrays.asList(5, 0), !premiumManager.isPremiumFeatureEnabled()));
        }
    }

    private void addRunCadence(boolean hasCadence, boolean hasSpeed, boolean hasElevation, List<LineGraphDisplay> graphList) {
        // Run cadence pairs with speed as (4, 1) and ignores hasElevation. Its flag is true only
        // when the workout is not a shoe workout and the premium feature is not enabled.
        if (hasCadence && hasSpeed) {
            graphList.add(new LineGraphDisplay(Arrays.asList(4, 1), !isShoeWorkout && !premiumManager.isPremiumFeatureEnabled()));
        }
    }

    private void addStrideLength(boolean hasStrideLength, boolean hasSpeed, List<LineGraphDisplay> graphList) {
        // Stride length, ground contact time and foot strike angle each need speed as their pair
        // and pass no second argument. Their has-flags are already false outside run or walk
        // activities.
        if (hasStrideLength && hasSpeed) {
            graphList.add(new LineGraphDisplay(Arrays.asList(7, 1)));
        }
    }

    private void addGroundContactTime(boolean hasGroundContactTime, boolean hasSpeed, List<LineGraphDisplay> graphList) {
        if (hasGroundContactTime && hasSpeed) {
            graphList.add(new LineGraphDisplay(Arrays.asList(9, 1)));
        }
    }

    private void addFootStrikeAngle(boolean hasFootStrikeAngle, boolean hasSpeed, List<LineGraphDisplay> graphList) {
        if (hasFootStrikeAngle && hasSpeed) {
            graphList.add(new LineGraphDisplay(Arrays.asList(10, 1)));
        }
    }

    /**
     * Calculates the ground contact time average from the given time series.
     *
     * @return ground contact time average
     */
    private double getGroundContactTimeAverage() {
        // Only positive samples are averaged, so zero readings do not pull the mean down. For
        // example, 0, 240 and 260 average to 250. With no positive samples it returns 0.
        double sum = 0;
        int count = 0;
        for (WorkoutGroundContactTimeEntry entry : timeSeriesData.getGroundContactTimeTimeSeries()) {
            if (entry.getGroundContactTime() > 0) {
                sum += entry.getGroundContactTime();
                count++;
            }
        }
        if (count == 0) {
            return 0;
        }
        return sum / (double) count;
    }

    /**
     * Calculates the foot strike angle average from the given time series.
     *
     * @return foot strike angle average
     */
    private double getFootStrikeAngleAverage() {
        // Every sample is averaged, including zero and negative angles. For example, -4, 0 and 10
        // give 2. An empty series returns 0.
        double sum = 0;
        int count = 0;
        for (WorkoutFootStrikeAngleEntry entry : timeSeriesData.getFootStrikeAngleTimeSeries()) {
            sum += entry.getFootStrikeAngle();
            count++;
        }
        if (count == 0) {
            return 0;
        }
        return sum / count;
    }

    /**
     * Sets the max/min of a graph
     *
     * @param lineGraphData the graph to max/min
     * @param finalPoints       the data points used to calculate max/min
     */
    private void updateMinMax(LineGraphData lineGraphData, List<Entry> finalPoints) {
        // Both extremes start at the first point, so the list must not be empty. Strict
        // comparisons keep the earliest point on ties: for y values 3, 5, 1, 5 the max is the
        // first 5 and the min is 1. The else-if loses nothing, because a point below the current
        // min cannot also be above the current max.
        Entry maxPoint = finalPoints.get(0);
        Entry minPoint = finalPoints.get(0);

        for (Entry entry : finalPoints) {
            if (entry.getY() < minPoint.getY()) {
                minPoint = entry;
            } else if (entry.getY() > maxPoint.getY()) {
                maxPoint = entry;
            }
        }
        lineGraphData.setMaxMin(maxPoint, minPoint);
    }

    /**
     * Builds the series data for all graphs on the given display configuration.
     *
     * @param configuration display configuration
     * @return list of graph data points
     */
    public List<LineGraphData> buildData(LineGraphDisplay configuration) {
        // maxOffset is refreshed first, so getXAxisLabels reflects the time series of the latest
        // build.
        maxOffset = calculateMaxOffset();
        List<LineGraphData> pairData = new ArrayList<>();
        List<Integer> configPair = configuration.getTypes();

        // Types are handled in the display's order, so pairData lines up index for index with
        // configPair when nothing is skipped.
        for (int config : configPair) {
            switch (config) {
                case 4: // cadence
                    // dont parse again, since this data should be the same across configs
                    if (cachedCadencePoints != null) {
                        pairData.add(cachedCadencePoints);
                    } else {
                        // On a cache miss a fresh provider instance is filled. If the series is
                        // not graphable, the construct method leaves it unfilled and uncached, yet
                        // it is still added, and the next call builds another one.
                        LineGraphData.CadenceData cadenceData = cadenceDataProvider.get();
                        constructCadenceDataPoints(cadenceData);
                        pairData.add(cadenceData);
                    }
                    break;
                case 2: // heart rate
                    // dont parse again, since this data should be the same across configs
                    if (cachedHeartRatePoints != null) {
                        pairData.add(cachedHeartRatePoints);
                    } else {
                        LineGraphData.HeartRateData heartRateData = heartRateDataProvider.get();
                        // The type must be set before constructHeartRateDataPoints runs, because
                        // that method reads it to choose between the heart rate cache and the
                        // zones cache.
                        heartRateData.setType(2);
                        constructHeartRateDataPoints(heartRateData);
                        pairData.add(heartRateData);
                    }
                    break;
                case 3: // heart rate zones
                    // dont parse again, since this data should be the same across configs
                    if (cachedHeartRateZonePoints != null) {
                        pairData.add(cachedHeartRateZonePoints);
                    } else {
                        LineGraphData.HeartRateData heartRateZoneData = heartRateDataProvider.get();
                        heartRateZoneData.setType(3);
                        constructHeartRateDataPoints(heartRateZoneData);
                        pairData.add(heartRateZoneData);
                    }
                    break;
                case 1: // speed
                    // dont parse again, since this data should be the same across configs
                    if (cachedSpeedPoints != null) {
                        pairData.add(cachedSpeedPoints);
                    } else {
                        LineGraphData.SpeedData speedData = speedDataProvider.get();
                        constructSpeedDataPoints(speedData);
                        pairData.add(speedData);
                    }
                    break;
                case 5: // power
                    // dont parse again, since this data should be the same across configs
                    if (cachedPowerPoints != null) {
                        pairData.add(cachedPowerPoints);
                    } else {
                        LineGraphData.PowerData powerData = powerDataProvider.get();
                        constructPowerDataPoints(powerData);
                        pairData.add(powerData);
                    }
                    break;
                case 0: // elevation
                    // dont parse again, since this data should be the same across configs
                    if (cachedElevationPoints != null) {
                        // Elevation is added only when it has more than five filtered points.
                        // Otherwise it is left out, and the size check below turns the whole
                        // result into null.
                        if (cachedElevationPoints.getPoints().size() > 5) {
                            pairData.add(cachedElevationPoints);
                        }
                    } else {
                        LineGraphData.ElevationData elevationData = elevationDataProvider.get();
                        constructElevationDataPoints(elevationData);
                        if (elevationData.getPoints().size() > 5) {
                            pairData.add(elevationData);
                        }
                    }
                    break;
                case 7: // stride length
                    // dont parse again, since this data should be the same across configs
                    if (cachedStrideLengthPoints != null) {
                        pairData.add(cachedStrideLengthPoints);
                    } else {
                        LineGraphData.StrideLengthData strideLengthData = strideLengthDataProvider.get();
                        constructStrideLengthDataPoints(strideLengthData);
                        pairData.add(strideLengthData);
                    }
                    break;
                case 9: // ground contact time
                    // dont parse again, since this data should be the same across configs
                    if (cachedGroundContactTimePoints != null) {
                        pairData.add(cachedGroundContactTimePoints);
                    } else {
                        LineGraphData.GroundContactTimeData groundContactTimeData = groundContactTimeDataProvider.get();
                        constructGroundContactTimeDataPoints(groundContactTimeData);
                        pairData.add(groundContactTimeData);
                    }
                    break;
                case 10: // foot strike angle
                    // dont parse again, since this data should be the same across configs
                    if (cachedFootStrikeAnglePoints != null) {
                        pairData.add(cachedFootStrikeAnglePoints);
                    } else {
                        LineGraphData.FootStrikeAngleData footStrikeAngleData = footStrikeAngleDataProvider.get();
                        constructFootStrikeAngleDataPoints(footStrikeAngleData);
                        pairData.add(footStrikeAngleData);
                    }
                    break;
            }
        }

        // handle empty graph data
        if (configPair.size() != pairData.size()) {
            pairData = null;
        } else {
            configuration.setLineGraphDataList(pairData);
        }

        return pairData;
    }

    /**
     * Builds data points for the cadence graph.
     */
    private void constructCadenceDataPoints(LineGraphData.CadenceData cadenceData) {
        // The stride flag is set even when neither cadence series is graphable.
        cadenceData.setUseStride(isRunOrWalk);
        boolean hasAlreadyDone = false;

        // Stride cadence wins. The cycling series is used only when the stride series is null or
        // has 30 or fewer entries, so a workout with both series plots stride cadence.
        if (hasGraphableTimeSeries(timeSeriesData.getStrideCadenceTimeSeries())) {
            List<FilterEntry> filterEntries = new ArrayList<>();

            for (WorkoutStrideCadenceEntry entry : timeSeriesData.getStrideCadenceTimeSeries()) {
                FilterEntry filterEntry = new GraphDataEntry(entry.getOffset(), entry.getInstantaneousCadence());
                filterEntries.add(filterEntry);
            }


            cadenceData.setPoints(filterPoints(cadenceData, filterEntries));
            cachedCadencePoints = cadenceData;
            hasAlreadyDone = true;
        }

        if (!hasAlreadyDone && hasGraphableTimeSeries(timeSeriesData.getCyclingCadenceTimeSeries())) {

            List<FilterEntry> filterEntries = new ArrayList<>();

            for (WorkoutCyclingCadenceEntry entry : timeSeriesData.getCyclingCadenceTimeSeries()) {
                FilterEntry filterEntry = new GraphDataEntry(entry.getOffset(), entry.getInstantaneousCadence());
                filterEntries.add(filterEntry);
            }

            cadenceData.setPoints(filterPoints(cadenceData, filterEntries));
            cachedCadencePoints = cadenceData;

        }
    }

    /**
     * Builds data points for the heart graph.
     */
    private void constructHeartRateDataPoints(LineGraphData.HeartRateData heartRateData) {
        // The getType check decides which cache receives the result. Heart rate and zones data are
        // filtered separately from the same samples and stored apart.
        if (hasGraphableTimeSeries(timeSeriesData.getHeartRateTimeSeries())) {
            List<FilterEntry> filterEntries = new ArrayList<>();

            for (WorkoutHeartRateEntry entry : timeSeriesData.getHeartRateTimeSeries()) {
                FilterEntry filterEntry = new GraphDataEntry(entry.getOffset(), entry.getBpm());
                filterEntries.add(filterEntry);
            }

            heartRateData.setPoints(filterPoints(heartRateData, filterEntries));

            if (heartRateData.getType() == 3) {
                cachedHeartRateZonePoints = heartRateData;
            } else {
                cachedHeartRatePoints = heartRateData;
            }
        }
    }

    /**
     * Builds data points for the speed/pace graph.
     */
    private void constructSpeedDataPoints(LineGraphData.SpeedData speedData) {
        // Pace or speed mode is set before the data check, so even an unfilled SpeedData carries
        // the mode that generateSpeedStatView reads.
        speedData.setUsePace(shouldUsePace());
        if (hasGraphableTimeSeries(timeSeriesData.getSpeedTimeSeries())) {
            List<FilterEntry> filterEntries = new ArrayList<>();

            for (WorkoutSpeedEntry entry : timeSeriesData.getSpeedTimeSeries()) {
                FilterEntry filterEntry = new GraphDataEntry(entry.getOffset(), entry.getInstantaneousSpeed());
                filterEntries.add(filterEntry);
            }

            speedData.setPoints(filterPoints(speedData, filterEntries));
            cachedSpeedPoints = speedData;
        }
    }

    /**
     * Builds data points for the power graph.
     */
    private void constructPowerDataPoints(LineGraphData.PowerData powerData) {
        if (hasGraphableTimeSeries(timeSeriesData.getPowerTimeSeries())) {
            List<FilterEntry> filterEntries = new ArrayList<>();

            for (WorkoutPowerEntry entry : timeSeriesData.getPowerTimeSeries()) {
                FilterEntry filterEntry = new GraphDataEntry(entry.getOffset(), entry.getInstantaneousPower());
                filterEntries.add(filterEntry);
            }

            powerData.setPoints(filterPoints(powerData, filterEntries));
            cachedPowerPoints = powerData;
        }
    }

    /**
     * Builds data points for the elevation graph.
     */
    private void constructElevationDataPoints(LineGraphData.ElevationData elevationData) {
        // Null position entries and entries without elevation are skipped, so x values can jump
        // across the missing stretch. More than five elevation samples are needed here, and
        // buildData checks again on the filtered points. For example, 40 positions with 5
        // elevations give no points and no cache.
        if (hasGraphableTimeSeries(timeSeriesData.getPositionTimeSeries())) {
            List<FilterEntry> filterEntries = new ArrayList<>();
            int elevCount = 0;

            for (WorkoutPositionEntry entry : timeSeriesData.getPositionTimeSeries()) {
                Double elevData = entry != null ? entry.getElevation() : null;
                if (elevData != null) {
                    FilterEntry filterEntry = new GraphDataEntry(entry.getOffset(), elevData);
                    filterEntries.add(filterEntry);
                    elevCount++;
                }
            }

            if (elevCount > 5) {
                elevationData.setPoints(filterPoints(elevationData, filterEntries));
                cachedElevationPoints = elevationData;
            }
        }
    }

    /**
     * Builds data points for the stride length graph.
     */
    private void constructStrideLengthDataPoints(LineGraphData.StrideLengthData strideLengthData) {
        if (hasGraphableTimeSeries(timeSeriesData.getStrideLengthTimeSeries())) {
            List<FilterEntry> filterEntries = new ArrayList<>();

            for (WorkoutStrideLengthEntry entry : timeSeriesData.getStrideLengthTimeSeries()) {
                FilterEntry filterEntry = new GraphDataEntry(entry.getOffset(), entry.getInstantaneousStrideLength());
                filterEntries.add(filterEntry);
            }

            strideLengthData.setPoints(filterPoints(strideLengthData, filterEntries));
            cachedStrideLengthPoints = strideLengthData;
        }
    }

    /**
     * Builds data points for the ground contact time graph.
     */
    private void constructGroundContactTimeDataPoints(LineGraphData.GroundContactTimeData groundContactTimeData) {
        if (hasGraphableTimeSeries(timeSeriesData.getGroundContactTimeTimeSeries())) {
            List<FilterEntry> filterEntries = new ArrayList<>();

            for (WorkoutGroundContactTimeEntry entry : timeSeriesData.getGroundContactTimeTimeSeries()) {
                FilterEntry filterEntry = new GraphDataEntry(entry.getOffset(), entry.getGroundContactTime());
                filterEntries.add(filterEntry);
            }

            groundContactTimeData.setPoints(filterPoints(groundContactTimeData, filterEntries));
            cachedGroundContactTimePoints = groundContactTimeData;
        }
    }

    /**
     * Builds data points for the foot strike angle graph.
     */
    private void constructFootStrikeAngleDataPoints(LineGraphData.FootStrikeAngleData footStrikeAngleData) {
        TimeSeries<WorkoutFootStrikeAngleEntry> footStrikeAngleTimeSeries = timeSeriesData.getFootStrikeAngleTimeSeries();
        if (hasGraphableTimeSeries(footStrikeAngleTimeSeries)) {
            List<FilterEntry> filterEntries = new ArrayList<>();

            for (WorkoutFootStrikeAngleEntry entry : footStrikeAngleTimeSeries) {
                FilterEntry filterEntry = new GraphDataEntry(entry.getOffset(), entry.getFootStrikeAngle());
                filterEntries.add(filterEntry);
            }

            footStrikeAngleData.setPoints(filterPoints(footStrikeAngleData, filterEntries));
            cachedFootStrikeAnglePoints = footStrikeAngleData;
        }
    }

    /**
     * Builds filtered data points for the splits elevation graph.
     *
     * @param rawEntries  raw elevation entries
     * @param splitsCount number of splits
     * @return filtered points, null if there are not enough raw entries
     */
    @WorkerThread
    public List<Entry> constructSplitsElevationDataPoints(List<Entry> rawEntries, int splitsCount) {
        // Needs more than 30 raw entries, otherwise it returns null. The SplitsElevationData is
        // created directly rather than through a provider and is not cached. Splits count and data
        // size are set first because filterPoints asks that object for its epsilon. Only the
        // filtered points are returned, so the min and max recorded on the object are discarded.
        if (rawEntries != null && rawEntries.size() > MIN_NUMBER_TIME_SERIES_POINTS) {
            List<FilterEntry> filterEntries = new ArrayList<>();

            for (Entry entry : rawEntries) {
                filterEntries.add(new GraphDataEntry(entry.getX(), entry.getY()));
            }

            LineGraphData.SplitsElevationData splitsElevationData = new LineGraphData.SplitsElevationData();
            splitsElevationData.setSplitsCount(splitsCount);
            splitsElevationData.setDataSize(rawEntries.size());
            return filterPoints(splitsElevationData, filterEntries);
        }
        return null;
    }

    /**
     * Should we use pace or speed on this data set
     * @return True is we should use pace
     */
    private boolean shouldUsePace() {
        // Pace is the default. Only activity types that the manager helper marks as speed-based
        // show speed.
        return !activityTypeManagerHelper.shouldUseSpeed(activityType);
    }

    /**
     * Adds an empty data set between two entries.
     */
    private void addEmptyDataSet(Entry e1, Entry e2, List<CustomLineDataSet> lineDataSets, LineDataSetFormat lineDataSetFormat) {
        // Builds a two-point set from e1 to e2 in the given format. applyWalkingFilter uses it for
        // missing stretches, which draws a straight segment between the two y values.
        List<Entry> dataPoints = new ArrayList<>(2);
        dataPoints.add(e1);
        dataPoints.add(e2);
        endCurrentSet(dataPoints, lineDataSets, lineDataSetFormat);
    }

    // ------------------------------------------------
    // Filter Functions -------------------------------
    // ------------------------------------------------

    /**
     * Perform the biquad and rdp filters on the provided array of entries
     *
     * @param lineGraphData the graph to filter
     * @param rawPoints     the data points raw data (x,y) points
     * @return return filtered data points graph data
     */
    private List<Entry> filterPoints(LineGraphData lineGraphData, List<FilterEntry> rawPoints) {
        // An empty input logs an error and returns an empty list, and the graph's min and max are
        // left as they were.
        List<Entry> filteredPoints = new ArrayList<>();

        if (rawPoints.size() > 0) {
            float simplifyAmount;

            // Splits elevation supplies its own epsilon from the splits count and size set on it.
            // Every other graph derives epsilon from the raw sample count.
            if (lineGraphData instanceof LineGraphData.SplitsElevationData) {
                simplifyAmount = ((LineGraphData.SplitsElevationData)lineGraphData).getRdpEpsilon();
            } else  {
                simplifyAmount = lineGraphData.getRdpEpsilon(rawPoints.size());
            }

            // The biquad output feeds RDP, so the simplified points follow the smoothed values.
            // Min and max are then taken from these final points, not from the raw samples.
            List<FilterEntry> initialPoints = biquadFilter.filter(rawPoints); //outlier reduction

            filteredPoints = rdpFilter.filter(initialPoints, simplifyAmount); //rdp simplification

            updateMinMax(lineGraphData, filteredPoints);

            // getGraphTitle must return a string resource id. It is resolved here only for the log
            // line.
            String graphTitle = context.getString(lineGraphData.getGraphTitle());
            int initialSize = initialPoints.size();
            int filteredSize = filteredPoints.size();
            MmfLogger.info(LineGraphHelper.class, "LineGraphHelper filterPoints graph type: " + graphTitle + " initial size: " + initialSize
                           + " filtered size: " + filteredSize + " epsilon value: " + simplifyAmount);
        } else {
            MmfLogger.error(LineGraphHelper.class, "samples length < 0");
        }

        return filteredPoints;
    }

    /**
     * Splits the given data set into solid sections and dashed missing sections.
     *
     * @param rawPoints data set with the raw data (x,y) points
     * @param xLength end of the x axis
     * @param defaultFormat format of the sections with data
     * @param missingSectionFormat format of the missing sections
     * @return the resulting data sets
     */
    public List<CustomLineDataSet> applyWalkingFilter(CustomLineDataSet rawPoints, float xLength, LineDataSetFormat defaultFormat, LineDataSetFormat missingSectionFormat) {
        //Retrieve data
        List<Entry> rawEntries = rawPoints.getValues();

        //Sizing variables - smaller if untethered
        int sizeThreshold = isUntethered ? WALK_FILTER_CLUSTER_SIZE_UNTETHERED_THRESHOLD : WALK_FILTER_CLUSTER_SIZE_TETHERED_THRESHOLD;
        // set the max time between samples, shorter for untethered
        float timeThresholdSeconds = isUntethered ? WALK_FILTER_CLUSTER_TIME_UNTETHERED_THRESHOLD_SECS : WALK_FILTER_CLUSTER_TIME_TETHERED_THRESHOLD_SECS;

        //Local definitions
        List<CustomLineDataSet> returnArray = new ArrayList<>();

        //Loop variables
        boolean walkingMode = true;
        // prevEntry starts at x = 0, so the first gap equals the first sample's own offset. A
        // series starting at 20 s opens with a gap above the untethered 6 s limit, and that first
        // sample simply seeds the cluster.
        Entry prevEntry = new Entry(0, 0);
        Entry currEntry;
        // mainBuffer holds the open solid section, and clusterBuffer gathers candidate samples
        // while waiting. lastSavedEntry is the end of the latest solid data and the start point of
        // the next dashed gap.
        List<Entry> mainBuffer = new ArrayList<>();
        List<Entry> clusterBuffer = new ArrayList<>(sizeThreshold);
        Entry lastSavedEntry = null;


        //Loop through points
        for (int i = 0; i < rawEntries.size(); i++) {
            currEntry = rawEntries.get(i);
            float timeDiff =  currEntry.getX() - prevEntry.getX();
            prevEntry = currEntry;

            // Outside walking mode a solid section is open. A gap of at least 30 s ends it, emits
            // it, and seeds a new cluster with the current sample; smaller gaps just extend the
            // section.
            if (!walkingMode) {
                //Check that data restarted within the time window
                if (timeDiff >= WALK_FILTER_MISSING_DATA_THRESHOLD_SECONDS) {
                    //Finish this body seg, break out
                    endCurrentSet(mainBuffer, returnArray, defaultFormat);
                    mainBuffer = new ArrayList<>();
                    clusterBuffer.add(currEntry);
                    walkingMode = true;
                    continue;
                }

                //Add entry to main buffer
                mainBuffer.add(currEntry);
                lastSavedEntry = currEntry;
                continue;
            }
            //-2- Actively waiting on charts to return in walking mode

            if (timeDiff >= timeThresholdSeconds) {
                //Drop this cluster
                clusterBuffer.clear();
                // A gap at or above the cluster time throws away the samples gathered so far and
                // restarts the cluster from this one. A cluster that never reaches sizeThreshold
                // is never drawn.
                clusterBuffer.add(currEntry);
                continue;
            }

            //Add obj into cluster buffer and test
            clusterBuffer.add(currEntry);
            // Untethered trace with x = 0, 2, 4, 6, 40, 42, 44 and xLength 60. Sample 4 fills the
            // cluster 0..4, with no lead-in since it starts at 0, and 6 extends the section. The
            // 34 s gap at 40 emits solid 0..6 and seeds a new cluster, which 44 fills, adding
            // dashed 6 to 40. The loop then ends, emitting solid 40..44, and dashed 44 to 60
            // follows.
            if (clusterBuffer.size() >= sizeThreshold) {
                //-3- ACTIVATE
                //Save data into return array
                Entry latestSaveStartEntry = clusterBuffer.get(0);
                // Before the first section lastSavedEntry is null. If that section starts after 0,
                // a dashed lead-in is added from x = 0 at the cluster's first y; for example, a
                // cluster starting at 360 s gets a dash over 0 to 360.
                if (lastSavedEntry == null  && latestSaveStartEntry.getX() != 0) {
                    lastSavedEntry = new Entry(0, latestSaveStartEntry.getY()); //Ex: if graph starts at 6 min, set 0-6 as missing
                }
                if (lastSavedEntry != null) {
                    addEmptyDataSet(lastSavedEntry, latestSaveStartEntry, returnArray, missingSectionFormat);
                }
                // The cluster's last sample becomes the start of any later dashed gap. The cluster
                // is copied into a new main buffer because clusterBuffer is cleared and reused for
                // the next cluster.
                lastSavedEntry = clusterBuffer.get(clusterBuffer.size() - 1);

                //Append cluster to main
                mainBuffer = new ArrayList<>(clusterBuffer);

                //Set flag and clear buffer
                walkingMode = false;
                clusterBuffer.clear();
            }
        }

        //Add latest piece of data
        endCurrentSet(mainBuffer, returnArray, defaultFormat);

        //if graph ends before the end of the activity, append the missing section to the end
        if (lastSavedEntry != null && lastSavedEntry.getX() < xLength) {
            // Samples still waiting in an unfinished cluster when the loop ends are not drawn. The
            // trailing dash runs from the last solid sample to xLength at that sample's y, and it
            // is skipped when no section ever opened.
            addEmptyDataSet(lastSavedEntry, new Entry(xLength, lastSavedEntry.getY()), returnArray, missingSectionFormat);
        }

        return (returnArray);
    }

    /**
     * save the current dataClusterBuffer to the dataSets arraylist
     */
    private void endCurrentSet(List<Entry> dataClusterBuffer, List<CustomLineDataSet> dataSets, LineDataSetFormat defaultFormat) {
        // An empty buffer adds nothing, so ending a freshly reset main buffer is harmless.
        // applyWalkingFilter replaces mainBuffer with a new list after ending a set instead of
        // clearing the one just handed over.
        if (dataClusterBuffer.isEmpty()) {
            return;
        }

        // add
        CustomLineDataSet lineData = new CustomLineDataSet(dataClusterBuffer, defaultFormat.getLabel());
        defaultFormat.formatLineDataSet(lineData);
        dataSets.add(lineData);
    }

    /**
     * Gets MVP graph data
     * @param configuration         The graph configuration
     * @return a list of datapoints
     */
    public List<LineGraphData> generateLineGraphDataForMvp(LineGraphDisplay configuration) {
        // Returns bare provider instances with no points built and nothing cached. Speed (1),
        // stride length (7) and any other unlisted code reach the default branch, get logged and
        // are left out, so the result can be shorter than types.
        List<Integer> types = configuration.getTypes();
        List<LineGraphData> returnArray = new ArrayList<>();

        //For each graph type
        for (int graphId: types) {
            switch (graphId) {
                case 2: // heart rate
                    returnArray.add(heartRateDataProvider.get());
                    break;
                case 3: // heart rate zones
                    LineGraphData.HeartRateData heartRateData = heartRateDataProvider.get();
                    heartRateData.setType(3);
                    returnArray.add(heartRateData);
                    break;
                case 5: // power
                    returnArray.add(powerDataProvider.get());
                    break;
                case 4: // cadence
                    returnArray.add(cadenceDataProvider.get());
                    break;
                case 0: // elevation
                    returnArray.add(elevationDataProvider.get());
                    break;
                case 9: // ground contact time
                    returnArray.add(groundContactTimeDataProvider.get());
                    break;
                case 10: // foot strike angle
                    returnArray.add(footStrikeAngleDataProvider.get());
                    break;
                default:
                    MmfLogger.error(LineGraphHelper.class, "Invalid MVP graph type");
                    break;
            }
        }
        return returnArray;
    }

    /**
     * Requests graph data from a background thread.
     *
     * @param configuration list of types that needs to be parsed.
     */
    public void requestGraphData(LineGraphDisplay configuration, GraphHelperParseListener parseListener) {
        // Each call starts a new task and replaces aggregatorTask. Results arrive only through the
        // listener, after buildData has run inside the task.
        aggregatorTask = new GraphAggregatorTask(configuration, parseListener);
        aggregatorTask.execute();
    }

    /**
     * Verifies if a graph gets generated with the given time series.
     *
     * @param timeSeries   time series
     * @return true if time series contains graph data.
     */
    public boolean hasGraphableTimeSeries(TimeSeries<? extends BaseTimeSeriesEntry> timeSeries) {
        // Same test as isValidTimeSeries, offered publicly: the series is non-null and has more
        // than 30 entries.
        boolean validData = false;
        if (timeSeries != null && timeSeries.getSize() > MIN_NUMBER_TIME_SERIES_POINTS) {
            validData = true;
        }
        return validData;
    }

    /**
     * Verifies if the activity should generate a graph with the
     * given time series data.
     *
     * @param timeSeriesData time series data
     * @return true if workout will contain a graph
     */
    public boolean willHaveGraph(TimeSeriesData timeSeriesData) {
        if (timeSeriesData == null) {
            return false;
        }
        // Only position, speed and heart rate are consulted. Position passes on length alone; its
        // elevation values are not checked here.
        if (hasGraphableTimeSeries(timeSeriesData.getPositionTimeSeries())) {
            return true;
        }
        if (hasGraphableTimeSeries(timeSeriesData.getSpeedTimeSeries())) {
            return true;
        }
        if (hasGraphableTimeSeries(timeSeriesData.getHeartRateTimeSeries())) {
            return true;
        }
        return false;
    }

    /**
     * This method will bucket all the entries into the 5 heart rate zones configured for this user
     *
     * @param heartRateData heart rate graph data
     * @param heartRateZones heart rate zones of the user
     * @return minutes spent in each zone
     */
    public List<BarEntry> getHeartRateZoneBarEntries(LineGraphData heartRateData, List<HeartRateZone> heartRateZones) {
        List<BarEntry> heartRateZoneBarEntries = new ArrayList<>();
        // fewer zones than expected, nothing to bucket
        if (heartRateZones.size() < 5) {
            return heartRateZoneBarEntries;
        }

        // anything at zone start is put in the prior category
        double qualZone2 = heartRateZones.get(1).getStart();
        double qualZone3 = heartRateZones.get(2).getStart();
        double qualZone4 = heartRateZones.get(3).getStart();
        double qualZone5 = heartRateZones.get(4).getStart();

        float timeInZone1 = 0;
        float timeInZone2 = 0;
        float timeInZone3 = 0;
        float timeInZone4 = 0;
        float timeInZone5 = 0;

        float prevX = 0;

        for (Entry entry : heartRateData.getPoints()) {
            float heartRateValue = entry.getY();
            float currX = entry.getX();
            // Each point is credited with the x distance back to the previous point, starting from
            // 0, so the first point gets its own offset. A point with y at or below 0 lands in no
            // zone, but prevX still advances, so its time is dropped.
            float xDif = currX - prevX;

            if (heartRateValue > 0 && heartRateValue <= qualZone2) {
                timeInZone1 += xDif;
            } else if (heartRateValue > qualZone2 && heartRateValue <= qualZone3) {
                timeInZone2 += xDif;
            } else if (heartRateValue > qualZone3 && heartRateValue <= qualZone4) {
                timeInZone3 += xDif;
            } else if (heartRateValue > qualZone4 && heartRateValue <= qualZone5) {
                timeInZone4 += xDif;
            } else if (heartRateValue > qualZone5) {
                timeInZone5 += xDif;
            }

            prevX = currX;
        }

        // Seconds become minutes by dividing by 60. With zone starts 120, 140, 160, 180 and points
        // (10, 100), (20, 130), (30, 185), zones 1, 2 and 5 get 10 s each, about 0.167 minutes.
        // Bar x values 0 to 4 are the zone indexes.
        heartRateZoneBarEntries.add(new BarEntry(0, (timeInZone1 / 60)));
        heartRateZoneBarEntries.add(new BarEntry(1, (timeInZone2 / 60)));
        heartRateZoneBarEntries.add(new BarEntry(2, (timeInZone3 / 60)));
        heartRateZoneBarEntries.add(new BarEntry(3, (timeInZone4 / 60)));
        heartRateZoneBarEntries.add(new BarEntry(4, (timeInZone5 / 60)));

        return heartRateZoneBarEntries;
    }


    /**
     * Inits the graph helper with the given workout and time series data.
     *
     * @param workout   workout
     */
    public void init(Workout workout, ActivityType activityType) {
        // Must run before getConfigs, buildData or any stat view. The caches are not reset here,
        // so switching to another workout needs clearCache, or buildData keeps returning the
        // previous workout's graphs.
        this.workout = workout;
        this.timeSeriesData = workout.getTimeSeriesData();
        this.workoutAggregates = workout.getAggregates();
        this.activityType = activityType;
        this.isShoeWorkout = workoutAttributionHelper.isAtlasEquipped(workout.getWorkoutAttributionRefList());
        this.isUntethered = workoutAttributionHelper.isAtlasUntethered(workout.getWorkoutAttributionRefList());
        this.isRunOrWalk = activityTypeManagerHelper.isRun(activityType) || activityTypeManagerHelper.isWalk(activityType);
    }

    /**
     * Clears all cached data.
     */
    public void clearCache() {
        // Only the caches are reset. maxOffset, the workout fields and route keep their values.
        cachedCadencePoints              = null;
        cachedHeartRatePoints            = null;
        cachedHeartRateZonePoints        = null;
        cachedSpeedPoints                = null;
        cachedPowerPoints                = null;
        cachedElevationPoints            = null;
        cachedStrideLengthPoints         = null;
        cachedGroundContactTimePoints    = null;
        cachedFootStrikeAnglePoints      = null;
    }

    /**
     * Generates a Workout Graph Stat View for the heart rate graph.
     *
     * @param isPremium is premium
     * @return workout graph stat view
     */
    private WorkoutGraphStatView generateHeartRateStatView(boolean isPremium, Boolean isNewScreen) {
        // When isPremium is true, both stats show an en dash instead of numbers; getMvpStatView
        // passes true and getWorkoutGraphStatView passes false. isNewScreen is unboxed, so passing
        // null throws.
        WorkoutGraphStatView statView = new WorkoutGraphStatView(context, WorkoutGraphStatView.GraphStatViewType.TWO);
        View stat1View;
        View stat2View;
        String stat1Text;
        String stat2Text;
        // The new layout uses the _new stat views and its own label strings. The values filled in
        // afterwards are the same for both layouts.
        if (isNewScreen) {
            stat1View = statView.findViewById(R.id.stat1_new);
            stat2View = statView.findViewById(R.id.stat2_new);
            stat1Text = context.getString(R.string.workout_analysis_avgBPM);
            stat2Text = context.getString(R.string.workout_analysis_maxBPM);
        } else {
            stat1View = statView.findViewById(R.id.stat1);
            stat2View = statView.findViewById(R.id.stat2);
            stat1Text = context.getString(R.string.average_bpm_label);
            stat2Text = context.getString(R.string.maximum_bpm_label);
        }
        stat1View.setVisibility(View.VISIBLE);
        stat2View.setVisibility(View.VISIBLE);

        if (isPremium) {
            statView.populateStat(stat1View, stat1Text, context.getString(R.string.enDash));
            statView.populateStat(stat2View, stat2Text, context.getString(R.string.enDash));
        } else {
            // A missing aggregate shows 0, and intValue truncates, so 151.8 bpm shows as 151.
            int average = 0;
            if (workoutAggregates.getHeartRateAvg() != null) {
                average = workoutAggregates.getHeartRateAvg().intValue();
            }
            int max = 0;
            if (workoutAggregates.getHeartRateMax() != null) {
                max = workoutAggregates.getHeartRateMax().intValue();
            }
            statView.populateStat(stat1View, stat1Text, String.valueOf(average));
            statView.populateStat(stat2View, stat2Text, String.valueOf(max));
        }

        return statView;
    }

    /**
     * Generates a Workout Graph Stat View for the speed graph.
     *
     * @return workout graph stat view
     */
    private WorkoutGraphStatView generateSpeedStatView(LineGraphData.SpeedData speedGraphData, Boolean isNewScreen) {
        WorkoutGraphStatView statView = new WorkoutGraphStatView(context, WorkoutGraphStatView.GraphStatViewType.TWO);
        View stat1View;
        View stat2View;
        String stat1Text;
        String stat2Text;
        if (isNewScreen) {
            stat1View = statView.findViewById(R.id.stat1_new);
            stat2View = statView.findViewById(R.id.stat2_new);
            if (speedGraphData.isUsePace()) {
                stat1Text = context.getString(R.string.progress_graph_avg_pace);
                stat2Text = context.getString(R.string.workout_analysis_maxPace);
            } else {
                stat1Text = context.getString(R.string.avgSpeed);
                stat2Text = context.getString(R.string.workout_analysis_maxSpeed);
            }
        } else {
            stat1View = statView.findViewById(R.id.stat1);
            stat2View = statView.findViewById(R.id.stat2);
            if (speedGraphData.isUsePace()) {
                stat1Text = context.getString(R.string.average_pace_label);
                stat2Text = context.getString(R.string.maximum_pace_label);
            } else {
                stat1Text = context.getString(R.string.average_speed_label);
                stat2Text = context.getString(R.string.maximum_speed_label);
            }
        }
        stat1View.setVisibility(View.VISIBLE);
        stat2View.setVisibility(View.VISIBLE);

        // deriveSpeed inverts each aggregate before formatting. A null aggregate gives 0 without
        // being inverted.
        double avgSpeed = (workoutAggregates.getSpeedAvg() != null) ? deriveSpeed(workoutAggregates.getSpeedAvg()) : 0d;
        double maxSpeed = (workoutAggregates.getSpeedMax() != null) ? deriveSpeed(workoutAggregates.getSpeedMax()) : 0d;

        // Pace mode formats with getPace and speed mode with getSpeed, following the flag set in
        // constructSpeedDataPoints.
        if (speedGraphData.isUsePace()) {
            statView.populateStat(stat1View, stat1Text, String.valueOf(paceSpeedFormat.getPace(avgSpeed, true)));
            statView.populateStat(stat2View, stat2Text, String.valueOf(paceSpeedFormat.getPace(maxSpeed, true)));
        } else {
            statView.populateStat(stat1View, stat1Text, String.valueOf(paceSpeedFormat.getSpeed(avgSpeed)));
            statView.populateStat(stat2View, stat2Text, String.valueOf(paceSpeedFormat.getSpeed(maxSpeed)));
        }

        return  statView;
    }

    private Double deriveSpeed(double value) {
        // Returns 1 / value and maps infinities and NaN to 0. For example, 4.0 gives 0.25, and 0
        // gives 0 rather than infinity.
        Double speed = 1.0 / value;
        if (speed.isInfinite() || speed.isNaN()) {speed = 0D;}
        return speed;
    }

    /**
     * Generates a Workout Graph Stat View for the power graph.
     *
     * @param isPremium is premium
     * @return workout graph stat view
     */
    private WorkoutGraphStatView generatePowerStatView(boolean isPremium, Boolean isNewScreen) {
        WorkoutGraphStatView statView = new WorkoutGraphStatView(context, WorkoutGraphStatView.GraphStatViewType.TWO);
        View stat1View;
        View stat2View;
        String stat1Text;
        String stat2Text;
        if (isNewScreen) {
            stat1View = statView.findViewById(R.id.stat1_new);
            stat2View = statView.findViewById(R.id.stat2_new);
            stat1Text = context.getString(R.string.workout_analysis_avgWatts);
            stat2Text = context.getString(R.string.workout_analysis_maxWatts);
        } else {
            stat1View = statView.findViewById(R.id.stat1);
            stat2View = statView.findViewById(R.id.stat2);
            stat1Text = context.getString(R.string.average_watts_label);
            stat2Text = context.getString(R.string.maximum_watts_label);
        }
        stat1View.setVisibility(View.VISIBLE);
        stat2View.setVisibility(View.VISIBLE);

        String watts = context.getString(R.string.watts);

        if (isPremium) {
            statView.populateStat(stat1View, stat1Text, context.getString(R.string.enDash));
            statView.populateStat(stat2View, stat2Text + " " + watts, context.getString(R.string.enDash));
        } else {
            double avgPower = 0;
            if (workoutAggregates.getPowerAvg() != null) {
                avgPower = workoutAggregates.getPowerAvg();
            }
            double maxPower = 0;
            if (workoutAggregates.getPowerMax() != null) {
                maxPower = workoutAggregates.getPowerMax();
            }
            // Power values are printed with String.valueOf on a double, so an average of 215 shows
            // as 215.0.
            statView.populateStat(stat1View, stat1Text, String.valueOf(avgPower));
            statView.populateStat(stat2View, stat2Text, String.valueOf(maxPower));
        }

        return  statView;
    }

    /**
     * Generates a Workout Graph Stat View for the elevation graph.
     *
     * @return workout graph stat view
     */
    private WorkoutGraphStatView generateElevationStatView(Boolean isNewScreen) {
        // Uses the three-stat layout. Min and max come from the cached elevation graph, so
        // buildData must already have built elevation. They are the extremes of the filtered
        // points, not of the raw track.
        WorkoutGraphStatView statView = new WorkoutGraphStatView(context, WorkoutGraphStatView.GraphStatViewType.THREE);

        View stat1View;
        View stat2View;
        View stat3View;
        String stat1Text;
        String stat2Text;
        String stat3Text;
        String units = elevationFormat.getUnits();

        if (isNewScreen) {
            stat1View = statView.findViewById(R.id.stat1_new);
            stat2View = statView.findViewById(R.id.stat2_new);
            stat3View = statView.findViewById(R.id.stat3_new);
            stat1Text = context.getString(R.string.routeElevationGain);
            stat2Text = context.getString(R.string.workout_analysis_minElev, units);
            stat3Text = context.getString(R.string.workout_analysis_maxElev, units);
        } else {
            stat1View = statView.findViewById(R.id.stat1);
            stat2View = statView.findViewById(R.id.stat2);
            stat3View = statView.findViewById(R.id.stat3);
            stat1Text = context.getString(R.string.routeElevationGain);
            stat2Text = context.getString(R.string.minimum_elevation_label, units);
            stat3Text = context.getString(R.string.maximum_elevation_label, units);
        }
        stat1View.setVisibility(View.VISIBLE);
        stat2View.setVisibility(View.VISIBLE);
        stat3View.setVisibility(View.VISIBLE);

        // grab the total ascent from the route
        Double totalElevation = route !=null ? route.getTotalAscent() : null;
        double max = cachedElevationPoints.getMaxPoint();
        double min = cachedElevationPoints.getMinPoint();

        // Total ascent comes only from the route set through setRoute; without one, null goes to
        // formatSafe. The units are appended to the gain label here, while the min and max labels
        // got them through their string format arguments.
        statView.populateStat(stat1View, stat1Text + " (" + units + ")", elevationFormat.formatSafe(totalElevation, false));
        statView.populateStat(stat2View, stat2Text, elevationFormat.formatSafe(min, false));
        statView.populateStat(stat3View, stat3Text, elevationFormat.formatSafe(max, false));

        return  statView;
    }

    /**
     * Generates a Workout Graph Stat View for the cadence graph.
     *
     * @return workout graph stat view
     */
    private WorkoutGraphStatView generateCadenceStatView(Boolean isNewScreen) {
        WorkoutGraphStatView statView = new WorkoutGraphStatView(context, WorkoutGraphStatView.GraphStatViewType.TWO);

        View stat1View;
        View stat2View;
        String stat1Text;
        String stat2Text;
        if (isNewScreen) {
            stat1View = statView.findViewById(R.id.stat1_new);
            stat2View = statView.findViewById(R.id.stat2_new);
            // Bike activities get the bike labels. Every other activity type gets the run labels.
            stat1Text = activityTypeManagerHelper.isBike(activityType) ? context.getString(R.string.workout_analysis_avgCadence_bike) : context.getString(R.string.workout_analysis_avgCadence_run);
            stat2Text = activityTypeManagerHelper.isBike(activityType) ? context.getString(R.string.workout_analysis_maxCadence_bike) : context.getString(R.string.workout_analysis_maxCadence_run);

        } else {
            stat1View = statView.findViewById(R.id.stat1);
            stat2View = statView.findViewById(R.id.stat2);
            stat1Text = activityTypeManagerHelper.isBike(activityType) ? context.getString(R.string.average_cadence_label_bike) : context.getString(R.string.average_cadence_label_run);
            stat2Text = activityTypeManagerHelper.isBike(activityType) ? context.getString(R.string.maximum_cadence_label_bike) : context.getString(R.string.maximum_cadence_label_run);
        }
        stat1View.setVisibility(View.VISIBLE);
        stat2View.setVisibility(View.VISIBLE);

        // OA provided insight always wins
        Insight insight = FormCoachingHelper.getInsight(workout.getInsights(), FormCoachingHelper.DataType.STRIDE_CADENCE );
        double averageCadence = 0;
        if (insight != null) {
            // The insight value is truncated to a whole number, so 171.6 becomes 171, while the
            // aggregate fallback keeps its fraction. The maximum always comes from the aggregates,
            // and is 0 when absent.
            averageCadence = insight.getActualValue().intValue();
        }
        // no OA insight, fall back to older provider source
        else if (workoutAggregates.getCadenceAvg() != null) {
            averageCadence = workoutAggregates.getCadenceAvg();
        }

        double maximumCadence = 0;
        if (workoutAggregates.getCadenceMax() != null) {
            maximumCadence = workoutAggregates.getCadenceMax();
        }

        statView.populateStat(stat1View, stat1Text, cadenceFormat.format(averageCadence, activityType, false));
        statView.populateStat(stat2View, stat2Text, cadenceFormat.format(maximumCadence, activityType, false));

        return  statView;
    }

    /**
     * Generates a Workout Graph Stat View for the stride length graph.
     *
     * @return workout graph stat view
     */
    private WorkoutGraphStatView generateStrideLengthStatView(Boolean isNewScreen){
        WorkoutGraphStatView statView = new WorkoutGraphStatView(context, WorkoutGraphStatView.GraphStatViewType.ONE);

        View stat1View;
        String stat1Text;
        if (isNewScreen) {
            stat1View = statView.findViewById(R.id.stat1_new);
            stat1Text = context.getString(R.string.workout_analysis_avg_stride_length_label, strideLengthFormat.getUnits());
        } else {
            stat1View = statView.findViewById(R.id.stat1);
            // The old layout upper-cases the unit string in the default locale before inserting it
            // into the label.
            stat1Text = context.getString(R.string.average_stride_length_label, strideLengthFormat.getUnits().toUpperCase(Locale.getDefault()));
        }
        stat1View.setVisibility(View.VISIBLE);

        Insight insight = FormCoachingHelper.getInsight(workout.getInsights(), FormCoachingHelper.DataType.STRIDE_LENGTH );
        double averageStrideLength = 0;
        // OA provided insight always wins
        if (insight != null) {
            // Unlike cadence, the insight value is used as is, without truncation.
            averageStrideLength = insight.getActualValue();
        }
        // no OA insight, fall back to older provider source
        else if (workoutAggregates.getStrideLengthAvg() != null) {
            averageStrideLength = workoutAggregates.getStrideLengthAvg();
        }

        statView.populateStat(stat1View, stat1Text, strideLengthFormat.format(averageStrideLength, false, false));

        return statView;
    }

    /**
     * Generates a Workout Graph Stat View for the ground contact time graph.
     *
     * @return workout graph stat view
     */
    private WorkoutGraphStatView generateGroundContactTimeStatView(Boolean isNewScreen){
        WorkoutGraphStatView statView = new WorkoutGraphStatView(context, WorkoutGraphStatView.GraphStatViewType.ONE);

        View stat1View;
        String stat1Text;
        if (isNewScreen) {
            stat1View = statView.findViewById(R.id.stat1_new);
            stat1Text = context.getString(R.string.avgGroundContactTime);
        } else {
            stat1View = statView.findViewById(R.id.stat1);
            stat1Text = context.getString(R.string.avgGroundContactTime)
                .toUpperCase(Locale.getDefault());
        }
        stat1View.setVisibility(View.VISIBLE);

        double averageGroundContactTime = 0;
        // The aggregate takes precedence. Only when it is null is the time-series mean of positive
        // samples used.
        if (workoutAggregates.getGroundContactTimeAvg() != null) {
            averageGroundContactTime = workoutAggregates.getGroundContactTimeAvg();
        } else {
            averageGroundContactTime = getGroundContactTimeAverage();
        }

        statView.populateStat(stat1View, stat1Text, groundContactTimeFormat.format(averageGroundContactTime));

        return statView;
    }

    /**
     * Generates a Workout Graph Stat View for the foot strike angle graph.
     *
     * @return workout graph stat view
     */
    private WorkoutGraphStatView generateFootStrikeAngleStatView(Boolean isNewScreen){
        WorkoutGraphStatView statView = new WorkoutGraphStatView(context, WorkoutGraphStatView.GraphStatViewType.ONE);

        View stat1View;
        String stat1Text;
        if (isNewScreen) {
            stat1View = statView.findViewById(R.id.stat1_new);
            stat1Text = context.getString(R.string.avgFootStrikeAngle);
        } else {
            stat1View = statView.findViewById(R.id.stat1);
            stat1Text = context.getString(R.string.avgFootStrikeAngle).toUpperCase(Locale.getDefault());
        }
        stat1View.setVisibility(View.VISIBLE);

        double footStrikeAngle = 0;
        if (workoutAggregates.getFootStrikeAngleAvg() != null) {
            // The aggregate takes precedence. When it is null, the mean of all samples, including
            // zero and negative angles, is used.
            footStrikeAngle = workoutAggregates.getFootStrikeAngleAvg();
        } else {
            footStrikeAngle = getFootStrikeAngleAverage();
        }

        statView.populateStat(stat1View, stat1Text, footStrikeAngleFormat.format(footStrikeAngle));

        return statView;
    }

    /**
     * Generates a Workout Graph Heart Rate Zones View for the given heart rate zones.
     *
     * @param heartRateZones heart rate zones
     * @return heart rate zone view
     */
    public WorkoutGraphHeartRateZonesView generateHeartRateZonesView(List<HeartRateZone> heartRateZones, Boolean isNewScreen) {
        // Exactly five zone text views exist, so heartRateZones must hold at most five entries;
        // with fewer, the remaining views are left unfilled. isNewScreen picks populateZoneNew,
        // which gets no unit string, or populateZone with the bpm unit.
        WorkoutGraphHeartRateZonesView heartRateZonesView = new WorkoutGraphHeartRateZonesView(context, isNewScreen.booleanValue());
        List<TextView> heartRateZonesList = new ArrayList<>();
        heartRateZonesList.add((TextView) heartRateZonesView.findViewById(R.id.zone1));
        heartRateZonesList.add((TextView) heartRateZonesView.findViewById(R.id.zone2));
        heartRateZonesList.add((TextView) heartRateZonesView.findViewById(R.id.zone3));
        heartRateZonesList.add((TextView) heartRateZonesView.findViewById(R.id.zone4));
        heartRateZonesList.add((TextView) heartRateZonesView.findViewById(R.id.zone5));
        String heartBeatsPerMin = context.getString(R.string.heartBeatPerMin);

        for (int i = 0; i < heartRateZones.size(); i++) {
            if (isNewScreen) {
                heartRateZonesView.populateZoneNew(heartRateZonesList.get(i), heartRateZones.get(i).getStart(), heartRateZones.get(i).getEnd());
            } else {
                heartRateZonesView.populateZone(heartRateZonesList.get(i), heartRateZones.get(i).getStart(), heartRateZones.get(i).getEnd(), heartBeatsPerMin);
            }
        }

        return heartRateZonesView;
    }

    /**
     * Retrieves the Workout Graph Stat View for the given configuration.
     *
     * @return workout graph stat view
     */
    public WorkoutGraphStatView getWorkoutGraphStatView(LineGraphData lineGraphData, Boolean isNewScreen) {
        WorkoutGraphStatView workoutGraphStatView = null;
        // Heart rate zones (3) and unknown codes match no case and return null, so callers must
        // check the result.
        switch (lineGraphData.getType()) {
            case 2: // heart rate
                workoutGraphStatView = generateHeartRateStatView(false, isNewScreen);
                break;
            case 1: // speed
                workoutGraphStatView = generateSpeedStatView((LineGraphData.SpeedData) lineGraphData, isNewScreen);
                break;
            case 5: // power
                workoutGraphStatView = generatePowerStatView(false, isNewScreen);
                break;
            case 0: // elevation
                workoutGraphStatView = generateElevationStatView(isNewScreen);
                break;
            case 4: // cadence
                workoutGraphStatView = generateCadenceStatView(isNewScreen);
                break;
            case 7: // stride length
                workoutGraphStatView = generateStrideLengthStatView(isNewScreen);
                break;
            case 9: // ground contact time
                workoutGraphStatView = generateGroundContactTimeStatView(isNewScreen);
                break;
            case 10: // foot strike angle
                workoutGraphStatView = generateFootStrikeAngleStatView(isNewScreen);
                break;
        }

        return workoutGraphStatView;
    }

    /**
     * Retrieves the Workout Graph Stat View for the given configuration.
     *
     * @return workout graph stat view
     */
    public WorkoutGraphStatView getMvpStatView(LineGraphData lineGraphData, Boolean isNewScreen) {
        WorkoutGraphStatView workoutGraphStatView = null;
        // Only heart rate and power have MVP stat views, both built with isPremium true, so their
        // values show as en dashes. Any other type gives null.
        switch (lineGraphData.getType()) {
            case 2: // heart rate
                workoutGraphStatView = generateHeartRateStatView(true, isNewScreen);
                break;
            case 5: // power
                workoutGraphStatView = generatePowerStatView(true, isNewScreen);
                break;
        }

        return workoutGraphStatView;
    }
}
