/*
 * Imports new Samsung Health exercise records as workouts in the current user's account. process()
 * first checks for a logged-in user, read permission and a data store. It then queries exercises
 * created since a stored last-sync time, less a one-day margin, leaving out rows written by a
 * fixed list of package names. For each row, hasExistingSyncedWorkout searches the user's workouts
 * that overlap in time and skips the row on a uuid match. Otherwise convertExerciseToUasdkWorkout
 * builds a Workout, including events decoded from gzip-compressed JSON location and live-data
 * blobs, and the workout manager creates it. The sync time is saved in private shared preferences
 * only after the whole cursor is walked without an exception.
 */
package com.velvadex.android.sync.shealth.process;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.velvadex.core.di.scope.ForApplication;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutList;
import com.ua.zenvenix.workout.WorkoutListRef;
import com.ua.zenvenix.workout.WorkoutManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.inject.Inject;

import okhttp3.internal.Util;

public class SHealthReadExercisesProcess {
    /**
     * Every injected field is set after the no-argument constructor returns, so none of them can
     * be used during construction.
     */
    @Inject ActivityTypeMapper activityTypeMapper;
    @ForApplication @Inject ActivityTypeManager activityTypeManager;
    @ForApplication @Inject Context context;
    @Inject MmfSystemTime mmfSystemTime;
    @ForApplication @Inject UserManager userManager;
    @Inject SHealthConnectManager sHealthConnectManager;
    @ForApplication @Inject WorkoutManager workoutManager;
    @Inject WorkoutNameFormat workoutNameFormat;
    @Inject SHealthJobHelper sHealthJobHelper;
    /**
     * Opened lazily by getSharedPrefs, because the injected context is still null when the object
     * is constructed.
     */
    private SharedPreferences sharedPrefs;

    private static final String PREF_NAME = "SHealthReadExercisesProcess";
    private static final String LAST_SYNCD_KEY = "lastSyncd_key";
    private static final String S_HEALTH_ATTRIBUTION = "samsung_health";

    /**
     * Used both as the GZIPInputStream's internal buffer size and as the chunk size for each read
     * of decompressed bytes.
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Lowers the create_time bound by one day (86,400,000 ms) below the last sync time. Exercises
     * created shortly before the previous run are read again and pass through
     * hasExistingSyncedWorkout a second time.
     */
    private final static long WORKOUT_START_MARGIN_MS = TimeUnit.DAYS.toMillis(1);

    @Inject
    public SHealthReadExercisesProcess() {
    }

    private SharedPreferences getSharedPrefs() {
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return sharedPrefs;
    }

    /**
     * Returns the epoch-ms time of the last completed sync. Before any sync is stored, it falls
     * back to now minus ten days, so now = 1,000,000,000,000 gives 999,136,000,000. With the
     * one-day margin, the first query reaches back eleven days.
     */
    public long getLastSyncd() {
        return getSharedPrefs().getLong(LAST_SYNCD_KEY, mmfSystemTime.currentTimeMillis()
                - TimeUnit.DAYS.toMillis(10)); // grab last 10 days of workouts
    }

