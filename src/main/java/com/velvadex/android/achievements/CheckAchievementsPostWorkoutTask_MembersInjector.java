/*
 * Fills the seven dependency fields of an already constructed CheckAchievementsPostWorkoutTask. An
 * injector built from providers does this in injectMembers, asking each provider once and
 * assigning the result in a fixed order. The public static inject methods each perform a single
 * assignment. CheckAchievementsPostWorkoutTask_Factory.get() also calls them directly, so both
 * paths write the fields the same way. The only state held is the providers.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CheckAchievementsPostWorkoutTask_MembersInjector implements MembersInjector<CheckAchievementsPostWorkoutTask> {
  /**
   * Providers are stored rather than their values, so every injectMembers call queries them again
   * and may assign different objects to different tasks.
   */
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public CheckAchievementsPostWorkoutTask_MembersInjector(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the MembersInjector interface
   * type, so callers depend only on injectMembers.
   */
  public static MembersInjector<CheckAchievementsPostWorkoutTask> create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostWorkoutTask_MembersInjector(achievementsSdkProvider, deviceManagerWrapperProvider, userManagerProvider, rolloutManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, analyticsManagerProvider);
  }

  /**
   * Providers are asked one at a time in this order. If one throws, the fields assigned before it
   * stay set and the later ones keep whatever values they had.
   */
  @Override
  public void injectMembers(CheckAchievementsPostWorkoutTask instance) {
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. The instance
   * parameter is typed Object and cast inside, so passing anything other than a
   * CheckAchievementsPostWorkoutTask compiles but throws ClassCastException at runtime.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostWorkoutTask.achievementsSdk")
  public static void injectAchievementsSdk(Object instance,
      UacfAchievementsSdk achievementsSdk) {
    ((CheckAchievementsPostWorkoutTask) instance).achievementsSdk = achievementsSdk;
  }

  /**
   * Same cast rule as the other setters. The value is stored exactly as given, with no null check,
   * and replaces any earlier value.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostWorkoutTask.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(Object instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    ((CheckAchievementsPostWorkoutTask) instance).deviceManagerWrapper = deviceManagerWrapper;
  }

  /**
   * Writes the userManager field directly, bypassing any method on the task, so the task sees the
   * new value only where it reads the field.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostWorkoutTask.userManager")
  public static void injectUserManager(Object instance,
      UserManager userManager) {
    ((CheckAchievementsPostWorkoutTask) instance).userManager = userManager;
  }

  /**
   * Assigns rolloutManager under the same cast-then-store rule; calling it twice simply overwrites
   * the field.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostWorkoutTask.rolloutManager")
  public static void injectRolloutManager(Object instance,
      RolloutManager rolloutManager) {
    ((CheckAchievementsPostWorkoutTask) instance).rolloutManager = rolloutManager;
  }

  /**
   * Assigns activityTypeManager; like the other setters it can be called on its own to swap a
   * single dependency without touching the rest.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostWorkoutTask.activityTypeManager")
  public static void injectActivityTypeManager(Object instance,
      ActivityTypeManager activityTypeManager) {
    ((CheckAchievementsPostWorkoutTask) instance).activityTypeManager = activityTypeManager;
  }

  /**
   * Assigns activityTypeManagerHelper using the same Object-typed instance and runtime cast.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostWorkoutTask.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(Object instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    ((CheckAchievementsPostWorkoutTask) instance).activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Assigns analyticsManager; this is the last field written by injectMembers, so it is the one
   * left unset if an earlier provider throws.
   */
  @InjectedFieldSignature("com.velvadex.android.achievements.CheckAchievementsPostWorkoutTask.analyticsManager")
  public static void injectAnalyticsManager(Object instance,
      AnalyticsManager analyticsManager) {
    ((CheckAchievementsPostWorkoutTask) instance).analyticsManager = analyticsManager;
  }
}
