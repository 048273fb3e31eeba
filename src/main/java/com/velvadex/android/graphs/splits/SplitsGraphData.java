package com.velvadex.android.graphs.splits;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.util.Convert;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * One row of the splits graph: a value per split (the bar entries, x the split index), and how the
 * row is drawn. Header rows (time, distance) show their values as text; the other rows are bars.
 * {@link #getDataType()} numbers the rows as the splits graph configuration does, which is also
 * their order on screen.
 */
public abstract class SplitsGraphData {
    public static final int DATA_TYPE_TIME_HEADER = 0;
    public static final int DATA_TYPE_DISTANCE_HEADER = 1;
    public static final int DATA_TYPE_PACE = 2;
    public static final int DATA_TYPE_STRIDE_LENGTH = 3;
    public static final int DATA_TYPE_CADENCE = 4;
    public static final int DATA_TYPE_HEART_RATE = 5;
    public static final int DATA_TYPE_GROUND_CONTACT_TIME = 6;
    public static final int DATA_TYPE_FOOT_STRIKE_ANGLE = 7;
    public static final int DATA_TYPE_POWER = 8;
    public static final int DATA_TYPE_ELEVATION = 9;

    /**
     * A row drawn as bars.
     */
    public static final int GRAPH_TYPE_BARS = 0;
    /**
     * A row drawn as text only, one value per split.
     */
    public static final int GRAPH_TYPE_HEADER = 1;

    @Inject
    BaseApplication context;
    @Inject
    UserManager userManager;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    StrideLengthFormat strideLengthFormat;
    @Inject
    ElevationFormat elevationFormat;
    @Inject
    DurationFormat durationFormat;

    private final int dataType;
    private final int graphType;
    private List<BarEntry> points = new ArrayList<>();
    private List<Entry> linePoints = new ArrayList<>();
    private boolean useUaProductColor;
    private float averageValue;

    protected SplitsGraphData(int dataType, int graphType) {
        this.dataType = dataType;
        this.graphType = graphType;
    }

    public int getDataType() {
        return dataType;
    }

    public int getGraphType() {
        return graphType;
    }

    /**
     * Rows are shown in the order of their data types.
     */
    public int getSortOrder() {
        return dataType;
    }

    public List<BarEntry> getPoints() {
        return points;
    }

    public void setPoints(List<BarEntry> points) {
        this.points = points != null ? points : new ArrayList<BarEntry>();
    }

    /**
     * A line drawn over the bars, such as the elevation profile; empty for most rows.
     */
    public List<Entry> getLinePoints() {
        return linePoints;
    }

    public void setLinePoints(List<Entry> linePoints) {
        this.linePoints = linePoints != null ? linePoints : new ArrayList<Entry>();
    }

    public boolean getUseUaProductColor() {
        return useUaProductColor;
    }

    public void setUseUaProductColor(boolean useUaProductColor) {
        this.useUaProductColor = useUaProductColor;
    }

    /**
     * The workout's average of the row's value, for the average line.
     */
    public float getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(float averageValue) {
        this.averageValue = averageValue;
    }

    /**
     * The row's values as the user reads them, for its axis and average line and a header's values; null where the
     * chart's plain numbers read right.
     */
    public IAxisValueFormatter getValueFormatter() {
        return null;
    }

    public boolean isImperial() {
        User user = userManager != null ? userManager.getCurrentUser() : null;
        return user != null && user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    /**
     * @return the color id of the row on the redesigned screen
     */
    public int getFillColor() {
        return useUaProductColor ? R.color.ua_red : R.color.splitsDefaultColor;
    }

    /**
     * @return the color id of the row on the earlier screen
     */
    public int getFillColorOld() {
        return useUaProductColor ? R.color.ua_red : getOldColorRes();
    }

    protected int getOldColorRes() {
        return R.color.bright_map_my_blue;
    }

    public static class TimeHeaderData extends SplitsGraphData {
        @Inject
        public TimeHeaderData() {
            super(DATA_TYPE_TIME_HEADER, GRAPH_TYPE_HEADER);
        }

        /**
         * Each split's time, from seconds.
         */
        @Override
        public IAxisValueFormatter getValueFormatter() {
            return (value, axis) -> durationFormat.formatShort(Math.round(value));
        }

        @Override
        public int getFillColor() {
            return R.color.splitsTimeColor;
        }

        @Override
        protected int getOldColorRes() {
            return R.color.splitsTimeColor;
        }
    }

    public static class DistanceHeaderData extends SplitsGraphData {
        @Inject
        public DistanceHeaderData() {
            super(DATA_TYPE_DISTANCE_HEADER, GRAPH_TYPE_HEADER);
        }

        /**
         * The distance at each split's end in miles or kilometers, with two decimals as distances read elsewhere.
         */
        @Override
        public IAxisValueFormatter getValueFormatter() {
            return (value, axis) -> String.format(Locale.getDefault(), "%.2f", value);
        }
    }

    /**
     * Pace per split, or speed when the activity shows speed.
     */
    public static class PaceData extends SplitsGraphData {
        private boolean speed;

        @Inject
        public PaceData() {
            super(DATA_TYPE_PACE, GRAPH_TYPE_BARS);
        }

        public boolean isSpeed() {
            return speed;
        }

        public void setSpeed(boolean speed) {
            this.speed = speed;
        }

        /**
         * The bars are minutes per mile or kilometer, or miles or kilometers per hour; the pace and speed formats
         * read seconds per meter.
         */
        @Override
        public IAxisValueFormatter getValueFormatter() {
            boolean imperial = isImperial();
            if (speed) {
                return (value, axis) -> paceSpeedFormat.getSpeed(imperial
                        ? Utils.milesPerHourToSecondsPerMeter(value) : Utils.kilometersPerHourToSecondsPerMeter(value));
            }
            return (value, axis) -> paceSpeedFormat.getPace(imperial
                    ? Utils.minPerMileToSecondsPerMeter(value) : Utils.minPerKilometerToSecondsPerMeter(value), false);
        }
    }

    public static class StrideLengthData extends SplitsGraphData {
        @Inject
        public StrideLengthData() {
            super(DATA_TYPE_STRIDE_LENGTH, GRAPH_TYPE_BARS);
        }

        /**
         * The bars are inches or centimeters (see StrideLengthSplitData); the format reads meters.
         */
        @Override
        public IAxisValueFormatter getValueFormatter() {
            boolean imperial = isImperial();
            return (value, axis) ->
                    strideLengthFormat.format(imperial ? Convert.inchToMeter((double) value) : value / 100d, false, true);
        }

        @Override
        protected int getOldColorRes() {
            return R.color.workouts_blue;
        }
    }

    public static class CadenceData extends SplitsGraphData {
        @Inject
        public CadenceData() {
            super(DATA_TYPE_CADENCE, GRAPH_TYPE_BARS);
        }

        @Override
        protected int getOldColorRes() {
            return R.color.gait_coaching_actual;
        }
    }

    public static class HeartRateData extends SplitsGraphData {
        @Inject
        public HeartRateData() {
            super(DATA_TYPE_HEART_RATE, GRAPH_TYPE_BARS);
        }

        @Override
        protected int getOldColorRes() {
            return R.color.ua_red;
        }
    }

    public static class GroundContactTimeSplitsData extends SplitsGraphData {
        @Inject
        public GroundContactTimeSplitsData() {
            super(DATA_TYPE_GROUND_CONTACT_TIME, GRAPH_TYPE_BARS);
        }

        @Override
        protected int getOldColorRes() {
            return R.color.tpDarkBlue;
        }
    }

    public static class FootStrikeAngleSplitsData extends SplitsGraphData {
        @Inject
        public FootStrikeAngleSplitsData() {
            super(DATA_TYPE_FOOT_STRIKE_ANGLE, GRAPH_TYPE_BARS);
        }

        @Override
        protected int getOldColorRes() {
            return R.color.gait_coaching_in_range;
        }
    }

    public static class PowerSplitsData extends SplitsGraphData {
        @Inject
        public PowerSplitsData() {
            super(DATA_TYPE_POWER, GRAPH_TYPE_BARS);
        }

        @Override
        protected int getOldColorRes() {
            return R.color.intensity_graph_legend_tempo;
        }
    }

    public static class ElevationData extends SplitsGraphData {
        @Inject
        public ElevationData() {
            super(DATA_TYPE_ELEVATION, GRAPH_TYPE_BARS);
        }

        @Override
        public IAxisValueFormatter getValueFormatter() {
            return (value, axis) -> elevationFormat.format(value, false);
        }

        @Override
        protected int getOldColorRes() {
            return R.color.mmfMediumGray;
        }
    }
}
