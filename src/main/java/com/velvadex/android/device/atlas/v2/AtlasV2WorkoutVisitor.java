package com.velvadex.android.device.atlas.v2;

import android.util.SparseArray;

import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.velvadex.android.activity.workout.WorkoutPrivacy;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesBuilder;
import com.velvadex.android.device.atlas.calibration.AtlasCalibrationExtensionHelper;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;
import com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil;
import com.ua.dalnelia.DeviceLog;
import com.ua.alvanex.tags.UaLogTags;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Turns the callbacks for one workout record into a WorkoutInfo. Each record must be bracketed by
 * onBeginWorkoutParse and onEndWorkoutParse, and the onRead callbacks in between append to the log
 * builder created on the first begin, so calling them before any begin fails.
 */
public class AtlasV2WorkoutVisitor implements AtlasWorkoutVisitor
{
    private double originalDistanceInMeters;
    private double calibrationFactor;
    private boolean currentWorkoutAutoStart;
    private boolean currentWorkoutAutoStop;
    private int workoutType;
    public static String ATLAS_WORKOUT_ACTIVITY_TYPE_ID = "16";
    private static final String TAG = AtlasV2WorkoutVisitor.class.getSimpleName();
    private static final String WORKOUT_REJECTION_REASON_TETHERED = "TETHERED";
    private static final String WORKOUT_REJECTION_STRING = "Workout at %s from %s rejected due to %s";

    public static class TimeSeriesSortingComparator implements Comparator<TimeSeries> {
        @Override
        public int compare(TimeSeries t1, TimeSeries t2) {
            // The difference is kept as a long and reduced to its sign, so the int result never
            // depends on narrowing a large difference.
            long delta = t1.getTimeOffset() - t2.getTimeOffset();
            return delta > 0 ? 1 : delta < 0 ? -1 : 0;
        }
    }

    private int logWorkoutNum = 0;
    private StringBuilder stringBuilder;
    private List<WorkoutInfo> workoutInfoList;
    private WorkoutInfo currentWorkoutInfo;
    private long currentWorkoutStartTime;

    private long lastReadDate;


    // Time series builders keyed by time offset
    private SparseArray<TimeSeriesBuilder> currentBuilderMap;

    // Extension helper
    private AtlasCalibrationExtensionHelper extensionHelper = new AtlasCalibrationExtensionHelper();
    private Gson gson;

    /**
     * The device name, used in the log message of rejected workouts.
     */
    private String deviceName = "";

    private User user;

    // Convert stored builders back into a simple array list of TimeSeries
    private List<TimeSeries> convertBuilderArrayToTimeSeriesList()
    {
        SparseArray<TimeSeriesBuilder> inputMap = getBuilderMap();
        int size = inputMap.size();

        // Convert map into Array object of TimeSeries
        List<TimeSeries> outputList = new ArrayList<>(size);
        for (int i = 0; i < size; i++)
        {
            // Each stored builder becomes one TimeSeries sample. An empty map gives an empty list.
            TimeSeries timeSeries = inputMap.valueAt(i).build();
            outputList.add(timeSeries);
        }
        // Sorted by time offset, so the series list is in time order whatever order the builders
        // were stored in.
        Collections.sort(outputList, new TimeSeriesSortingComparator());
        return outputList;

    }

    // Retrieve a TimeSeries object for a given time, or return default one
    private TimeSeriesBuilder getTimeSeries(int timeDelta)
    {
        SparseArray<TimeSeriesBuilder> builderMap = getBuilderMap();

        // Several metrics arrive for the same offset, and they are merged into one builder keyed
        // by that offset. A new builder is not stored here, so each caller puts it back into the
        // map.
        TimeSeriesBuilder timeSeriesBuilder = builderMap.get(timeDelta);

        if (timeSeriesBuilder == null)
        {
            timeSeriesBuilder = new TimeSeriesBuilder();
        }

        return timeSeriesBuilder;
    }

    /**
     * Given a workout object, calculate the workout end date. Return null if we don't have
     * necessary fields to calculate this
     * @param wInfo
     * @return
     */
    private Date getWorkoutEndDate(WorkoutInfo wInfo)
    {
        Date startDate = wInfo.getStartDateTime();

        // Without both a start and a duration, no end date is set on the workout.
        if (startDate == null)
            return null;

        Integer timeTaken = wInfo.getTimeTaken();
        if (timeTaken == null)
        {
            return null;
        }

        // Duration is stored in seconds. For example, 90 s adds 90,000 ms to the start.
        long millisecondsTaken = timeTaken*1000;

        long endTimeInMs = startDate.getTime() + millisecondsTaken;

        return new Date(endTimeInMs);
    }

