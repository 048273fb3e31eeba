/*
 * Fills the dependency fields of a UserSettingsHelper instance from 30 providers. The static
 * create factory captures one provider per dependency, and injectMembers later calls each provider
 * once and hands the result to a matching static inject method that writes it straight into the
 * target field. No dependency is resolved when the injector is built; every value is fetched only
 * when injectMembers runs. The static inject methods can also be called on their own to set or
 * replace a single field, for example from a test, without going through the providers.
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

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.core.auth.UacfAuthProvider;

/**
 * Records that this class uses the application-context qualifier, which appears on injectContext
 * below. Any other qualifier added to a member would also have to be listed here.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserSettingsHelper_MembersInjector implements MembersInjector<UserSettingsHelper> {
  /**
   * Holds the provider of the application-level Context used by injectContext, not an activity
   * context. It is resolved only when injectMembers runs.
   */
  private final Provider<Context> contextProvider;

  /**
   * Each provider field is final and is set once, in the constructor. A provider is queried again
   * on every injectMembers call, never cached by this class, so the same injector can fill several
   * helpers.
   */
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<SystemFeatures> systemFeaturesProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<HwSensorManager> hwSensorManagerProvider;

  /**
   * The field is named gcmManager but carries a CloudMessagingManager. The name matches the target
   * field on UserSettingsHelper, so both must be renamed together.
   */
  private final Provider<CloudMessagingManager> gcmManagerProvider;

  private final Provider<MfpApiManager> mfpApiManagerProvider;

  private final Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

  private final Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider;

  /**
   * This field is named authProvider, not authProviderProvider, so in injectMembers the name
   * refers to this Provider, while in injectAuthProvider the same name is the resolved
   * UacfAuthProvider value.
   */
  private final Provider<UacfAuthProvider> authProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  /**
   * The concrete AtlasShoeManagerImpl type is requested here, so the binding that serves it must
   * be for that class itself, not an interface it implements.
   */
  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider;

  private final Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider;

  private final Provider<WorkoutInfoDao> workoutInfoDaoProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<CoachingInsightStorage> coachingInsightStorageProvider;

  private final Provider<MmfDateTime> mmfDateTimeProvider;

  private final Provider<OneSignalManager> oneSignalManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * This is the last of the 30 provider fields. Adding a dependency means adding a field, a
   * constructor and create parameter in the same position, a line in injectMembers and a static
   * inject method.
   */
  private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  /**
   * The constructor is private, so instances come only from create. Every parameter has a
   * different Provider type, so passing arguments in the wrong order fails to compile rather than
   * wiring the wrong dependency.
   */
  private UserSettingsHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<AuthenticationManager> authManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider,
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
      Provider<MmfDateTime> mmfDateTimeProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider) {
    // These are plain reference copies with no null checks. A null provider is stored as is and
    // fails only later, with a NullPointerException when injectMembers calls get on it.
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
    // This assigns the Provider of UacfAuthProvider, not an auth value. It is the one field whose
    // name does not end in a type-derived Provider suffix.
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
    // After this line all 30 fields are set, and the object is immutable from then on. Only the
    // helper instances it injects are changed.
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
  }

  /**
   * The public entry point for building the injector. Its parameter list mirrors the constructor
   * one for one, so the two signatures must stay in the same order whenever a dependency is added
   * or removed.
   */
  public static MembersInjector<UserSettingsHelper> create(Provider<Context> contextProvider,
      Provider<AuthenticationManager> authManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider,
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
    // This forwards every argument positionally to the private constructor. Because the provider
    // types are all distinct, a dropped or swapped argument shows up as a compile error here.
    return new UserSettingsHelper_MembersInjector(contextProvider, authManagerProvider, userManagerProvider, workoutManagerProvider, gearSettingsDatasourceProvider, deviceManagerWrapperProvider, systemFeaturesProvider, activityTypeManagerHelperProvider, hwSensorManagerProvider, gcmManagerProvider, mfpApiManagerProvider, notificationsPendingCountCacheProvider, userLogoutPreferencesManagerProvider, authProvider, recordSettingsStorageProvider, atlasShoeManagerProvider, selectedGearManagerProvider, userRoutePreferenceManagerProvider, atlasFirmwareUpdateManagerProvider, analyticsManagerProvider, recentlyDeletedDaoProvider, workoutInfoDaoProvider, gymWorkoutManagerProvider, workoutDataSourceProvider, coachingInsightStorageProvider, mmfDateTimeProvider, oneSignalManagerProvider, premiumManagerProvider, userCreationModelManagerProvider, dataPrivacyConsentsManagerProvider);
  }

  /**
   * This fulfils the MembersInjector contract. It takes an already constructed UserSettingsHelper
   * and sets its fields, but it does not create the instance or run any initialisation method on
   * it.
   */
  @Override
  public void injectMembers(UserSettingsHelper instance) {
    // The fields are filled strictly in this order, each get call finishing before the next
    // begins. If any provider throws, the fields set before it keep their new values and all
    // fields after it stay untouched, leaving the helper partly injected.
    injectContext(instance, contextProvider.get());
    // The call order here is the only order guarantee the helper gets. Code in UserSettingsHelper
    // must not expect any field to be set until injectMembers has returned.
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectGearSettingsDatasource(instance, gearSettingsDatasourceProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectHwSensorManager(instance, hwSensorManagerProvider.get());
    // The injector's gcmManagerProvider feeds injectGcmManager, which stores a
    // CloudMessagingManager in the helper's gcmManager field. The name does not match the type, so
    // search by type as well as by name.
    injectGcmManager(instance, gcmManagerProvider.get());
    injectMfpApiManager(instance, mfpApiManagerProvider.get());
    injectNotificationsPendingCountCache(instance, notificationsPendingCountCacheProvider.get());
    injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManagerProvider.get());
    // Here authProvider is this injector's Provider field, and get resolves the UacfAuthProvider
    // that the static method stores under the same name on the helper.
    injectAuthProvider(instance, authProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    // The AtlasShoeManagerImpl instance goes into atlasShoeManager. Whether it is shared or fresh
    // depends only on how its binding is scoped, not on anything in this class.
    injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectUserRoutePreferenceManager(instance, userRoutePreferenceManagerProvider.get());
    injectAtlasFirmwareUpdateManager(instance, atlasFirmwareUpdateManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecentlyDeletedDao(instance, recentlyDeletedDaoProvider.get());
    injectWorkoutInfoDao(instance, workoutInfoDaoProvider.get());
    injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectCoachingInsightStorage(instance, coachingInsightStorageProvider.get());
    // Each call resolves a value anew through its provider. Calling injectMembers twice on one
    // helper overwrites every field with whatever the providers return the second time.
    injectMmfDateTime(instance, mmfDateTimeProvider.get());
    injectOneSignalManager(instance, oneSignalManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    // This is the last assignment, so dataPrivacyConsentsManager is the final field to become
    // non-null. It is also the first field left unset if an earlier provider throws.
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
  }

  /**
   * The qualifier marks this parameter as the application-level Context binding, so an activity or
   * service context bound elsewhere is never the one chosen here.
   */
  @ApplicationContext
  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.context")
  public static void injectContext(UserSettingsHelper instance, Context context) {
    // A direct field write from another class in the same package. It compiles only while
    // UserSettingsHelper.context is not private, so making that field private breaks this
    // injector.
    instance.context = context;
  }

  /**
   * The signature string names the exact target field. If the field on UserSettingsHelper is
   * renamed, this string, the method name and the assignment below must all change with it.
   */
  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.authManager")
  public static void injectAuthManager(UserSettingsHelper instance,
      AuthenticationManager authManager) {
    // No null check is made: if the authentication binding yields null, null is stored and the
    // failure appears only when the helper uses authManager.
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.userManager")
  public static void injectUserManager(UserSettingsHelper instance, UserManager userManager) {
    // UserManager comes from a different package from the rest, so this import is the one to
    // update if that class moves.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.workoutManager")
  public static void injectWorkoutManager(UserSettingsHelper instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.gearSettingsDatasource")
  public static void injectGearSettingsDatasource(UserSettingsHelper instance,
      GearSettingsDatasource gearSettingsDatasource) {
    // Each static inject method is a single assignment with no side effect, so calling it directly
    // after injectMembers simply replaces that one field.
    instance.gearSettingsDatasource = gearSettingsDatasource;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(UserSettingsHelper instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.systemFeatures")
  public static void injectSystemFeatures(UserSettingsHelper instance,
      SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(UserSettingsHelper instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.hwSensorManager")
  public static void injectHwSensorManager(UserSettingsHelper instance,
      HwSensorManager hwSensorManager) {
    // The value is stored unchanged, with no wrapping or copying; the helper receives the same
    // reference the provider returned.
    instance.hwSensorManager = hwSensorManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.gcmManager")
  public static void injectGcmManager(UserSettingsHelper instance, CloudMessagingManager gcmManager) {
    // The parameter is named gcmManager but typed CloudMessagingManager, which matches the field
    // signature string above rather than the type name.
    instance.gcmManager = gcmManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.mfpApiManager")
  public static void injectMfpApiManager(UserSettingsHelper instance, MfpApiManager mfpApiManager) {
    instance.mfpApiManager = mfpApiManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.notificationsPendingCountCache")
  public static void injectNotificationsPendingCountCache(UserSettingsHelper instance,
      NotificationsPendingCountCache notificationsPendingCountCache) {
    instance.notificationsPendingCountCache = notificationsPendingCountCache;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.userLogoutPreferencesManager")
  public static void injectUserLogoutPreferencesManager(UserSettingsHelper instance,
      UserLogoutPreferencesManager userLogoutPreferencesManager) {
    instance.userLogoutPreferencesManager = userLogoutPreferencesManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.authProvider")
  public static void injectAuthProvider(UserSettingsHelper instance, UacfAuthProvider authProvider) {
    // In this method authProvider is the resolved UacfAuthProvider value, not the injector's
    // Provider field of the same name, because the method is static and cannot see instance
    // fields.
    instance.authProvider = authProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.recordSettingsStorage")
  public static void injectRecordSettingsStorage(UserSettingsHelper instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.atlasShoeManager")
  public static void injectAtlasShoeManager(UserSettingsHelper instance,
      AtlasShoeManagerImpl atlasShoeManager) {
    // The field must be declared with a type that can hold AtlasShoeManagerImpl, either that class
    // or a supertype of it, or this assignment fails to compile.
    instance.atlasShoeManager = atlasShoeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.selectedGearManager")
  public static void injectSelectedGearManager(UserSettingsHelper instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.userRoutePreferenceManager")
  public static void injectUserRoutePreferenceManager(UserSettingsHelper instance,
      UserRoutePreferenceManager userRoutePreferenceManager) {
    instance.userRoutePreferenceManager = userRoutePreferenceManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.atlasFirmwareUpdateManager")
  public static void injectAtlasFirmwareUpdateManager(UserSettingsHelper instance,
      AtlasFirmwareUpdateManager atlasFirmwareUpdateManager) {
    instance.atlasFirmwareUpdateManager = atlasFirmwareUpdateManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.analyticsManager")
  public static void injectAnalyticsManager(UserSettingsHelper instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.recentlyDeletedDao")
  public static void injectRecentlyDeletedDao(UserSettingsHelper instance,
      RecentlyDeletedDao recentlyDeletedDao) {
    // Like the other DAO fields, this receives whatever instance the provider returned. Whether
    // DAOs are shared between helpers depends on how each binding is scoped.
    instance.recentlyDeletedDao = recentlyDeletedDao;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.workoutInfoDao")
  public static void injectWorkoutInfoDao(UserSettingsHelper instance,
      WorkoutInfoDao workoutInfoDao) {
    instance.workoutInfoDao = workoutInfoDao;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.gymWorkoutManager")
  public static void injectGymWorkoutManager(UserSettingsHelper instance,
      GymWorkoutManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.workoutDataSource")
  public static void injectWorkoutDataSource(UserSettingsHelper instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.coachingInsightStorage")
  public static void injectCoachingInsightStorage(UserSettingsHelper instance,
      CoachingInsightStorage coachingInsightStorage) {
    instance.coachingInsightStorage = coachingInsightStorage;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.mmfDateTime")
  public static void injectMmfDateTime(UserSettingsHelper instance, MmfDateTime mmfDateTime) {
    // MmfDateTime is injected as a field like any other dependency, so a test can replace it by
    // calling this method directly after injectMembers.
    instance.mmfDateTime = mmfDateTime;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.oneSignalManager")
  public static void injectOneSignalManager(UserSettingsHelper instance,
      OneSignalManager oneSignalManager) {
    instance.oneSignalManager = oneSignalManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.premiumManager")
  public static void injectPremiumManager(UserSettingsHelper instance,
      PremiumManager premiumManager) {
    // The static form lets callers set premiumManager without building the injector at all, since
    // the method takes the instance and the value as plain arguments.
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.userCreationModelManager")
  public static void injectUserCreationModelManager(UserSettingsHelper instance,
      UserCreationModelManager userCreationModelManager) {
    // As with every method here, it returns nothing and does not report whether the field held a
    // value before; any earlier value is discarded.
    instance.userCreationModelManager = userCreationModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.user.UserSettingsHelper.dataPrivacyConsentsManager")
  public static void injectDataPrivacyConsentsManager(UserSettingsHelper instance,
      DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    // The last of the 30 static inject methods, one for each provider field. Removing a dependency
    // means deleting this kind of method together with its field, its constructor and create
    // parameters, and its line in injectMembers.
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }
}
