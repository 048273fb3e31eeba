/*
 * Assigns the injected fields of a LegacySocialShareProcess one at a time, each through its own
 * static method that writes straight to the instance's field. It holds no providers and has no
 * injectMembers, so the caller supplies every value and decides which fields are set and in what
 * order.
 */
package com.velvadex.android.social;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of LegacySocialShareProcess that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacySocialShareProcess_MembersInjector {
  // Private and empty, so the class is never instantiated; only its static methods are used.
  private LegacySocialShareProcess_MembersInjector() {
  }

  public static void injectAppConfig(LegacySocialShareProcess instance, com.velvadex.android.config.AppConfig appConfig) {
    // No null check: whatever value is passed, null included, is stored as is, and a later call
    // overwrites an earlier one.
    instance.appConfig = appConfig;
  }

  // This method and injectContext both take an android.content.Context and write different fields,
  // so the compiler cannot catch two contexts passed to the wrong methods; the caller must keep
  // them apart.
  public static void injectAppContext(LegacySocialShareProcess instance, android.content.Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectDispatcherProvider(LegacySocialShareProcess instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectContext(LegacySocialShareProcess instance, android.content.Context context) {
    instance.context = context;
  }

  public static void injectActivityStoryManager(LegacySocialShareProcess instance, com.ua.zenvenix.activitystory.ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  public static void injectWorkoutManager(LegacySocialShareProcess instance, com.ua.zenvenix.workout.WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectImageCache(LegacySocialShareProcess instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectActivityTypeManager(LegacySocialShareProcess instance, com.ua.zenvenix.activitytype.ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  public static void injectAnalyticsManager(LegacySocialShareProcess instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectStoryComposerHelper(LegacySocialShareProcess instance, com.velvadex.android.social.StoryComposerHelper storyComposerHelper) {
    instance.storyComposerHelper = storyComposerHelper;
  }

  public static void injectPrivacyListener(LegacySocialShareProcess instance, com.velvadex.android.social.ShareStoryPrivacyListener privacyListener) {
    instance.privacyListener = privacyListener;
  }

  public static void injectPermissionsManager(LegacySocialShareProcess instance, com.velvadex.android.common.PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static void injectPermissionDataConsumer(LegacySocialShareProcess instance, com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer permissionDataConsumer) {
    instance.permissionDataConsumer = permissionDataConsumer;
  }
}