    /**
     * Each early return happens before any read, so the stored last-sync time is left unchanged
     * and the next call retries the same window.
     */
    public void process(){

        if (!userManager.hasCurrentUser()) {
            MmfLogger.debug(getClass(),"user not logged in. nothing to do.");
            return;
        }

        if (!sHealthConnectManager.hasExerciseReadPermission()) {
            MmfLogger.info(getClass(), "user has not granted shealth read permissions. nothing to do.");
            return;
        }

        HealthDataStore dataStore = sHealthConnectManager.getDataStore();
        if (dataStore == null){
            MmfLogger.warn(getClass(), "shealth data store is null. not expected.");
            return;
        }

        // Create a resolver with the data store.
        HealthDataResolver resolver = new HealthDataResolver(dataStore, new Handler(Looper.getMainLooper()));

        // Build request parameters.
        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType("com.samsung.health.exercise")
                .setFilter(createFilterForOurWorkouts())
                .build();

        Cursor cursor = null;
        // A null result returns before the try block, so the last-sync time is not advanced.
        HealthDataResolver.ReadResult result = resolver.read(request).await();
        if (result == null) {
            MmfLogger.warn(getClass(), "shealth exercise query result is null. not expected.");
            return;
        }
        try {
            cursor = result.getResultCursor();
            // A missing cursor is treated as zero rows, and the last-sync time is still advanced
            // below.
            if (cursor == null) {
                MmfLogger.info(getClass(), "no results found from shealth data resolver. nothing to sync.");
            } else {
                while (cursor.moveToNext()) {
                    String exerciseUuid = cursor.getString(cursor.getColumnIndex("datauuid"));
                    // Rows already matching an existing workout are skipped one by one, so a
                    // window that overlaps an earlier run does not create the same exercise twice.
                    if (hasExistingSyncedWorkout(cursor)){
                        // dont sync back data we sync'd to s health
                        MmfLogger.info(getClass(), "workout already synced from shealth. uuid=" + exerciseUuid);
                        continue;
                    }
                    Workout workout = convertExerciseToUasdkWorkout(cursor);
                    // Conversion and creation run synchronously per row. An exception from either
                    // jumps to the catch, leaving the remaining rows unread and the last-sync time
                    // unchanged, so the next run reads the same window again.
                    Entity workoutEntity = workoutManager.createWorkout(workout);
                    MmfLogger.info(getClass(), "workout created from shealth. uuid=" + exerciseUuid +
                            " workoutId=" + workoutEntity.getRef().getId());
                }
            }
            // Reached only when every row was handled. apply() writes asynchronously, and the
            // current time stamped here becomes the base of the next filter.
            getSharedPrefs().edit().putLong(LAST_SYNCD_KEY, mmfSystemTime.currentTimeMillis()).apply();
        } catch (Exception e) {
            MmfLogger.error(getClass(), "failed to read in shealth exercises.", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns true as soon as any page holds a workout of the current user whose uuid from
     * SHealthJobHelper equals the exercise's datauuid. The workouts searched are those
     * intersecting [start, start + duration]; for example, a 10:00 start with 1,800,000 ms gives
     * 10:00 to 10:30. Pages are fetched until getNextPage returns null, and a UaException from a
     * fetch propagates to process().
     */
    private boolean hasExistingSyncedWorkout(Cursor exerciseCursor) throws UaException {

        Date exerciseStartTime = new Date(exerciseCursor.getLong(exerciseCursor.getColumnIndex(
                "start_time")));
        Double exerciseDuration = exerciseCursor.getDouble(exerciseCursor.getColumnIndex(
                "duration"));
        // Duration is treated as milliseconds; longValue() drops any fractional millisecond.
        Date exerciseEndTime = new Date(exerciseStartTime.getTime() + exerciseDuration.longValue());

        String exerciseUuid = exerciseCursor.getString(exerciseCursor.getColumnIndex(
                "datauuid"));

        WorkoutListRef workoutListRef = WorkoutListRef.getBuilder()
                .setUser(userManager.getCurrentUserRef())
                .setRangeIntersectionStart(exerciseStartTime)
                .setRangeIntersectionEnd(exerciseEndTime)
                .build();

        while (workoutListRef != null){
            WorkoutList page = (WorkoutList) workoutManager.fetchWorkoutList(workoutListRef);

            for (Workout workout : page.getAll()) {
                // match workouts based on their uuid.
                String workoutUuid = sHealthJobHelper.createExerciseUuid(workout);
                if (workoutUuid.equals(exerciseUuid)){

                    // workout has been synced . dont create
                    MmfLogger.debug(getClass(), "workout referenceKey/workoutId to uuid match. " +
                            "workout already exists. workoutId=" + workout.getRef().getId());
                    return true;
                } else {
                    MmfLogger.debug(getClass(), "workout start/end time overlap, but the "+
                            "referenceKey/workoutId to uuid dont match. not existing workout. "+
                            "workoutId=" +workout.getRef().getId());
                }
            }
            // A null next page ends the loop, and the method then reports no match.
            workoutListRef = (WorkoutListRef) page.getNextPage();
        }

        return false;
    }

    /**
     * All clauses are combined with AND, so a row must be newer than the bound and come from none
     * of the listed packages. getLastSyncd() is read on each call, so the bound follows the latest
     * stored sync time.
     */
    private HealthDataResolver.Filter createFilterForOurWorkouts(){
        // exercises created since the last sync, excluding those written by our own and partner apps
        HealthDataResolver.Filter userFilter =
                HealthDataResolver.Filter.and(
                        HealthDataResolver.Filter.greaterThan(
                                "create_time", getLastSyncd()-WORKOUT_START_MARGIN_MS),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyrun.android2")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.torvano.android2")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmywalk.android2")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.velvadex.android2")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyhike.android2")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyrunplus.android2")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyrideplus.android2")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmywalkplus.android2")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyfitnessplus.android2")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyhikeplus.android2")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.ua.record")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.jalrino.android")),
                        HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.endomondo.android")));

        return userFilter;
    }

    /**
     * The Samsung exercise type code goes through ActivityTypeMapper to an activity type id, which
     * is wrapped in a reference. The result for an unmapped code depends on the mapper.
     */
    private ActivityTypeRef getActivityTypeRef(int activityType){
        String activityTypeId = activityTypeMapper.convertSamsungToMmf(activityType);
        return ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeId).build();
    }

    /**
     * Reads one cursor row into a Workout. The row's uuid becomes the reference key, and its
     * optional columns (distance, duration, comment, calorie) are set only when not null.
     */
    private Workout convertExerciseToUasdkWorkout(Cursor exerciseCursor) throws UaException {

        String exerciseUuid = exerciseCursor.getString(exerciseCursor.getColumnIndex(
                "datauuid"));
        String deviceUuid = exerciseCursor.getString(exerciseCursor.getColumnIndex(
                "deviceuuid"));
        String packageName = exerciseCursor.getString(exerciseCursor.getColumnIndex(
                "pkg_name"));
        MmfLogger.debug(getClass(), "convertWorkoutToExercise " + "s health exercise uuid=("
                + exerciseUuid + "," + deviceUuid + ") package=" + packageName);

        int exerciseType =  exerciseCursor.getInt(exerciseCursor.getColumnIndex(
                "exercise_type"));
        Date startTime = new Date(exerciseCursor.getLong(exerciseCursor.getColumnIndex(
                "start_time")));
        // Distance and duration stay null for null columns, so their builder setters below are
        // skipped rather than given zero.
        Double distance = null;
        if (!exerciseCursor.isNull(exerciseCursor.getColumnIndex(
                "distance"))) {
            distance = exerciseCursor.getDouble(exerciseCursor.getColumnIndex(
                    "distance"));
        }
        Double duration = null;
        if (!exerciseCursor.isNull(exerciseCursor.getColumnIndex(
                "duration"))) {
            duration = exerciseCursor.getDouble(exerciseCursor.getColumnIndex(
                    "duration"));
        }
        ActivityTypeRef activityTypeRef = getActivityTypeRef(exerciseType);
        // Filled only to produce the localized name; it is not passed to the builder.
        WorkoutInfo workoutInfo = new WorkoutInfo();
        workoutInfo.setDistanceMeters(distance);
        workoutInfo.setActivityTypeId(activityTypeRef.getId());
        workoutInfo.setStartDateTime(startTime);
        
        String workoutName = this.workoutNameFormat.getLocalizedWorkoutName(workoutInfo,
                activityTypeManager.fetchActivityType(activityTypeRef));
        // The create time is set to the exercise start rather than the import time. The time zone
        // is the device's current default, and privacy copies the current user's workout privacy
        // level.
        WorkoutBuilder builder = workoutManager.getWorkoutBuilderCreate()
                .setReferenceKey(exerciseUuid)
                .setStartTime(startTime)
                .setCreateTime(startTime)
                .setTimeZone(TimeZone.getDefault())
                .setActivityType(activityTypeRef)
                .setName(workoutName)
                .setPrivacy(userManager.getCurrentUser().getWorkoutPrivacy().getLevel());
        if (duration != null) {
            // The duration in milliseconds is converted to seconds, e.g. 1,800,000 becomes 1800.0,
            // and that value is passed as both arguments.
            builder.setTotalTime(duration/1000, duration/1000);
        }
        if (distance != null) {
            builder.setTotalDistance(distance);
        }
        if (!exerciseCursor.isNull(exerciseCursor.getColumnIndex("comment"))) {
            builder.setNotes(exerciseCursor.getString(exerciseCursor.getColumnIndex("comment")));
        }
        if (!exerciseCursor.isNull(exerciseCursor.getColumnIndex("calorie"))) {
            // For example, 250 kcal becomes 1,046,000 J.
            builder.setMetabolicEnergyTotal(exerciseCursor.getDouble(exerciseCursor.getColumnIndex(
                    "calorie"))*4184.0); // kcal -> joules. 1 kcal = 4184 j
        }

        // Both converters run even when the first finds data, since each adds its own events. The
        // time-series flag is set if either reports data.
        boolean hasLocationData = convertLocationData(exerciseCursor, builder);
        boolean hasTimeSeriesData = convertTimeSeriesData(exerciseCursor, builder);
        // The aggregate chain that follows halves max and mean cadence (170 becomes 85.0),
        // matching the halving of sample cadence in convertTimeSeriesData. It passes null as the
        // middle argument for speed, cadence and power and tags the workout with the Samsung
        // Health attribution.
        builder.setHasTimeSeries(hasLocationData || hasTimeSeriesData);

        // set activity aggregates on workout
        builder.setHeartRateAggregates(exerciseCursor.getInt(exerciseCursor.getColumnIndex(
                "max_heart_rate")), exerciseCursor.getInt(exerciseCursor.getColumnIndex(
                "min_heart_rate")), exerciseCursor.getInt(exerciseCursor.getColumnIndex(
                "mean_heart_rate")))
                .setSpeedAggregates(exerciseCursor.getDouble(exerciseCursor.getColumnIndex(
                        "max_speed")), null, exerciseCursor.getDouble(exerciseCursor.getColumnIndex(
                        "mean_speed")))
                .setCadenceAggregates(exerciseCursor.getDouble(exerciseCursor.getColumnIndex(
                        "max_cadence"))/2, null, exerciseCursor.getDouble(exerciseCursor.getColumnIndex(
                        "mean_cadence"))/2)
                .setPowerAggregates(exerciseCursor.getDouble(exerciseCursor.getColumnIndex(
                        "max_power")), null, exerciseCursor.getDouble(exerciseCursor.getColumnIndex(
                        "mean_power")))
                .addWorkoutAttributionRef(WorkoutAttributionRef.getBuilder()
                        .setWorkoutAttribution(S_HEALTH_ATTRIBUTION)
                        .build());

        // The built Workout goes back to process(), which hands it to createWorkout.
        return builder.build();
    }

    /**
     * Decompresses the location_data blob, parses it as a JSON array of Location, and adds one
     * position event per point that has both latitude and longitude. Returns false for a null blob
     * or an IOException.
     */
    private boolean convertLocationData(Cursor exerciseCursor, WorkoutBuilder builder){

        byte[] locationData = exerciseCursor.getBlob(exerciseCursor.getColumnIndex(
                "location_data"));
        if (locationData == null) return false;

        long startTime = exerciseCursor.getLong(exerciseCursor.getColumnIndex(
                "start_time"));

        GZIPInputStream in = null;
        ByteArrayInputStream bIn = null;

        try{
            // The blob is gzip data; a stream that is not valid gzip throws IOException here or
            // while reading, which is logged and yields false.
            bIn = new ByteArrayInputStream(locationData);
            in = new GZIPInputStream(bIn, BUFFER_SIZE);

            byte[] buf = new byte[BUFFER_SIZE];
            int length;
            StringBuilder builder1 = new StringBuilder();
            // Each chunk of up to 4096 decompressed bytes is decoded with the platform default
            // charset and appended in order.
            while ((length = in.read(buf)) != -1) {
                builder1.append(new String(buf, 0, length));
            }
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<Location> type, so Gson
            // builds Location objects rather than maps.
            List<Location> locations = gson.fromJson(builder1.toString(),
                    new TypeToken<List<Location>>() {
                    }.getType());

            for (Location location : locations){
                // Points without both coordinates are dropped, while a missing altitude is passed
                // on as null.
                if (location.latitude == null || location.longitude == null) continue;
                // The offset is in seconds from the exercise start; a point at start + 90,500 ms
                // gives 90.5.
                double timeSeconds = (location.start_time - startTime)/1000.0;
                builder.addPositionEvent(timeSeconds,
                        location.altitude == null ? null : location.altitude.doubleValue(),
                        location.latitude.doubleValue(),
                        location.longitude.doubleValue());
            }

            // Returns true whenever the parsed list is non-empty, even if every point was skipped
            // for missing coordinates.
            return !locations.isEmpty();

        }catch (IOException e){
            MmfLogger.error(getClass(), "failed to convertWorkoutToExercise location data.", e);
        } finally {
            // Both streams are closed on every path, and closeQuietly ignores exceptions thrown
            // while closing.
            Util.closeQuietly(in);
            Util.closeQuietly(bIn);
        }

        // Reached after an IOException, and also after a null blob if this were the only exit.
        return false;

    }

    /**
     * One Gson instance per process object, reused for every time-series blob.
     */
    private final Gson GSON_DATA = new Gson();

    /**
     * Field names match the JSON keys Gson binds by name. Boxed types leave absent keys null, so
     * each sample adds only the events it carries.
     */
    private class TimeSeries {
        Long start_time;
        Float heart_rate;
        Float cadence;
        Float power;
        Float speed;
        Float distance;
    }

    /**
     * Bound by Gson through field names. A null latitude or longitude marks a point that
     * convertLocationData skips.
     */
    private class Location {
        Long start_time;
        Float latitude;
        Float longitude;
        Float altitude;
    }

    /**
     * Decompresses the live_data blob, parses a JSON array of TimeSeries, and adds heart-rate,
     * cadence, power, speed and distance events at second offsets from the exercise start. Returns
     * true when the list is non-empty, and false for a null blob or an IOException.
     */
    private boolean convertTimeSeriesData(Cursor exerciseCursor, WorkoutBuilder builder){
        byte[] timeSeriesData = exerciseCursor.getBlob(exerciseCursor.getColumnIndex(
                "live_data"));
        if (timeSeriesData == null) return false;

        long startTime = exerciseCursor.getLong(exerciseCursor.getColumnIndex(
                "start_time"));

        GZIPInputStream in = null;
        ByteArrayInputStream bIn = null;
        try{
            bIn = new ByteArrayInputStream(timeSeriesData);
            in = new GZIPInputStream(bIn, BUFFER_SIZE);

            byte[] buf = new byte[BUFFER_SIZE];
            int length;
            StringBuilder builder1 = new StringBuilder();
            while ((length = in.read(buf)) != -1) {
                builder1.append(new String(buf, 0, length));
            }

            List<TimeSeries> liveData = GSON_DATA.fromJson(builder1.toString(),
                    new TypeToken<List<TimeSeries>>() {
                    }.getType());

            float totalDistance = 0;
            for (TimeSeries timeSeries : liveData){
                // start_time is unboxed here, so each sample is expected to carry it; 120,000 ms
                // after the start gives 120.0.
                double timeSeconds = (timeSeries.start_time - startTime)/1000.0;
                if(timeSeries.heart_rate != null) {
                    builder.addHeartRateEvent(timeSeconds, timeSeries.heart_rate.intValue());
                }
                if (timeSeries.cadence != null) {
                    // Integer division halves cadence and drops the remainder, e.g. 161 gives 80.
                    builder.addStrideCadenceEvent(timeSeconds, timeSeries.cadence.intValue()/2);
                }
                if (timeSeries.power != null) {
                    builder.addPowerEvent(timeSeconds, timeSeries.power);
                }
                if (timeSeries.speed != null) {
                    builder.addSpeedEvent(timeSeconds, timeSeries.speed);
                }
                if (timeSeries.distance != null) {
                    // Distances are summed across samples into a running total, so values 5.0 then
                    // 7.5 emit events of 5.0 and 12.5.
                    totalDistance += timeSeries.distance;
                    builder.addDistanceEvent(timeSeconds, totalDistance);
                }
            }
            // True for any non-empty list, even if no sample produced an event.
            return !liveData.isEmpty();

        }catch (IOException e){
            MmfLogger.error(getClass(), "failed to convertWorkoutToExercise time series data.", e);
        } finally {
            Util.closeQuietly(in);
            Util.closeQuietly(bIn);
        }

        return false;
    }
}
