/*
 * Builds a UserSettingsHelper by calling its no-argument constructor and then setting thirty
 * fields through the static methods of UserSettingsHelper_MembersInjector, one value per stored
 * provider. create and the private constructor only keep the thirty providers, and no dependency
 * is resolved until get runs. Each get resolves all thirty again and returns a new helper. The
 * inputs cover authentication, workouts and their storage, gear and devices, messaging, analytics,
 * premium status and privacy consent, so one get call can reach into much of the app's object
 * graph.
 */
package com.velvadex.android.user;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.common.util.MmfDateTime;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.sensor.HwSensorManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.core.auth.UacfAuthProvider;

/**
 * The scope metadata is empty and the factory keeps no cached instance, so any sharing of a helper
 * has to come from whatever holds this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSettingsHelper_Factory implements Factory<UserSettingsHelper> {
  /**
   * This Context carries no qualifier; the empty qualifier metadata above confirms that, unlike
   * the ApplicationContext used for the profile photo class in this package.
   */
  private final Provider<Context> contextProvider;

  /**
   * One of two auth-related inputs with different types: this AuthenticationManager feeds
   * injectAuthManager, while the UacfAuthProvider in authProvider feeds injectAuthProvider. Keep
   * them apart when renaming.
   */
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * WorkoutManager, WorkoutDataSource, WorkoutInfoDao and GymWorkoutManager are four separate
   * bindings; the factory passes each one through unchanged and never combines them.
   */
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<HwSensorManager> hwSensorManagerProvider;

  /**
   * The field name says gcm but the type is CloudMessagingManager, and the value goes to
   * injectGcmManager; the name is kept as it stands across the constructor, create and get.
   */
  private final Provider<CloudMessagingManager> gcmManagerProvider;

  private final Provider<MfpApiManager> mfpApiManagerProvider;

  private final Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

  private final Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider;

  /**
   * Distinct from authManagerProvider above, despite the similar name.
   */
  private final Provider<UacfAuthProvider> authProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  /**
   * Typed to the concrete AtlasShoeManagerImpl rather than an interface, so the binding passed in
   * must supply that exact class.
   */
  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider;

  private final Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Both DAOs are handed straight to the helper; this factory performs no database work itself.
   */
  private final Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider;

  private final Provider<WorkoutInfoDao> workoutInfoDaoProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<CoachingInsightStorage> coachingInsightStorageProvider;

  private final Provider<MmfDateTime> mmfDateTimeProvider;

  private final Provider<OneSignalManager> oneSignalManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  /**
   * The parameter order must match the create signature, because create forwards its arguments
   * positionally. All thirty types differ, so a swapped pair fails to compile instead of wiring
   * the wrong object.
   */
  private UserSettingsHelper_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationManager> authManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<GearSettingsDatasource> gearSettingsDatasourceProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<CloudMessagingManager> gcmManagerProvider,
      Provider<MfpApiManager> mfpApiManagerProvider,
      Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider,
      Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider,
      Provider<UacfAuthProvider> authProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<CoachingInsightStorage> coachingInsightStorageProvider,
      Provider<MmfDateTime> mmfDateTimeProvider, Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider) {
    // Plain reference assignments only; no provider is called here, so building the factory cannot
    // fail because a dependency is unavailable.
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.gearSettingsDatasourceProvider = gearSettingsDatasourceProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.systemFeaturesProvider = systemFeaturesProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.hwSensorManagerProvider = hwSensorManagerProvider;
    this.gcmManagerProvider = gcmManagerProvider;
    this.mfpApiManagerProvider = mfpApiManagerProvider;
    this.notificationsPendingCountCacheProvider = notificationsPendingCountCacheProvider;
    this.userLogoutPreferencesManagerProvider = userLogoutPreferencesManagerProvider;
    this.authProvider = authProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.userRoutePreferenceManagerProvider = userRoutePreferenceManagerProvider;
    this.atlasFirmwareUpdateManagerProvider = atlasFirmwareUpdateManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recentlyDeletedDaoProvider = recentlyDeletedDaoProvider;
    this.workoutInfoDaoProvider = workoutInfoDaoProvider;
    this.gymWorkoutManagerProvider = gymWorkoutManagerProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.coachingInsightStorageProvider = coachingInsightStorageProvider;
    this.mmfDateTimeProvider = mmfDateTimeProvider;
    this.oneSignalManagerProvider = oneSignalManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
  }

  /**
   * Runs the whole resolution on every call; no result is cached between calls.
   */
  @Override
  public UserSettingsHelper get() {
    // The helper starts with all thirty fields unset, and every inject call below must run before
    // it is returned.
    UserSettingsHelper instance = newInstance();
    // Each provider.get() runs at the moment its field is set, in this top-to-bottom order. If the
    // twelfth call, for NotificationsPendingCountCache, throws, the eleven earlier values have
    // already been resolved and the half-filled helper is never returned.
    UserSettingsHelper_MembersInjector.injectContext(instance, contextProvider.get());
    UserSettingsHelper_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectGearSettingsDatasource(instance, gearSettingsDatasourceProvider.get());
    UserSettingsHelper_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    UserSettingsHelper_MembersInjector.injectSystemFeatures(instance, systemFeaturesProvider.get());
    UserSettingsHelper_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    UserSettingsHelper_MembersInjector.injectHwSensorManager(instance, hwSensorManagerProvider.get());
    // Value from gcmManagerProvider, typed CloudMessagingManager, set through injectGcmManager.
    UserSettingsHelper_MembersInjector.injectGcmManager(instance, gcmManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectMfpApiManager(instance, mfpApiManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectNotificationsPendingCountCache(instance, notificationsPendingCountCacheProvider.get());
    UserSettingsHelper_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManagerProvider.get());
    // The UacfAuthProvider is set here, separate from the AuthenticationManager set earlier
    // through injectAuthManager.
    UserSettingsHelper_MembersInjector.injectAuthProvider(instance, authProvider.get());
    UserSettingsHelper_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    // Receives the concrete AtlasShoeManagerImpl from atlasShoeManagerProvider.
    UserSettingsHelper_MembersInjector.injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectUserRoutePreferenceManager(instance, userRoutePreferenceManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectAtlasFirmwareUpdateManager(instance, atlasFirmwareUpdateManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectRecentlyDeletedDao(instance, recentlyDeletedDaoProvider.get());
    UserSettingsHelper_MembersInjector.injectWorkoutInfoDao(instance, workoutInfoDaoProvider.get());
    UserSettingsHelper_MembersInjector.injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    UserSettingsHelper_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorageProvider.get());
    UserSettingsHelper_MembersInjector.injectMmfDateTime(instance, mmfDateTimeProvider.get());
    UserSettingsHelper_MembersInjector.injectOneSignalManager(instance, oneSignalManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    UserSettingsHelper_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    // The last of the thirty. A new dependency needs a field, a parameter in both the constructor
    // and create, and a call here, or its field on the helper stays unset.
    UserSettingsHelper_MembersInjector.injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    // Two get calls return two separate helpers; whether their dependencies are shared depends on
    // the providers passed to create.
    return instance;
  }

  /**
   * Public entry point that forwards all thirty providers, in the same order, to the private
   * constructor.
   */
  public static UserSettingsHelper_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationManager> authManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<GearSettingsDatasource> gearSettingsDatasourceProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<CloudMessagingManager> gcmManagerProvider,
      Provider<MfpApiManager> mfpApiManagerProvider,
      Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider,
      Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider,
      Provider<UacfAuthProvider> authProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<CoachingInsightStorage> coachingInsightStorageProvider,
      Provider<MmfDateTime> mmfDateTimeProvider, Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider) {
    // A pure pass-through that adds no checks; a null provider is stored as it is and only fails
    // once get calls it.
    return new UserSettingsHelper_Factory(contextProvider, authManagerProvider, userManagerProvider, workoutManagerProvider, gearSettingsDatasourceProvider, deviceManagerWrapperProvider, systemFeaturesProvider, activityTypeManagerHelperProvider, hwSensorManagerProvider, gcmManagerProvider, mfpApiManagerProvider, notificationsPendingCountCacheProvider, userLogoutPreferencesManagerProvider, authProvider, recordSettingsStorageProvider, atlasShoeManagerProvider, selectedGearManagerProvider, userRoutePreferenceManagerProvider, atlasFirmwareUpdateManagerProvider, analyticsManagerProvider, recentlyDeletedDaoProvider, workoutInfoDaoProvider, gymWorkoutManagerProvider, workoutDataSourceProvider, coachingInsightStorageProvider, mmfDateTimeProvider, oneSignalManagerProvider, premiumManagerProvider, userCreationModelManagerProvider, dataPrivacyConsentsManagerProvider);
  }

  /**
   * Returns a helper with nothing injected, for callers that set its fields themselves.
   */
  public static UserSettingsHelper newInstance() {
    return new UserSettingsHelper();
  }
}