    SparseArray<TimeSeriesBuilder> getBuilderMap()
    {
        if (this.currentBuilderMap == null)
        {
            currentBuilderMap = new SparseArray<>();
        }

        return this.currentBuilderMap;
    }

    /**
     * Get the list of workouts that the visitor has seen
     * @return The list of workouts that the visitor has seen
     */
    public List<WorkoutInfo> getWorkouts()
    {
        // Until a workout is accepted, an empty list is returned instead of null.
        if(workoutInfoList != null)
        {
            return workoutInfoList;
        }

        // No workout has been stored yet
        return Collections.emptyList();
    }

    /**
     * Get the log string of the parsed workouts
     *
     * @return The string to write to log
     */
    public String getLogString()
    {
        if(stringBuilder == null)
        {
            return "";
        }
        return stringBuilder.toString();
    }

    @Override
    public void onBeginWorkoutParse()
    {
        currentWorkoutInfo = new WorkoutInfo();
        // Reset so that series samples for this record never use the previous record's start.
        currentWorkoutStartTime = 0;
        if(stringBuilder == null)
        {
            stringBuilder = new StringBuilder();
            // The log reads "(...), (...)", with one parenthesized group per record, closed in
            // onEndWorkoutParse.
            stringBuilder.append("(");
        }
        else
        {
            stringBuilder.append(", (");
        }
        // Counts every record begun, including rejected and skipped ones.
        ++logWorkoutNum;
    }

    @Override
    public void onEndWorkoutParse()
    {
        stringBuilder.append(")");

        // Records of type 2 are skipped entirely. They neither move the last read date nor produce
        // a workout. They are still counted in logWorkoutNum and still get a log entry.
        if (workoutType != 2)
        {
            // We always need to set read date regardless of if we are reading the workout
            setLastReadDate(currentWorkoutInfo);

            // Only store workouts that have been auto-started
            if (currentWorkoutAutoStart)
            {
                currentWorkoutInfo.setActivityTypeId(ATLAS_WORKOUT_ACTIVITY_TYPE_ID);

                // Now set the calculated end date time
                Date endDate = getWorkoutEndDate(currentWorkoutInfo);
                if (endDate != null)
                    currentWorkoutInfo.setEndDateTime(endDate);

                // Retrieve time series data
                List<TimeSeries> timeSeriesList = convertBuilderArrayToTimeSeriesList();
                currentWorkoutInfo.setTimeSeries(timeSeriesList);

                // Set workout privacy
                if (user != null) {
                    WorkoutPrivacy workoutPrivacy = WorkoutPrivacy.fromPrivacy(user.getWorkoutPrivacy());
                    currentWorkoutInfo.setPrivacy(workoutPrivacy);
                }

                // Set calibration extension value
                if (gson != null) {
                    extensionHelper.setGson(gson);
                }

                // This uses the distance from onReadTotalDistance, and the factor set by
                // onReadCalibrationFactor or 0.0 after a reset.
                String calibrationExtension = extensionHelper.getCalibrationExtensionData(currentWorkoutInfo.getDistanceMeters(), calibrationFactor);
                currentWorkoutInfo.setExtension(calibrationExtension);

                // Add to the list of read workouts
                getWorkoutInfoList().add(currentWorkoutInfo);
            }
            else
            {
                // This line needs the start time to have been read for this record, because
                // toString is called on it.
                String logMessage = String.format(WORKOUT_REJECTION_STRING, currentWorkoutInfo.getStartDateTime().toString(), deviceName, WORKOUT_REJECTION_REASON_TETHERED);
                MmfLogger.info(AtlasV2WorkoutVisitor.class, logMessage, UaLogTags.ATLAS, UaLogTags.SYNC, UaLogTags.WORKOUT);
            }
        }

        currentWorkoutInfo = null;
        currentWorkoutAutoStart = false;
        currentWorkoutAutoStop = false;

        // Reset type and distance for the next workout
        workoutType = -1;
        originalDistanceInMeters = 0.0;

        calibrationFactor = 0.0;

        // The same map is reused for every record, so it must be emptied here. Otherwise samples
        // would leak into the next workout.
        getBuilderMap().clear();
    }

    /**
     * General information about the workout
     */
    @Override
    public void onReadAutoStarted(boolean autoStarted)
    {
        this.currentWorkoutAutoStart = autoStarted;
        stringBuilder.append(" Auto-Started: ");
        stringBuilder.append(String.valueOf(autoStarted));
    }

