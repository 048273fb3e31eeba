/*
 * Sets the injectable fields of an already-created RecentlyDeletedWorkoutsFragment from eight
 * Providers that were stored when this injector was built. injectMembers first passes the six
 * fields declared on the base fragment to the static helpers of BaseFragment_MembersInjector. It
 * then writes the fragment's own two fields through the static methods at the bottom of this
 * class. Each call of injectMembers calls get() exactly once on every provider, so the provider,
 * not this class, decides whether the fragment receives a shared object or a fresh one. The
 * instance must already exist, because nothing here constructs it.
 */
package com.velvadex.android.activity.settings.recentlydeleted;

import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.core.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Its only state is the final provider fields, so one injector can serve any number of fragment
 * instances.
 */
public final class RecentlyDeletedWorkoutsFragment_MembersInjector implements MembersInjector<RecentlyDeletedWorkoutsFragment> {

  /**
   * The first six providers feed fields declared on the base fragment, and the last two feed
   * fields declared on RecentlyDeletedWorkoutsFragment itself.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DateDurationDistanceSpeedFormat> dateDurationDistanceSpeedFormatProvider;

  /**
   * Only stores the providers and never calls get() on them, so building the injector creates no
   * dependency.
   */
  public RecentlyDeletedWorkoutsFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateDurationDistanceSpeedFormat> dateDurationDistanceSpeedFormatProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateDurationDistanceSpeedFormatProvider = dateDurationDistanceSpeedFormatProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the interface type, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<RecentlyDeletedWorkoutsFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateDurationDistanceSpeedFormat> dateDurationDistanceSpeedFormatProvider) {
    return new RecentlyDeletedWorkoutsFragment_MembersInjector(
        appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider,
        progressControllerProvider, bellIconManagerProvider, viewModelFactoryProvider,
        dateDurationDistanceSpeedFormatProvider);
  }

  @Override
  public void injectMembers(RecentlyDeletedWorkoutsFragment instance) {
    // Base-class fields go through the base injector's helpers, so the assignment code for them
    // stays with the base class instead of being repeated here.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The subclass's own fields are written last, after every base field has been set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateDurationDistanceSpeedFormat(instance, dateDurationDistanceSpeedFormatProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes. The plain assignment
   * compiles only while viewModelFactory stays visible to this package, so making that field
   * private breaks injection.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutsFragment.viewModelFactory")
  public static void injectViewModelFactory(RecentlyDeletedWorkoutsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Follows the same pattern as injectViewModelFactory. No check is made, so a null argument is
   * stored as it is.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutsFragment.dateDurationDistanceSpeedFormat")
  public static void injectDateDurationDistanceSpeedFormat(
      RecentlyDeletedWorkoutsFragment instance,
      DateDurationDistanceSpeedFormat dateDurationDistanceSpeedFormat) {
    instance.dateDurationDistanceSpeedFormat = dateDurationDistanceSpeedFormat;
  }
}
