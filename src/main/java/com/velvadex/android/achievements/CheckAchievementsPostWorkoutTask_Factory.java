/*
 * Builds a CheckAchievementsPostWorkoutTask for a Dagger graph. The seven providers are captured
 * when the factory is made. Each get() creates a bare task with its no-argument constructor, then
 * writes one provider result into each of the task's seven dependency fields. It does this through
 * the static setters of CheckAchievementsPostWorkoutTask_MembersInjector. newInstance on its own
 * does no injection, so get() is the path that yields a wired task.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAchievementsPostWorkoutTask_Factory implements Factory<CheckAchievementsPostWorkoutTask> {
  /**
   * Each provider is kept unresolved and is queried only inside get(), so lookups happen once per
   * task built rather than once when the factory is constructed.
   */
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor only stores the seven providers; nothing is resolved or validated here, so a
   * provider that fails shows up only when get() runs.
   */
  public CheckAchievementsPostWorkoutTask_Factory(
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
   * get() calls each provider once per call, in the order shown. Two tasks from one factory share
   * a dependency only if that provider itself returns the same object. If one provider throws, the
   * task is discarded with its earlier fields already set.
   */
  @Override
  public CheckAchievementsPostWorkoutTask get() {
    CheckAchievementsPostWorkoutTask instance = newInstance();
    // Field writes go through the members injector's static setters, so this factory and
    // injectMembers assign the fields identically.
    CheckAchievementsPostWorkoutTask_MembersInjector.injectAchievementsSdk(instance, achievementsSdkProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * create takes the providers in the same order as the constructor. All seven parameter types
   * differ, so a misordered call fails to compile instead of miswiring a field.
   */
  public static CheckAchievementsPostWorkoutTask_Factory create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostWorkoutTask_Factory(achievementsSdkProvider, deviceManagerWrapperProvider, userManagerProvider, rolloutManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, analyticsManagerProvider);
  }

  /**
   * Runs only the no-argument constructor, with no field assignment; a task obtained here has none
   * of its dependencies set by this class.
   */
  public static CheckAchievementsPostWorkoutTask newInstance() {
    return new CheckAchievementsPostWorkoutTask();
  }
}
