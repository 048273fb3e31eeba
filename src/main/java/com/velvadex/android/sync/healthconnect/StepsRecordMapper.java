/*
 * Converts a workout's aggregate step total into one StepsRecord spanning the workout start to
 * start plus its total elapsed time. It returns null when aggregates, the step total or the
 * elapsed time is missing, or when the step count is not positive.
 */
package com.velvadex.android.sync.healthconnect;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;

import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class StepsRecordMapper {
   public static final int $stable = 0;

   @Inject
   public StepsRecordMapper() {
   }

   @Nullable
   public final StepsRecord map(@NotNull Workout workout) {
      WorkoutAggregates aggregates = workout.getAggregates();
      if (aggregates != null) {
         Integer stepsTotal = aggregates.getStepsTotal();
         if (stepsTotal != null) {
            int steps = stepsTotal;
            // Zero or negative totals yield no record.
            if (steps <= 0) {
               return null;
            } else {
               Instant startTime = workout.getStartTime().toInstant();
               // Aggregates are read again before the elapsed time is fetched; a missing elapsed
               // time returns null even when a positive step count was found.
               aggregates = workout.getAggregates();
               if (aggregates != null) {
                  Double elapsedTimeTotal = aggregates.getElapsedTimeTotal();
                  if (elapsedTimeTotal != null) {
                     // The cast drops fractional seconds: an elapsed time of 1805.7 gives an end
                     // 1805 seconds after start.
                     Instant endTime = startTime.plusSeconds((long)elapsedTimeTotal.doubleValue());
                     TimeZone timeZone = workout.getTimeZone();
                     ZoneOffset zoneOffset;
                     if (timeZone != null) {
                        // The offset is taken at the workout's start, converted from getOffset's
                        // milliseconds to seconds, and used for both ends.
                        zoneOffset = ZoneOffset.ofTotalSeconds(timeZone.getOffset(workout.getStartTime().getTime()) / 1000);
                     } else {
                        zoneOffset = ZoneOffset.UTC;
                     }

                     Metadata metadata = Metadata.Companion.activelyRecorded(new Device(2, Build.MANUFACTURER, Build.MODEL));
                     return new StepsRecord(startTime, zoneOffset, endTime, zoneOffset, (long)steps, metadata);
                  }
               }

               return null;
            }
         }
      }

      return null;
   }
}
