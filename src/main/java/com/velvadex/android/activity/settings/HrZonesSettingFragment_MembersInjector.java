/*
 * Fills the injectable fields of an existing HrZonesSettingFragment from nine providers received
 * at construction. Each injectMembers call takes one value from every provider and passes the six
 * shared fragment values to BaseFragment_MembersInjector. It then writes the three fields declared
 * on HrZonesSettingFragment through the static setters below. The injector keeps no per-fragment
 * state, so one instance can fill any number of fragments, and re-injecting the same fragment
 * calls every provider again and overwrites its fields.
 */
package com.velvadex.android.activity.settings;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HrZonesSettingFragment_MembersInjector implements MembersInjector<HrZonesSettingFragment> {
  /**
   * The first six providers back fields that BaseFragment_MembersInjector sets; the last three
   * back fields declared on HrZonesSettingFragment itself.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  /**
   * Only stores the references; no provider is asked for a value until injectMembers runs, so
   * building the injector does not create any dependency.
   */
  public HrZonesSettingFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
  }

  /**
   * Static factory forwarding its arguments, in the same order, to the constructor; each parameter
   * has a different Provider type argument, so passing two of them in swapped positions fails to
   * compile.
   */
  public static MembersInjector<HrZonesSettingFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider) {
    return new HrZonesSettingFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, userManagerProvider, exceptionHandlerProvider, heartRateZonesManagerProvider);
  }

  @Override
  public void injectMembers(HrZonesSettingFragment instance) {
    // Each get() runs during this call, not at construction, and the steps run in sequence with no
    // error handling, so a provider that throws stops injection with the earlier fields set and
    // the later ones unset.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The base-type fields are done by this point; the remaining three belong to
    // HrZonesSettingFragment and are written through this class's own setters.
    injectUserManager(instance, userManagerProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name; the setter assigns that
   * field directly, so it cannot be private, and a null instance makes the assignment throw
   * NullPointerException.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.HrZonesSettingFragment.userManager")
  public static void injectUserManager(HrZonesSettingFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.HrZonesSettingFragment.exceptionHandler")
  public static void injectExceptionHandler(HrZonesSettingFragment instance,
      UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  /**
   * Being public and static, this setter needs no injector instance, so code holding a fragment
   * can set just this one field.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.HrZonesSettingFragment.heartRateZonesManager")
  public static void injectHeartRateZonesManager(HrZonesSettingFragment instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }
}
