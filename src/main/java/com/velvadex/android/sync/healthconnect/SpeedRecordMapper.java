/*
 * Turns a workout's speed time series into one SpeedRecord, or null when nothing is usable. map
 * walks the series by index, keeps entries whose instantaneous speed is not negative, timestamps
 * each at the workout start plus the entry's offset in seconds, then takes the record's span from
 * the kept samples and its zone offset from the workout's time zone.
 */
package com.velvadex.android.sync.healthconnect;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.health.connect.client.records.SpeedRecord;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Velocity;

import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutSpeedEntry;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class SpeedRecordMapper {
   public static final int $stable = 0;

   @Inject
   public SpeedRecordMapper() {
   }

   /**
    * Returns null when the series data or speed series is absent, when the series is empty, or
    * when every entry has a negative speed.
    */
   @Nullable
   public final SpeedRecord map(@NotNull Workout workout) {
      TimeSeriesData timeSeriesData = workout.getTimeSeriesData();
      if (timeSeriesData != null) {
         TimeSeries<WorkoutSpeedEntry> spdSeries = timeSeriesData.getSpeedTimeSeries();
         if (spdSeries != null) {
            if (spdSeries.getSize() == 0) {
               return null;
            }

            List<SpeedRecord.Sample> samples = new ArrayList<>();
            int i = 0;
            int size = spdSeries.getSize();
            if (i < size) {
               while(true) {
                  WorkoutSpeedEntry spdEntry = spdSeries.get(i);
                  double instantaneousSpeed = spdEntry.getInstantaneousSpeed();
                  // Only negative speeds are dropped, so a speed of exactly 0.0 is kept, unlike
                  // the heart rate mapper, which also drops zero; each value is wrapped as metres
                  // per second.
                  if (!(instantaneousSpeed < 0.0)) {
                     Instant instant = workout.getStartTime().toInstant().plusSeconds((long)spdEntry.getOffset());
                     samples.add(new SpeedRecord.Sample(Objects.requireNonNull(instant), Velocity.Companion.metersPerSecond(instantaneousSpeed)));
                  }

                  if (i + 1 >= size) {
                     break;
                  }

                  ++i;
               }
            }

            if (samples.isEmpty()) {
               return null;
            } else {
               // Start and end are the first and last kept samples in list order, so skipped
               // entries at either end shorten the record.
               Instant startTime = CollectionsKt.first(samples).getTime();
               Instant endTime = CollectionsKt.last(samples).getTime();
               TimeZone timeZone = workout.getTimeZone();
               ZoneOffset zoneOffset;
               if (timeZone != null) {
                  // getOffset returns milliseconds at the workout's start instant, so -18000000
                  // becomes -18000 seconds, or -05:00; the same offset is applied to both ends of
                  // the record.
                  zoneOffset = ZoneOffset.ofTotalSeconds(timeZone.getOffset(workout.getStartTime().getTime()) / 1000);
               } else {
                  zoneOffset = ZoneOffset.UTC;
               }

               Metadata metadata = Metadata.Companion.activelyRecorded(new Device(2, Build.MANUFACTURER, Build.MODEL));
               return new SpeedRecord(startTime, zoneOffset, endTime, zoneOffset, samples, metadata);
            }
         }
      }

      return null;
   }
}
