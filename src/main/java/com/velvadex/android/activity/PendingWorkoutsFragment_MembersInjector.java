/*
 * Fills the dependency fields of a PendingWorkoutsFragment from eleven javax.inject providers,
 * which one immutable injector instance holds. The constructor, or create, only captures the
 * providers. Each injectMembers call then asks every provider for a value and assigns the values
 * in a fixed order: first the six base-fragment fields through BaseFragment_MembersInjector, then
 * the five fields declared on PendingWorkoutsFragment through this class's static inject methods.
 * Each static method is a plain field store and can be called on its own to set a single field.
 */
package com.velvadex.android.activity;

import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PendingWorkoutsFragment_MembersInjector implements MembersInjector<PendingWorkoutsFragment> {
  /**
   * The first six providers feed fields that BaseFragment_MembersInjector writes; this class only
   * passes their values on and never assigns those fields itself.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * The last five providers feed fields declared on PendingWorkoutsFragment, and each is written
   * by the matching static inject method below.
   */
  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<DateDurationDistanceSpeedFormat> dateDurationDistanceSpeedFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  public PendingWorkoutsFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<DateDurationDistanceSpeedFormat> dateDurationDistanceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider) {  
    // Providers are stored unopened, and no value is requested until injectMembers runs, so
    // constructing the injector only keeps references and builds no dependency.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.dateDurationDistanceSpeedFormatProvider = dateDurationDistanceSpeedFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Each parameter has a different
   * type argument and Provider is invariant in it, so passing, for example, the EventBus provider
   * in the AppConfig slot fails to compile instead of wiring the wrong field.
   */
  public static MembersInjector<PendingWorkoutsFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<DateDurationDistanceSpeedFormat> dateDurationDistanceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider) {  
    return new PendingWorkoutsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, pendingWorkoutManagerProvider, workoutConverterProvider, dateDurationDistanceSpeedFormatProvider, workoutNameFormatProvider, uaExceptionHandlerProvider);
  }


  @Override
  public void injectMembers(PendingWorkoutsFragment instance) {
    // Base-fragment fields are set before the fragment's own fields. get() is called again on
    // every injectMembers call, so whether two injected fragments share an object depends on the
    // provider supplied, not on this class.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // No value is checked for null, so whatever a provider returns is stored as is. If a get()
    // throws partway, the fields assigned above keep their new values and the ones below are left
    // as they were.
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectDateDurationDistanceSpeedFormat(instance, dateDurationDistanceSpeedFormatProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. The body reaches that field
   * directly, so pendingWorkoutManager must not be private in PendingWorkoutsFragment, or this
   * class stops compiling.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.PendingWorkoutsFragment.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(PendingWorkoutsFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.PendingWorkoutsFragment.workoutConverter")
  public static void injectWorkoutConverter(PendingWorkoutsFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  /**
   * Follows the same pattern as the other setters: one direct assignment that overwrites any
   * earlier value, so calling it twice leaves the second argument in the field.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.PendingWorkoutsFragment.dateDurationDistanceSpeedFormat")
  public static void injectDateDurationDistanceSpeedFormat(PendingWorkoutsFragment instance,
      DateDurationDistanceSpeedFormat dateDurationDistanceSpeedFormat) {
    instance.dateDurationDistanceSpeedFormat = dateDurationDistanceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.PendingWorkoutsFragment.workoutNameFormat")
  public static void injectWorkoutNameFormat(PendingWorkoutsFragment instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.PendingWorkoutsFragment.uaExceptionHandler")
  public static void injectUaExceptionHandler(PendingWorkoutsFragment instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }
}
