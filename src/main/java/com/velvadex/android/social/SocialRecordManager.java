/*
 * Posts workout status messages to Facebook and Twitter while a workout is being recorded.
 * onStartWorkout registers a handler on the data event bus, resets the per-network "last posted"
 * markers kept in UserInfo, and posts a start message for each network the user enabled that also
 * has a publish token. After that, every DurationEvent runs onRecording. It compares elapsed time
 * or distance against the markers and shares a progress message once the configured interval has
 * passed. onStopWorkout unregisters the handler. Message text comes from formatting a per-network
 * template with the app name, distance, duration, pace, speed, and the saved workout activity's
 * verbs and hashtags.
 */
package com.velvadex.android.social;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.DurationEvent;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.time.NtpSystemTime;

import java.util.Calendar;
import java.util.UnknownFormatConversionException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SocialRecordManager
{
    @Inject
    DataEventBus eventBus;

    @Inject
    AppConfig appConfig;

    @Inject
    AnalyticsManager analytics;

    @Inject
    SocialManager socialManager;

    @Inject
    WorkoutManager workoutManager;

    /**
     * Holds the handler that is registered on the bus. It is non-null only between install and
     * uninstall, and removing it from the bus stops interval posting.
     */
    private MyTimeEventHandler timeEventHandler;

    /**
     * Holds the most recently constructed instance, since each constructor call overwrites it. It
     * is null until the first construction.
     */
    private static SocialRecordManager instance;

    @Inject
    public SocialRecordManager()
    {
        // The older record service and screens, which are not injected, reach the instance through
        // getInstance().
        instance = this;
    }

    public static SocialRecordManager getInstance()
    {
        return instance;
    }

    /**
     * Each call creates and registers a new handler and keeps only that latest one in the field.
     */
    public void install()
    {
        timeEventHandler = new MyTimeEventHandler();
        eventBus.register(timeEventHandler);
    }

    /**
     * Must come after install, because it removes the handler that install stored.
     */
    private void uninstall()
    {
        eventBus.remove(timeEventHandler);
        timeEventHandler = null;
    }

    /**
     * Only re-registers the handler. Unlike onStartWorkout, it neither resets the post markers nor
     * posts a start message.
     */
    public void reconnect()
    {
        install();
    }

    public void onStartWorkout()
    {
        // Zeroing the markers makes the first interval post count from the start of the workout.
        // For example, with a 5-minute time interval, the first post comes once elapsed time
        // reaches 5 minutes.
        install();
        // re-initialize these profile variables
        UserInfo.setUserInfoDataLong("facebook_PostAtTimeMs", 0);
        UserInfo.setUserInfoDataInt("facebook_PostAtDistanceMeter", 0);
        UserInfo.setUserInfoDataLong("twitter_PostAtTimeMs", 0);
        UserInfo.setUserInfoDataInt("twitter_PostAtDistanceMeter", 0);
        onRecordStarted();
    }

    public void onStopWorkout()
    {
        uninstall();
    }

    /**
     * Each network is handled on its own and posts only when both its post-on-start setting and a
     * publish token are present. Distance and duration are passed as zero because nothing has been
     * recorded yet.
     */
    private void onRecordStarted()
    {
        // post message to Facebook
        if (UserInfo.getSocialPostOnStart(SocialNetwork.FACEBOOK)
                && socialManager.hasPublishToken(SocialNetwork.FACEBOOK))
        {
            String message = getWorkoutStatusMessage(Utils.WorkoutStatus.STARTED,
                    SocialNetwork.FACEBOOK, "",
                    0, 0);
            socialManager.shareMessage(SocialNetwork.FACEBOOK, message);
            analytics.trackSocial(SocialNetwork.FACEBOOK, "share_on_start");
        }

        // post message to Twitter
        if (UserInfo.getSocialPostOnStart(SocialNetwork.TWITTER)
                && socialManager.hasPublishToken(SocialNetwork.TWITTER))
        {
            String message = getWorkoutStatusMessage(Utils.WorkoutStatus.STARTED,
                    SocialNetwork.TWITTER, "",
                    0, 0);
            socialManager.shareMessage(SocialNetwork.TWITTER, message);
            analytics.trackSocial(SocialNetwork.TWITTER, "share_on_start");
        }

    }

    
    private void onRecording()
    {

        boolean facebook_on = UserInfo.getSocialPostOnInterval(SocialNetwork.FACEBOOK)
                && socialManager.hasPublishToken(SocialNetwork.FACEBOOK);
        boolean twitter_on = UserInfo.getSocialPostOnInterval(SocialNetwork.TWITTER)
                && socialManager.hasPublishToken(SocialNetwork.TWITTER);

        // Distance is truncated to whole meters. Elapsed time is the NTP-based current time minus
        // the stored start time.
        int distance_meters = (int)UserInfo.getUserInfoDataFloat("totalDistanceMeters");
        long current_time_ms = NtpSystemTime.getInstance().currentTimeMillis();
        long start_time_ms = UserInfo.getUserInfoDataLong("startTimeMsec");
        long total_duration_ms = current_time_ms - start_time_ms;



        // A stored start time of zero or less means no recording start is known, so no interval
        // post is made.
        if (facebook_on && start_time_ms > 0)
        {
            long prev_time_ms = UserInfo.getUserInfoDataLong("facebook_PostAtTimeMs");
            int prev_distance_meters = UserInfo.getUserInfoDataInt("facebook_PostAtDistanceMeter");

            if (shouldInterval(UserInfo.getSocialPostOnIntervalUnit(SocialNetwork.FACEBOOK),
                    UserInfo.getSocialPostOnIntervalFrequency(SocialNetwork.FACEBOOK),
                    total_duration_ms, distance_meters, prev_time_ms, prev_distance_meters))
            {
                // The markers are updated before sharing, so the next interval counts from this
                // post's actual elapsed time and distance. For example, with a 5-minute interval
                // and a check at 5:03, the next post comes at 10:03 or later.
                UserInfo.setUserInfoDataLong("facebook_PostAtTimeMs", total_duration_ms);
                UserInfo.setUserInfoDataInt("facebook_PostAtDistanceMeter", distance_meters);

                // Duration is passed in whole seconds, truncated.
                String message = getWorkoutStatusMessage(Utils.WorkoutStatus.IN_PROGRESS,
                        SocialNetwork.FACEBOOK,
                        "", distance_meters,
                        (int)(total_duration_ms / 1000));
                socialManager.shareMessage(SocialNetwork.FACEBOOK, message);
                analytics.trackSocial(SocialNetwork.FACEBOOK, "share_on_interval");
            }
        }
        if (twitter_on && start_time_ms > 0)
        {
            long prev_time_ms = UserInfo.getUserInfoDataLong("twitter_PostAtTimeMs");
            int prev_distance_meters = UserInfo.getUserInfoDataInt("twitter_PostAtDistanceMeter");
            if (shouldInterval(UserInfo.getSocialPostOnIntervalUnit(SocialNetwork.TWITTER),
                    UserInfo.getSocialPostOnIntervalFrequency(SocialNetwork.TWITTER),
                    total_duration_ms, distance_meters, prev_time_ms, prev_distance_meters))
            {
                UserInfo.setUserInfoDataLong("twitter_PostAtTimeMs", total_duration_ms);
                UserInfo.setUserInfoDataInt("twitter_PostAtDistanceMeter", distance_meters);
                String message = getWorkoutStatusMessage(Utils.WorkoutStatus.IN_PROGRESS,
                        SocialNetwork.TWITTER,
                        "", distance_meters,
                        (int)(total_duration_ms / 1000));
                socialManager.shareMessage(SocialNetwork.TWITTER, message);
                analytics.trackSocial(SocialNetwork.TWITTER, "share_on_interval");
            }
        }
    }
   
    /**
     * Returns true once the current value reaches the last posted value plus frequency. Distance
     * is compared in whole kilometres or miles, both sides truncated. For example, in metric with
     * prev 2400 m and frequency 1, next is 2 + 1 = 3, so 2999 m (2) gives false and 3000 m (3)
     * gives true. For time, frequency is in minutes: prev 300000 ms plus frequency 5 gives 600000
     * ms. An unknown unit is logged and returns false.
     */
    private boolean shouldInterval(String frequency_unit, int frequency,
                                   long total_duration_ms, int total_distance_meters,
                                   long prev_time_ms, int prev_distance_meters)
    {
        boolean answer = false;
        if (frequency_unit.equals("distance"))
        {
            int current_units;
            int next_units;
            if (UserInfo.isEnglishUnits())
            {
                current_units = (int)Utils.metersToMiles(total_distance_meters);
                next_units = (int)Utils.metersToMiles(prev_distance_meters) + frequency;
            }
            else
            {
                current_units = total_distance_meters / 1000;
                next_units = prev_distance_meters / 1000 + frequency;
            }
            if (current_units >= next_units)
            {
                answer = true;
            }
        }
        else if (frequency_unit.equals("time"))
        {
            long next_duration = prev_time_ms + frequency * 60 * 1000;
            if (total_duration_ms >= next_duration)
            {
                answer = true;
            }
        }
        else
        {
            MmfLogger.error("SocialRecordManager shouldInterval unknown frequencyUnit");
        }
        return answer;
    }

    
    /**
     * Fills the header, verb and hashtag arguments from the saved workout activity's present-tense
     * verb, past-tense verb and hashtags. The float distance widens to the double overload.
     */
    public String getWorkoutStatusMessage(Utils.WorkoutStatus statusType,
                                          SocialNetwork socialNetwork, String typeStr, float distanceMeters,
                                           int durationtimeSeconds)
    {
    	// get the verb based on the activity type sending it
    	WorkoutActivity workoutActivity = workoutManager.getSavedWorkoutActivity();
        return getWorkoutStatusMessage(statusType, socialNetwork,
        		typeStr, distanceMeters,
                durationtimeSeconds, workoutActivity.getVerbPresent(), workoutActivity.getVerbPast(), workoutActivity.getHashTags());
    }


    public String getWorkoutStatusMessage(Utils.WorkoutStatus statusType,
                                          SocialNetwork socialNetwork, String typeStr, double distanceMeters,
                                          int durationtimeSeconds, String header, String verb, String hashtags)
    {

        // The template chosen by Utils.getPostMessage, with the live-tracking text appended,
        // receives ten arguments in a fixed order: app name, typeStr, distance, hh:mm:ss duration,
        // pace, speed, the current Calendar, header, verb and hashtags.
        boolean isEnglishUnits = UserInfo.isEnglishUnits();

        // determine an appropriate app name
        String appName;
        if (socialNetwork == SocialNetwork.TWITTER)
        {
            // Twitter uses the tweet name instead of the product name
            appName = Branding.getTweetName();
        }
        else
        {
            appName = appConfig.getProductName();
        }

        String distance = Utils.getDistanceText(distanceMeters,
                isEnglishUnits);
        String pace = Utils.getPaceText(distanceMeters, durationtimeSeconds,
                isEnglishUnits);
        String speed = Utils.getSpeedText(distanceMeters,
                durationtimeSeconds, isEnglishUnits);

        String statusMsg = Utils.getPostMessage(socialNetwork, statusType);
        String liveTrackingLink = Utils.getLiveTracking(statusType);

        //hashtags may be null
        if(hashtags == null) {
            // String.format would render a null %s as "null", so an empty string is used instead.
            hashtags = "";
        }

        String message = "";
        try
        {
            
            // A Calendar is passed so the template can use date/time conversions.
            message = String.format(
            		statusMsg + liveTrackingLink,
                    appName, typeStr, distance,
                    Utils.secs2hhmmss(durationtimeSeconds), pace, speed,
                    Calendar.getInstance(), header, verb, hashtags);
        }
        catch (UnknownFormatConversionException e)
        {
            // Only UnknownFormatConversionException is caught, and other format exceptions
            // propagate. On this failure the method returns an empty string, which callers share
            // as is.
            MmfLogger.error("Failed to generate status message", e);
        }

        return message;
    }

    /**
     * An inner class, so handleEvent runs onRecording on the enclosing instance. getEventType
     * tells the bus to deliver only DurationEvents to it.
     */
    protected class MyTimeEventHandler implements DataEventBus.DataEventHandler<DurationEvent>
    {
        public Class<DurationEvent> getEventType()
        {
            return DurationEvent.class;
        }

        public void handleEvent(DurationEvent event)
        {
            onRecording();
        }
    }


}
