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
}