    @Override
    public void onReadAutoStopped(boolean autoStopped)
    {
        this.currentWorkoutAutoStop = autoStopped;
        stringBuilder.append(" Auto-Stopped: ");
        stringBuilder.append(String.valueOf(autoStopped));
    }

    @Override
    public void onReadTotalDistance(long distanceInMillimeters)
    {
        // 1500 mm becomes 1.5 m.
        double distanceInMeters = distanceInMillimeters/1000.0;
        currentWorkoutInfo.setDistanceMeters(distanceInMeters);
        stringBuilder.append(" Distance: ");
        stringBuilder.append(String.valueOf(distanceInMeters));
    }

    @Override
    public void onReadTotalDuration(long durationInMilliseconds)
    {
        // Integer division truncates, so 1999 ms becomes 1 s.
        int durationInSeconds = (int)(durationInMilliseconds / 1000);
        currentWorkoutInfo.setTimeTaken(durationInSeconds);
        stringBuilder.append(" Duration: ");
        stringBuilder.append(String.valueOf(durationInSeconds));
    }

    @Override
    public void onReadWorkoutType(int workoutType)
    {
        this.workoutType = workoutType;
    }

    @Override
    public void onReadCalibrationFactor(int calibrationFactor)
    {
        this.calibrationFactor = AtlasV2WorkoutUtil.convertCalibrationIntToFactor(calibrationFactor);
    }

    @Override
    public void onReadStartTime(long startTime)
    {
        // The device reports the start in seconds, and it is converted to milliseconds for Date.
        long millisForStartTime = startTime * 1000;
        Date startTimeDate = new Date(millisForStartTime);

        currentWorkoutInfo.setStartDateTime(startTimeDate);
        currentWorkoutStartTime = millisForStartTime;
        stringBuilder.append(" Start Date: ");
        stringBuilder.append(startTimeDate.toString());
    }

    @Override
    public void onReadTotalStrideCount(int strideCount)
    {
        // The device counts strides, and each stride is two steps, so 40 strides means 80 steps.
        currentWorkoutInfo.setStepsNumber( 2 * strideCount);
    }

    @Override
    public void onReadFootStrikeTimeSeries(int timeDelta, int footStrikeRatio)
    {
        // Update the map for the next call
        TimeSeriesBuilder timeSeriesBuilderToStore = getTimeSeries(timeDelta);

        timeSeriesBuilderToStore.setFootStrikeAngle(footStrikeRatio);
        timeSeriesBuilderToStore.setTimeOffset(timeDelta);
        // The timestamp uses the start time read for this record. It is 0 if onReadStartTime has
        // not come yet, so the start must be read before the series. For example, start 1,000,000
        // ms and offset 30 gives 1,030,000.
        timeSeriesBuilderToStore.setTimestamp(currentWorkoutStartTime + timeDelta*1000);

        // Store the timeSeries back into Map for use in later calls
        getBuilderMap().put(timeDelta, timeSeriesBuilderToStore);
    }

    @Override
    public void onReadGroundContactTimeSeries(int timeDelta, int groundContactTime)
    {
        TimeSeriesBuilder timeSeriesBuilderToStore = getTimeSeries(timeDelta);
        timeSeriesBuilderToStore.setGroundContactTime(groundContactTime);
        timeSeriesBuilderToStore.setTimeOffset(timeDelta);
        timeSeriesBuilderToStore.setTimestamp(currentWorkoutStartTime + timeDelta*1000);

        // Store the timeSeries back into Map for use in later calls
        getBuilderMap().put(timeDelta, timeSeriesBuilderToStore);
    }

    @Override
    public void onReadActivityTypeTimeSeries(int timeDelta, int activityType)
    {

    }

    @Override
    public void onReadCadenceTimeSeries(int timeDelta, int stridesPerMinute)
    {
        TimeSeriesBuilder timeSeriesBuilderToStore = getTimeSeries(timeDelta);

        timeSeriesBuilderToStore.setStrideCadence(stridesPerMinute);
        timeSeriesBuilderToStore.setTimeOffset(timeDelta);
        timeSeriesBuilderToStore.setTimestamp(currentWorkoutStartTime + timeDelta*1000);

        // Store the timeSeries back into the array for use in later calls
        getBuilderMap().put(timeDelta, timeSeriesBuilderToStore);

    }

