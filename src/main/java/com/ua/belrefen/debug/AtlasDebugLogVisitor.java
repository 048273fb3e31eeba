/*
 * Collects one workout's summary values and time-series readings through visitor callbacks, then
 * writes them to a CSV file in an "atlas" folder under the app's files directory.
 * onBeginWorkoutParse must run first: it creates the maps and the time list that every
 * onRead...TimeSeries call fills, each storing a value under its time offset and appending that
 * time. Summary callbacks only store scalars. onEndWorkoutParse sorts the times, writes a summary
 * header and row, then one row per distinct time built by getFormattedTimeSeries, and adds the
 * file name to a list callers read through getAllWorkoutFilePaths.
 */
package com.ua.belrefen.debug;

import android.content.Context;

import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Atlas debug visitor used for printing .csv file for debugging purposes.
 *
 * Once file is printed, the path can be accessed using the getAllWorkoutFilePaths() method.
 */

public class AtlasDebugLogVisitor implements AtlasWorkoutVisitor {

    /**
     * Separates every field in both the summary row and the time-series rows.
     */
    public static final String DELIMITER = ",";
    //List of available files
    private List<String> fileNames = new ArrayList<>();

    //Utility members
    private String timeStamp;
    /**
     * Workout start in seconds, set by onReadStartTime; it names the output file and is the base
     * that each row's time offset is added to.
     */
    private long timeInSec;
    private long durationInMillis;
    private long distanceInMillimeters;
    private int strides;
    private int factor;
    /**
     * Holds 1 or 0 rather than a boolean so it prints as a number in the summary row.
     */
    private int autoStopped;
    private int autoStarted;
    private int workoutType;

    //Records time series entries as read
    private List<Integer> timeEntryList;

    //Time series data containers
    private Map<Integer, Long> distanceTimeSeries;
    private Map<Integer, Integer> cadenceTimeSeries;
    private Map<Integer, Integer> groundContactTimeSeries;
    private Map<Integer, Integer> speedTimeSeries;
    private Map<Integer, Integer> footStrikeTimeSeries;
    private Map<Integer, Integer> activityTypeTimeSeries;
    private Map<Integer, Integer> strideLengthTimeSeries;
    private Map<Integer, Integer> stridesTimeSeries;

