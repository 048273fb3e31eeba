package com.ua.zenvenix.premium.livetracking;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.WorkoutPositionEntry;

import java.util.Date;

/**
 * A workout being recorded now, shared with friends as it goes: where the user has been so far.
 */
public interface LiveTracking extends Entity<EntityRef<LiveTracking>> {

    EntityRef<User> getUserRef();

    ImageUrl getUserProfilePhoto();

    Date getStartDate();

    Date getUpdatedDateTime();

    /**
     * @return the distance so far in metres, or null.
     */
    Double getDistance();

    /**
     * @return the average speed so far in metres per second, or null.
     */
    Double getSpeedAvg();

    TimeSeries<WorkoutPositionEntry> getTimeSeries();

    /**
     * @return when the tracking was created, which is when its workout started.
     */
    default Date getCreatedDateTime() {
        return getStartDate();
    }

    /**
     * @return the totals so far; the values are those of {@link #getDistance()} and
     * {@link #getSpeedAvg()}.
     */
    default Aggregates getAggregates() {
        final Double distance = getDistance();
        final Double speedAvg = getSpeedAvg();
        return new Aggregates() {
            @Override
            public Double getDistanceTotal() {
                return distance;
            }

            @Override
            public Double getSpeedAvg() {
                return speedAvg;
            }
        };
    }

    /**
     * The totals of a live tracking so far.
     */
    interface Aggregates {

        /**
         * @return the distance in metres, or null.
         */
        Double getDistanceTotal();

        /**
         * @return the average speed in metres per second, or null.
         */
        Double getSpeedAvg();
    }
}
