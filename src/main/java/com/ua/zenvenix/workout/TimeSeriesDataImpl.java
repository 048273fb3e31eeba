/*
 * Stores each series as raw [offset, value] pairs, exactly as Gson reads and writes them, and
 * turns them into TimeSeriesImpl objects, which sort on read, only when a getter is called.
 * Samples added locally go through add and addPosition into the same lists, so the server form and
 * the local state are one. Each getter builds a new series from the current lists on every call,
 * so later additions show up in the next call. The same thirteen lists travel through a Parcel in
 * one fixed order.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The time series of a workout as the server sends and takes them: each series a list of
 * [offset, value] pairs; a position value is an object of "lat", "lng" and "elevation".
 */
public class TimeSeriesDataImpl implements TimeSeriesData {

    /**
     * Each element is a two-item list, offset then value; Gson reads the JSON numbers as Double
     * here.
     */
    @SerializedName("heartrate")
    List<List<Double>> heartRate;
    @SerializedName("speed")
    List<List<Double>> speed;
    @SerializedName("cadence")
    List<List<Double>> cyclingCadence;
    @SerializedName("power")
    List<List<Double>> power;
    @SerializedName("torque")
    List<List<Double>> torque;
    @SerializedName("distance")
    List<List<Double>> distance;
    @SerializedName("steps")
    List<List<Double>> steps;
    @SerializedName("timer_stop")
    List<List<Double>> timerStop;
    @SerializedName("stride_cadence")
    List<List<Double>> strideCadence;
    @SerializedName("stride_length")
    List<List<Double>> strideLength;
    @SerializedName("foot_strike_angle")
    List<List<Double>> footStrikeAngle;
    @SerializedName("ground_contact_time")
    List<List<Double>> groundContactTime;
    /**
     * Typed Object because the second item is a map of "lat", "lng" and "elevation" rather than a
     * number.
     */
    @SerializedName("position")
    List<List<Object>> position;

    public TimeSeriesDataImpl() {
    }

    /**
     * Appends one [offset, value] pair and returns the list, creating it when null. The caller
     * must store the result back in its field, or a newly created list is lost. Example: add(null,
     * 2.0, 140) returns [[2.0, 140.0]].
     */
    static List<List<Double>> add(List<List<Double>> series, double offset, double value) {
        if (series == null) {
            series = new ArrayList<>();
        }
        List<Double> pair = new ArrayList<>(2);
        pair.add(offset);
        pair.add(value);
        series.add(pair);
        return series;
    }

    /**
     * Unlike add, this writes the position field directly; null coordinates are kept as null map
     * values and read back as null by getPositionTimeSeries.
     */
    void addPosition(double offset, Double latitude, Double longitude, Double elevation) {
        if (position == null) {
            position = new ArrayList<>();
        }
        Map<String, Double> value = new HashMap<>();
        value.put("lat", latitude);
        value.put("lng", longitude);
        value.put("elevation", elevation);
        List<Object> pair = new ArrayList<>(2);
        pair.add(offset);
        pair.add(value);
        position.add(pair);
    }

    private interface EntryFactory<T> {
        T create(double offset, double value);
    }

    /**
     * Shared by every single-value getter. A null field means the series is absent and yields
     * null, while malformed pairs (null, shorter than two, or with a null item) are skipped
     * silently, so one bad sample does not drop the series.
     */
    private static <T extends BaseTimeSeriesEntry> TimeSeries<T> series(List<List<Double>> pairs, EntryFactory<T> factory) {
        if (pairs == null) {
            return null;
        }
        TimeSeriesImpl<T> series = new TimeSeriesImpl<>();
        for (List<Double> pair : pairs) {
            if (pair != null && pair.size() >= 2 && pair.get(0) != null && pair.get(1) != null) {
                series.add(factory.create(pair.get(0), pair.get(1)));
            }
        }
        return series;
    }

