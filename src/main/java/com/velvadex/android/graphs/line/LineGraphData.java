package com.velvadex.android.graphs.line;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * One line of a workout graph: its points (x the workout offset in seconds, y the value in metric
 * units), its highest and lowest point, and how it is titled, colored and labeled. Each kind of
 * value is a subclass; {@link #getType()} tells them apart as the graph configuration numbers them.
 */
public abstract class LineGraphData {
    public static final int TYPE_ELEVATION = 0;
    public static final int TYPE_SPEED = 1;
    public static final int TYPE_HEART_RATE = 2;
    public static final int TYPE_HEART_RATE_ZONES = 3;
    public static final int TYPE_CADENCE = 4;
    public static final int TYPE_POWER = 5;
    public static final int TYPE_STRIDE_LENGTH = 7;
    public static final int TYPE_GROUND_CONTACT_TIME = 9;
    public static final int TYPE_FOOT_STRIKE_ANGLE = 10;

    private static final double FEET_PER_METER = 3.28084;

    /**
     * Above this many points, the simplification tolerance grows with the point count.
     */
    private static final int RDP_BASE_POINT_COUNT = 1000;

    @Inject
    @ApplicationContext
    Context context;
    @Inject
    UserManager userManager;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    StrideLengthFormat strideLengthFormat;
    @Inject
    GroundContactTimeFormat groundContactTimeFormat;
    @Inject
    FootStrikeAngleFormat footStrikeAngleFormat;

    protected int type;
    private List<Entry> points = new ArrayList<>();
    private List<Entry> maxEntry = Collections.emptyList();
    private double maxPoint;
    private double minPoint;
    /**
     * The y range the old line graph view maps its points into: the points' range, widened to
     * getMinRange around its middle.
     */
    public double maxGraphValue;
    public double minGraphValue;

    protected LineGraphData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Entry> getPoints() {
        return points;
    }

    public void setPoints(List<Entry> points) {
        this.points = points != null ? points : new ArrayList<Entry>();
    }

    /**
     * The highest point gets a marker on the graph; both values are kept for the graph's stats.
     */
    public void setMaxMin(Entry maxPoint, Entry minPoint) {
        maxEntry = Collections.singletonList(maxPoint);
        this.maxPoint = maxPoint.getY();
        this.minPoint = minPoint.getY();
        double pad = Math.max(0, getMinRange() - (this.maxPoint - this.minPoint)) / 2;
        maxGraphValue = this.maxPoint + pad;
        minGraphValue = this.minPoint - pad;
    }

    /**
     * Appends a value one x step after the last point.
     */
    public void add(double value) {
        points.add(new Entry(points.size(), (float) value));
    }

    public boolean hasData() {
        return !points.isEmpty();
    }

    /**
     * Sets the highest and lowest point from the points added so far; call once they are all in.
     */
    public void updateMaxMin() {
        Entry max = points.get(0);
        Entry min = points.get(0);
        for (Entry point : points) {
            max = point.getY() > max.getY() ? point : max;
            min = point.getY() < min.getY() ? point : min;
        }
        setMaxMin(max, min);
    }

    /**
     * The labels of the old graph's top and bottom grid lines; the top one carries the units.
     */
    public List<String> getDisplayValues() {
        List<String> values = new ArrayList<>();
        values.add(getYAxisLabel((float) maxGraphValue, true));
        values.add(getYAxisLabel((float) minGraphValue, false));
        return values;
    }

    /**
     * @return the string id the old graph shows after its top label
     */
    public int getDisplayType() {
        return getGraphTitle();
    }

    /**
     * @return the highest value, 0 before the points are set
     */
    public double getMaxPoint() {
        return maxPoint;
    }

    /**
     * @return the lowest value, 0 before the points are set
     */
    public double getMinPoint() {
        return minPoint;
    }

    /**
     * The highest point, as a one-entry list for its marker; empty before the points are set.
     */
    public List<Entry> getMaxEntry() {
        return maxEntry;
    }

    /**
     * @return the string id of the graph's title
     */
    public abstract int getGraphTitle();

    /**
     * @return the color id of the line
     */
    protected abstract int getLineColorRes();

    /**
     * @return the line color itself
     */
    public int getLineColorNew() {
        return ContextCompat.getColor(context, getLineColorRes());
    }

    /**
     * @return the color id of the area under the line and of the markers
     */
    public int getFillColorNew() {
        return getLineColorRes();
    }

    /**
     * Whether the axis runs from high at the bottom to low at the top.
     */
    public boolean invertY() {
        return false;
    }

    /**
     * The smallest y span the graph shows, in y units, so a nearly flat line is not stretched
     * over the whole height.
     */
    public abstract float getMinRange();

    /**
     * The label of an axis value, with the units on the top (max) label only.
     */
    public abstract String getYAxisLabel(float value, boolean isMax);

    /**
     * The simplification tolerance, in y units, for a line of that many points.
     */
    public float getRdpEpsilon(int pointCount) {
        return getBaseRdpEpsilon() * Math.max(1f, pointCount / (float) RDP_BASE_POINT_COUNT);
    }

    /**
     * The simplification tolerance, in y units, for a line of up to a thousand points.
     */
    protected abstract float getBaseRdpEpsilon();

    protected boolean isImperial() {
        User user = userManager.getCurrentUser();
        return user != null && user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    protected String label(String value, int unitsRes, boolean isMax) {
        return isMax ? String.format(Locale.getDefault(), "%s %s", value, context.getString(unitsRes)) : value;
    }

    protected static String wholeNumber(float value) {
        return String.format(Locale.getDefault(), "%d", Math.round(value));
    }

    public static class ElevationData extends LineGraphData {
        @Inject
        public ElevationData() {
            super(TYPE_ELEVATION);
        }

        @Override
        public int getGraphTitle() {
            return R.string.elevationGraphTitle;
        }

        @Override
        public float getMinRange() {
            return 10f;
        }

        @Override
        protected int getLineColorRes() {
            return R.color.mmfMediumGray;
        }

        @Override
        public String getYAxisLabel(float value, boolean isMax) {
            if (isImperial()) {
                return label(wholeNumber((float) (value * FEET_PER_METER)), R.string.feet, isMax);
            }
            return label(wholeNumber(value), R.string.meter, isMax);
        }

        @Override
        protected float getBaseRdpEpsilon() {
            return 0.5f;
        }
    }

    /**
     * The points are speeds in meters per second; shown as pace or as speed.
     */
    public static class SpeedData extends LineGraphData {
        private boolean usePace;

        @Inject
        public SpeedData() {
            super(TYPE_SPEED);
        }

        public boolean isUsePace() {
            return usePace;
        }

        public void setUsePace(boolean usePace) {
            this.usePace = usePace;
        }

        @Override
        public int getGraphTitle() {
            return usePace ? R.string.paceGraphTitle : R.string.speedGraphTitle;
        }

        @Override
        public float getMinRange() {
            return 1f;
        }

        @Override
        protected int getLineColorRes() {
            return R.color.bright_map_my_blue;
        }

        @Override
        public String getYAxisLabel(float value, boolean isMax) {
            if (value <= 0) {
                return context.getString(R.string.enDash);
            }
            double secondsPerMeter = 1.0 / value;
            return usePace ? paceSpeedFormat.formatPace(secondsPerMeter, isMax) : paceSpeedFormat.formatSpeed(secondsPerMeter, isMax);
        }

        @Override
        protected float getBaseRdpEpsilon() {
            return 0.1f;
        }
    }

    /**
     * Beats per minute; the same points serve the heart rate line and the zones bars.
     */
    public static class HeartRateData extends LineGraphData {
        @Inject
        public HeartRateData() {
            super(TYPE_HEART_RATE);
        }

        @Override
        public int getGraphTitle() {
            return type == TYPE_HEART_RATE_ZONES ? R.string.heartRateZoneGraphTitle : R.string.heartRateGraphTitle;
        }

        @Override
        public float getMinRange() {
            return 20f;
        }

        @Override
        protected int getLineColorRes() {
            return R.color.ua_red;
        }

        @Override
        public String getYAxisLabel(float value, boolean isMax) {
            return label(wholeNumber(value), R.string.beatsPerMinute, isMax);
        }

        @Override
        protected float getBaseRdpEpsilon() {
            return 1f;
        }
    }

    /**
     * Steps per minute for a run or walk, revolutions per minute for a ride.
     */
    public static class CadenceData extends LineGraphData {
        private boolean useStride;

        @Inject
        public CadenceData() {
            super(TYPE_CADENCE);
        }

        public void setUseStride(boolean useStride) {
            this.useStride = useStride;
        }

        @Override
        public int getGraphTitle() {
            return R.string.cadenceGraphTitle;
        }

        @Override
        public float getMinRange() {
            return 20f;
        }

        @Override
        protected int getLineColorRes() {
            return R.color.gait_coaching_actual;
        }

        @Override
        public String getYAxisLabel(float value, boolean isMax) {
            return label(wholeNumber(value), useStride ? R.string.stepsPerMinute : R.string.revolutionsPerMinute, isMax);
        }

        @Override
        protected float getBaseRdpEpsilon() {
            return 1f;
        }
    }

    public static class PowerData extends LineGraphData {
        @Inject
        public PowerData() {
            super(TYPE_POWER);
        }

        @Override
        public int getGraphTitle() {
            return R.string.powerGraphTitle;
        }

        @Override
        public float getMinRange() {
            return 50f;
        }

        @Override
        protected int getLineColorRes() {
            return R.color.intensity_graph_legend_tempo;
        }

        @Override
        public String getYAxisLabel(float value, boolean isMax) {
            return label(wholeNumber(value), R.string.watts, isMax);
        }

        @Override
        protected float getBaseRdpEpsilon() {
            return 5f;
        }
    }

    /**
     * Meters per stride.
     */
    public static class StrideLengthData extends LineGraphData {
        @Inject
        public StrideLengthData() {
            super(TYPE_STRIDE_LENGTH);
        }

        @Override
        public int getGraphTitle() {
            return R.string.progress_graph_stride_length;
        }

        @Override
        public float getMinRange() {
            return 0.2f;
        }

        @Override
        protected int getLineColorRes() {
            return R.color.workouts_blue;
        }

        @Override
        public String getYAxisLabel(float value, boolean isMax) {
            return strideLengthFormat.format(value, isMax, true);
        }

        @Override
        protected float getBaseRdpEpsilon() {
            return 0.02f;
        }
    }

    /**
     * Milliseconds the foot stays on the ground.
     */
    public static class GroundContactTimeData extends LineGraphData {
        @Inject
        public GroundContactTimeData() {
            super(TYPE_GROUND_CONTACT_TIME);
        }

        @Override
        public int getGraphTitle() {
            return R.string.avgGroundContactTime;
        }

        @Override
        public float getMinRange() {
            return 50f;
        }

        @Override
        protected int getLineColorRes() {
            return R.color.tpDarkBlue;
        }

        @Override
        public String getYAxisLabel(float value, boolean isMax) {
            return isMax ? groundContactTimeFormat.format(value) : wholeNumber(value);
        }

        @Override
        protected float getBaseRdpEpsilon() {
            return 5f;
        }
    }

    /**
     * Degrees.
     */
    public static class FootStrikeAngleData extends LineGraphData {
        @Inject
        public FootStrikeAngleData() {
            super(TYPE_FOOT_STRIKE_ANGLE);
        }

        @Override
        public int getGraphTitle() {
            return R.string.footStrikeAngle;
        }

        @Override
        public float getMinRange() {
            return 10f;
        }

        @Override
        protected int getLineColorRes() {
            return R.color.gait_coaching_in_range;
        }

        @Override
        public String getYAxisLabel(float value, boolean isMax) {
            return isMax ? footStrikeAngleFormat.format(value) : wholeNumber(value);
        }

        @Override
        protected float getBaseRdpEpsilon() {
            return 1f;
        }
    }

    /**
     * The elevation under the splits bars: simplified to about the detail the splits can show, so
     * the tolerance follows the number of splits rather than the number of points.
     */
    public static class SplitsElevationData extends ElevationData {
        private int splitsCount;
        private int dataSize;

        @Inject
        public SplitsElevationData() {
            super();
        }

        public void setSplitsCount(int splitsCount) {
            this.splitsCount = splitsCount;
        }

        public void setDataSize(int dataSize) {
            this.dataSize = dataSize;
        }

        /**
         * About fifty points per split are kept before the tolerance grows.
         */
        public float getRdpEpsilon() {
            int pointsPerSplit = splitsCount > 0 ? dataSize / splitsCount : dataSize;
            return getBaseRdpEpsilon() * Math.max(1f, pointsPerSplit / 50f);
        }
    }
}
