package com.velvadex.android.activity.activitytype.oldactivitytypeselect;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of OldActivityTypesFragment that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OldActivityTypesFragment_MembersInjector {
  private OldActivityTypesFragment_MembersInjector() {
  }

  public static void injectActivityTypeManager(OldActivityTypesFragment instance, com.ua.zenvenix.activitytype.ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  public static void injectActivityTypeManagerHelper(OldActivityTypesFragment instance, com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectAnalyticsManager(OldActivityTypesFragment instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectExceptionHandler(OldActivityTypesFragment instance, com.velvadex.android.common.UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
