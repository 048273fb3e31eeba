/*
 * Assigns the three format fields of GaitCoachingProgressGraphModule, one static method per field.
 * The module reads these fields when its holder formats values and dates.
 */
package com.velvadex.android.workout.coaching;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of GaitCoachingProgressGraphModule that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaitCoachingProgressGraphModule_MembersInjector {
  // The class is never instantiated; only its static methods are called.
  private GaitCoachingProgressGraphModule_MembersInjector() {
  }

  // Each method assigns the value as given, with no null check.
  public static void injectStrideLengthFormat(GaitCoachingProgressGraphModule instance, com.velvadex.android.activity.format.StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectCadenceFormat(GaitCoachingProgressGraphModule instance, com.velvadex.android.activity.format.CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectDateTimeFormat(GaitCoachingProgressGraphModule instance, com.velvadex.android.activity.format.DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }
}
