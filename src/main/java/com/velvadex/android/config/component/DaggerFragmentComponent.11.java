package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.debugsettings.DeeplinksTestFragment;
import com.velvadex.android.activity.debugsettings.DeeplinksTestFragment_MembersInjector;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat_MembersInjector;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DateTimeFormat_MembersInjector;
import com.velvadex.android.commands.deeplink.DeepLinkController;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.ActivityFeedRouter;
import com.velvadex.android.commands.deeplink.routers.AtlasConnectRouter;
import com.velvadex.android.commands.deeplink.routers.AtlasDetailRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.BrandChallengeRouter;
import com.velvadex.android.commands.deeplink.routers.ConnectRouter;
import com.velvadex.android.commands.deeplink.routers.ConnectTypeRouter;
import com.velvadex.android.commands.deeplink.routers.CourseRouter;
import com.velvadex.android.commands.deeplink.routers.DeleteAccountRouter;
import com.velvadex.android.commands.deeplink.routers.FriendsRouter;
import com.velvadex.android.commands.deeplink.routers.InternalLinkRouter;
import com.velvadex.android.commands.deeplink.routers.LinkRouter;
import com.velvadex.android.commands.deeplink.routers.LiveTrackingRouter;
import com.velvadex.android.commands.deeplink.routers.NutritionRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsCreateRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.PersonalGoalsRouter;
import com.velvadex.android.commands.deeplink.routers.ProfileRouter;
import com.velvadex.android.commands.deeplink.routers.RouteDetailsRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesBookmarkedRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesMineRouter;
import com.velvadex.android.commands.deeplink.routers.RoutesRouter;
import com.velvadex.android.commands.deeplink.routers.SettingsRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionsRouter;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.debug.DebugSettingsFragment;
import com.velvadex.android.debug.DebugSettingsFragment_MembersInjector;
import com.velvadex.android.debug.DebugSettingsStorage;
import com.velvadex.android.debug.DebugSettingsStorage_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder for FragmentComponentImpl, which injects fragments and helper types using bindings from
 * an ActivityComponent plus objects it builds itself.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Implements FragmentComponent on top of a single ActivityComponent; each inject method writes
   * fields into an instance the caller already created.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Assigned outside the constructor rather than final, so it must hold a provider before any
     * inject method runs; line 86 calls get() on it directly, and a null field would throw there.
     */
    private Provider<Context> providesContextProvider;

    private Provider<DeepLinkController> deepLinkControllerProvider;

    private Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

    private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

    /**
     * Every dependency not built in this class is asked for through this parent on each injection;
     * this class keeps no copy, so whether two injections share an object depends on how
     * activityComponent provides it.
     */
    private final ActivityComponent activityComponent;

    /**
     * Fills the BaseFragment fields first, then the two fields specific to the privacy location
     * screen, and returns the same instance it was given.
     */
    @CanIgnoreReturnValue
    private DataPrivacyLocationSelectionFragment injectDataPrivacyLocationSelectionFragment(
        DataPrivacyLocationSelectionFragment instance) {
      // checkNotNullFromComponent throws NullPointerException when activityComponent returns null
      // for a non-nullable binding, so a missing dependency fails here instead of as a null field
      // later.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The fragment receives a Provider, not a dialog instance, so nothing is obtained during
      // injection; an instance comes only when the fragment calls get().
      DataPrivacyLocationSelectionFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
      DataPrivacyLocationSelectionFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
      return instance;
    }

    /**
     * BaseFormat fields are set first, then the duration, distance and speed formats this subtype
     * combines.
     */
    @CanIgnoreReturnValue
    private DateDurationDistanceSpeedFormat injectDateDurationDistanceSpeedFormat(
        DateDurationDistanceSpeedFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      // The context comes from this component's own provider, not from
      // activityComponent.providesApplicationContext() as the base-class fields and
      // DateTimeFormat's context do, so the two format types can hold different Context objects.
      DateDurationDistanceSpeedFormat_MembersInjector.injectContext(instance, providesContextProvider.get());
      DateDurationDistanceSpeedFormat_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      DateDurationDistanceSpeedFormat_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      DateDurationDistanceSpeedFormat_MembersInjector.injectSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      return instance;
    }

    /**
     * Sets the BaseFormat fields, then a second context field on the subtype that also comes from
     * providesApplicationContext().
     */
    @CanIgnoreReturnValue
    private DateTimeFormat injectDateTimeFormat(DateTimeFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      // Uses the same provision method as the BaseFormat applicationContext field on line 95, but
      // through a separate call.
      DateTimeFormat_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Injects the BaseFragment fields and then every manager the debug screen touches; those built
     * by local methods (customUrlBuilder(), debugSettingsStorage() and the like) are created
     * through this class, the rest come from activityComponent.
     */
    @CanIgnoreReturnValue
    private DebugSettingsFragment injectDebugSettingsFragment(DebugSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DebugSettingsFragment_MembersInjector.injectCoreStudioDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCoreStudioDataEmitter()));
      // The application field receives the value of providesApplicationContext(), the same
      // provision method used for the base appContext on line 105.
      DebugSettingsFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      DebugSettingsFragment_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      DebugSettingsFragment_MembersInjector.injectGpsStatusManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsStatusManager()));
      DebugSettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      DebugSettingsFragment_MembersInjector.injectWorkoutDebugSettingsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutDebugSettingsManager()));
      DebugSettingsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      DebugSettingsFragment_MembersInjector.injectCustomUrlBuilder(instance, customUrlBuilder());
      DebugSettingsFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      DebugSettingsFragment_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
      DebugSettingsFragment_MembersInjector.injectUacfSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      DebugSettingsFragment_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      DebugSettingsFragment_MembersInjector.injectSHealthSyncManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthSyncManager()));
      DebugSettingsFragment_MembersInjector.injectSyncOpDelegate(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSyncOpDelegate()));
      DebugSettingsFragment_MembersInjector.injectSyncScheduler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSyncScheduler()));
      DebugSettingsFragment_MembersInjector.injectUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
      DebugSettingsFragment_MembersInjector.injectFusedLocationDeviceManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFusedDebugManager()));
      DebugSettingsFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      DebugSettingsFragment_MembersInjector.injectEventLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEventLogHarness()));
      DebugSettingsFragment_MembersInjector.injectAnalyticsLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsLogHarness()));
      DebugSettingsFragment_MembersInjector.injectEmailVerificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEmailVerificationManager()));
      DebugSettingsFragment_MembersInjector.injectGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGearManager()));
      DebugSettingsFragment_MembersInjector.injectGearSettingsDatasource(instance, gearSettingsDatasource());
      DebugSettingsFragment_MembersInjector.injectDebugSettingsStorage(instance, debugSettingsStorage());
      DebugSettingsFragment_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      DebugSettingsFragment_MembersInjector.injectGaitCoachingTestManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingTestManager()));
      DebugSettingsFragment_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
      DebugSettingsFragment_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
      DebugSettingsFragment_MembersInjector.injectLocationDebugSettingsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLocationDebugSettingsManager()));
      DebugSettingsFragment_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      DebugSettingsFragment_MembersInjector.injectStudioFormCoachingStateStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFormCoachingStateStorage()));
      DebugSettingsFragment_MembersInjector.injectStudioManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioManager()));
      DebugSettingsFragment_MembersInjector.injectUserSettingsHelper(instance, userSettingsHelper());
      DebugSettingsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      DebugSettingsFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      DebugSettingsFragment_MembersInjector.injectSHealthDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthDataEmitter()));
      DebugSettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      DebugSettingsFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
      // The subclass has its own syncDataEmitter injection besides the base one on line 108; both
      // are filled from providesSyncDataEmitter().
      DebugSettingsFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      return instance;
    }

    /**
     * Only the context is injected; the storage has no other members set here.
     */
    @CanIgnoreReturnValue
    private DebugSettingsStorage injectDebugSettingsStorage(DebugSettingsStorage instance) {
      DebugSettingsStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Each call builds its own set of routers: those made with new, or with
     * AtlasDetailRouter_Factory.newInstance(), are never shared with any other
     * DeepLinkRoutesProvider instance.
     */
    @CanIgnoreReturnValue
    private DeepLinkRoutesProvider injectDeepLinkRoutesProvider(DeepLinkRoutesProvider instance) {
      DeepLinkRoutesProvider_MembersInjector.injectActivityFeedRouter(instance, new ActivityFeedRouter());
      DeepLinkRoutesProvider_MembersInjector.injectAtlasConnectRouter(instance, new AtlasConnectRouter());
      DeepLinkRoutesProvider_MembersInjector.injectChallengesRouter(instance, challengesRouter());
      DeepLinkRoutesProvider_MembersInjector.injectConnectRouter(instance, new ConnectRouter());
      DeepLinkRoutesProvider_MembersInjector.injectConnectTypeRouter(instance, new ConnectTypeRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFriendChallengeCreateRouter(instance, friendChallengeCreateRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFriendChallengeJoinRouter(instance, friendChallengeJoinRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFriendChallengeViewRouter(instance, friendChallengeViewRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFriendChallengesMineRouter(instance, friendChallengesMineRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFriendsRouter(instance, new FriendsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectLinkRouter(instance, new LinkRouter());
      DeepLinkRoutesProvider_MembersInjector.injectLiveTrackingRouter(instance, new LiveTrackingRouter());
      DeepLinkRoutesProvider_MembersInjector.injectMvpRouter(instance, mvpRouter());
      DeepLinkRoutesProvider_MembersInjector.injectNutritionRouter(instance, new NutritionRouter());
      DeepLinkRoutesProvider_MembersInjector.injectPersonalGoalsCreateRouter(instance, new PersonalGoalsCreateRouter());
      // Built through its factory instead of new, yet still creates a fresh router on each call.
      DeepLinkRoutesProvider_MembersInjector.injectAtlasDetailRouter(instance, AtlasDetailRouter_Factory.newInstance());
      DeepLinkRoutesProvider_MembersInjector.injectRecordRouter(instance, recordRouter());
      DeepLinkRoutesProvider_MembersInjector.injectStoreRouter(instance, storeRouter());
      DeepLinkRoutesProvider_MembersInjector.injectInternalLinkRouter(instance, new InternalLinkRouter());
      DeepLinkRoutesProvider_MembersInjector.injectFeedStoryItemRouter(instance, feedStoryItemRouter());
      DeepLinkRoutesProvider_MembersInjector.injectTrainingSessionRouter(instance, trainingSessionRouter());
      DeepLinkRoutesProvider_MembersInjector.injectPersonalGoalsDetailsRouter(instance, new PersonalGoalsDetailsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectPersonalGoalsRouter(instance, new PersonalGoalsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectProfileRouter(instance, new ProfileRouter());
      DeepLinkRoutesProvider_MembersInjector.injectRouteDetailsRouter(instance, new RouteDetailsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectRoutesBookmarkedRouter(instance, new RoutesBookmarkedRouter());
      DeepLinkRoutesProvider_MembersInjector.injectRoutesMineRouter(instance, new RoutesMineRouter());
      DeepLinkRoutesProvider_MembersInjector.injectRoutesRouter(instance, new RoutesRouter());
      DeepLinkRoutesProvider_MembersInjector.injectSettingsRouter(instance, new SettingsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectTrainingSessionsRouter(instance, new TrainingSessionsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectWorkoutCommentsRouter(instance, workoutCommentsRouter());
      DeepLinkRoutesProvider_MembersInjector.injectWorkoutLogRouter(instance, workoutLogRouter());
      // Workouts and insights routers come from activityComponent; the others are built inside
      // this class.
      DeepLinkRoutesProvider_MembersInjector.injectWorkoutsRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutsRouter()));
      DeepLinkRoutesProvider_MembersInjector.injectCourseRouter(instance, new CourseRouter());
      DeepLinkRoutesProvider_MembersInjector.injectPurchaseRouter(instance, purchaseRouter());
      DeepLinkRoutesProvider_MembersInjector.injectDeleteAccountRouter(instance, new DeleteAccountRouter());
      DeepLinkRoutesProvider_MembersInjector.injectInsightsRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightsRouter()));
      DeepLinkRoutesProvider_MembersInjector.injectExploreRoutinesRouter(instance, exploreRoutinesRouter());
      DeepLinkRoutesProvider_MembersInjector.injectDeprecatedRoutineRouter(instance, deprecatedRoutineRouter());
      DeepLinkRoutesProvider_MembersInjector.injectRoutineRouter(instance, routineRouter());
      DeepLinkRoutesProvider_MembersInjector.injectContactSupportRouter(instance, contactSupportRouter());
      DeepLinkRoutesProvider_MembersInjector.injectBrandChallengeRouter(instance, new BrandChallengeRouter());
      return instance;
    }

    /**
     * The deep link test screen receives the controller as a Provider but the routes provider as
     * an object, so only the controller is obtained later, on demand.
     */
    @CanIgnoreReturnValue
    private DeeplinksTestFragment injectDeeplinksTestFragment(DeeplinksTestFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      DeeplinksTestFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      // Passed as a Provider like the dialog provider above, so the controller is obtained when
      // the fragment calls get(), not at injection time.
      DeeplinksTestFragment_MembersInjector.injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
      DeeplinksTestFragment_MembersInjector.injectInternalDeepLinkHandler(instance, internalDeepLinkHandler());
      // Calls the method of the same name, not the Provider field declared on line 59; the
      // fragment gets an object from that method, while the field stays unused here.
      DeeplinksTestFragment_MembersInjector.injectDeepLinkRoutesProvider(instance, deepLinkRoutesProvider());
      return instance;
    }
  }
}
