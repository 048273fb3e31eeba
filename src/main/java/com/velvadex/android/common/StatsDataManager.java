/*
 * Singleton that turns raw location events into workout distance, speed and GPS-quality stats
 * while a route records, and builds a WorkoutInfo summary from the stored stats. onStartRoute
 * clears per-route state and registers an inner handler on the event bus; onStopRoute unregisters
 * it and clears the state again. Each RawLocationEvent is graded by accuracy, then Kalman-filtered
 * and regraded by distance when good. The grade decides whether distance, speed, time series,
 * route events or only usage averages change. Between events the handler keeps the last point
 * added to the route and the last raw point received.
 */
package com.velvadex.android.common;

import android.location.Location;

import com.velvadex.android.activity.workout.WorkoutPrivacy;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.settings.gear.GearSettings;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.event.type.PaceSpeedEvent;
import com.velvadex.android.event.type.RawLocationEvent;
import com.velvadex.android.event.type.RouteLocationEvent;
import com.velvadex.android.record.hotness.LocationValidator;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.gps.KalmanFilterWrapper;
import com.velvadex.android.sensor.gps.LocationFilterResult;
import com.velvadex.android.sensor.gps.LocationLogger;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.util.Convert;
import com.velvadex.core.common.Average;

import dagger.Lazy;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StatsDataManager extends DataManager {

    @Inject
    UserManager userManager;
    @Inject
    SystemFeatures systemFeatures;
    @Inject
    RecordTimerStorage recordTimerStorage;

    @Inject
    UserRoutePreferenceManager routeManager;
    @Inject
    LocationLogger locationLogger;
    @Inject
    LocationValidator locationValidator;
    @Inject
    Lazy<KalmanFilterWrapper> kalmanFilterWrapperLazyLoader;
    @Inject
    MmfSystemTime mmfSystemTime;
    @Inject
    GearSettingsDao gearSettingsDao;

    private StatsDataManagerEventHandler eventHandler;

    /** The application's instance, for the older code that is not injected. */
    private static StatsDataManager instance;

    /**
     * Returns the most recently constructed instance, or null before the injector has built one.
     */
    public static StatsDataManager getInstance() {
        return instance;
    }

    @Inject
    public StatsDataManager() {
        instance = this;
    }

    /** True while location events are being counted into the workout's stats. */
    public boolean isConnectedStats() {
        return eventHandler != null;
    }

    /**
     * Last point that went into the route; both the accuracy check and GPS distance are measured
     * from it. Only addLocationTimeSeriesData sets it and resetStats clears it.
     */
    private Location previousRouteLocation = null;
    /**
     * Last point received, kept whether or not it was used or recording was on, so speed is always
     * taken against the immediately preceding fix.
     */
    private Location previousGpsLocation = null;

    /**
     * Both averages only change while recording and not paused (see updateLocationStats).
     * gpsPointUsage gets 100 for each used point and 0 for each rejected one, so its average reads
     * as the percentage of points used: three used and one rejected give 75.
     */
    private final Average<Float> gpsAccuracy = new Average<Float>();
    private final Average<Float> gpsPointUsage = new Average<Float>();


    @Override
    protected void resetStats() {
        // Clearing both previous locations sends the next route's first good point into the
        // no-predecessor branch, so no distance is added across routes.
        previousRouteLocation = null;
        previousGpsLocation = null;
        gpsAccuracy.reset();
        gpsPointUsage.reset();
        super.resetStats();
    }

    public void reconnectStats() {
        // The null check keeps repeated calls from registering a second handler, which would count
        // each location twice.
        if (eventHandler == null) {
            eventHandler = new StatsDataManagerEventHandler();
            eventBus.register(eventHandler);
        }
    }

    public void onStartRoute() {
        if (MmfLogger.isLoggable(MmfLogger.Level.DEBUG)) {
            locationLogger.name("filter");
        }
        // Resetting before registering means the first event of the route cannot see the previous
        // route's locations.
        resetStats();
        reconnectStats();
    }

    public void onStopRoute() {
        if (eventHandler != null) {
            eventBus.unregister(eventHandler);
            eventHandler = null;
        }
        locationLogger.close();
        resetStats();
    }

    /**
     * Creates a WorkoutInfo object and populates all the fields with information
     * used
     *
     * @param activityType Activity Type assigned to the workout
     * @return the WorkoutInfo object
     */
    public WorkoutInfo createWorkoutInfo(ActivityType activityType) {
        // intrinsic info
        float distMeters = recordStatsStorage.getTotalDistanceMeters();
        long startTimeMsec = recordTimerStorage.getMovingStartTime();
        long endTimeMsec = recordTimerStorage.getPauseTime();
        long actualStartTimeMsec = recordTimerStorage.getActualStartTime();
        String hrAvgStr = recordStatsStorage.getHeartRateAvg();
        String hrMinStr = recordStatsStorage.getHeartRateMin();
        String hrMaxStr = recordStatsStorage.getHeartRateMax();
        String willpower = recordStatsStorage.getWillPower();
        int calTaken = recordStatsStorage.getTotalCalories();
        // route info
        Long routeId = routeManager.getUserRouteId();
        String routeName = routeManager.getUserRouteName();
        float cadenceMin = recordStatsStorage.getCadenceMin();
        float cadenceMax = recordStatsStorage.getCadenceMax();
        float cadenceAvg = recordStatsStorage.getCadenceAvg();

        // speed related info
        float speedMax = recordStatsStorage.getMaxSpeedMetersPerSec();
        float speedMin = recordStatsStorage.getMinSpeedMetersPerSec();

        // get the local id of the recording
        String localId = PendingWorkoutManager.getRecordLocalId();

        // stats
        // whole seconds:
        int seconds = (int) ((endTimeMsec - startTimeMsec) / 1000);
        double miles = Utils.metersToMiles(distMeters);
        // Example with 1,800 seconds and 3 miles: hours 0.5, avgSpeed 6 mph, duration 30 minutes,
        // pace 10 minutes per mile.
        double hours = seconds / (60.0 * 60.0);
        double avgSpeed = miles / hours;
        double duration = seconds / 60.0;
        double pace = duration / miles;
        // With zero miles and nonzero time, pace is 30 / 0 = Infinity and is reset to 0, while
        // avgSpeed is already 0. With zero miles and zero seconds, both are 0 / 0 = NaN, so both
        // fall back to 0.
        if (Double.isNaN(avgSpeed) || Double.isInfinite(pace)) {
            pace = 0.0;
        }

        // With nonzero miles and zero seconds, avgSpeed is miles / 0 = Infinity and is reset here,
        // while pace is already 0 / miles = 0.
        if (Double.isNaN(avgSpeed) || Double.isInfinite(avgSpeed)) {
            avgSpeed = 0.0;
        }

        int stepsNumber = 0;
        try {
            stepsNumber = recordStatsStorage.getTotalSteps();
        } catch (NumberFormatException e) {
            MmfLogger.debug("Total steps not a number. Most likely empty or dashes");
        }

        User user = userManager.getCurrentUser();

        WorkoutInfo workoutInfo = new WorkoutInfo();
        workoutInfo.setLocalId(localId);
        workoutInfo.setUserId(user.getId());
        workoutInfo.setPrivacy(WorkoutPrivacy.fromPrivacy(user.getWorkoutPrivacy()));
        workoutInfo.setActivityTypeId(activityType.getRef().getId());
        workoutInfo.setRouteId(routeId);
        workoutInfo.setRouteName(routeName);
        workoutInfo.setStartDateTime(new Date(actualStartTimeMsec));
        workoutInfo.setEndDateTime(new Date(endTimeMsec));
        workoutInfo.setTimeTaken(seconds);
        workoutInfo.setDistanceMeters((double) distMeters);
        workoutInfo.setCaloriesBurned(calTaken);
        workoutInfo.setMinHr(Utils.strToInt(hrMinStr));
        workoutInfo.setAvgHr(Utils.strToInt(hrAvgStr));
        workoutInfo.setMaxHr(Utils.strToInt(hrMaxStr));
        workoutInfo.setAvgPace(pace);
        workoutInfo.setMinSpeed(Convert.meterPerSecToMilePerHour((double) speedMin).floatValue());
        workoutInfo.setMaxSpeed(Convert.meterPerSecToMilePerHour((double) speedMax).floatValue());
        workoutInfo.setAvgSpeed(avgSpeed);
        workoutInfo.setStepsNumber(stepsNumber);
        workoutInfo.setMinCadence(cadenceMin);
        workoutInfo.setMaxCadence(cadenceMax);
        workoutInfo.setAvgCadence(cadenceAvg);
        workoutInfo.setDefaultName(true);

        if (!willpower.isEmpty()) {
            workoutInfo.setWillpower(Utils.strToFloat(willpower));
        } else {
            workoutInfo.setWillpower(0f);
        }


        GearSettings settings = gearSettingsDao.getGearSetting();
        if (settings.getUserGearId() != null) {
            String deviceId = settings.getUserGearId();
            workoutInfo.setUserGearId(deviceId);
        }

        // set new attribution tags based on selected atlas device
        int selectedAtlasDevice = deviceManagerWrapper.getSelectedAtlasGearVersion();
        // Gear versions 1 and 2 each add record_equipped plus a version-specific footpod tag; any
        // other value adds no tag.
        if(selectedAtlasDevice == 1) {
            workoutInfo.addAttribution("record_equipped");
            workoutInfo.addAttribution("ua_footpod");
        }else if(selectedAtlasDevice == 2) {
            workoutInfo.addAttribution("record_equipped");
            workoutInfo.addAttribution("ua_footpod_2");
        }

        // set new attribution tags based on selected HR device
        if(deviceManagerWrapper.isConnected(HwSensorEnum.UA_JBL)) {
            workoutInfo.addAttribution("ua_jbl_hr");
        }


        return workoutInfo;
    }

    /**
     * returns the average point usage
     *
     * @return point usage average
     */
    public float getPointUsageAverage() {
        return gpsPointUsage.getAverage();
    }

    /**
     * returns the average gps accuracy
     *
     * @return the gps accuracy average
     */
    public float getGpsAccuracyAverage() {
        return gpsAccuracy.getAverage();
    }

    @SuppressWarnings("UnusedDeclaration") // Otto subscriber
    private class StatsDataManagerEventHandler {
        @Subscribe
        public void onRawLocationEvent(RawLocationEvent locationEvent) {
            Location nextGpsLocation = locationEvent.getLocation();
            // Accuracy is checked against the last route point, not the last raw point, so a run
            // of rejected fixes is compared with the last accepted one.
            LocationFilterResult result = locationValidator.checkLocationByAccuracy(previousRouteLocation, nextGpsLocation);

            MmfLogger.debug("StatsDataManager location filter check location by accuracy grade=" + result);

            if (result == LocationFilterResult.GOOD) {
                // The Kalman filter is created lazily on the first point that passes the accuracy
                // check and is applied only to such points. The filtered point then replaces the
                // raw one for everything below, including previousGpsLocation.
                nextGpsLocation = kalmanFilterWrapperLazyLoader.get().applyKalmanFilter(nextGpsLocation);
                locationLogger.log(nextGpsLocation);
                // The distance check regrades the filtered point, so a point graded GOOD above can
                // land in a different case of the switch.
                result = locationValidator.checkLocationByDistance(previousRouteLocation, nextGpsLocation);

                MmfLogger.debug("StatsDataManager location filter check location by distance grade=" + result);
            }

            // Outside recording the point is only logged, but it still becomes previousGpsLocation
            // at the end.
            if (recordTimer.isRecordingWorkout()) {
                long totalTimeMs = recordTimer.getTotalMsec();
                switch (result) {
                    case DISTANCE_TOO_LOW:
                    case NEW_POINT_NOT_SIGNIFICANT:
                    case OLD_POINT_NOT_SIGNIFICANT:
                    // Points too close to count for distance still feed speed, auto-pause and a
                    // PaceSpeedEvent, measured against the previous raw point, and they count as
                    // used.
                    case INSIDE_ACCURACY_CIRCLES: {
                        // The point is not good enough for distance, but still updates the speed
                        if (previousGpsLocation != null && !shouldUseSensorSpeed()) {
                            updateSpeedStat(
                                    previousGpsLocation.distanceTo(nextGpsLocation),
                                    nextGpsLocation.getTime() - previousGpsLocation.getTime());
                            recordTimer.updateAutoPause(currentSpeedSmooth);
                            eventBus.postAsync(new PaceSpeedEvent());
                        }
                        updateLocationStats(nextGpsLocation, true);
                        break;
                    }

                    case UNKNOWN:
                    case BEYOND_USABLE_ACCURACY:
                    case EXCESSIVE_SPEED:
                    case NULL_POINTS:
                    case NEGATIVE_TIME:
                    case WIFI_NOT_NEEDED:
                        // Rejected grades only add a 0 to point usage and touch neither distance
                        // nor speed.
                        updateLocationStats(nextGpsLocation, false);
                        break;
                    case GOOD:
                        // Both previous points must exist to form a delta; the first good point of
                        // a route goes to the else branch instead.
                        if (previousGpsLocation != null && previousRouteLocation != null) {
                            if (!recordTimer.isPaused()) {
                                // With sensor distance, the point still joins the time series and
                                // the route, but the distance stat is not updated from GPS.
                                if (shouldUseSensorDistance()) {
                                    addLocationTimeSeriesData(nextGpsLocation, totalTimeMs);
                                    eventBus.postAsync(new RouteLocationEvent(
                                            previousRouteLocation, nextGpsLocation));
                                    locationLogger.log(nextGpsLocation);
                                } else {
                                    // Distance is taken from the last route point, not the last
                                    // raw point, so close points skipped in between are covered by
                                    // this one segment.
                                    updateDistanceStatFromLocation(previousRouteLocation, nextGpsLocation);
                                    eventBus.postAsync(new DistanceEvent());
                                    addLocationTimeSeriesData(nextGpsLocation, totalTimeMs);
                                    eventBus.postAsync(new RouteLocationEvent(
                                            previousRouteLocation, nextGpsLocation));
                                    locationLogger.log(nextGpsLocation);
                                }
                            }
                            // This sits outside the paused check, so GPS speed keeps updating
                            // while the timer is paused.
                            if (!shouldUseSensorSpeed()) {
                                updateSpeedStat(
                                        previousGpsLocation.distanceTo(nextGpsLocation),
                                        nextGpsLocation.getTime() - previousGpsLocation.getTime());
                            }
                        } else {
                            // First good point of a route: it seeds previousRouteLocation and
                            // posts a route event with no start point, adding no distance.
                            addLocationTimeSeriesData(nextGpsLocation, totalTimeMs);
                            eventBus.postAsync(new RouteLocationEvent(
                                    null, nextGpsLocation));
                            locationLogger.log(nextGpsLocation);
                        }
                        updateLocationStats(nextGpsLocation, true);
                        break;
                    // Any other grade leaves all stats unchanged, including point usage.
                    default:
                        break;
                }

                MmfLogger.logWorkout(StatsDataManager.class, nextGpsLocation, result);
            } else if (MmfLogger.isLoggable(MmfLogger.Level.DEBUG)) {
                MmfLogger.debug("unused location:isRecordingWorkout=" + recordTimer.isRecordingWorkout() + " isUserPaused=" + recordTimer.isPausedByUser());
            }
            // Runs for every event, recorded or not, so speed deltas always use the immediately
            // preceding fix.
            previousGpsLocation = nextGpsLocation;
        }
    }

    protected void updateLocationStats(Location nextLocation, boolean used) {
        // don't track stats while paused
        if (recordTimer.isRecordingWorkout() && !recordTimer.isPaused()) {
            // Only used points contribute to the accuracy average; a rejected point adds a 0 to
            // point usage and nothing else.
            if (used) {
                gpsPointUsage.addValue(100f);
                gpsAccuracy.addValue(nextLocation.getAccuracy());
            } else {
                // Update statics considering that the current GPS point is not being used
                gpsPointUsage.addValue(0f);
            }
        }
    }

    private void addLocationTimeSeriesData(Location loc, long totalTimeMs) {
        // Without a workout manager no time series is stored, but the point still becomes
        // previousRouteLocation, so distance measurement continues from it.
        if (workoutManager != null) {
            String localId = PendingWorkoutManager.getRecordLocalId();
            TimeSeries timeSeries = new TimeSeries(localId,
                    loc.getTime(),
                    totalTimeMs,
                    null, null, null,
                    null, null, null,
                    null,
                    loc);
            workoutManager.addTimeSeries(timeSeries);
        }
        previousRouteLocation = loc;


    }

}
