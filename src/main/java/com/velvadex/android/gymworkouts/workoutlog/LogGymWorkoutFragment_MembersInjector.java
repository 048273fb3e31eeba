/*
 * Fills the injected fields of a LogGymWorkoutFragment from eight stored providers. injectMembers
 * first assigns the six fields the fragment inherits, through BaseFragment_MembersInjector's
 * static setters, and then the two fields LogGymWorkoutFragment declares itself: its
 * LogGymWorkoutController and its PopupCoordinator. This order means the inherited fields are set
 * before the fragment's own dependencies are fetched. Each value is written directly with no null
 * check, so the fragment fields must be reachable from this package.
 */
package com.velvadex.android.gymworkouts.workoutlog;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogGymWorkoutFragment_MembersInjector implements MembersInjector<LogGymWorkoutFragment> {
  // Six of these providers feed inherited base-fragment fields, and only the last two feed fields
  // declared on LogGymWorkoutFragment. The first one supplies an app context, distinct from the
  // activity-qualified Context the controller's own injector asks for.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<LogGymWorkoutController> logGymWorkoutControllerProvider;

  private final Provider<PopupCoordinator> popupCoordinatorProvider;

  // Only stores the providers; none is called until injectMembers runs.
  private LogGymWorkoutFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LogGymWorkoutController> logGymWorkoutControllerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.logGymWorkoutControllerProvider = logGymWorkoutControllerProvider;
    this.popupCoordinatorProvider = popupCoordinatorProvider;
  }

  @Override
  public void injectMembers(LogGymWorkoutFragment instance) {
    // Inherited fields are delegated to the base class's injector so that setter code lives in one
    // place. Any provider failure here stops injection before the fragment's own fields are
    // touched.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The controller comes from its provider at injection time. If that provider is backed by
    // LogGymWorkoutController_Factory, the controller arrives with its own twelve dependencies
    // already assigned.
    injectLogGymWorkoutController(instance, logGymWorkoutControllerProvider.get());
    injectPopupCoordinator(instance, popupCoordinatorProvider.get());
  }

  // Static entry point that Dagger's component code uses; argument order must match the
  // constructor.
  public static MembersInjector<LogGymWorkoutFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LogGymWorkoutController> logGymWorkoutControllerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider) {
    return new LogGymWorkoutFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, logGymWorkoutControllerProvider, popupCoordinatorProvider);
  }

  // The @InjectedFieldSignature string ties this setter to the fragment's controller field. The
  // assignment overwrites any earlier value.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment.logGymWorkoutController")
  public static void injectLogGymWorkoutController(LogGymWorkoutFragment instance,
      LogGymWorkoutController logGymWorkoutController) {
    instance.logGymWorkoutController = logGymWorkoutController;
  }

  // Plain assignment of the popup coordinator, the last field injectMembers writes.
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment.popupCoordinator")
  public static void injectPopupCoordinator(LogGymWorkoutFragment instance,
      PopupCoordinator popupCoordinator) {
    instance.popupCoordinator = popupCoordinator;
  }
}
