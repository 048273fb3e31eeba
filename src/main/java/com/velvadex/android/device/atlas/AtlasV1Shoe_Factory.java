/*
 * Builds ready-to-use AtlasV1Shoe objects for the Dagger graph. Twenty providers are captured once
 * at construction, and each call to get() makes a bare object through newInstance() and then fills
 * its fields from those providers. The fields are set in a fixed order through two injector
 * helpers: first the two DeviceWrapper_MembersInjector setters, then eighteen
 * AtlasShoe_MembersInjector setters. Nothing is cached between calls, so every get() yields a new
 * object and asks each provider again. Whether injected services are shared between objects
 * therefore depends only on how each provider is bound. AtlasV1Shoe_MembersInjector repeats the
 * same injection sequence for objects made elsewhere.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.achievements.AchievementsManager;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.data.DeviceWrapper_MembersInjector;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating {@link AtlasV1Shoe} instances.
 */
public final class AtlasV1Shoe_Factory implements Factory<AtlasV1Shoe> {
  /**
   * Feeds the appContext field set through DeviceWrapper_MembersInjector. It is kept apart from
   * appContextProvider2, which feeds the AtlasShoe-level field of the same type, so the two fields
   * can receive different objects or the same one.
   */
  private final Provider<BaseApplication> appContextProvider;

  /**
   * Feeds the eventBus field set through DeviceWrapper_MembersInjector. It is distinct from
   * eventBusProvider2, which serves the AtlasShoe-level event bus field.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * Second BaseApplication source, used only for the AtlasShoe_MembersInjector appContext setter.
   * If both BaseApplication providers are bound to one singleton, the object ends up with that
   * same instance in both fields.
   */
  private final Provider<BaseApplication> appContextProvider2;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Second EventBus source, used only for the AtlasShoe_MembersInjector eventBus setter.
   */
  private final Provider<EventBus> eventBusProvider2;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  /**
   * Typed to the concrete AtlasShoeManagerImpl class rather than an abstraction, so the graph must
   * be able to supply that exact class.
   */
  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  /**
   * Supplies the NtpSystemTime passed to the systemTime setter. Like every provider here, it is
   * asked once per get() call.
   */
  private final Provider<NtpSystemTime> systemTimeProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<DeviceSyncNotificationManager> notificationManagerProvider;

  private final Provider<AchievementsManager> achievementsManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  /**
   * Only stores the providers; no provider's get() runs here, so dependencies are resolved on each
   * call to get() rather than once. Argument order must match field order exactly: the two
   * BaseApplication and the two EventBus parameters share types, so swapping either pair still
   * compiles but routes each value to the other level's field.
   */
  public AtlasV1Shoe_Factory(Provider<BaseApplication> appContextProvider, Provider<EventBus> eventBusProvider, Provider<BaseApplication> appContextProvider2, Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider2, Provider<SelectedGearManager> selectedGearManagerProvider, Provider<RecordTimer> recordTimerProvider, Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<GearManager> gearManagerProvider, Provider<DataSourceManager> dataSourceManagerProvider, Provider<NtpSystemTime> systemTimeProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<PremiumManager> premiumManagerProvider, Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<DeviceSyncNotificationManager> notificationManagerProvider, Provider<AchievementsManager> achievementsManagerProvider, Provider<SupportManager> supportManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.eventBusProvider = eventBusProvider;
    this.appContextProvider2 = appContextProvider2;
    this.analyticsProvider = analyticsProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.externalActivityLaunchManagerProvider = externalActivityLaunchManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.achievementsManagerProvider = achievementsManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
  }

  /**
   * Produces one fully injected object per call by constructing it and then running all twenty
   * setters in sequence. Any exception thrown by a provider stops the sequence, and no object is
   * returned.
   */
  @Override
  public AtlasV1Shoe get() {
    // Constructed with no arguments, so every injected field stays unset until its setter below
    // runs. The object must not be handed out before this method returns.
    AtlasV1Shoe instance = newInstance();
    // The DeviceWrapper_MembersInjector setters run first, so their fields are already in place
    // when the AtlasShoe_MembersInjector setters follow.
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    DeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Reads from appContextProvider2, not appContextProvider, so this field is filled
    // independently of the one set two lines above.
    AtlasShoe_MembersInjector.injectAppContext(instance, appContextProvider2.get());
    AtlasShoe_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AtlasShoe_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Uses eventBusProvider2, pairing with the second EventBus field; mixing the two providers
    // here would not be caught by the compiler.
    AtlasShoe_MembersInjector.injectEventBus(instance, eventBusProvider2.get());
    AtlasShoe_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    AtlasShoe_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
    AtlasShoe_MembersInjector.injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    AtlasShoe_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    AtlasShoe_MembersInjector.injectGearManager(instance, gearManagerProvider.get());
    AtlasShoe_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    AtlasShoe_MembersInjector.injectSystemTime(instance, systemTimeProvider.get());
    AtlasShoe_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    AtlasShoe_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    AtlasShoe_MembersInjector.injectExternalActivityLaunchManager(instance, externalActivityLaunchManagerProvider.get());
    AtlasShoe_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    AtlasShoe_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    AtlasShoe_MembersInjector.injectAchievementsManager(instance, achievementsManagerProvider.get());
    // Last setter in the sequence; AtlasV1Shoe_MembersInjector.injectMembers runs the same steps
    // in the same order.
    AtlasShoe_MembersInjector.injectSupportManager(instance, supportManagerProvider.get());
    // A new object on every call; the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static entry point that forwards to the constructor with the parameters in the same order. The
   * same-type ordering rule for the BaseApplication and EventBus pairs applies here too.
   */
  public static AtlasV1Shoe_Factory create(Provider<BaseApplication> appContextProvider, Provider<EventBus> eventBusProvider, Provider<BaseApplication> appContextProvider2, Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider2, Provider<SelectedGearManager> selectedGearManagerProvider, Provider<RecordTimer> recordTimerProvider, Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<GearManager> gearManagerProvider, Provider<DataSourceManager> dataSourceManagerProvider, Provider<NtpSystemTime> systemTimeProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<PremiumManager> premiumManagerProvider, Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<DeviceSyncNotificationManager> notificationManagerProvider, Provider<AchievementsManager> achievementsManagerProvider, Provider<SupportManager> supportManagerProvider) {
    return new AtlasV1Shoe_Factory(appContextProvider, eventBusProvider, appContextProvider2, analyticsProvider, userManagerProvider, eventBusProvider2, selectedGearManagerProvider, recordTimerProvider, atlasShoeManagerProvider, activityTypeManagerHelperProvider, gearManagerProvider, dataSourceManagerProvider, systemTimeProvider, workoutManagerProvider, premiumManagerProvider, externalActivityLaunchManagerProvider, pendingWorkoutManagerProvider, notificationManagerProvider, achievementsManagerProvider, supportManagerProvider);
  }

  /**
   * Plain construction with no injection, used by get(). A caller using it directly gets an object
   * whose injected fields are unset unless it is then passed through AtlasV1Shoe_MembersInjector.
   */
  public static AtlasV1Shoe newInstance() {
    return new AtlasV1Shoe();
  }
}
