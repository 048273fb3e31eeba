package com.velvadex.android.config.component;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment;
import com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment_MembersInjector;
import com.velvadex.android.activity.login.LocationPermissionFragment;
import com.velvadex.android.activity.login.LocationPermissionFragment_MembersInjector;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.login.LoginIntroFragment_MembersInjector;
import com.velvadex.android.activity.login.view.LoginFragment;
import com.velvadex.android.activity.login.view.LoginFragment_MembersInjector;
import com.velvadex.android.common.KeyboardLayoutAdjustment;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutController_MembersInjector;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment_MembersInjector;
import com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment;
import com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment_MembersInjector;
import com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment;
import com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment_MembersInjector;
import com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment;
import com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment_MembersInjector;
import com.velvadex.android.map.MapController;
import com.velvadex.android.map.MapController_MembersInjector;
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin;
import com.velvadex.android.workout.MapDetailsController;
import com.velvadex.android.workout.MapDetailsController_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Fragment-level component layered on an ActivityComponent. Values from activityComponent are
   * requested anew on each injection, not stored in fields. Only the context and consent-task
   * providers are kept here.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Source of every binding not built in this class. Each injection queries it again rather than
     * reading a stored value.
     */
    private final ActivityComponent activityComponent;

    /**
     * Read with get() at every controller injection, never once up front.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Handed to LocationPermissionFragment as it is, never resolved in this class.
     */
    private Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

    /**
     * Mutates the passed instance and returns it only for chaining, so callers may drop the
     * result.
     */
    @CanIgnoreReturnValue
    private LocationPermissionFragment injectLocationPermissionFragment(
        LocationPermissionFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException when an ActivityComponent method
      // returns null, so every value taken from activityComponent must be non-null. Fields are set
      // one by one, so a failure here leaves the earlier fields of the instance assigned and the
      // later ones unset.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own methods
      // rather than from activityComponent, so they skip the null check applied to the other base
      // members.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Subclass members are injected only after all six BaseFragment members, so the base fields
      // are already set when these run.
      LocationPermissionFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      // This field and injectAnalyticsManager below use the same provision methods as the base
      // fields above, called again, so the subclass holds its own reference next to the base one.
      LocationPermissionFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      LocationPermissionFragment_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      LocationPermissionFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // The fragment receives the provider itself, not a task, so no task is created during
      // injection. One is obtained only when the fragment calls get(), and on every such call.
      LocationPermissionFragment_MembersInjector.injectGetUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
      return instance;
    }

    /**
     * A controller, not a fragment, so it gets no BaseFragment members. The date-time formatter,
     * gym workout formatter and attribution helper come from this component; the rest comes from
     * activityComponent.
     */
    @CanIgnoreReturnValue
    private LogGymWorkoutController injectLogGymWorkoutController(
        LogGymWorkoutController instance) {
      // The context comes from this component's own provider and is read with get() at injection
      // time, unlike most dependencies here, which come from activityComponent.
      LogGymWorkoutController_MembersInjector.injectContext(instance, providesContextProvider.get());
      LogGymWorkoutController_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      LogGymWorkoutController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LogGymWorkoutController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      LogGymWorkoutController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      LogGymWorkoutController_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      LogGymWorkoutController_MembersInjector.injectStatsDataManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStatsDataManager()));
      LogGymWorkoutController_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      LogGymWorkoutController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      LogGymWorkoutController_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatter());
      LogGymWorkoutController_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      LogGymWorkoutController_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      return instance;
    }

    /**
     * After the base members, the fragment gets a controller produced by this component and a
     * popup coordinator from activityComponent.
     */
    @CanIgnoreReturnValue
    private LogGymWorkoutFragment injectLogGymWorkoutFragment(LogGymWorkoutFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The controller comes from this component's own method, not from activityComponent.
      LogGymWorkoutFragment_MembersInjector.injectLogGymWorkoutController(instance, logGymWorkoutController());
      LogGymWorkoutFragment_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordFragmentPopupCoordinator()));
      return instance;
    }

    /**
     * Besides the base members, every pairing dependency here comes from activityComponent and is
     * null-checked.
     */
    @CanIgnoreReturnValue
    private ManualAtlasPairingFragment injectManualAtlasPairingFragment(
        ManualAtlasPairingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ManualAtlasPairingFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      ManualAtlasPairingFragment_MembersInjector.injectShoeOobeGearCallback(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasOobeGearCallback()));
      ManualAtlasPairingFragment_MembersInjector.injectAtlasFirmwareIntegrationCallback(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasFirmwareIntegrationCallback()));
      ManualAtlasPairingFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ManualAtlasPairingFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Only the login helper is built by this component; the input method manager and view model
     * factory come from activityComponent.
     */
    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoginFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      LoginFragment_MembersInjector.injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelper());
      LoginFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Besides the base members, the device manager wrapper comes from activityComponent and the
     * keyboard adjustment is a new object.
     */
    @CanIgnoreReturnValue
    private LoginIntroFragment injectLoginIntroFragment(LoginIntroFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Filled from the same proivdesAppConfig call as the base app config, which is injected
      // separately above.
      LoginIntroFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      // A new KeyboardLayoutAdjustment is constructed on every injection, so no two fragments
      // share one.
      LoginIntroFragment_MembersInjector.injectKeyboardLayoutAdjustment(instance, new KeyboardLayoutAdjustment());
      LoginIntroFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      return instance;
    }

    /**
     * The keyboard adjustment is new per injection. The navigation and shop navigation helpers are
     * built by this component.
     */
    @CanIgnoreReturnValue
    private LoyaltyCongratulationsFragment injectLoyaltyCongratulationsFragment(
        LoyaltyCongratulationsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoyaltyCongratulationsFragment_MembersInjector.injectKeyboardLayoutAdjustment(instance, new KeyboardLayoutAdjustment());
      LoyaltyCongratulationsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      LoyaltyCongratulationsFragment_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      LoyaltyCongratulationsFragment_MembersInjector.injectShopNavigationHelper(instance, shopNavigationHelper());
      return instance;
    }

    /**
     * The navigation helper is built by this component; the view model factory comes from
     * activityComponent.
     */
    @CanIgnoreReturnValue
    private LoyaltyFailureInterstitialFragment injectLoyaltyFailureInterstitialFragment(
        LoyaltyFailureInterstitialFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoyaltyFailureInterstitialFragment_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      LoyaltyFailureInterstitialFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * The loyalty and user managers come from activityComponent; the navigation helper is built by
     * this component.
     */
    @CanIgnoreReturnValue
    private LoyaltyUARewardLockerFragment injectLoyaltyUARewardLockerFragment(
        LoyaltyUARewardLockerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      LoyaltyUARewardLockerFragment_MembersInjector.injectLoyaltyManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLoyaltyManager()));
      LoyaltyUARewardLockerFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      LoyaltyUARewardLockerFragment_MembersInjector.injectNavigationHelper(instance, navigationHelper());
      LoyaltyUARewardLockerFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Not a fragment, so no BaseFragment members are set. Five of the seven map plugins are new
     * objects per injection; every manager, consumer and emitter comes from activityComponent and
     * must be non-null.
     */
    @CanIgnoreReturnValue
    private MapController injectMapController(MapController instance) {
      // Same context provider as the gym workout controller, read again here.
      MapController_MembersInjector.injectContext(instance, providesContextProvider.get());
      // Each plugin created with new belongs only to this controller. The route and route-trim
      // plugins below come from this component's own methods instead.
      MapController_MembersInjector.injectGoogleMapHeatmapPlugin(instance, new GoogleMapHeatmapPlugin());
      MapController_MembersInjector.injectGoogleMapLiveTrackingPlugin(instance, new GoogleMapLiveTrackingPlugin());
      MapController_MembersInjector.injectGoogleMapLocationPlugin(instance, new GoogleMapLocationPlugin());
      MapController_MembersInjector.injectGoogleMapRecordingPlugin(instance, new GoogleMapRecordingPlugin());
      MapController_MembersInjector.injectGoogleMapRoutePlugin(instance, googleMapRoutePlugin());
      MapController_MembersInjector.injectGoogleMapRouteTrimPlugin(instance, googleMapRouteTrimPlugin());
      MapController_MembersInjector.injectGoogleMapCameraPlugin(instance, new GoogleMapCameraPlugin());
      MapController_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDalWorkoutManager()));
      MapController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      MapController_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      MapController_MembersInjector.injectSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorManager()));
      MapController_MembersInjector.injectRecordLiveTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordLiveTrackingManager()));
      MapController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      MapController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      MapController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      MapController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      MapController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      MapController_MembersInjector.injectStudioDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioDataConsumer()));
      MapController_MembersInjector.injectMapConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapConsumer()));
      MapController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      MapController_MembersInjector.injectRecordConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordConsumer()));
      MapController_MembersInjector.injectPermissionDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionDataConsumer()));
      return instance;
    }

    /**
     * Receives no BaseFragment members and no context; only these six fields are set.
     */
    @CanIgnoreReturnValue
    private MapDetailsController injectMapDetailsController(MapDetailsController instance) {
      // Every value here except the route preference manager comes from activityComponent and must
      // be non-null.
      MapDetailsController_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      MapDetailsController_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
      // A new UserRoutePreferenceManager is constructed on every injection rather than taken from
      // activityComponent.
      MapDetailsController_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      MapDetailsController_MembersInjector.injectWorkoutMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      MapDetailsController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      MapDetailsController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      return instance;
    }
  }
}
