/*
 * Accumulates one sample through chained setters, each returning the same builder, then build
 * hands the builder itself to the TimeSeries constructor. Setters take primitives and box them
 * into wrapper fields, so a metric getter returns null exactly when its setter was never called.
 * timestamp and timeOffset are primitives and read 0 until set. Calling a setter twice keeps the
 * last value, and build does not reset anything.
 */
package com.velvadex.android.dal.workouts.timeseries;

/**
 * Collects the values of one time series sample as they arrive one metric at a time, then makes
 * the {@link TimeSeries} entry. Values never set stay null.
 */
public class TimeSeriesBuilder {

    /**
     * Compared against workout ids by TimeSeriesDao.deleteTimeSeries and deleteByLocalId, so it
     * ties the sample to its workout row.
     */
    private String localId;
    /**
     * Primitive, so it reads 0 rather than null until set.
     */
    private long timestamp;
    private long timeOffset;
    /**
     * From here on, wrapper types let an absent metric stay null instead of reading as 0.
     */
    private Double distance;
    private Double speed;
    private Integer heartRate;
    private Double cyclingCadence;
    private Double strideCadence;
    private Double strideLength;
    private Integer groundContactTime;
    private Integer footStrikeAngle;
    private Double power;
    private Integer steps;
    private Double longitude;
    private Double latitude;
    private Double altitude;

    public TimeSeries build() {
        return new TimeSeries(this);
    }

    public String getLocalId() {
        return localId;
    }

    public TimeSeriesBuilder setLocalId(String localId) {
        this.localId = localId;
        return this;
    }

    /**
     * Epoch time of the sample, in milliseconds.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public TimeSeriesBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * Offset of the sample from the workout start, in seconds.
     */
    public long getTimeOffset() {
        return timeOffset;
    }

    public TimeSeriesBuilder setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
        return this;
    }

    /**
     * Distance in meters.
     */
    public Double getDistance() {
        return distance;
    }

    /**
     * Boxes the primitive, so after any call getDistance is non-null, even for 0.0.
     */
    public TimeSeriesBuilder setDistance(double distance) {
        this.distance = distance;
        return this;
    }

    /**
     * Speed in meters per second.
     */
    public Double getSpeed() {
        return speed;
    }

    public TimeSeriesBuilder setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    /**
     * Takes an int, so a heart rate can be set but never cleared back to null.
     */
    public TimeSeriesBuilder setHeartRate(int heartRate) {
        this.heartRate = heartRate;
        return this;
    }

    public Double getCyclingCadence() {
        return cyclingCadence;
    }

    public TimeSeriesBuilder setCyclingCadence(double cyclingCadence) {
        this.cyclingCadence = cyclingCadence;
        return this;
    }

    /**
     * Strides per minute.
     */
    public Double getStrideCadence() {
        return strideCadence;
    }

    public TimeSeriesBuilder setStrideCadence(double strideCadence) {
        this.strideCadence = strideCadence;
        return this;
    }

    /**
     * Stride length in meters.
     */
    public Double getStrideLength() {
        return strideLength;
    }

    public TimeSeriesBuilder setStrideLength(double strideLength) {
        this.strideLength = strideLength;
        return this;
    }

    public Integer getGroundContactTime() {
        return groundContactTime;
    }

    public TimeSeriesBuilder setGroundContactTime(int groundContactTime) {
        this.groundContactTime = groundContactTime;
        return this;
    }

    public Integer getFootStrikeAngle() {
        return footStrikeAngle;
    }

    public TimeSeriesBuilder setFootStrikeAngle(int footStrikeAngle) {
        this.footStrikeAngle = footStrikeAngle;
        return this;
    }

    public Double getPower() {
        return power;
    }

    public TimeSeriesBuilder setPower(double power) {
        this.power = power;
        return this;
    }

    public Integer getSteps() {
        return steps;
    }

    public TimeSeriesBuilder setSteps(int steps) {
        this.steps = steps;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public TimeSeriesBuilder setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    public TimeSeriesBuilder setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Double getAltitude() {
        return altitude;
    }

    public TimeSeriesBuilder setAltitude(double altitude) {
        this.altitude = altitude;
        return this;
    }
}
