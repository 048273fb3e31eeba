package com.ua.zenvenix.workout;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.SocialSettings;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.RouteRef;
import com.ua.zenvenix.user.User;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * A recorded or entered workout.
 */
public interface Workout extends Entity<EntityRef<Workout>> {

    ActivityTypeRef getActivityTypeRef();

    Date getStartTime();

    Date getUpdatedTime();

    Date getCreatedTime();

    String getName();

    /**
     * @return true if the name was made up by the service rather than given by the user.
     */
    Boolean getIsDefaultName();

    String getNotes();

    List<Mention> getMentions();

    TimeZone getTimeZone();

    /**
     * @return the app or device the workout came from.
     */
    String getSource();

    /**
     * @return the name of the app or device the workout came from, as shown; null when the
     * implementation does not carry one.
     */
    default String getSourceName() {
        return null;
    }

    /**
     * @return the key the recording client gave the workout, unique for that client.
     */
    String getReferenceKey();

    Boolean hasTimeSeries();

    Boolean isVerified();

    Privacy getPrivacy();

    List<WorkoutAttributionRef> getWorkoutAttributionRefList();

    WorkoutAggregates getAggregates();

    /**
     * @return the time series, or null if they were not fetched.
     */
    TimeSeriesData getTimeSeriesData();

    SocialSettings getSocialSettings();

    UserGearRef getUserGearRef();

    /**
     * @return the extension data as a JSON text, or null.
     */
    String getExtensionData();

    List<String> getContexts();

    List<Insight> getInsights();

    CoachingEligibility getCoachingEligibility();

    int getAttachmentCount();

    Attachment getAttachment(int index) throws IndexOutOfBoundsException;

    EntityRef<User> getUserRef();

    RouteRef getRouteRef();
}
