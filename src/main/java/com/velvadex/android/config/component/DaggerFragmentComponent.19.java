package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.profile.ProfileFragment;
import com.velvadex.android.activity.profile.ProfileFragment_MembersInjector;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.record.RecordFragment_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutsFragment;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutsFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.RecordRouter;
import com.velvadex.android.commands.deeplink.routers.SuperRoutesRouter_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.record.RecordButtonsController;
import com.velvadex.android.record.RecordButtonsController_MembersInjector;
import com.velvadex.android.record.RecordController;
import com.velvadex.android.record.RecordController_MembersInjector;
import com.velvadex.android.record.RecordHeaderController;
import com.velvadex.android.record.RecordHeaderController_MembersInjector;
import com.velvadex.android.record.RecordPhotoAdapter;
import com.velvadex.android.record.RecordPhotoAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Fragment-level injection methods of FragmentComponentImpl, which push dependencies into
// profile, purchase, record and related fragments, controllers and routers.
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Fills member fields of fragments, controllers, routers and an adapter for one fragment scope.
   * It calls each type's members injector with bindings from the parent activity component or from
   * local factory methods.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * This is the parent component. Every binding not built in this class is fetched from it again
     * on each inject call, so two members hold the same object only if the parent scopes that
     * binding.
     */
    private final ActivityComponent activityComponent;

    /**
     * Context bindings come from this provider rather than from activityComponent. That is why
     * those injections carry no checkNotNullFromComponent wrapper.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Each inject method returns the same instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private PurchaseRouter injectPurchaseRouter(PurchaseRouter instance) {
      // checkNotNullFromComponent throws NullPointerException when the parent returns null for a
      // binding not marked nullable. Injection then stops at the first missing dependency instead
      // of leaving a null field behind.
      PurchaseRouter_MembersInjector.injectProductHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumProductHelper()));
      PurchaseRouter_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      PurchaseRouter_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecordRouter injectRecordRouter(RecordRouter instance) {
      // RecordRouter's members are set through SuperRoutesRouter's injector. Only these three
      // members are filled for a RecordRouter.
      SuperRoutesRouter_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
      SuperRoutesRouter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // A new UserRoutePreferenceManager is built for every router injected, and it is not the
      // instance RecordController receives.
      SuperRoutesRouter_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // BaseFragment members are set before the fragment's own members, in superclass-first order.
      // The same six BaseFragment calls open every fragment injector here, so a new BaseFragment
      // member has to be added to each of them.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ProfileFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      ProfileFragment_MembersInjector.injectUserDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserDataEmitter()));
      ProfileFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ProfileFragment_MembersInjector.injectWorkoutFormat(instance, workoutFormat());
      ProfileFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      ProfileFragment_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      ProfileFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      ProfileFragment_MembersInjector.injectUserProfilePhotoHack(instance, userProfilePhotoHack());
      ProfileFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      ProfileFragment_MembersInjector.injectMediaUploadManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMediaUploadManager()));
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ProfileFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private RecentlyDeletedWorkoutsFragment injectRecentlyDeletedWorkoutsFragment(RecentlyDeletedWorkoutsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecentlyDeletedWorkoutsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The date, duration, distance and speed formatter is built locally. The view model factory
      // comes from the parent.
      RecentlyDeletedWorkoutsFragment_MembersInjector.injectDateDurationDistanceSpeedFormat(instance, dateDurationDistanceSpeedFormat());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecordButtonsController injectRecordButtonsController(RecordButtonsController instance) {
      RecordButtonsController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordButtonsController_MembersInjector.injectStudioManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioManager()));
      RecordButtonsController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      RecordButtonsController_MembersInjector.injectRecordManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordManager()));
      RecordButtonsController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      // mapController() and userLogoutPreferencesManager() are built locally. Every other
      // dependency except Context is fetched from the parent with a null check.
      RecordButtonsController_MembersInjector.injectMapController(instance, mapController());
      RecordButtonsController_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
      RecordButtonsController_MembersInjector.injectStudioPlayback(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioPlayback()));
      RecordButtonsController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordButtonsController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      RecordButtonsController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      RecordButtonsController_MembersInjector.injectPlaybackDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPlaybackDataEmitter()));
      RecordButtonsController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      RecordButtonsController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private RecordController injectRecordController(RecordController instance) {
      // RecordController receives both the parent's application context and the fragment-level
      // Context from providesContextProvider. These are separate bindings and are set as two
      // separate members.
      RecordController_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      RecordController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      RecordController_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
      RecordController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordController_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      RecordController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      RecordController_MembersInjector.injectCameraManager(instance, cameraManager());
      RecordController_MembersInjector.injectGoogleFitManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGoogleFitManager()));
      RecordController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordController_MembersInjector.injectRecordManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordManager()));
      RecordController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      RecordController_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      RecordController_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      RecordController_MembersInjector.injectGpsStatusManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsStatusManager()));
      // The location manager comes from providesGpsLocationManager. Provider names here do not
      // always match member names; another case is record settings, taken from
      // providesWorkoutSettingStorage. Match on type when renaming either side.
      RecordController_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      // As in injectRecordRouter, a separate UserRoutePreferenceManager is created here. Each
      // controller injection gets its own instance.
      RecordController_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      RecordController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RecordController_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      RecordController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordController_MembersInjector.injectWhatsNewHelper(instance, whatsNewHelper());
      RecordController_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordStatsStorage()));
      // The record settings storage is bound to the parent's workout setting storage provision,
      // not to a method named after record settings.
      RecordController_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      RecordController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      RecordController_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupSettings()));
      RecordController_MembersInjector.injectScreenOnManager(instance, screenOnManager());
      RecordController_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      RecordController_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightConfigManager()));
      RecordController_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      RecordController_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      RecordController_MembersInjector.injectStudioPlayback(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioPlayback()));
      RecordController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      RecordController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordController_MembersInjector.injectSystemSettings(instance, systemSettings());
      RecordController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      RecordController_MembersInjector.injectPlaybackDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPlaybackDataEmitter()));
      RecordController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      RecordController_MembersInjector.injectTrainingPlanDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDataEmitter()));
      RecordController_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      RecordController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      RecordController_MembersInjector.injectSensorDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter()));
      RecordController_MembersInjector.injectWearDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWearDataEmitter()));
      RecordController_MembersInjector.injectLocationDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLocationDataEmitter()));
      return instance;
    }

    @CanIgnoreReturnValue
    private RecordFragment injectRecordFragment(RecordFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // RecordButtonsController is also given mapController(). Whether both receive the same map
      // controller depends on that factory method.
      RecordFragment_MembersInjector.injectMapController(instance, mapController());
      // These controllers come from this component's own factory methods, not from the parent.
      // RecordHeaderController also receives recordStatsController(), so whether it shares a stats
      // controller with the fragment is decided by that method, not here.
      RecordFragment_MembersInjector.injectRecordController(instance, recordController());
      RecordFragment_MembersInjector.injectRecordHeaderController(instance, recordHeaderController());
      RecordFragment_MembersInjector.injectRecordButtonsController(instance, recordButtonsController());
      RecordFragment_MembersInjector.injectRecordStatsController(instance, recordStatsController());
      RecordFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      // providesAnalyticsManager is called a second time for RecordFragment's own field, after the
      // BaseFragment analytics field. The two fields hold one object only if the parent scopes
      // that binding.
      RecordFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RecordFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordFragment_MembersInjector.injectAtlasShoeHomeLoader(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeHomeLoaderImpl()));
      RecordFragment_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordFragmentPopupCoordinator()));
      RecordFragment_MembersInjector.injectShoeHomeController(instance, shoeHomeController());
      RecordFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
      RecordFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      RecordFragment_MembersInjector.injectGpsStatusController(instance, gpsStatusController());
      RecordFragment_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
      RecordFragment_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
      RecordFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      return instance;
    }

    @CanIgnoreReturnValue
    private RecordHeaderController injectRecordHeaderController(RecordHeaderController instance) {
      // The header controller gets the fragment-level Context from providesContextProvider, not
      // the parent's application context that BaseFragment members receive.
      RecordHeaderController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordHeaderController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordHeaderController_MembersInjector.injectRecordStatsController(instance, recordStatsController());
      RecordHeaderController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      RecordHeaderController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      RecordHeaderController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordHeaderController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordHeaderController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      RecordHeaderController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      return instance;
    }

    @CanIgnoreReturnValue
    private RecordPhotoAdapter injectRecordPhotoAdapter(RecordPhotoAdapter instance) {
      // The adapter needs only the image cache. No context or emitter is set on it.
      RecordPhotoAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }
  }
}
