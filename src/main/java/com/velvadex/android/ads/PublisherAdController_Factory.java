/*
 * Builds a PublisherAdController for Dagger and fills its dependency fields. The class holds one
 * Provider per dependency. get() first makes a bare instance with newInstance(), then asks each
 * provider for a value and hands it to the matching static setter on
 * PublisherAdController_MembersInjector. The setters run in a fixed order, and that order matches
 * injectMembers there. Nothing is resolved when the factory is built; every provider is queried
 * again on each get() call.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger calls get() wherever a PublisherAdController is needed. Whether callers share one
 * instance depends on how this factory is wrapped, not on this class: get() itself builds a new
 * object every time.
 */
public final class PublisherAdController_Factory implements Factory<PublisherAdController> {
  /**
   * There are thirteen provider fields, one for each field set in get(). They are final and are
   * only read inside get(), so the same provider objects serve every call.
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
   * The constructor only stores the providers and calls none of them. A null or failing provider
   * therefore shows up only later, when get() reaches it.
   */
  public PublisherAdController_Factory(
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
   * Each call makes exactly one new controller and calls get() once on each of the thirteen
   * providers. Any exception thrown by a provider stops the method, and the half-filled instance
   * is never returned.
   */
  @Override
  public PublisherAdController get() {
    // The no-arg constructor runs before any field is set. Code inside that constructor that reads
    // an injected field sees null.
    PublisherAdController instance = newInstance();
    // The setters assign the fields directly and do no null check. If a provider returns null, the
    // field simply stays null.
    PublisherAdController_MembersInjector.injectAppContext(instance, appContextProvider.get());
    PublisherAdController_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    PublisherAdController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    PublisherAdController_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    PublisherAdController_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    PublisherAdController_MembersInjector.injectAppStoreHelper(instance, appStoreHelperProvider.get());
    PublisherAdController_MembersInjector.injectAdDebugSettingManager(instance, adDebugSettingManagerProvider.get());
    PublisherAdController_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    PublisherAdController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    PublisherAdController_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    PublisherAdController_MembersInjector.injectAdvertisingIdManager(instance, advertisingIdManagerProvider.get());
    PublisherAdController_MembersInjector.injectUserLocationStore(instance, userLocationStoreProvider.get());
    // This is the last setter. Once it returns, all thirteen fields have been written and the
    // controller is handed back.
    PublisherAdController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * create is a static entry point that passes its arguments to the constructor in the same order.
   * Swapping two providers of the same generic type would still compile, so the argument order
   * must match the parameter list.
   */
  public static PublisherAdController_Factory create(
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
    return new PublisherAdController_Factory(appContextProvider, locationManagerProvider, userManagerProvider, premiumManagerProvider, appConfigProvider, appStoreHelperProvider, adDebugSettingManagerProvider, ntpSystemTimeProvider, activityTypeManagerHelperProvider, activityTypeManagerProvider, advertisingIdManagerProvider, userLocationStoreProvider, analyticsManagerProvider);
  }

  /**
   * newInstance builds the object and injects nothing. get() depends on this, since it fills the
   * fields itself straight afterwards.
   */
  public static PublisherAdController newInstance() {
    return new PublisherAdController();
  }
}
