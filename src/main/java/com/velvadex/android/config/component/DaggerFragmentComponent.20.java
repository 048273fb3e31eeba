package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.challenge.friendchallenge.view.RecurrenceDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.ReportContentDialogFragment;
import com.velvadex.android.activity.dialog.RouteLengthDialog;
import com.velvadex.android.activity.dialog.RouteLengthDialog_RouteLengthDialogFactory_MembersInjector;
import com.velvadex.android.activity.map.plugin.RoutePlugin;
import com.velvadex.android.activity.route.RouteDetailsFragment;
import com.velvadex.android.activity.route.RouteDetailsFragment_MembersInjector;
import com.velvadex.android.activity.route.RoutesFragment;
import com.velvadex.android.activity.route.RoutesFragment_MembersInjector;
import com.velvadex.android.activity.route.RoutesListFragment;
import com.velvadex.android.activity.route.RoutesListFragment_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment_MembersInjector;
import com.velvadex.android.record.finish.fragment.RecordSaveEditPhotoFragment;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector;
import com.velvadex.android.stats.record.CadenceGaugeItem;
import com.velvadex.android.stats.record.CadenceStatItem;
import com.velvadex.android.stats.record.CaloriesStatItem;
import com.velvadex.android.stats.record.CoachingTipItem;
import com.velvadex.android.stats.record.DistanceStatItem;
import com.velvadex.android.stats.record.DurationStatItem;
import com.velvadex.android.stats.record.HeartRateStatItem;
import com.velvadex.android.stats.record.IntensityStatItem;
import com.velvadex.android.stats.record.RecordStatsController;
import com.velvadex.android.stats.record.RecordStatsController_MembersInjector;
import com.velvadex.android.stats.record.StepsStatItem;
import com.velvadex.android.stats.record.StrideLengthStatItem;
import com.velvadex.android.stats.record.VelocityStatItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Implements FragmentComponent by filling fragment, dialog and controller fields. Bindings the
   * activity component exposes are fetched from activityComponent on every injection; the rest
   * come from the local helper methods and provider fields.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent graph for every binding this component does not create itself. Each call to one of
     * its provides methods happens during injection, so whether two fields share an object depends
     * on how the activity component scopes that binding.
     */
    private final ActivityComponent activityComponent;

    /**
     * The provider fields are not final and are read without a null check. They must be assigned
     * before any inject method runs. Otherwise the stat-item providers are handed over as null,
     * and providesContextProvider.get() throws NullPointerException.
     */
    private Provider<CadenceGaugeItem> cadenceGaugeItemProvider;

    private Provider<CadenceStatItem> cadenceStatItemProvider;

    private Provider<CaloriesStatItem> caloriesStatItemProvider;

    private Provider<CoachingTipItem> coachingTipItemProvider;

    private Provider<DistanceStatItem> distanceStatItemProvider;

    private Provider<DurationStatItem> durationStatItemProvider;

    private Provider<HeartRateStatItem> heartRateStatItemProvider;

    private Provider<IntensityStatItem> intensityStatItemProvider;

    private Provider<PrivacyDialog> privacyDialogProvider;

    private Provider<Context> providesContextProvider;

    private Provider<StepsStatItem> stepsStatItemProvider;

    private Provider<StrideLengthStatItem> strideLengthStatItemProvider;

    private Provider<VelocityStatItem> velocityStatItemProvider;

    /**
     * Injects the fields declared on BaseFragment first, then those declared on
     * RecordSaveBaseFragment. This is the superclass-before-subclass order that JSR-330 member
     * injection uses. The same instance is returned, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private RecordSaveEditPhotoFragment injectRecordSaveEditPhotoFragment(
        RecordSaveEditPhotoFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the activity component returns
      // null. A missing binding therefore fails here, at injection time, not later when the
      // fragment uses the field.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecordSaveBaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      RecordSaveBaseFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordSaveBaseFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper(instance, photoComposerStatHelper());
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoController(instance, editPhotoController());
      return instance;
    }

    /**
     * Same base and RecordSaveBaseFragment steps as the edit-photo fragment, followed by the
     * fields only RecordSaveFragment declares. A new field on RecordSaveBaseFragment has to be
     * added to both methods.
     */
    @CanIgnoreReturnValue
    private RecordSaveFragment injectRecordSaveFragment(RecordSaveFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecordSaveBaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      RecordSaveBaseFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordSaveBaseFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper(instance, photoComposerStatHelper());
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoController(instance, editPhotoController());
      RecordSaveFragment_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
      RecordSaveFragment_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordStatsStorage()));
      RecordSaveFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      RecordSaveFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      RecordSaveFragment_MembersInjector.injectScreenOnManager(instance, screenOnManager());
      RecordSaveFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordSaveFragment_MembersInjector.injectAppStoreHelper(instance, appStoreHelper());
      RecordSaveFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      RecordSaveFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      RecordSaveFragment_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      RecordSaveFragment_MembersInjector.injectPostSaveContentManager(instance, postSaveContentManager());
      // The provider itself is stored, not a dialog. The fragment obtains a PrivacyDialog only
      // when it calls get(), so no dialog is created while the fragment is being injected.
      RecordSaveFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      RecordSaveFragment_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      RecordSaveFragment_MembersInjector.injectPendingWorkoutDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutDataEmitter()));
      RecordSaveFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      RecordSaveFragment_MembersInjector.injectPhotoAdapter(instance, recordPhotoAdapter());
      return instance;
    }

    /**
     * RecordStatsController gets no BaseFragment injection, only its own fields. Most stat items
     * arrive as providers, so the controller decides when and how many items to obtain. None of
     * them are fetched here.
     */
    @CanIgnoreReturnValue
    private RecordStatsController injectRecordStatsController(RecordStatsController instance) {
      // Unlike the item providers, the context is resolved immediately. The controller keeps the
      // single Context returned at this moment.
      RecordStatsController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordStatsController_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSource());
      // Each stat-item field receives the shared provider field as is. All controllers injected by
      // this component therefore draw from the same provider objects.
      RecordStatsController_MembersInjector.injectDistanceStatItemProvider(instance, distanceStatItemProvider);
      RecordStatsController_MembersInjector.injectDurationStatItemProvider(instance, durationStatItemProvider);
      RecordStatsController_MembersInjector.injectVelocityStatItemProvider(instance, velocityStatItemProvider);
      RecordStatsController_MembersInjector.injectCaloriesStatItemProvider(instance, caloriesStatItemProvider);
      RecordStatsController_MembersInjector.injectHeartRateStatItemProvider(instance, heartRateStatItemProvider);
      RecordStatsController_MembersInjector.injectIntensityStatItemProvider(instance, intensityStatItemProvider);
      RecordStatsController_MembersInjector.injectCadenceStatItemProvider(instance, cadenceStatItemProvider);
      RecordStatsController_MembersInjector.injectCadenceGaugeItemProvider(instance, cadenceGaugeItemProvider);
      RecordStatsController_MembersInjector.injectCoachingTipItemProvider(instance, coachingTipItemProvider);
      RecordStatsController_MembersInjector.injectStepsStatItemProvider(instance, stepsStatItemProvider);
      RecordStatsController_MembersInjector.injectStrideLengthStatItemProvider(instance, strideLengthStatItemProvider);
      // From here on, values come straight from the activity component and are null-checked as
      // they are fetched.
      RecordStatsController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RecordStatsController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      RecordStatsController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      RecordStatsController_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      RecordStatsController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      RecordStatsController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RecordStatsController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      RecordStatsController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      RecordStatsController_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
      RecordStatsController_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      RecordStatsController_MembersInjector.injectScreenGlanceCountStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesScreenGlanceCountStorage()));
      RecordStatsController_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      RecordStatsController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      RecordStatsController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      RecordStatsController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMapDataEmitter()));
      RecordStatsController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordEmitter()));
      RecordStatsController_MembersInjector.injectSensorEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataEmitter()));
      RecordStatsController_MembersInjector.injectDeviceDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataEmitter()));
      return instance;
    }

    /**
     * Dialog fragments use the BaseDialogFragment injector. It sets a layout inflater but, unlike
     * BaseFragment, no sync data emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private RecurrenceDialog injectRecurrenceDialog(RecurrenceDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Same five base dialog fields as RecurrenceDialog, with nothing class-specific added.
     */
    @CanIgnoreReturnValue
    private ReportContentDialogFragment injectReportContentDialogFragment(
        ReportContentDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Base fragment fields come first, then the route-details fields. Two of the route-details
     * fields are built with new, not taken from a graph.
     */
    @CanIgnoreReturnValue
    private RouteDetailsFragment injectRouteDetailsFragment(RouteDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RouteDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RouteDetailsFragment_MembersInjector.injectDistanceText(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      RouteDetailsFragment_MembersInjector.injectElevationText(instance, elevationFormat());
      RouteDetailsFragment_MembersInjector.injectDurationSpeedFormat(instance, durationSpeedFormat());
      // A new RoutePlugin is constructed for every injection, so no two RouteDetailsFragment
      // instances share one.
      RouteDetailsFragment_MembersInjector.injectRoutePlugin(instance, new RoutePlugin());
      RouteDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // A new UserRoutePreferenceManager is likewise constructed for each injection and belongs to
      // this fragment instance alone.
      RouteDetailsFragment_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      // The analytics manager is fetched from the activity component a second time, for a
      // different field than the BaseFragment analytics field. Both fields hold the same object
      // only if the activity component returns the same instance on each call.
      RouteDetailsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      RouteDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * The factory is a plain object, not a fragment. It receives only the distance format and no
     * base-class fields.
     */
    @CanIgnoreReturnValue
    private RouteLengthDialog.RouteLengthDialogFactory injectRouteLengthDialogFactory(
        RouteLengthDialog.RouteLengthDialogFactory instance) {
      RouteLengthDialog_RouteLengthDialogFactory_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }

    /**
     * RoutesFragment gets a RouteLengthDialogFactory through routeLengthDialogFactory(), not by
     * constructing one itself.
     */
    @CanIgnoreReturnValue
    private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RoutesFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      RoutesFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      RoutesFragment_MembersInjector.injectRouteLengthDialogFactory(instance, routeLengthDialogFactory());
      return instance;
    }

    /**
     * Base fragment fields come first, then the list's formatting, location, rollout, view-model,
     * image-cache and UI-emitter fields. Each value from the activity component is null-checked as
     * it is fetched.
     */
    @CanIgnoreReturnValue
    private RoutesListFragment injectRoutesListFragment(RoutesListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RoutesListFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      RoutesListFragment_MembersInjector.injectElevationFormat(instance, elevationFormat());
      RoutesListFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
      RoutesListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RoutesListFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      RoutesListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      RoutesListFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      return instance;
    }
  }
}
