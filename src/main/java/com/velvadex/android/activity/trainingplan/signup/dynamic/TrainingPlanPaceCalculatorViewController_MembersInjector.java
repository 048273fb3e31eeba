/*
 * Exposes static setters that write a user manager, a distance format and a duration format
 * directly into the matching fields of a TrainingPlanPaceCalculatorViewController. Each call sets
 * one field, and the calls need no particular order.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of TrainingPlanPaceCalculatorViewController that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanPaceCalculatorViewController_MembersInjector {
  // Private and empty, so only the static setters are usable.
  private TrainingPlanPaceCalculatorViewController_MembersInjector() {
  }

  public static void injectUserManager(TrainingPlanPaceCalculatorViewController instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDistanceFormat(TrainingPlanPaceCalculatorViewController instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(TrainingPlanPaceCalculatorViewController instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}