    @Override
    public void onReadStridesTimeSeries(int timeDelta, int strideCount)
    {
        TimeSeriesBuilder timeSeriesBuilderToStore = getTimeSeries(timeDelta);
        // Same stride-to-step doubling as the total: 40 strides is stored as 80 steps.
        timeSeriesBuilderToStore.setSteps(2 * strideCount);
        timeSeriesBuilderToStore.setTimeOffset(timeDelta);
        timeSeriesBuilderToStore.setTimestamp(currentWorkoutStartTime + timeDelta*1000);
        // Store the timeSeries back into the array for use in later calls
        getBuilderMap().put(timeDelta, timeSeriesBuilderToStore);
    }

    @Override
    public void onReadDistanceTimeSeries(int timeDelta, long distanceInMillimeters)
    {
        TimeSeriesBuilder timeSeriesBuilderToStore = getTimeSeries(timeDelta);
        // The distance sample is converted from millimeters to meters.
        timeSeriesBuilderToStore.setDistance(distanceInMillimeters/1000.);
        timeSeriesBuilderToStore.setTimeOffset(timeDelta);
        timeSeriesBuilderToStore.setTimestamp(currentWorkoutStartTime + timeDelta*1000);

        // Store the timeSeries back into the array for use in later calls
        getBuilderMap().put(timeDelta, timeSeriesBuilderToStore);
    }

    @Override
    public void onReadSpeedTimeSeries(int timeDelta, int speedInMmPerSecond)
    {
        TimeSeriesBuilder timeSeriesBuilderToStore = getTimeSeries(timeDelta);
        // The speed sample is converted from mm/s to m/s, so 2500 becomes 2.5.
        timeSeriesBuilderToStore.setSpeed(speedInMmPerSecond/1000.);
        timeSeriesBuilderToStore.setTimeOffset(timeDelta);
        timeSeriesBuilderToStore.setTimestamp(currentWorkoutStartTime + timeDelta*1000);

        // Store the timeSeries back into the array for use in later calls
        getBuilderMap().put(timeDelta, timeSeriesBuilderToStore);
    }

    @Override
    public void onReadStrideLengthTimeSeries(int timeDelta, int strideLengthInMillimeters)
    {
        TimeSeriesBuilder timeSeriesBuilderToStore = getTimeSeries(timeDelta);
        timeSeriesBuilderToStore.setStrideLength(strideLengthInMillimeters/1000.);
        timeSeriesBuilderToStore.setTimeOffset(timeDelta);
        timeSeriesBuilderToStore.setTimestamp(currentWorkoutStartTime + timeDelta*1000);

        // Store the timeSeries back into the array for use in later calls
        getBuilderMap().put(timeDelta, timeSeriesBuilderToStore);
    }

    List<WorkoutInfo> getWorkoutInfoList()
    {
        if(workoutInfoList == null)
        {
            workoutInfoList = new ArrayList<>();
        }
        return workoutInfoList;
    }

    @VisibleForTesting
    void setBuilderMap(SparseArray<TimeSeriesBuilder> map)
    {
        this.currentBuilderMap = map;
    }

    @VisibleForTesting
    public void setCurrentWorkoutAutoStart(boolean val)
    {
        currentWorkoutAutoStart = val;
    }

    public void setUser(User user){
        this.user = user;
    }

    public void setGson(Gson gson)
    {
        this.gson = gson;
    }

    /**
     * Tracks the most recent workout end date so we know when the next read should be.
     * Missing fields count as zero.
     */
    @VisibleForTesting
    public void setLastReadDate(WorkoutInfo currentWorkoutInfo)
    {
        long workoutStartTime = 0;
        int workoutDuration = 0;
        try
        {
            workoutStartTime = currentWorkoutInfo.getStartDateTime().getTime();
            workoutDuration = currentWorkoutInfo.getTimeTaken();
        }
        catch(NullPointerException e)
        {
            DeviceLog.error(TAG + " Missing workout info: " + e.getMessage());
        }
        finally
        {
            // Missing fields count as zero. A null start gives 0 + 0, so the date never moves. A
            // start with a null duration throws only when the duration is unboxed, so the start is
            // kept and the duration counts as 0. For example, start 1,000,000 ms and 90 s gives
            // 1,090,000.
            long lastWorkoutEndDate = workoutStartTime + workoutDuration * 1000;

            // The value only moves forward, so reading workouts out of order keeps the latest end.
            if (this.lastReadDate < lastWorkoutEndDate)
            {
                this.lastReadDate = lastWorkoutEndDate;
            }
        }
    }

    public long getLastReadDate()
    {
        return this.lastReadDate;
    }

    /* Returns the number of workouts that were read in **/
    public int getTotalWorkouts()
    {
        return logWorkoutNum;
    }

    /** Sets where we're recording the read workouts from**/
    public void setDeviceName(String deviceName){
        this.deviceName = deviceName;
    }
}
