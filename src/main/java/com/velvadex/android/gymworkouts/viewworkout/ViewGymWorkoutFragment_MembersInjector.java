/*
 * Fills the injectable fields of a ViewGymWorkoutFragment that already exists, using the Dagger
 * MembersInjector contract. The six base-fragment dependencies go to the static setters of
 * BaseFragment_MembersInjector. The five fragment-specific ones go through the static inject
 * methods below, each of which assigns one field directly. Providers are captured once at
 * construction and read only when injectMembers runs, so the fragment's fields keep their Java
 * defaults until that call, and any code that touches them must run after it.
 */
package com.velvadex.android.gymworkouts.viewworkout;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ViewGymWorkoutFragment_MembersInjector implements MembersInjector<ViewGymWorkoutFragment> {
  /**
   * Like every provider here, this one is only stored; its get() is deferred until each
   * injectMembers call.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ViewGymWorkoutController> gymWorkoutsControllerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  /**
   * This is a second AnalyticsManager provider, separate from analyticsProvider. analyticsProvider
   * feeds the base-fragment field and this one feeds the fragment's own analyticsManager field.
   * Whether both fields hold one object depends on how each bound provider scopes its result.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PopupCoordinator> popupCoordinatorProvider;

  /**
   * Parameter order must match create and its caller. Two parameters share the AnalyticsManager
   * type, so swapping them would still compile while wiring the wrong field.
   */
  public ViewGymWorkoutFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewGymWorkoutController> gymWorkoutsControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.gymWorkoutsControllerProvider = gymWorkoutsControllerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.popupCoordinatorProvider = popupCoordinatorProvider;
  }

  /**
   * Only forwards to the constructor in the same argument order, with no checks or caching, so
   * each call yields a separate injector over the same providers.
   */
  public static MembersInjector<ViewGymWorkoutFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewGymWorkoutController> gymWorkoutsControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider) {
    return new ViewGymWorkoutFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, gymWorkoutsControllerProvider, distanceFormatProvider, analyticsManagerProvider, userManagerProvider, popupCoordinatorProvider);
  }

  @Override
  public void injectMembers(ViewGymWorkoutFragment instance) {
    // Base-class fields are set first through the base fragment's setters, then the subclass
    // fields. Each provider's get() is called exactly once per injectMembers call, so an unscoped
    // binding hands a fresh object to every fragment injected.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on the fragment's own fields are set, through this class's static setters, which
    // can also be called alone to set a single field.
    injectGymWorkoutsController(instance, gymWorkoutsControllerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPopupCoordinator(instance, popupCoordinatorProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The body assigns
   * instance.gymWorkoutsController directly, so that field must stay visible to this package.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment.gymWorkoutsController")
  public static void injectGymWorkoutsController(ViewGymWorkoutFragment instance,
      ViewGymWorkoutController gymWorkoutsController) {
    instance.gymWorkoutsController = gymWorkoutsController;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment.distanceFormat")
  public static void injectDistanceFormat(ViewGymWorkoutFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment.analyticsManager")
  public static void injectAnalyticsManager(ViewGymWorkoutFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment.userManager")
  public static void injectUserManager(ViewGymWorkoutFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.viewworkout.ViewGymWorkoutFragment.popupCoordinator")
  public static void injectPopupCoordinator(ViewGymWorkoutFragment instance,
      PopupCoordinator popupCoordinator) {
    // No null check is made, so whatever the provider returned, null included, is stored as is.
    instance.popupCoordinator = popupCoordinator;
  }
}
