/*
 * Static setters that each write one field of a GaitCoachingCalculatorController directly. The
 * class holds no providers and has no injectMembers method, so the caller decides which fields to
 * set and in what order.
 */
package com.velvadex.android.workout.coaching;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of GaitCoachingCalculatorController that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaitCoachingCalculatorController_MembersInjector {
  // Private and empty, so the class is never instantiated; only its static methods are used.
  private GaitCoachingCalculatorController_MembersInjector() {
  }

  // Each setter assigns the reference as given, null included; calling one twice keeps only the
  // second value.
  public static void injectPaceSpeedFormat(GaitCoachingCalculatorController instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectStrideLengthFormat(GaitCoachingCalculatorController instance, com.velvadex.android.activity.format.StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectGaitCoachingHelper(GaitCoachingCalculatorController instance, com.velvadex.android.workout.coaching.GaitCoachingHelper gaitCoachingHelper) {
    instance.gaitCoachingHelper = gaitCoachingHelper;
  }

  public static void injectRolloutManager(GaitCoachingCalculatorController instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectAnalyticsManager(GaitCoachingCalculatorController instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCadenceFormat(GaitCoachingCalculatorController instance, com.velvadex.android.activity.format.CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  // Unlike the context setters in the fragment and target range injectors, this one has no
  // qualifier annotation, so nothing here says which Context binding the caller passes.
  public static void injectContext(GaitCoachingCalculatorController instance, android.content.Context context) {
    instance.context = context;
  }
}
