/*
 * Fills the injectable fields of an AtlasV1Shoe that already exists, for objects not built through
 * AtlasV1Shoe_Factory. Twenty providers are stored at construction. Each injectMembers call asks
 * every provider once and hands the value to a static setter: the two
 * DeviceWrapper_MembersInjector setters first, then eighteen from AtlasShoe_MembersInjector. Both
 * the sequence and the pairing of providers to setters match AtlasV1Shoe_Factory.get(), so either
 * path leaves an object in the same state. Keeping that true means changing both in step.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can be reused for any number of objects.
 * Each object gets values drawn at the moment it is injected.
 */
public final class AtlasV1Shoe_MembersInjector implements MembersInjector<AtlasV1Shoe> {
  /**
   * Source for the DeviceWrapper-level appContext field. It is a separate provider from
   * appContextProvider2 even though both have the type BaseApplication.
   */
  private final Provider<BaseApplication> appContextProvider;

  /**
   * Source for the DeviceWrapper-level eventBus field, distinct from eventBusProvider2.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * Source for the AtlasShoe-level appContext field. It receives the same object as
   * appContextProvider only if both are bound to one shared instance.
   */
  private final Provider<BaseApplication> appContextProvider2;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Source for the AtlasShoe-level eventBus field.
   */
  private final Provider<EventBus> eventBusProvider2;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  /**
   * Declared with the concrete AtlasShoeManagerImpl type, matching the factory's field of the same
   * name.
   */
  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  /**
   * Supplies the NtpSystemTime given to the systemTime setter.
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
   * Stores the providers without calling any of them, so nothing is resolved until injectMembers
   * runs. Parameter order must match the factory's: the duplicated BaseApplication and EventBus
   * pairs can be swapped without a compile error, silently crossing the two levels' fields.
   */
  public AtlasV1Shoe_MembersInjector(Provider<BaseApplication> appContextProvider, Provider<EventBus> eventBusProvider, Provider<BaseApplication> appContextProvider2, Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider2, Provider<SelectedGearManager> selectedGearManagerProvider, Provider<RecordTimer> recordTimerProvider, Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<GearManager> gearManagerProvider, Provider<DataSourceManager> dataSourceManagerProvider, Provider<NtpSystemTime> systemTimeProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<PremiumManager> premiumManagerProvider, Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<DeviceSyncNotificationManager> notificationManagerProvider, Provider<AchievementsManager> achievementsManagerProvider, Provider<SupportManager> supportManagerProvider) {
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
   * Forwards its arguments unchanged to the constructor and returns the result typed as the
   * MembersInjector interface. Callers therefore depend only on injectMembers.
   */
  public static MembersInjector<AtlasV1Shoe> create(Provider<BaseApplication> appContextProvider, Provider<EventBus> eventBusProvider, Provider<BaseApplication> appContextProvider2, Provider<AnalyticsManager> analyticsProvider, Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider2, Provider<SelectedGearManager> selectedGearManagerProvider, Provider<RecordTimer> recordTimerProvider, Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<GearManager> gearManagerProvider, Provider<DataSourceManager> dataSourceManagerProvider, Provider<NtpSystemTime> systemTimeProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<PremiumManager> premiumManagerProvider, Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<DeviceSyncNotificationManager> notificationManagerProvider, Provider<AchievementsManager> achievementsManagerProvider, Provider<SupportManager> supportManagerProvider) {
    return new AtlasV1Shoe_MembersInjector(appContextProvider, eventBusProvider, appContextProvider2, analyticsProvider, userManagerProvider, eventBusProvider2, selectedGearManagerProvider, recordTimerProvider, atlasShoeManagerProvider, activityTypeManagerHelperProvider, gearManagerProvider, dataSourceManagerProvider, systemTimeProvider, workoutManagerProvider, premiumManagerProvider, externalActivityLaunchManagerProvider, pendingWorkoutManagerProvider, notificationManagerProvider, achievementsManagerProvider, supportManagerProvider);
  }

  /**
   * Overwrites every injected field of the given object, so injecting the same object twice
   * replaces earlier values with fresh ones from the providers. The object is used as received and
   * must not be null, since the setters act directly on it.
   */
  @Override
  public void injectMembers(AtlasV1Shoe instance) {
    // The DeviceWrapper_MembersInjector setters go first, mirroring the factory, so these fields
    // are set before the AtlasShoe_MembersInjector ones.
    DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
    DeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Uses appContextProvider2, keeping this field independent of the DeviceWrapper-level one set
    // just above.
    AtlasShoe_MembersInjector.injectAppContext(instance, appContextProvider2.get());
    AtlasShoe_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AtlasShoe_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Pairs eventBusProvider2 with the AtlasShoe-level setter. Using eventBusProvider here instead
    // would type-check but change which bus this field receives.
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
    // Last of the twenty setters. If any earlier provider throws, the object is left with only the
    // fields set before that point.
    AtlasShoe_MembersInjector.injectSupportManager(instance, supportManagerProvider.get());
  }
}
