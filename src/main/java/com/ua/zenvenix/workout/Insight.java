package com.ua.zenvenix.workout;

import android.os.Parcelable;

import java.util.List;

/**
 * A coaching insight the server derived from a workout, e.g. on stride cadence.
 */
public interface Insight extends Parcelable {

    /**
     * @return the data type the insight is about, e.g. "stride_cadence".
     */
    String getDataTypeId();

    /**
     * @return the id of the interaction that explains the insight.
     */
    String getInteractionId();

    /**
     * @return the value the workout reached.
     */
    Double getActualValue();

    /**
     * @return the lowest value of the target range.
     */
    Double getTargetMin();

    /**
     * @return the highest value of the target range.
     */
    Double getTargetMax();

    /**
     * @return the number of this workout among the user's workouts of its kind.
     */
    Integer getWorkoutSequenceNumber();

    /**
     * @return the values the insight was derived from; empty when the server sent none.
     */
    List<Double> getValues();
}
