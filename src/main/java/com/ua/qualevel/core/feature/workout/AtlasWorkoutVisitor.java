package com.ua.qualevel.core.feature.workout;

/**
 * Receives the values of a workout file as it is parsed. Times of time series are offsets from the
 * workout start in seconds.
 */
public interface AtlasWorkoutVisitor {

    void onBeginWorkoutParse();

    void onEndWorkoutParse();

    void onReadAutoStarted(boolean autoStarted);

    void onReadAutoStopped(boolean autoStopped);

    void onReadTotalDistance(long distanceInMillimeters);

    void onReadTotalDuration(long durationInMilliseconds);

    void onReadWorkoutType(int workoutType);

    void onReadCalibrationFactor(int calibrationFactor);

    void onReadStartTime(long startTimeSec);

    void onReadTotalStrideCount(int strideCount);

    void onReadFootStrikeTimeSeries(int time, int footStrike);

    void onReadGroundContactTimeSeries(int time, int groundContactTime);

    void onReadActivityTypeTimeSeries(int time, int activityType);

    void onReadCadenceTimeSeries(int time, int cadence);

    void onReadStridesTimeSeries(int time, int strides);

    void onReadDistanceTimeSeries(int time, long distanceInMillimeters);

    void onReadSpeedTimeSeries(int time, int speedInMmPerSecond);

    void onReadStrideLengthTimeSeries(int time, int strideLengthInMillimeters);
}
