/*
 * Holds the thirty aggregate values Gson fills from the server keys and carries them through a
 * Parcel. The getters return each field unchanged, null when the key was absent. The only derived
 * value is getIntensityAvg, which places the average heart rate within a set of heart-rate zones.
 * writeToParcel and the private constructor share one field order, and any change to the field
 * list must be made in both.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.heartrate.HeartRateZone;
import com.ua.zenvenix.heartrate.HeartRateZones;

/**
 * The aggregates of a workout as the server sends and takes them.
 */
public class WorkoutAggregatesImpl implements WorkoutAggregates {

    /**
     * Gson leaves a field null when its key is missing, and the getters pass that null on; units
     * follow the interface: metres, seconds, metres per second and joules.
     */
    @SerializedName("distance_total")
    Double distanceTotal;
    @SerializedName("metabolic_energy_total")
    Double metabolicEnergyTotal;
    @SerializedName("active_time_total")
    Double activeTimeTotal;
    @SerializedName("elapsed_time_total")
    Double elapsedTimeTotal;
    /**
     * Steps and the three heart-rate fields are Integer, so the Parcel constructor must cast them
     * to Integer, not Double.
     */
    @SerializedName("steps_total")
    Integer stepsTotal;
    @SerializedName("speed_min")
    Double speedMin;
    @SerializedName("speed_max")
    Double speedMax;
    @SerializedName("speed_avg")
    Double speedAvg;
    @SerializedName("cadence_min")
    Double cadenceMin;
    @SerializedName("cadence_max")
    Double cadenceMax;
    @SerializedName("cadence_avg")
    Double cadenceAvg;
    @SerializedName("heartrate_min")
    Integer heartRateMin;
    @SerializedName("heartrate_max")
    Integer heartRateMax;
    @SerializedName("heartrate_avg")
    Integer heartRateAvg;
    @SerializedName("power_min")
    Double powerMin;
    @SerializedName("power_max")
    Double powerMax;
    @SerializedName("power_avg")
    Double powerAvg;
    @SerializedName("torque_min")
    Double torqueMin;
    @SerializedName("torque_max")
    Double torqueMax;
    @SerializedName("torque_avg")
    Double torqueAvg;
    @SerializedName("stride_length_min")
    Double strideLengthMin;
    @SerializedName("stride_length_max")
    Double strideLengthMax;
    @SerializedName("stride_length_avg")
    Double strideLengthAvg;
    @SerializedName("ground_contact_time_min")
    Double groundContactTimeMin;
    @SerializedName("ground_contact_time_max")
    Double groundContactTimeMax;
    @SerializedName("ground_contact_time_avg")
    Double groundContactTimeAvg;
    @SerializedName("foot_strike_angle_min")
    Double footStrikeAngleMin;
    @SerializedName("foot_strike_angle_max")
    Double footStrikeAngleMax;
    @SerializedName("foot_strike_angle_avg")
    Double footStrikeAngleAvg;
    @SerializedName("willpower")
    Double willPower;

    public WorkoutAggregatesImpl() {
    }

    /**
     * Plain accessors: none of them rounds, converts units or supplies a default.
     */
    @Override public Double getDistanceTotal() { return distanceTotal; }
    @Override public Double getMetabolicEnergyTotal() { return metabolicEnergyTotal; }
    @Override public Double getActiveTimeTotal() { return activeTimeTotal; }
    @Override public Double getElapsedTimeTotal() { return elapsedTimeTotal; }
    @Override public Integer getStepsTotal() { return stepsTotal; }
    @Override public Double getSpeedMin() { return speedMin; }
    @Override public Double getSpeedMax() { return speedMax; }
    @Override public Double getSpeedAvg() { return speedAvg; }
    @Override public Double getCadenceMin() { return cadenceMin; }
    @Override public Double getCadenceMax() { return cadenceMax; }
    @Override public Double getCadenceAvg() { return cadenceAvg; }
    @Override public Integer getHeartRateMin() { return heartRateMin; }
    @Override public Integer getHeartRateMax() { return heartRateMax; }
    @Override public Integer getHeartRateAvg() { return heartRateAvg; }
    @Override public Double getPowerMin() { return powerMin; }
    @Override public Double getPowerMax() { return powerMax; }
    @Override public Double getPowerAvg() { return powerAvg; }
    @Override public Double getTorqueMin() { return torqueMin; }
    @Override public Double getTorqueMax() { return torqueMax; }
    @Override public Double getTorqueAvg() { return torqueAvg; }
    @Override public Double getStrideLengthMin() { return strideLengthMin; }
    @Override public Double getStrideLengthMax() { return strideLengthMax; }
    @Override public Double getStrideLengthAvg() { return strideLengthAvg; }
    @Override public Double getGroundContactTimeMin() { return groundContactTimeMin; }
    @Override public Double getGroundContactTimeMax() { return groundContactTimeMax; }
    @Override public Double getGroundContactTimeAvg() { return groundContactTimeAvg; }
    @Override public Double getFootStrikeAngleMin() { return footStrikeAngleMin; }
    @Override public Double getFootStrikeAngleMax() { return footStrikeAngleMax; }
    @Override public Double getFootStrikeAngleAvg() { return footStrikeAngleAvg; }
    @Override public Double getWillPower() { return willPower; }

