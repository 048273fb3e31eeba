package com.velvadex.android.activity.format;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of DurationSpeedFormat that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DurationSpeedFormat_MembersInjector {
  private DurationSpeedFormat_MembersInjector() {
  }

  public static void injectDurationFormat(DurationSpeedFormat instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectPaceSpeedFormat(DurationSpeedFormat instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }
}
