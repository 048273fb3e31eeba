/*
 * Keeps the figures of the workout being recorded in one app-wide instance, split into two kinds.
 * Totals, cadence bounds, maximum speed and the heart-rate average, maximum and minimum are passed
 * straight through to RecordStatsStorage, and their getters read them back from it. Current and
 * median values such as cadence, speed and stride are held only in fields of this object.
 * clearStats resets both kinds, so it is the one call needed between workouts.
 */
package com.velvadex.android.record;

import com.velvadex.android.record.prefs.RecordStatsStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The live statistics of the workout being recorded, as the studio reports them. The values the
 * saved workout needs are also written to {@link RecordStatsStorage}.
 */
@Singleton
public class RecordStatsManager {
    /**
     * Storage is the only state this class shares with other code; the fields below exist only in
     * this singleton.
     */
    private final RecordStatsStorage recordStatsStorage;

    /**
     * These fields start at 0, 0f or null until their setters run, and clearStats sets them back
     * to those values.
     */
    private double cadenceInit;
    private double cadenceMed;
    private String avgFootstrikeAngle;
    private float avgGroundContactTime;
    /** Blank until the first reading: WearManager trims it and shows a blank one as no heart rate. */
    private String heartRateInit = "";
    private String intensityPercentage;
    private float medSpeedMetersPerSec;
    private float avgSpeedMetersPerSec;
    private float curSpeedMetersPerSec;
    private float curStrideLength;
    private float avgStrideLength;
    private float medStrideLength;
    private float avgGpsAccuracy;

    @Inject
    public RecordStatsManager(RecordStatsStorage recordStatsStorage) {
        this.recordStatsStorage = recordStatsStorage;
    }

    public float getTotalDistanceMeters() {
        // Nothing is cached here, so each call reads the value storage holds at that moment.
        return recordStatsStorage.getTotalDistanceMeters();
    }

    public void setTotalDistanceMeters(float meters) {
        recordStatsStorage.setTotalDistanceMeters(meters);
    }

    public void setTotalSteps(int steps) {
        recordStatsStorage.setTotalSteps(steps);
    }

    public int getTotalCalories() {
        return recordStatsStorage.getTotalCalories();
    }

    public void setTotalCalories(int calories) {
        recordStatsStorage.setTotalCalories(calories);
    }

    /**
     * Rounds to the nearest whole calorie: 152.5f gives 153 and 152.4f gives 152. A double
     * argument matches neither overload without an explicit cast.
     */
    public void setTotalCalories(float calories) {
        recordStatsStorage.setTotalCalories(Math.round(calories));
    }

    /**
     * The double is narrowed to float before it is stored, so 172.123456789 is kept as about
     * 172.12346; the min and max setters narrow it the same way.
     */
    public void setCadenceAvg(double cadence) {
        recordStatsStorage.setCadenceAvg((float) cadence);
    }

    public void setCadenceMax(double cadence) {
        recordStatsStorage.setCadenceMax((float) cadence);
    }

    public void setCadenceMin(double cadence) {
        recordStatsStorage.setCadenceMin((float) cadence);
    }

    /**
     * Comes from memory only, so it reads 0.0 before the first setCadenceInit and after
     * clearStats.
     */
    public double getCadenceInit() {
        return cadenceInit;
    }

    /**
     * The current cadence.
     */
    public void setCadenceInit(double cadence) {
        cadenceInit = cadence;
    }

    public double getCadenceMed() {
        return cadenceMed;
    }

    public void setCadenceMed(double cadence) {
        cadenceMed = cadence;
    }

    public void setAvgFootstrikeAngle(String angle) {
        avgFootstrikeAngle = angle;
    }

    public void setAvgGroundContactTime(float groundContactTime) {
        avgGroundContactTime = groundContactTime;
    }

    /**
     * The average and maximum as WearManager sends them to the watch, which reads them as numbers: "0" until the
     * first reading, as the studio reports no heart rate.
     */
    public String getHeartRateAvg() {
        String heartRate = recordStatsStorage.getHeartRateAvg();
        return heartRate != null ? heartRate : "0";
    }

    /**
     * Uses the same "0" fallback as the average; the minimum is only written here and has no
     * getter.
     */
    public String getHeartRateMax() {
        String heartRate = recordStatsStorage.getHeartRateMax();
        return heartRate != null ? heartRate : "0";
    }

    public void setHeartRateAvg(String heartRate) {
        recordStatsStorage.setHeartRateAvg(heartRate);
    }

    public void setHeartRateMax(String heartRate) {
        recordStatsStorage.setHeartRateMax(heartRate);
    }

    public void setHeartRateMin(String heartRate) {
        recordStatsStorage.setHeartRateMin(heartRate);
    }

    public String getHeartRateInit() {
        return heartRateInit;
    }

    /**
     * The current heart rate.
     */
    public void setHeartRateInit(String heartRate) {
        // Stored unchanged, including null or a blank string.
        heartRateInit = heartRate;
    }

    public void setIntensityPercentage(String percentage) {
        intensityPercentage = percentage;
    }

    public float getMaxSpeedMetersPerSec() {
        return recordStatsStorage.getMaxSpeedMetersPerSec();
    }

    public void setMaxSpeedMetersPerSec(float speed) {
        recordStatsStorage.setMaxSpeedMetersPerSec(speed);
    }

    public void setMedSpeedMetersPerSec(float speed) {
        medSpeedMetersPerSec = speed;
    }

    public float getAvgSpeedMetersPerSec() {
        return avgSpeedMetersPerSec;
    }

    public void setAvgSpeedMetersPerSec(float speed) {
        avgSpeedMetersPerSec = speed;
    }

    public float getCurSpeedMetersPerSec() {
        return curSpeedMetersPerSec;
    }

    public void setCurSpeedMetersPerSec(float speed) {
        curSpeedMetersPerSec = speed;
    }

    public float getCurStrideLength() {
        return curStrideLength;
    }

    public void setCurStrideLength(float strideLength) {
        curStrideLength = strideLength;
    }

    public void setAvgStrideLength(float strideLength) {
        avgStrideLength = strideLength;
    }

    public float getMedStrideLength() {
        return medStrideLength;
    }

    public void setMedStrideLength(float strideLength) {
        medStrideLength = strideLength;
    }

    public void setAvgGpsAccuracy(float accuracy) {
        avgGpsAccuracy = accuracy;
    }

    /**
     * Starts the next workout from nothing.
     */
    public void clearStats() {
        cadenceInit = 0.0;
        cadenceMed = 0.0;
        avgFootstrikeAngle = null;
        avgGroundContactTime = 0f;
        // Goes back to the blank initial value instead of null, matching the field's declaration.
        heartRateInit = "";
        intensityPercentage = null;
        medSpeedMetersPerSec = 0f;
        avgSpeedMetersPerSec = 0f;
        curSpeedMetersPerSec = 0f;
        curStrideLength = 0f;
        avgStrideLength = 0f;
        medStrideLength = 0f;
        avgGpsAccuracy = 0f;
        // Storage is cleared after the in-memory fields, so both kinds of figures start the next
        // workout empty.
        recordStatsStorage.clearStats();
    }
}
