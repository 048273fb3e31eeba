/*
 * Static setters, one per injected formatter, each storing the reference it is given straight into
 * the matching field of a DateDurationDistanceSpeedFormat. Nothing is checked, so whatever
 * argument arrives is what the field holds afterwards.
 */
package com.velvadex.android.activity.format;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of DateDurationDistanceSpeedFormat that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateDurationDistanceSpeedFormat_MembersInjector {
  // Private, so the class is never instantiated and serves only as a holder of static setters.
  private DateDurationDistanceSpeedFormat_MembersInjector() {
  }

  // The setters need no order among themselves, since each one touches only its own field.
  public static void injectDateTimeFormat(DateDurationDistanceSpeedFormat instance, com.velvadex.android.activity.format.DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  public static void injectDurationFormat(DateDurationDistanceSpeedFormat instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectDistanceFormat(DateDurationDistanceSpeedFormat instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectPaceSpeedFormat(DateDurationDistanceSpeedFormat instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }
}