    //Date format to use throughout output
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.ENGLISH);

    /**
     * Held weakly so this visitor does not keep the Context alive; once it is cleared,
     * onEndWorkoutParse writes nothing.
     */
    private WeakReference<Context> contextWeakReference;

    public AtlasDebugLogVisitor(Context context) {
        this.contextWeakReference = new WeakReference<>(context);
    }

    /**
     * Buils the output string for the time series record.
     *
     * @param time
     * @param previousDistance
     * @return Formatted output
     */
    protected String getFormattedTimeSeries(Integer time, long previousDistance) {

        // Offsets are added as seconds before converting to milliseconds, e.g. start 1000 and time
        // 30 give new Date(1030000).
        String timeStamp = dateFormat.format(new Date((timeInSec + time) * 1000));

        // A time with no distance reading reports 0 distance.
        long distanceValue = 0;
        if (distanceTimeSeries != null && distanceTimeSeries.containsKey(time)) {
            distanceValue = distanceTimeSeries.get(time);
        }

        // The only caller here passes 0, so this delta equals the distance value.
        long deltaDistance = distanceValue - previousDistance;
        // Maps are null only before onBeginWorkoutParse; a missing key makes get return null,
        // which the appends below print as 0.
        Integer speedValue = speedTimeSeries != null ? speedTimeSeries.get(time) : new Integer(0);
        Integer cadenceValue = cadenceTimeSeries != null ? cadenceTimeSeries.get(time) : new Integer(0);
        Integer gctValue = groundContactTimeSeries != null ? groundContactTimeSeries.get(time) : new Integer(0);
        Integer foosStrikeValue = footStrikeTimeSeries != null ? footStrikeTimeSeries.get(time) : new Integer(0);
        Integer activityTypeValue = activityTypeTimeSeries != null ? activityTypeTimeSeries.get(time) : new Integer(0);
        Integer strideLengthOldValue = strideLengthTimeSeries != null ? strideLengthTimeSeries.get(time) : new Integer(0);
        Integer strideLengthValue = strideLengthTimeSeries != null ? strideLengthTimeSeries.get(time) : new Integer(0);
        // Integer division of the stride length, e.g. 1234 gives 246; a missing length gives 0.
        Integer strideTimeValue =  (strideLengthValue == null ? 0 : strideLengthValue) / 5;
        Integer stridesValue = stridesTimeSeries != null ? stridesTimeSeries.get(time) : new Integer(0);

        StringBuilder sb = new StringBuilder();
        // Each value is placed by position, so adding or moving a column here also shifts every
        // later field in the row; missing activity types print -1 instead of 0.
        sb.append(timeStamp).append(DELIMITER)
          .append(time).append(DELIMITER)
          .append(deltaDistance).append(DELIMITER)
          .append(distanceValue).append(DELIMITER)
          .append(speedValue == null ? 0 : speedValue).append(DELIMITER)
          .append(cadenceValue == null ? 0 : cadenceValue).append(DELIMITER)
          .append(gctValue == null ? 0 : gctValue).append(DELIMITER)
          .append(foosStrikeValue == null ? 0 : foosStrikeValue).append(DELIMITER)
          .append(activityTypeValue == null ? -1 : activityTypeValue).append(DELIMITER)
          .append(strideLengthOldValue).append(DELIMITER)
          .append(DELIMITER)
          .append(strideTimeValue).append(DELIMITER)
          .append(strideLengthValue == null ? 0 : strideLengthValue).append(DELIMITER)
          .append(stridesValue);

        return sb.toString();
    }

    /**
     * BEGIN WORKOUT PARSE
     */

    @Override
    public void onBeginWorkoutParse() {
        // Fresh containers drop the previous workout's readings, but the summary scalars and start
        // time are not reset and keep earlier values unless read again.
        distanceTimeSeries = new HashMap<>();
        cadenceTimeSeries = new HashMap<>();
        speedTimeSeries = new HashMap<>();
        groundContactTimeSeries = new HashMap<>();
        footStrikeTimeSeries = new HashMap<>();
        activityTypeTimeSeries = new HashMap<>();
        strideLengthTimeSeries = new HashMap<>();
        stridesTimeSeries = new HashMap<>();
        timeEntryList = new ArrayList<>();
    }

    @Override
    public void onEndWorkoutParse() {
        //Create "atlas" sub folder in /files directory if needed
        Context context = contextWeakReference.get();
        // Returns before creating the folder and before recording a file name.
        if (context == null) {
            return;
        }
        String fileName = getWorkoutFileName(timeInSec);
        // getWorkoutFileName gives an empty name when the start time was never read (still 0) or
        // is negative.
        if (fileName.isEmpty()) {
            return;
        }

        File path = context.getFilesDir();
        File subFolder = new File(path, "atlas");
        // The result is not checked; when the folder already exists mkdir simply returns false.
        subFolder.mkdir();

        //Define file to write
        File file = new File(subFolder, fileName);
        //Write
        try {
            //Sort time entries
            Collections.sort(timeEntryList);

            // FileWriter replaces any existing file, so two workouts with the same start time
            // share one file and the later one wins.
            FileWriter fileWriter = new FileWriter(file.getPath());
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);

            //Print workout summary
            bufferedWriter.write("StartTime,TotalDistance(mm),TotalDuration(ms),TotalStrideCount,CalibrationFactor,AutoStart,AutoStop,WorkoutType" + "\n");
            // Writes eight values, one under each header title.
            bufferedWriter.write(timeStamp + DELIMITER + distanceInMillimeters + DELIMITER + durationInMillis +
                    DELIMITER + strides + DELIMITER + factor + DELIMITER + autoStarted + DELIMITER + autoStopped + DELIMITER + workoutType + "\n");

            //Print time series titles
            bufferedWriter.write("StartTime,Delta Distance(mm),Distance(mm),Speed(mm/s),Cadence(strides/min),GCT(ms),GCT(*5ms),StrideLength(mm),StrideLength(*2mm),StrideTime(ms),StrideTime(*5ms),Strides" + "\n");

            //Print time series entries
            Integer previousTime = null;
            for (Integer time : timeEntryList) {
                // timeEntryList holds one entry per reading; after sorting, repeated times are
                // skipped so each time is printed once.
                if (time.equals(previousTime)) {
                    continue;
                }
                previousTime = time;
                // Previous distance is always 0 here; the time key itself selects the values from
                // each series.
                bufferedWriter.write(getFormattedTimeSeries(time, (long) 0) + "\n");
            }

            bufferedWriter.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // Write errors are only printed, and the file name below is still added to the list.
            e.printStackTrace();
        }

        //Add file to list
        fileNames.add(fileName);
    }

    /**
     * TIME SERIES PARSE
     */

    @Override
    public void onReadActivityTypeTimeSeries(int time, int activityType) {
        // Every reading appends its time, so a time read by several series appears several times
        // in the list; a second reading of the same series and time replaces the first value.
        activityTypeTimeSeries.put(time, activityType);
        timeEntryList.add(time);
    }

    @Override
    public void onReadCadenceTimeSeries(int time, int cadence) {
        cadenceTimeSeries.put(time, cadence);
        timeEntryList.add(time);
    }

    @Override
    public void onReadDistanceTimeSeries(int time, long distance) {
        distanceTimeSeries.put(time, distance);
        timeEntryList.add(time);
    }

    @Override
    public void onReadFootStrikeTimeSeries(int time, int footPlantType) {
        footStrikeTimeSeries.put(time, footPlantType);
        timeEntryList.add(time);
    }

    @Override
    public void onReadGroundContactTimeSeries(int time, int groundContactTime) {
        groundContactTimeSeries.put(time, groundContactTime);
        timeEntryList.add(time);
    }

    @Override
    public void onReadSpeedTimeSeries(int time, int speed) {
        speedTimeSeries.put(time, speed);
        timeEntryList.add(time);
    }

    @Override
    public void onReadStartTime(long startTimeSec) {
        // Both fields must be set before onEndWorkoutParse, since the file name and every row
        // timestamp derive from timeInSec.
        timeInSec = startTimeSec;
        timeStamp = dateFormat.format(new Date(startTimeSec * 1000));
    }

    @Override
    public void onReadStrideLengthTimeSeries(int time, int strideLength) {
        strideLengthTimeSeries.put(time, strideLength);
        timeEntryList.add(time);
    }

    @Override
    public void onReadStridesTimeSeries(int time, int stride) {
        stridesTimeSeries.put(time, stride);
        timeEntryList.add(time);
    }

    /**
     * PUBLIC HELPER METHODS
     */

    public List<String> getAllWorkoutFilePaths() {
        // Returns the live list of bare file names without the folder, so callers see names added
        // by later parses.
        return fileNames;
    }

    /**
     * PRIVATE HELPER METHODS
     */

    /**
     * Builds file name using start time specified.
     *
     * @param startTime
     * @return
     */
    protected String getWorkoutFileName(long startTime) {
        // A start of 0 returns "", while 1500000000 returns "Workout_1500000000.csv".
        if (startTime <= 0) {
            return "";
        }
        return "Workout_" + Long.toString(startTime) + ".csv";
    }

    /*
     * WORKOUT SUMMARY
     */

    @Override
    public void onReadAutoStarted(boolean autoStarted) {
        // Stored as 1 or 0 so the summary row prints a number.
        this.autoStarted = autoStarted ? 1 : 0;
    }

    @Override
    public void onReadAutoStopped(boolean autoStopped) {
        this.autoStopped = autoStopped ? 1 : 0;
    }

    @Override
    public void onReadCalibrationFactor(int factor) {
        // Printed unchanged in the CalibrationFactor column of the summary row.
        this.factor = factor;
    }

    @Override
    public void onReadTotalDistance(long distanceInMillimeters) {
        // Printed in the TotalDistance(mm) column; time-series distances are stored separately per
        // time.
        this.distanceInMillimeters = distanceInMillimeters;
    }

    @Override
    public void onReadTotalDuration(long durationInMilliSeconds) {
        // Printed in the TotalDuration(ms) column of the summary row.
        this.durationInMillis = durationInMilliSeconds;
    }

    @Override
    public void onReadTotalStrideCount(int strides) {
        // Printed in the TotalStrideCount column, separate from the per-time strides series.
        this.strides = strides;
    }

    @Override
    public void onReadWorkoutType(int workoutType) {
        // Printed unchanged as the last summary column.
        this.workoutType = workoutType;
    }
}
