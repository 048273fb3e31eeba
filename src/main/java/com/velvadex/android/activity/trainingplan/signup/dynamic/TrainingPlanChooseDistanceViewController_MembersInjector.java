/*
 * Gives the dependency component static setters that write a context, a user manager, a distance
 * format and an analytics manager straight into the matching fields of a
 * TrainingPlanChooseDistanceViewController. Each call sets one field, the calls need no particular
 * order, and the class keeps no state of its own.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of TrainingPlanChooseDistanceViewController that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanChooseDistanceViewController_MembersInjector {
  // Private and empty, so the class is used only through its static methods.
  private TrainingPlanChooseDistanceViewController_MembersInjector() {
  }

  public static void injectContext(TrainingPlanChooseDistanceViewController instance, android.content.Context context) {
    instance.context = context;
  }

  public static void injectUserManager(TrainingPlanChooseDistanceViewController instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDistanceFormat(TrainingPlanChooseDistanceViewController instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectAnalyticsManager(TrainingPlanChooseDistanceViewController instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
