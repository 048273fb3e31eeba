/*
 * Empty class; WorkoutImpl.getTimerStopTimeSeries declares it as its return type.
 */
package com.velvadex.mmdk.internal.workout;

public class TimeStopTimeSeries {
}
