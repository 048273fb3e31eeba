/*
 * Converts a workout's aggregate metabolic energy into one TotalCaloriesBurnedRecord in
 * kilocalories, covering the workout start to start plus its total elapsed time. It returns null
 * when aggregates, the energy total or the elapsed time is missing, or when the energy is not
 * positive.
 */
package com.velvadex.android.sync.healthconnect;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Energy;

import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class TotalCaloriesBurnedRecordMapper {
   public static final int $stable = 0;

   @Inject
   public TotalCaloriesBurnedRecordMapper() {
   }

   @Nullable
   public final TotalCaloriesBurnedRecord map(@NotNull Workout workout) {
      WorkoutAggregates aggregates = workout.getAggregates();
      if (aggregates != null) {
         Double metabolicEnergyTotal = aggregates.getMetabolicEnergyTotal();
         if (metabolicEnergyTotal != null) {
            double metabolicEnergy = metabolicEnergyTotal;
            // Zero and negative totals give no record; a positive total of 418400 is divided below
            // to 100 kilocalories.
            if (metabolicEnergy <= 0.0) {
               return null;
            }

            // joules to kilocalories
            double caloriesInKilocalories = metabolicEnergy / 4184.0;
            Instant startTime = workout.getStartTime().toInstant();
            aggregates = workout.getAggregates();
            if (aggregates != null) {
               Double elapsedTimeTotal = aggregates.getElapsedTimeTotal();
               if (elapsedTimeTotal != null) {
                  // The cast drops fractional seconds, so an elapsed time of 600.9 gives an end
                  // 600 seconds after start.
                  Instant endTime = startTime.plusSeconds((long)elapsedTimeTotal.doubleValue());
                  TimeZone timeZone = workout.getTimeZone();
                  ZoneOffset zoneOffset;
                  if (timeZone != null) {
                     // The offset is taken at the workout's start, converted from milliseconds to
                     // seconds, and used for both ends.
                     zoneOffset = ZoneOffset.ofTotalSeconds(timeZone.getOffset(workout.getStartTime().getTime()) / 1000);
                  } else {
                     zoneOffset = ZoneOffset.UTC;
                  }

                  Metadata metadata = Metadata.Companion.activelyRecorded(new Device(2, Build.MANUFACTURER, Build.MODEL));
                  // The energy is passed as kilocalories, so the division above must happen first;
                  // passing the raw total would make the value 4184 times too large.
                  return new TotalCaloriesBurnedRecord(startTime, zoneOffset, endTime, zoneOffset, Energy.Companion.kilocalories(caloriesInKilocalories), metadata);
               }
            }

            return null;
         }
      }

      return null;
   }
}
