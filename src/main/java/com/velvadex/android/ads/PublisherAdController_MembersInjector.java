/*
 * Writes thirteen dependencies into an existing PublisherAdController, either all together through
 * the MembersInjector contract or one at a time through static setters. Each setter assigns a
 * single field of the controller directly. This requires those fields to be visible from this
 * package, which rules out private fields. injectMembers pulls one value from each stored provider
 * and calls the setters in a fixed order. PublisherAdController_Factory reuses the same static
 * setters after constructing an object, so both paths leave an instance in the same state.
 */
package com.velvadex.android.ads;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.user.UserLocationStore;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * injectMembers acts on an object someone else has already created. Its counterpart, the factory,
 * covers the case where the object is also built here.
 */
public final class PublisherAdController_MembersInjector implements MembersInjector<PublisherAdController> {
  /**
   * These thirteen provider fields mirror the factory's fields one for one. They are only read in
   * injectMembers, and the static setters below never use them.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppStoreHelper> appStoreHelperProvider;

  private final Provider<AdDebugSettingManager> adDebugSettingManagerProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<UserLocationStore> userLocationStoreProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor stores the providers and calls none of them. No dependency is resolved until
   * injectMembers runs.
   */
  public PublisherAdController_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<AdDebugSettingManager> adDebugSettingManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appStoreHelperProvider = appStoreHelperProvider;
    this.adDebugSettingManagerProvider = adDebugSettingManagerProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.userLocationStoreProvider = userLocationStoreProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * create returns the MembersInjector interface rather than this class, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<PublisherAdController> create(
      Provider<BaseApplication> appContextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppStoreHelper> appStoreHelperProvider,
      Provider<AdDebugSettingManager> adDebugSettingManagerProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<UserLocationStore> userLocationStoreProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PublisherAdController_MembersInjector(appContextProvider, locationManagerProvider, userManagerProvider, premiumManagerProvider, appConfigProvider, appStoreHelperProvider, adDebugSettingManagerProvider, ntpSystemTimeProvider, activityTypeManagerHelperProvider, activityTypeManagerProvider, advertisingIdManagerProvider, userLocationStoreProvider, analyticsManagerProvider);
  }

  /**
   * Each call asks every provider for a value once, so a provider that builds fresh objects yields
   * new dependencies every time. If a provider throws, the setters after it are skipped and the
   * instance is left partly filled. A second call on the same instance overwrites all thirteen
   * fields.
   */
  @Override
  public void injectMembers(PublisherAdController instance) {
    // The order here matches the factory's get() exactly. A new dependency needs a setter here and
    // a matching call in both places, or the two paths will fill different fields.
    injectAppContext(instance, appContextProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppStoreHelper(instance, appStoreHelperProvider.get());
    injectAdDebugSettingManager(instance, adDebugSettingManagerProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectAdvertisingIdManager(instance, advertisingIdManagerProvider.get());
    injectUserLocationStore(instance, userLocationStoreProvider.get());
    // This is the last field written. No step follows that checks the fields or calls the
    // controller.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The annotation string holds the fully qualified name of the field this method writes. It has
   * to change together with the assignment if that field is renamed.
   */
  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.appContext")
  public static void injectAppContext(PublisherAdController instance, BaseApplication appContext) {
    // The assignment does no null check and keeps no copy. The controller holds whatever reference
    // was passed in, null included.
    instance.appContext = appContext;
  }

  /**
   * LocationManager here is the app's own GPS type from its sensor package, not a platform class,
   * and the field's declared type must match it.
   */
  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.locationManager")
  public static void injectLocationManager(PublisherAdController instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * UserManager is imported from the com.ua.zenvenix premium package, so the field it sets must be
   * declared with that type.
   */
  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.userManager")
  public static void injectUserManager(PublisherAdController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.premiumManager")
  public static void injectPremiumManager(PublisherAdController instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.appConfig")
  public static void injectAppConfig(PublisherAdController instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.appStoreHelper")
  public static void injectAppStoreHelper(PublisherAdController instance,
      AppStoreHelper appStoreHelper) {
    instance.appStoreHelper = appStoreHelper;
  }

  /**
   * AdDebugSettingManager lives in this same ads package, which is why it needs no import.
   */
  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.adDebugSettingManager")
  public static void injectAdDebugSettingManager(PublisherAdController instance,
      AdDebugSettingManager adDebugSettingManager) {
    instance.adDebugSettingManager = adDebugSettingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.ntpSystemTime")
  public static void injectNtpSystemTime(PublisherAdController instance,
      NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  /**
   * This setter and the next one fill two separate fields. Their types come from two different
   * packages, so neither value can be put in the other's field.
   */
  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(PublisherAdController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.activityTypeManager")
  public static void injectActivityTypeManager(PublisherAdController instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  /**
   * AdvertisingIdManager also lives in the ads package. Like the other setters, this one does
   * nothing but the single field assignment.
   */
  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.advertisingIdManager")
  public static void injectAdvertisingIdManager(PublisherAdController instance,
      AdvertisingIdManager advertisingIdManager) {
    instance.advertisingIdManager = advertisingIdManager;
  }

  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.userLocationStore")
  public static void injectUserLocationStore(PublisherAdController instance,
      UserLocationStore userLocationStore) {
    instance.userLocationStore = userLocationStore;
  }

  /**
   * injectMembers and the factory both call this setter last, as the last of the thirteen.
   */
  @InjectedFieldSignature("com.velvadex.android.ads.PublisherAdController.analyticsManager")
  public static void injectAnalyticsManager(PublisherAdController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