    @Override
    public Double getIntensityAvg(HeartRateZones zones) {
        // Returns null when there is no average heart rate or no zones, since there is then
        // nothing to place or no range to place it in.
        if (heartRateAvg == null || zones == null || zones.size() == 0) {
            return null;
        }
        // Takes zone 0 as the bottom of the range and the last zone as the top, so the zones must
        // be ordered from low to high for the result to mean anything.
        HeartRateZone lowest = zones.getZone(0);
        HeartRateZone highest = zones.getZone(zones.size() - 1);
        // Example: zones starting at 100 and ending at 200 give a span of 100.
        int span = highest.getEnd() - lowest.getStart();
        // A zero or negative span would divide by zero or flip the scale, so it yields null
        // instead.
        if (span <= 0) {
            return null;
        }
        // Example: an average of 150 with the span above gives (150 - 100) * 100.0 / 100 = 50.0;
        // the subtraction is in int, and the 100.0 makes the division floating point.
        double percent = (heartRateAvg - lowest.getStart()) * 100.0 / span;
        // Clamps to 0..100: an average of 90 gives -10 and returns 0.0, and an average of 230
        // gives 130 and returns 100.0.
        return Math.max(0.0, Math.min(100.0, percent));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The thirty values in the order the constructor reads them; writeValue writes a type tag
        // with each, so nulls and the Integer fields come back with their types.
        Object[] values = {distanceTotal, metabolicEnergyTotal, activeTimeTotal, elapsedTimeTotal, stepsTotal,
                speedMin, speedMax, speedAvg, cadenceMin, cadenceMax, cadenceAvg, heartRateMin, heartRateMax,
                heartRateAvg, powerMin, powerMax, powerAvg, torqueMin, torqueMax, torqueAvg, strideLengthMin,
                strideLengthMax, strideLengthAvg, groundContactTimeMin, groundContactTimeMax, groundContactTimeAvg,
                footStrikeAngleMin, footStrikeAngleMax, footStrikeAngleAvg, willPower};
        for (Object value : values) {
            dest.writeValue(value);
        }
    }

    private WorkoutAggregatesImpl(Parcel in) {
        ClassLoader l = WorkoutAggregatesImpl.class.getClassLoader();
        // Reads back in writeToParcel's order; a shifted field would land in the wrong slot, or
        // throw a ClassCastException where an Integer meets a Double cast.
        distanceTotal = (Double) in.readValue(l);
        metabolicEnergyTotal = (Double) in.readValue(l);
        activeTimeTotal = (Double) in.readValue(l);
        elapsedTimeTotal = (Double) in.readValue(l);
        stepsTotal = (Integer) in.readValue(l);
        speedMin = (Double) in.readValue(l);
        speedMax = (Double) in.readValue(l);
        speedAvg = (Double) in.readValue(l);
        cadenceMin = (Double) in.readValue(l);
        cadenceMax = (Double) in.readValue(l);
        cadenceAvg = (Double) in.readValue(l);
        heartRateMin = (Integer) in.readValue(l);
        heartRateMax = (Integer) in.readValue(l);
        heartRateAvg = (Integer) in.readValue(l);
        powerMin = (Double) in.readValue(l);
        powerMax = (Double) in.readValue(l);
        powerAvg = (Double) in.readValue(l);
        torqueMin = (Double) in.readValue(l);
        torqueMax = (Double) in.readValue(l);
        torqueAvg = (Double) in.readValue(l);
        strideLengthMin = (Double) in.readValue(l);
        strideLengthMax = (Double) in.readValue(l);
        strideLengthAvg = (Double) in.readValue(l);
        groundContactTimeMin = (Double) in.readValue(l);
        groundContactTimeMax = (Double) in.readValue(l);
        groundContactTimeAvg = (Double) in.readValue(l);
        footStrikeAngleMin = (Double) in.readValue(l);
        footStrikeAngleMax = (Double) in.readValue(l);
        footStrikeAngleAvg = (Double) in.readValue(l);
        willPower = (Double) in.readValue(l);
    }

    /**
     * Rebuilds through the private constructor, the only place the Parcel form is read.
     */
    public static final Parcelable.Creator<WorkoutAggregatesImpl> CREATOR = new Parcelable.Creator<WorkoutAggregatesImpl>() {
        @Override
        public WorkoutAggregatesImpl createFromParcel(Parcel source) {
            return new WorkoutAggregatesImpl(source);
        }

        @Override
        public WorkoutAggregatesImpl[] newArray(int size) {
            return new WorkoutAggregatesImpl[size];
        }
    };
}
