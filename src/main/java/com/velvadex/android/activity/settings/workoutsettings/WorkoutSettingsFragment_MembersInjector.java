/*
 * Fills the dependency fields of a WorkoutSettingsFragment from twenty providers held since
 * construction. The constructor is private, so create is the only way in. injectMembers then pulls
 * one value from every provider and writes it into the fragment. The first six values go to fields
 * the fragment inherits, through BaseFragment_MembersInjector, and the other fourteen go straight
 * into the fragment's own fields through the static inject methods here. Those static methods can
 * also be called alone to set a single field, for example from a test.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import android.content.Context;

import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists ActivityContext as the qualifier in use, matching the annotation on injectBaseContext,
 * which is the one field here that asks for the activity-level Context.
 */
@QualifierMetadata(value = "dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkoutSettingsFragment_MembersInjector implements MembersInjector<WorkoutSettingsFragment> {
  // Feeds the inherited context field. It has the same type as baseContextProvider but is kept
  // apart, so the base class and the fragment each get their Context from their own binding.
  private final Provider<Context> appContextProvider;

  // Feeds the inherited analytics field, while analyticsManagerProvider feeds the fragment's own
  // analyticsManager field. Both yield AnalyticsManager but are injected separately.
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  // Supplies the ActivityContext-qualified Context that ends up in the fragment's baseContext
  // field.
  private final Provider<Context> baseContextProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<AtlasSupportHelper> atlasSupportHelperProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider;

  private final Provider<HwSensorManager> hwSensorManagerProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  // Stores the providers without calling them, so no dependency is obtained until injectMembers
  // runs. A null provider is accepted here and only fails, with a NullPointerException, when
  // injectMembers calls get on it.
  private WorkoutSettingsFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> baseContextProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<UserManager> userManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.baseContextProvider = baseContextProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.atlasSupportHelperProvider = atlasSupportHelperProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.workoutSettingsHelperProvider = workoutSettingsHelperProvider;
    this.hwSensorManagerProvider = hwSensorManagerProvider;
    this.hwSensorControllerProvider = hwSensorControllerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Hands its arguments to the constructor in the same order. Context and AnalyticsManager each
  // appear twice, so swapping one of those pairs would still compile but would wire the wrong
  // value into a field. Callers must keep this exact parameter order.
  public static MembersInjector<WorkoutSettingsFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> baseContextProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutSettingsHelper> workoutSettingsHelperProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<HwSensorController> hwSensorControllerProvider,
      Provider<UserManager> userManagerProvider) {
    return new WorkoutSettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, baseContextProvider, supportManagerProvider, atlasSupportHelperProvider, activityTypeManagerHelperProvider, analyticsManagerProvider, deviceManagerWrapperProvider, formCoachingManagerProvider, imageCacheProvider, premiumManagerProvider, rolloutManagerProvider, workoutSettingsHelperProvider, hwSensorManagerProvider, hwSensorControllerProvider, userManagerProvider);
  }

  // Each provider's get is called exactly once per call, and the inherited fields are set before
  // the fragment's own. Calling injectMembers twice on the same fragment asks every provider again
  // and overwrites all twenty fields with whatever they return then.
  @Override
  public void injectMembers(WorkoutSettingsFragment instance) {
    // These six calls set fields that WorkoutSettingsFragment inherits.
    // BaseFragment_MembersInjector does the writes, so changes to those fields are made there and
    // not in this class.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, every value goes into a field declared on WorkoutSettingsFragment itself,
    // through the static methods below.
    injectBaseContext(instance, baseContextProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectWorkoutSettingsHelper(instance, workoutSettingsHelperProvider.get());
    injectHwSensorManager(instance, hwSensorManagerProvider.get());
    injectHwSensorController(instance, hwSensorControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // Writes the field directly, so baseContext must be visible from this package, which means it
  // cannot be private. The ActivityContext annotation records which Context binding the field
  // expects.
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.baseContext")
  @ActivityContext
  public static void injectBaseContext(WorkoutSettingsFragment instance, Context baseContext) {
    instance.baseContext = baseContext;
  }

  // Like every inject method that follows, it stores the reference as given, with no null check,
  // replacing any value the field already held.
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.supportManager")
  public static void injectSupportManager(WorkoutSettingsFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.atlasSupportHelper")
  public static void injectAtlasSupportHelper(WorkoutSettingsFragment instance,
      AtlasSupportHelper atlasSupportHelper) {
    instance.atlasSupportHelper = atlasSupportHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WorkoutSettingsFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.analyticsManager")
  public static void injectAnalyticsManager(WorkoutSettingsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(WorkoutSettingsFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.formCoachingManager")
  public static void injectFormCoachingManager(WorkoutSettingsFragment instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.imageCache")
  public static void injectImageCache(WorkoutSettingsFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.premiumManager")
  public static void injectPremiumManager(WorkoutSettingsFragment instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.rolloutManager")
  public static void injectRolloutManager(WorkoutSettingsFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.workoutSettingsHelper")
  public static void injectWorkoutSettingsHelper(WorkoutSettingsFragment instance,
      WorkoutSettingsHelper workoutSettingsHelper) {
    instance.workoutSettingsHelper = workoutSettingsHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.hwSensorManager")
  public static void injectHwSensorManager(WorkoutSettingsFragment instance,
      HwSensorManager hwSensorManager) {
    instance.hwSensorManager = hwSensorManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.hwSensorController")
  public static void injectHwSensorController(WorkoutSettingsFragment instance,
      HwSensorController hwSensorController) {
    instance.hwSensorController = hwSensorController;
  }

  // This is the last field injectMembers sets. Adding another injected field means adding a
  // provider field, a parameter in the constructor and in create, a line in injectMembers and a
  // method like this one. The constructor and create must list their parameters in matching order.
  @InjectedFieldSignature("com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment.userManager")
  public static void injectUserManager(WorkoutSettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
