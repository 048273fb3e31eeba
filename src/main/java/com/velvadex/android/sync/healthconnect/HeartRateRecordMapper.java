/*
 * Turns a workout's heart rate time series into one HeartRateRecord, or null when nothing is
 * usable. map walks the series by index, keeps entries with a positive bpm, timestamps each at the
 * workout start plus the entry's offset in seconds, then takes the record's span from the kept
 * samples and its zone offset from the workout's time zone.
 */
package com.velvadex.android.sync.healthconnect;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;

import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutHeartRateEntry;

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
public final class HeartRateRecordMapper {
   public static final int $stable = 0;

   @Inject
   public HeartRateRecordMapper() {
   }

   /**
    * Returns null when the series data or heart rate series is absent, when the series is empty,
    * or when every entry has a bpm of zero or less.
    */
   @Nullable
   public final HeartRateRecord map(@NotNull Workout workout) {
      TimeSeriesData timeSeriesData = workout.getTimeSeriesData();
      if (timeSeriesData != null) {
         TimeSeries<WorkoutHeartRateEntry> hrSeries = timeSeriesData.getHeartRateTimeSeries();
         if (hrSeries != null) {
            if (hrSeries.getSize() == 0) {
               return null;
            }

            List<HeartRateRecord.Sample> samples = new ArrayList<>();
            int i = 0;
            int size = hrSeries.getSize();
            if (i < size) {
               while(true) {
                  WorkoutHeartRateEntry hrEntry = hrSeries.get(i);
                  long bpm = hrEntry.getBpm();
                  // Zero and negative readings are skipped; for example bpm values 0, 72, 75 yield
                  // two samples.
                  if (bpm > 0L) {
                     Instant instant = workout.getStartTime().toInstant().plusSeconds((long)hrEntry.getOffset());
                     samples.add(new HeartRateRecord.Sample(Objects.requireNonNull(instant), bpm));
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
                  // getOffset returns milliseconds at the workout's start instant, including any
                  // daylight saving shift, so 3600000 becomes 3600 seconds, or +01:00; the same
                  // offset is used for both ends.
                  zoneOffset = ZoneOffset.ofTotalSeconds(timeZone.getOffset(workout.getStartTime().getTime()) / 1000);
               } else {
                  zoneOffset = ZoneOffset.UTC;
               }

               Metadata metadata = Metadata.Companion.activelyRecorded(new Device(2, Build.MANUFACTURER, Build.MODEL));
               return new HeartRateRecord(startTime, zoneOffset, endTime, zoneOffset, samples, metadata);
            }
         }
      }

      return null;
   }
}