    private static Double number(Object value) {
        // Turns any Number into a double and any other value, including a missing key, into null.
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    @Override
    public TimeSeries<WorkoutHeartRateEntry> getHeartRateTimeSeries() {
        // The heart rate, steps, foot strike angle and ground contact time entries take an int, so
        // the stored double is rounded to the nearest whole number and cast: 71.5 becomes 72 and
        // 71.4 becomes 71.
        return series(heartRate, (o, v) -> new WorkoutHeartRateEntryImpl(o, (int) Math.round(v)));
    }

    @Override
    public TimeSeries<WorkoutSpeedEntry> getSpeedTimeSeries() {
        return series(speed, WorkoutSpeedEntryImpl::new);
    }

    @Override
    public TimeSeries<WorkoutCyclingCadenceEntry> getCyclingCadenceTimeSeries() {
        return series(cyclingCadence, WorkoutCyclingCadenceEntryImpl::new);
    }

    @Override
    public TimeSeries<WorkoutPowerEntry> getPowerTimeSeries() {
        return series(power, WorkoutPowerEntryImpl::new);
    }

    @Override
    public TimeSeries<WorkoutTorqueEntry> getTorqueTimeSeries() {
        return series(torque, WorkoutTorqueEntryImpl::new);
    }

    @Override
    public TimeSeries<WorkoutDistanceEntry> getDistanceTimeSeries() {
        return series(distance, WorkoutDistanceEntryImpl::new);
    }

    @Override
    public TimeSeries<WorkoutStepsEntry> getStepsTimeSeries() {
        return series(steps, (o, v) -> new WorkoutStepsEntryImpl(o, (int) Math.round(v)));
    }

    @Override
    public TimeSeries<WorkoutTimerStopEntry> getTimerStopTimeSeries() {
        return series(timerStop, WorkoutTimerStopEntryImpl::new);
    }

    @Override
    public TimeSeries<WorkoutStrideCadenceEntry> getStrideCadenceTimeSeries() {
        return series(strideCadence, WorkoutStrideCadenceEntryImpl::new);
    }

    @Override
    public TimeSeries<WorkoutStrideLengthEntry> getStrideLengthTimeSeries() {
        return series(strideLength, WorkoutStrideLengthEntryImpl::new);
    }

    @Override
    public TimeSeries<WorkoutFootStrikeAngleEntry> getFootStrikeAngleTimeSeries() {
        return series(footStrikeAngle, (o, v) -> new WorkoutFootStrikeAngleEntryImpl(o, (int) Math.round(v)));
    }

    @Override
    public TimeSeries<WorkoutGroundContactTimeEntry> getGroundContactTimeTimeSeries() {
        return series(groundContactTime, (o, v) -> new WorkoutGroundContactTimeEntryImpl(o, (int) Math.round(v)));
    }

    @Override
    public TimeSeries<WorkoutPositionEntry> getPositionTimeSeries() {
        if (position == null) {
            return null;
        }
        TimeSeriesImpl<WorkoutPositionEntry> series = new TimeSeriesImpl<>();
        for (List<Object> pair : position) {
            // Skips a pair whose offset is not a number or whose value is not a map; the map's
            // three values are then checked one by one through number.
            if (pair == null || pair.size() < 2 || !(pair.get(0) instanceof Number) || !(pair.get(1) instanceof Map)) {
                continue;
            }
            Map<?, ?> value = (Map<?, ?>) pair.get(1);
            series.add(new WorkoutPositionEntryImpl(((Number) pair.get(0)).doubleValue(),
                    number(value.get("lat")), number(value.get("lng")), number(value.get("elevation"))));
        }
        return series;
    }

    /**
     * @return true if no series holds a sample.
     */
    public boolean isEmpty() {
        // Counts a series as holding samples if its list has any element, even malformed pairs the
        // getters would skip, so true means every list is null or empty.
        for (List<?> series : new List<?>[]{heartRate, speed, cyclingCadence, power, torque, distance, steps,
                timerStop, strideCadence, strideLength, footStrikeAngle, groundContactTime, position}) {
            if (series != null && !series.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the thirteen lists in a fixed order with writeValue, which keeps null lists null;
        // the constructor must read them back in exactly this order.
        for (List<?> series : new List<?>[]{heartRate, speed, cyclingCadence, power, torque, distance, steps,
                timerStop, strideCadence, strideLength, footStrikeAngle, groundContactTime, position}) {
            dest.writeValue(series);
        }
    }

    @SuppressWarnings("unchecked")
    private TimeSeriesDataImpl(Parcel in) {
        ClassLoader l = TimeSeriesDataImpl.class.getClassLoader();
        // Each readValue takes the next value in write order; adding a field means adding it to
        // both this list and writeToParcel at the same position.
        heartRate = (List<List<Double>>) in.readValue(l);
        speed = (List<List<Double>>) in.readValue(l);
        cyclingCadence = (List<List<Double>>) in.readValue(l);
        power = (List<List<Double>>) in.readValue(l);
        torque = (List<List<Double>>) in.readValue(l);
        distance = (List<List<Double>>) in.readValue(l);
        steps = (List<List<Double>>) in.readValue(l);
        timerStop = (List<List<Double>>) in.readValue(l);
        strideCadence = (List<List<Double>>) in.readValue(l);
        strideLength = (List<List<Double>>) in.readValue(l);
        footStrikeAngle = (List<List<Double>>) in.readValue(l);
        groundContactTime = (List<List<Double>>) in.readValue(l);
        position = (List<List<Object>>) in.readValue(l);
    }

    public static final Parcelable.Creator<TimeSeriesDataImpl> CREATOR = new Parcelable.Creator<TimeSeriesDataImpl>() {
        @Override
        public TimeSeriesDataImpl createFromParcel(Parcel source) {
            return new TimeSeriesDataImpl(source);
        }

        @Override
        public TimeSeriesDataImpl[] newArray(int size) {
            return new TimeSeriesDataImpl[size];
        }
    };
}
