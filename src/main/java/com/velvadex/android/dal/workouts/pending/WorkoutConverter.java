/*
 * Converts workouts between the app's records (WorkoutInfo, PendingWorkout, TimeSeries samples)
 * and the SDK's Workout objects, in both directions. Going out, a builder from the injected
 * WorkoutManager (a create builder for new workouts, an update builder for existing ones) receives
 * metadata from buildWorkoutMeta, summary values from updateAggregates and per-sample events from
 * appendTimeSeries before build() is called. Coming back, fromUaSdkWorkout reads the SDK
 * aggregates into a new WorkoutInfo, turning m/s into mph and min/mile pace and joules into
 * calories. convertTimeSeriesFromTrimmed passes each channel that is present to one helper, which
 * returns a TimeSeries list. The local id is written as the reference key and read back as the
 * local id, so a workout keeps its local identity across a round trip.
 */
package com.velvadex.android.dal.workouts.pending;

import androidx.annotation.Nullable;

import com.velvadex.android.activity.workout.WorkoutPrivacy;
import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteRef;
import com.ua.zenvenix.util.Convert;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class WorkoutConverter
{
    /**
     * Filled in by the injection framework. No field initialiser or constructor sets it, so on an
     * instance that was never injected it stays null, and every method that asks it for a builder
     * fails.
     */
    @Inject
    WorkoutManager workoutManager;

    @Inject
    public WorkoutConverter()
    {
    }

    /**
     * Builds a brand-new SDK workout. Metadata is written first. Summary values from the
     * WorkoutInfo are used only when no samples are supplied, and the samples themselves are
     * appended last. For example, a null or empty list runs updateAggregates and then marks the
     * workout as having no time series, while a list of 600 samples skips updateAggregates and
     * adds events instead.
     */
    public Workout toUaSdkWorkout(final WorkoutInfo workoutInfo, final PendingWorkout pendingWorkout, final List<TimeSeries> timeSeries)
    {
        WorkoutBuilder builder = workoutManager.getWorkoutBuilderCreate();
        buildWorkoutMeta(builder, workoutInfo, pendingWorkout);

        // aggregates are only taken from the WorkoutInfo when there is no time series
        if (timeSeries == null || timeSeries.isEmpty())
        {
            updateAggregates(builder, workoutInfo);
        }
        // Called even for a null or empty list, because this call is what sets the has-time-series
        // flag to false in that case.
        appendTimeSeries(builder, timeSeries);

        return builder.build();
    }

    /**
     * Either argument may be null and each is handled on its own: a null workoutInfo skips all
     * metadata, and a null pendingWorkout skips photo and source attributions. Missing name,
     * privacy, activity type and start time fall back to defaults rather than being left unset.
     */
    private void buildWorkoutMeta(final WorkoutBuilder workout, final WorkoutInfo workoutInfo, final PendingWorkout pendingWorkout)
    {
        if(workoutInfo != null)
        {
            if(workoutInfo.getName() != null)
            {
                workout.setName(workoutInfo.getName());
            }
            else
            {
                // A null name becomes an empty string, so the builder always receives a name.
                workout.setName("");
            }

            workout.setIsDefaultName(workoutInfo.getDefaultName());
            workout.setContexts(workoutInfo.getContexts());

            if(workoutInfo.getPrivacy() != null)
            {
                workout.setPrivacy(toUaSdkPrivacy(workoutInfo.getPrivacy()));
            }
            else
            {
                // Workouts with no stored privacy default to the most restrictive level.
                workout.setPrivacy(Privacy.Level.PRIVATE);
            }

            if(workoutInfo.getActivityTypeId() != null)
            {
                workout.setActivityType(toUaSdkActivityTypeRef(workoutInfo.getActivityTypeId()));
            }
            else
            {
                // With no activity type id, the fixed id "1" is used so the workout always carries
                // an activity type.
                workout.setActivityType(toUaSdkActivityTypeRef("1"));
            }

            // Start and create time always get the same source: the start date if known, otherwise
            // the server create date, otherwise the current time.
            if(workoutInfo.getStartDateTime() != null)
            {
                workout.setStartTime(workoutInfo.getStartDateTime());
                workout.setCreateTime(workoutInfo.getStartDateTime());
            }
            else if(workoutInfo.getServerCreateDate() != null)
            {
                workout.setStartTime(workoutInfo.getServerCreateDate());
                workout.setCreateTime(workoutInfo.getServerCreateDate());
            }
            else
            {
                workout.setStartTime(new Date());
                workout.setCreateTime(new Date());
            }

            // timeTaken is the active time and endDateTimeDuration the elapsed time, both in
            // seconds. intValue drops any fraction, so 1800.9 becomes 1800.
            double timeTaken = 0;
            double endDateTimeDuration = 0;
            if(workoutInfo.getTimeTaken() != null)
            {
                timeTaken = workoutInfo.getTimeTaken().intValue();
                endDateTimeDuration = workoutInfo.getTimeTaken().intValue();
            }

            if(workoutInfo.getEndDateTime() != null && workoutInfo.getStartDateTime() != null)
            {
                // Elapsed time from the clock span in milliseconds divided by 1000. For example, a
                // start of 10:00:00 and an end of 10:35:00 gives 2100 s, which replaces the copy
                // of timeTaken.
                endDateTimeDuration = (workoutInfo.getEndDateTime().getTime()-workoutInfo.getStartDateTime().getTime())/1000.0;
            }

            // Elapsed time is never reported as shorter than active time. For example, with
            // timeTaken 1800 and an end minus start of 1500 s, both values passed on are 1800.
            if(timeTaken > endDateTimeDuration)
            {
                endDateTimeDuration = timeTaken;
            }

            workout.setTotalTime(timeTaken, endDateTimeDuration);
            // The zone comes from the device at conversion time, not from anything stored with the
            // workout.
            workout.setTimeZone(TimeZone.getDefault());
            // fromUaSdkWorkout reads this key back as the local id, which is what links the SDK
            // workout to the local record.
            workout.setReferenceKey(workoutInfo.getLocalId());

            if(workoutInfo.getDistanceMeters() != null)
            {
                workout.setTotalDistance(workoutInfo.getDistanceMeters());
            }

            if(workoutInfo.getCaloriesBurned() != null)
            {
                // Calories are converted to joules and rounded to a whole number of joules.
                // fromUaSdkWorkout performs the reverse conversion and rounds to whole calories.
                workout.setMetabolicEnergyTotal((double) Math.round(Convert.caloriesToJoules(Double.valueOf(workoutInfo.getCaloriesBurned().doubleValue())).doubleValue()));
            }

            if(workoutInfo.getNotes() != null)
            {
                workout.setNotes(workoutInfo.getNotes());
            }

            if(workoutInfo.getUserGearId() != null)
            {
                workout.setUserGear(toUaSdkUserGearRef(workoutInfo.getUserGearId()));
            }

            if (workoutInfo.getRouteId() != null)
            {
                workout.setRouteRef(toUaSdkRouteRef(workoutInfo.getRouteId()));
            }
            else
            {
                // With no route id, the route ref is set to null explicitly instead of being left
                // as it was.
                workout.setRouteRef(null);
            }

            // Each stored attribution string becomes its own attribution ref, added before any
            // refs that depend on the pending workout's source.
            for (String attribution : workoutInfo.getAttributions())
            {
                workout.addWorkoutAttributionRef(WorkoutAttributionRef.getBuilder().setWorkoutAttribution(attribution).build());
            }
        }

        if(pendingWorkout != null)
        {
            // Photo info is a comma-separated list, and one PHOTO attachment is added per entry;
            // the paths are not passed to the builder. "a.jpg,b.jpg" adds two attachments, and
            // "a.jpg," adds one, because String.split drops trailing empty strings.
            if ((pendingWorkout.getPhotoInfo() != null) && (!pendingWorkout.getPhotoInfo().isEmpty()))
            {
                String[] photoArray = pendingWorkout.getPhotoInfo().split(",");
                for(String path: photoArray)
                {
                    workout.addAttachment(Attachment.Type.PHOTO);
                }
            }

            // Each device source adds "record_equipped" plus one source-specific tag, and STUDIO
            // adds a single tag. Other sources add nothing. These refs are added after the ones
            // from workoutInfo, with no check for duplicates.
            if (pendingWorkout.getSource() == PendingWorkoutSource.ATLAS_WORKOUT_FILE) {
                workout.addWorkoutAttributionRef(WorkoutAttributionRef
                        .getBuilder()
                        .setWorkoutAttribution("record_equipped")
                        .build());
                workout.addWorkoutAttributionRef(WorkoutAttributionRef
                        .getBuilder()
                        .setWorkoutAttribution("ua_footpod_untethered")
                        .build());
            } else if (pendingWorkout.getSource() == PendingWorkoutSource.ATLAS_V2_WORKOUT_FILE) {
                workout.addWorkoutAttributionRef(WorkoutAttributionRef
                        .getBuilder()
                        .setWorkoutAttribution("record_equipped")
                        .build());
                workout.addWorkoutAttributionRef(WorkoutAttributionRef
                        .getBuilder()
                        .setWorkoutAttribution("ua_footpod_2_untethered")
                        .build());
            } else if (pendingWorkout.getSource() == PendingWorkoutSource.ATLAS_V2X_WORKOUT_FILE) {
                workout.addWorkoutAttributionRef(WorkoutAttributionRef
                        .getBuilder()
                        .setWorkoutAttribution("record_equipped")
                        .build());
                workout.addWorkoutAttributionRef(WorkoutAttributionRef
                        .getBuilder()
                        .setWorkoutAttribution("ua_footpod_2x_untethered")
                        .build());
            } else if (pendingWorkout.getSource() == PendingWorkoutSource.STUDIO) {
                workout.addWorkoutAttributionRef(WorkoutAttributionRef
                        .getBuilder()
                        .setWorkoutAttribution("studio")
                        .build());
            }
        }
    }

    /**
     * Turns m/s into a pace by inverting to seconds per metre and converting that to min/mile. For
     * example, 4 m/s gives 0.25 s/m before the conversion. Zero or negative speed returns 0.0
     * instead of dividing by zero. A null argument would fail on unboxing, so every caller checks
     * for null first.
     */
    private Double derivePaceFromSpeed(Double speedMeterPerSecond)
    {
        Double pace = 0.0;

        if(speedMeterPerSecond > 0)
        {
            pace = 1/speedMeterPerSecond; //secondPerMeter
            pace = Convert.secondsPerMeterToMinPerMile(pace);
        }

        return pace;
    }

    /**
     * Copies summary values from the WorkoutInfo into the builder. Average speed, every cadence
     * value and average power are turned into null when they are NaN or infinite. Max/min speed,
     * max/min power, heart rate and the gait averages are only null-checked. Does nothing if
     * workoutInfo is null.
     */
    private void updateAggregates(final WorkoutBuilder workoutBuilder, final WorkoutInfo workoutInfo)
    {
        if (workoutInfo != null)
        {
            // set workout aggregates
            workoutBuilder.setTotalDistance(workoutInfo.getDistanceMeters());

            // WorkoutInfo speeds are in mph, the UA SDK expects m/s
            Double speedAvgMPS = workoutInfo.getAvgSpeed() != null &&
                 !workoutInfo.getAvgSpeed().isNaN() && !workoutInfo.getAvgSpeed().isInfinite()
                 ? Convert.milePerHourToMeterPerSecond(workoutInfo.getAvgSpeed().doubleValue())
                 : null;
            // Every aggregate setter here takes its arguments in the order max, min, avg, and each
            // speed is converted from mph to m/s.
            workoutBuilder.setSpeedAggregates(
                    workoutInfo.getMaxSpeed() != null ? Convert.milePerHourToMeterPerSecond(workoutInfo.getMaxSpeed().doubleValue()) : null,
                    workoutInfo.getMinSpeed() != null ? Convert.milePerHourToMeterPerSecond(workoutInfo.getMinSpeed().doubleValue()) : null,
                    speedAvgMPS
            );

            workoutBuilder.setHeartRateAggregates(
                    workoutInfo.getMaxHr(),
                    workoutInfo.getMinHr(),
                    workoutInfo.getAvgHr()
            );

            Double cadenceMin = workoutInfo.getMinCadence() != null &&
                    !workoutInfo.getMinCadence().isNaN() && !workoutInfo.getMinCadence().isInfinite()
                    ? workoutInfo.getMinCadence().doubleValue()
                    : null;
            Double cadenceMax = workoutInfo.getMaxCadence() != null &&
                    !workoutInfo.getMaxCadence().isNaN() && !workoutInfo.getMaxCadence().isInfinite()
                    ? workoutInfo.getMaxCadence().doubleValue()
                    : null;
            Double cadenceAvg = workoutInfo.getAvgCadence() != null &&
                    !workoutInfo.getAvgCadence().isNaN() && !workoutInfo.getAvgCadence().isInfinite()
                    ? workoutInfo.getAvgCadence().doubleValue()
                    : null;
            // Same max, min, avg order as the speed setter, using the filtered values.
            workoutBuilder.setCadenceAggregates(cadenceMax, cadenceMin, cadenceAvg);


            Double powerAvg = workoutInfo.getAvgPower() != null &&
                    !workoutInfo.getAvgPower().isNaN() && !workoutInfo.getAvgPower().isInfinite()
                    ? workoutInfo.getAvgPower().doubleValue()
                    : null;
            workoutBuilder.setPowerAggregates(
                    workoutInfo.getMaxPower() != null ? workoutInfo.getMaxPower().doubleValue() : null,
                    workoutInfo.getMinPower() != null ? workoutInfo.getMinPower().doubleValue() : null,
                    powerAvg
            );

            workoutBuilder.setStepsTotal(workoutInfo.getStepsNumber() != null ? workoutInfo.getStepsNumber() : null);

            workoutBuilder.setFootStrikeAngleAvg(workoutInfo.getAvgFootstrikeAngle() != null ? workoutInfo.getAvgFootstrikeAngle().doubleValue() : null);

            workoutBuilder.setGroundContactTimeAvg(workoutInfo.getAvgGroundContactTime() != null ? workoutInfo.getAvgGroundContactTime().doubleValue() : null);

            // only the average stride length is known
            Double strideAvg = workoutInfo.getAvgStrideLength() != null ? workoutInfo.getAvgStrideLength().doubleValue() : null;
            // Only an average stride length is stored, so max and min are passed as null.
            workoutBuilder.setStrideLengthAggregates(null, null, strideAvg);
        }
    }

    /**
     * Adds one builder event per usable channel value of each sample, at its offset converted from
     * milliseconds to seconds (1500 ms becomes 1.5 s). Channels are filtered independently, so a
     * single sample can add, say, position and heart rate events but no speed event.
     */
    public void appendTimeSeries(final WorkoutBuilder builder, final List<TimeSeries> timeSeries)
    {
        if (timeSeries != null)
        {
            for (TimeSeries ts : timeSeries)
            {
                double timeSeconds = ts.getTimeOffset() / 1000.0d;
                Double distance = ts.getDistance();
                // Distance, speed and power must be finite; a NaN or infinite reading drops only
                // that channel for that sample.
                if (distance != null && !distance.isInfinite() && !distance.isNaN())
                {
                    builder.addDistanceEvent(timeSeconds, distance);
                }
                Double speed = ts.getSpeed();
                if (speed != null && !speed.isInfinite() && !speed.isNaN())
                {
                    builder.addSpeedEvent(timeSeconds, ts.getSpeed());
                }
                // A position needs both latitude and longitude. Altitude is passed as stored and
                // may be null.
                if (ts.getLatitude() != null && ts.getLongitude() != null) {
                    builder.addPositionEvent(timeSeconds, ts.getAltitude(), ts.getLatitude(), ts.getLongitude());
                }
                // Heart rate, steps and foot strike angle are only null-checked, so zero and
                // negative values are kept.
                if (ts.getHeartRate() != null)
                {
                    builder.addHeartRateEvent(timeSeconds, ts.getHeartRate());
                }
                if (ts.getSteps() != null)
                {
                    builder.addStepsEvent(timeSeconds, ts.getSteps());
                }
                Double power = ts.getPower();
                if (power != null && !power.isInfinite() && !power.isNaN())
                {
                    builder.addPowerEvent(timeSeconds, power);
                }
                // Both cadence channels keep only positive values, so readings of 0 are not sent.
                if (ts.getCyclingCadence() != null && ts.getCyclingCadence() > 0)
                {
                    builder.addCyclingCadenceEvent(timeSeconds, ts.getCyclingCadence());
                }
                if (ts.getStrideCadence() != null && ts.getStrideCadence() > 0)
                {
                    builder.addStrideCadenceEvent(timeSeconds, ts.getStrideCadence());
                }
                Double strideLength = ts.getStrideLength();
                if (strideLength != null && strideLength > 0 &&
                        !strideLength.isInfinite() && !strideLength.isNaN())
                {
                    builder.addStrideLengthEvent(timeSeconds, ts.getStrideLength());
                }
                // intValue truncates before the comparison, so a fractional ground contact time
                // below 1 counts as 0 and is dropped.
                if (ts.getGroundContactTime() != null && ts.getGroundContactTime().intValue() > 0)
                {
                    builder.addGroundContactTimeEvent(timeSeconds, ts.getGroundContactTime());
                }
                if (ts.getFootStrikeAngle() != null)
                {
                    builder.addFootStrikeAngleEvent(timeSeconds, ts.getFootStrikeAngle());
                }
            }
        }

        // Reflects the list rather than the events added: a non-empty list whose samples were all
        // filtered out still sets the flag to true.
        builder.setHasTimeSeries(timeSeries != null && !timeSeries.isEmpty());
    }

    /**
     * Converts the time series on a Workout and returns them to the caller.
     * @param workout that contains time series data
     * @param localId the local id of the workout
     * @param startTime of the workout
     */
    public List<TimeSeries> convertTimeSeriesFromTrimmed(final Workout workout, String localId, long startTime)
    {
        // A workout with no time series data yields a new empty list, never null.
        TimeSeriesData timeSeriesData = workout.getTimeSeriesData();
        if (timeSeriesData == null)
        {
            // no time series whatsoever
            return new ArrayList<>();
        }

        List<TimeSeries> resultTimeSeries;
        // Every present channel is passed to the same helper object, and getTimeSeries is read
        // only after all channels have been handed over. Absent channels are skipped.
        ConvertTimeSeriesFromTrimmedHelper helper = new ConvertTimeSeriesFromTrimmedHelper(localId, startTime);

        if (timeSeriesData.getDistanceTimeSeries() != null)
        {
            helper.convertDistance(workout.getTimeSeriesData().getDistanceTimeSeries());
        }

        if (timeSeriesData.getSpeedTimeSeries() != null)
        {
            helper.convertSpeed(workout.getTimeSeriesData().getSpeedTimeSeries());
        }

        if (timeSeriesData.getPositionTimeSeries() != null)
        {
            helper.convertPosition(workout.getTimeSeriesData().getPositionTimeSeries());
        }

        if (timeSeriesData.getHeartRateTimeSeries() != null)
        {
            helper.convertHeartRate(workout.getTimeSeriesData().getHeartRateTimeSeries());
        }

        if (timeSeriesData.getCyclingCadenceTimeSeries() != null)
        {
            helper.convertCyclingCadence(workout.getTimeSeriesData().getCyclingCadenceTimeSeries());
        }

        if (timeSeriesData.getStrideCadenceTimeSeries() != null)
        {
            helper.convertStrideCadence(workout.getTimeSeriesData().getStrideCadenceTimeSeries());
        }

        if (timeSeriesData.getStrideLengthTimeSeries() != null)
        {
            helper.convertStrideLength(workout.getTimeSeriesData().getStrideLengthTimeSeries());
        }

        if (timeSeriesData.getGroundContactTimeTimeSeries() != null)
        {
            helper.convertGroundContactTime(workout.getTimeSeriesData().getGroundContactTimeTimeSeries());
        }

        if (timeSeriesData.getFootStrikeAngleTimeSeries() != null)
        {
            helper.convertFootStrikeAngle(workout.getTimeSeriesData().getFootStrikeAngleTimeSeries());
        }

        if (timeSeriesData.getPowerTimeSeries() != null)
        {
            helper.convertPower(workout.getTimeSeriesData().getPowerTimeSeries());
        }

        if (timeSeriesData.getStepsTimeSeries() != null)
        {
            helper.convertSteps(workout.getTimeSeriesData().getStepsTimeSeries());
        }

        resultTimeSeries = helper.getTimeSeries();

        return resultTimeSeries;
    }

    /**
     * Copies a workout from the UA SDK through an update builder.
     *
     * @param workout with time series
     * @return the copied workout
     */
    public Workout copyAndRemoveTimeSeries(final Workout workout)
    {
        // Passes true as the second argument to the update builder, the flag that toUaSdkWorkout
        // sets only when new samples are supplied.
        return workoutManager.getWorkoutBuilderUpdate(workout, true).build();
    }

    /**
     * Maps SDK privacy levels back to app values and returns null for any other level. Switching
     * on a null level throws NullPointerException, and fromUaSdkWorkout checks the privacy object
     * but not its level.
     */
    public WorkoutPrivacy fromUaSdkPrivacy(Privacy.Level level)
    {
        switch (level)
        {
        case FRIENDS:
            return WorkoutPrivacy.FRIENDS;
        case PUBLIC:
            return WorkoutPrivacy.PUBLIC;
        case PRIVATE:
            return WorkoutPrivacy.PRIVATE;
        default: return null;
        }
    }

    /**
     * Same conversion with no route, so the route name stays unset and the route id comes only
     * from the workout's route ref.
     */
    public WorkoutInfo fromUaSdkWorkout(final Workout workout)
    {
        return fromUaSdkWorkout(workout, null);
    }


    /**
     * Reads a Workout from the UA SDK and converts it into a WorkoutInfo of legacy MMF.
     *
     * @param workout to read
     * @param route optional route whose name and id are copied
     * @return a WorkoutInfo of MMF constructed from the UA SDK
     */
    public WorkoutInfo fromUaSdkWorkout(final Workout workout, @Nullable final Route route)
    {
        // The local id comes from the reference key written by buildWorkoutMeta. A workout without
        // one gets a newly created manual local id, so the result always has a local id.
        WorkoutInfo workoutInfo = new WorkoutInfo();
        if (workout.getReferenceKey() != null)
        {
            workoutInfo.setLocalId(workout.getReferenceKey());
        }
        else
        {
            workoutInfo.setLocalId(PendingWorkoutManager.createManualLocalId());
        }

        if(workout.getUserRef() != null)
        {
            workoutInfo.setUserId(workout.getUserRef().getId());
        }
        if((workout.getRef() != null) && (workout.getRef().getId() != null))
        {
            workoutInfo.setWorkoutId(workout.getRef().getId());
        }

        if(workout.getName() != null)
        {
            workoutInfo.setName(workout.getName());
        }

        if(workout.getPrivacy() != null)
        {
            workoutInfo.setPrivacy(fromUaSdkPrivacy(workout.getPrivacy().getLevel()));
        }

        if(workout.getCreatedTime() != null)
        {
            workoutInfo.setServerCreateDate(workout.getCreatedTime());
        }

        if(workout.getActivityTypeRef() != null)
        {
            workoutInfo.setActivityTypeId(workout.getActivityTypeRef().getId());
        }

        if(workout.getStartTime() != null)
        {
            workoutInfo.setStartDateTime(workout.getStartTime());
        }

        if ((workout.getAggregates().getElapsedTimeTotal() != null) &&
                (workout.getStartTime() != null)) {
            // The end time is the start plus the elapsed total. longValue drops the fraction, so a
            // start of 10:00:00 with 2100.7 s elapsed gives 10:35:00.
            long elapsedTime = workout.getStartTime().getTime() + (workout.getAggregates().getElapsedTimeTotal().longValue() * 1000);
            workoutInfo.setEndDateTime(new Date(elapsedTime));
        }

        if((workout.getRouteRef() != null) && (workout.getRouteRef().getId() != null))
        {
            // Long.parseLong throws NumberFormatException if the SDK route id is not a decimal
            // number.
            workoutInfo.setRouteId(Long.parseLong(workout.getRouteRef().getId()));
        }

        if(workout.getAggregates().getActiveTimeTotal() != null)
        {
            // truncate double to int
            workoutInfo.setTimeTaken(workout.getAggregates().getActiveTimeTotal().intValue());
        }

        // Copied unconditionally, so a missing distance total becomes a null distance.
        workoutInfo.setDistanceMeters(workout.getAggregates().getDistanceTotal());

        if(workout.getAggregates().getMetabolicEnergyTotal() != null)
        {
            // round to whole calories
            workoutInfo.setCaloriesBurned((int) Math.round(Convert.joulesToCalories(workout.getAggregates().getMetabolicEnergyTotal()).doubleValue()));
        }

        if(workout.getNotes() != null)
        {
            workoutInfo.setNotes(workout.getNotes());
        }

        if (workout.getAggregates().getHeartRateAvg() != null)
        {
            workoutInfo.setAvgHr(workout.getAggregates().getHeartRateAvg());
        }
        if (workout.getAggregates().getHeartRateMin() != null)
        {
            workoutInfo.setMinHr(workout.getAggregates().getHeartRateMin());
        }
        if (workout.getAggregates().getHeartRateMax() != null)
        {
            workoutInfo.setMaxHr(workout.getAggregates().getHeartRateMax());
        }

        // UA SDK speeds are in m/s, WorkoutInfo speeds are in mph and paces in min/mile
        if (workout.getAggregates().getSpeedAvg() != null)
        {
            // The max pace comes from the max speed, so it is the smallest min/mile value and the
            // min pace is the largest. A speed of 0 gives a pace of 0.0 through
            // derivePaceFromSpeed.
            workoutInfo.setAvgPace(derivePaceFromSpeed(workout.getAggregates().getSpeedAvg()));
        }
        if (workout.getAggregates().getSpeedMax() != null)
        {
            workoutInfo.setMaxPace(derivePaceFromSpeed(workout.getAggregates().getSpeedMax()).floatValue());
        }
        if (workout.getAggregates().getSpeedMin() != null)
        {
            workoutInfo.setMinPace(derivePaceFromSpeed(workout.getAggregates().getSpeedMin()).floatValue());
        }

        if (workout.getAggregates().getSpeedAvg() != null)
        {
            // The average speed stays a Double, while min and max speed are narrowed to float, as
            // are the paces.
            workoutInfo.setAvgSpeed(Convert.meterPerSecToMilePerHour(workout.getAggregates().getSpeedAvg()));
        }
        if (workout.getAggregates().getSpeedMin() != null)
        {
            workoutInfo.setMinSpeed(Convert.meterPerSecToMilePerHour(workout.getAggregates().getSpeedMin()).floatValue());
        }
        if (workout.getAggregates().getSpeedMax() != null)
        {
            workoutInfo.setMaxSpeed(Convert.meterPerSecToMilePerHour(workout.getAggregates().getSpeedMax()).floatValue());
        }

        if (workout.getAggregates().getPowerAvg() != null)
        {
            workoutInfo.setAvgPower(workout.getAggregates().getPowerAvg().floatValue());
        }
        if (workout.getAggregates().getPowerMax() != null)
        {
            workoutInfo.setMaxPower(workout.getAggregates().getPowerMax().floatValue());
        }
        if (workout.getAggregates().getPowerMin() != null)
        {
            workoutInfo.setMinPower(workout.getAggregates().getPowerMin().floatValue());
        }

        if (workout.getAggregates().getCadenceMin() != null)
        {
            workoutInfo.setMinCadence(workout.getAggregates().getCadenceMin().floatValue());
        }
        if (workout.getAggregates().getCadenceMax() != null)
        {
            workoutInfo.setMaxCadence(workout.getAggregates().getCadenceMax().floatValue());
        }
        if (workout.getAggregates().getCadenceAvg() != null)
        {
            workoutInfo.setAvgCadence(workout.getAggregates().getCadenceAvg().floatValue());
        }

        if (workout.getAggregates().getStepsTotal() != null)
        {
            workoutInfo.setStepsNumber(workout.getAggregates().getStepsTotal());
        }

        if (workout.getAggregates().getFootStrikeAngleAvg() != null)
        {
            workoutInfo.setAvgFootstrikeAngle(workout.getAggregates().getFootStrikeAngleAvg().floatValue());
        }

        if (workout.getAggregates().getGroundContactTimeAvg() != null)
        {
            workoutInfo.setAvgGroundContactTime(workout.getAggregates().getGroundContactTimeAvg().floatValue());
        }

        if (workout.getAggregates().getStrideLengthAvg() != null)
        {
            workoutInfo.setAvgStrideLength(workout.getAggregates().getStrideLengthAvg().floatValue());
        }

        if ((workout.getUserGearRef() != null))
        {
            workoutInfo.setUserGearId(workout.getUserGearRef().getId());
        }

        // Copies each attribution id back, mirroring the refs buildWorkoutMeta creates from the
        // stored attribution strings.
        if (workout.getWorkoutAttributionRefList() != null && !workout.getWorkoutAttributionRefList().isEmpty())
        {
            for (WorkoutAttributionRef attribution : workout.getWorkoutAttributionRefList())
            {
                workoutInfo.addAttribution(attribution.getId());
            }
        }

        // A supplied route overrides the route id read from the workout's route ref above, and its
        // id is parsed the same way.
        if (route != null)
        {
            if (route.getName() != null)
            {
                workoutInfo.setRouteName(route.getName());
            }
            if ((route.getRef() != null))
            {
                workoutInfo.setRouteId(Long.parseLong(route.getRef().getId()));
            }
        }

        // A workout that does not say whether its name is the default one is treated as having the
        // default name.
        if (workout.getIsDefaultName() != null)
        {
            workoutInfo.setDefaultName(workout.getIsDefaultName());
        }
        else
        {
            workoutInfo.setDefaultName(Boolean.TRUE);
        }

        if (workout.getContexts() != null)
        {
            workoutInfo.setContexts(workout.getContexts());
        }

        return workoutInfo;
    }

    /**
     * Wraps a raw activity type id in an SDK ref; buildWorkoutMeta passes either the stored id or
     * its fixed fallback.
     */
    public ActivityTypeRef toUaSdkActivityTypeRef(String activityTypeId)
    {
        return ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeId).build();
    }

    /**
     * Maps app privacy to SDK levels. A null argument throws NullPointerException in the switch,
     * which is why buildWorkoutMeta checks for null before calling this.
     */
    public Privacy.Level toUaSdkPrivacy(WorkoutPrivacy privacy)
    {
        switch(privacy)
        {
            case FRIENDS: return Privacy.Level.FRIENDS;
            case PUBLIC: return Privacy.Level.PUBLIC;
            case PRIVATE: return Privacy.Level.PRIVATE;
            default: return null;
        }
    }

    /**
     * Calling toString on a null routeId throws NullPointerException; buildWorkoutMeta only calls
     * this with a non-null id.
     */
    public RouteRef toUaSdkRouteRef(Long routeId)
    {
        String routeIdStr = routeId.toString();
        return RouteRef.getBuilder().setId(routeIdStr).build();
    }

    /**
     * Wraps a stored gear id in an SDK ref; buildWorkoutMeta calls it only when the id is
     * non-null.
     */
    public UserGearRef toUaSdkUserGearRef(String userGearId)
    {
        return UserGearRef.getBuilder().setGearId(userGearId).build();
    }

    /**
     * Updates an existing SDK workout. Unlike the create path, workoutInfo must not be null,
     * because its extension data is read directly. The steps run as extension data, metadata,
     * samples and then aggregates, and the aggregates are written even when samples are supplied.
     */
    public Workout toUaSdkWorkout(final Workout oldWorkout, final WorkoutInfo workoutInfo, final PendingWorkout pendingWorkout, final List<TimeSeries> timeSeries)
    {
        // The has-samples flag passed here is true only for a non-null, non-empty list, matching
        // the flag appendTimeSeries sets later.
        WorkoutBuilder builder = workoutManager.getWorkoutBuilderUpdate(oldWorkout, timeSeries != null && !timeSeries.isEmpty());

        builder.setExtensionData(workoutInfo.getExtension());

        buildWorkoutMeta(builder, workoutInfo, pendingWorkout);
        appendTimeSeries(builder, timeSeries);
        updateAggregates(builder, workoutInfo);

        return builder.build();
    }

    /**
     * Wraps a server workout id in an SDK ref without any checks.
     */
    public WorkoutRef toUaSdkWorkoutRef(String workoutId)
    {
        return WorkoutRef.getBuilder().setId(workoutId).build();
    }

    /**
     * Wraps the data that are available on the Atlas
     */
    public static class AtlasWorkoutDataMmfWrapper
    {
        /**
         * Holds a WorkoutInfo together with its samples. Both are set once in the constructor,
         * never replaced and never checked for null.
         */
        private final WorkoutInfo workoutInfo;
        private final List<TimeSeries> timeSeries;

        public AtlasWorkoutDataMmfWrapper(WorkoutInfo workoutInfo, List<TimeSeries> timeSeries)
        {
            this.workoutInfo = workoutInfo;
            this.timeSeries = timeSeries;
        }

        public List<TimeSeries> getTimeSeries()
        {
            return timeSeries;
        }

        public WorkoutInfo getWorkoutInfo()
        {
            return workoutInfo;
        }
    }
}
