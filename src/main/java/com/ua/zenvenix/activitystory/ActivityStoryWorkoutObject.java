package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.fitnesssession.FitnessSession;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.Date;
import java.util.List;

/**
 * A workout a user completed. Distances are in metres, durations in seconds, energy in joules.
 */
public interface ActivityStoryWorkoutObject extends ActivityStoryObject {

    WorkoutRef getWorkoutRef();

    ActivityTypeRef getActivityTypeRef();

    EntityRef<User> getUserRef();

    String getTitle();

    /**
     * @return the name of the workout, the same as {@link #getTitle()}.
     */
    String getName();

    /**
     * @return true if the name was made by the app (e.g. "Run") rather than typed by the user.
     */
    Boolean isDefaultName();

    /**
     * @return the notes of the workout.
     */
    String getText();

    /**
     * @return the notes of the workout, the same as {@link #getText()}.
     */
    String getNotes();

    List<Mention> getMentions();

    Privacy getPrivacy();

    Date getStartTime();

    Double getDistance();

    Double getDuration();

    Double getEnergyBurned();

    Double getAverageSpeed();

    /**
     * @return the average pace in seconds per metre, or null.
     */
    Double getAveragePace();

    /**
     * @return the highlights of the workout, e.g. personal records; empty if none.
     */
    List<ActivityStoryHighlight> getHighlights();

    Integer getSteps();

    /**
     * @return the average cadence in steps (or strokes) per minute, or null.
     */
    Double getAvgCadence();

    /**
     * @return where the workout started, or null.
     */
    Location getLocation();

    /**
     * @return the name of the app or device the workout came from.
     */
    String getSourceName();

    /**
     * @return true if the workout came from a Garmin device.
     */
    boolean isGarmin();

    List<WorkoutAttributionRef> getWorkoutAttributionRefList();

    /**
     * @return the gym session of the workout, or null if it was no gym session.
     */
    FitnessSession getFitnessSession();
}
