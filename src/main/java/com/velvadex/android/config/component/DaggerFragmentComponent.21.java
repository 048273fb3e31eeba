package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.ShoeGuideWebFragment;
import com.velvadex.android.ShoeGuideWebFragment_MembersInjector;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment_MembersInjector;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController_MembersInjector;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment;
import com.velvadex.android.activity.settings.appsettings.SettingsFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.calendar.SessionActionViewController_Factory;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.device.ScreenOnManager_MembersInjector;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.ShoeConnectionDrawerController_MembersInjector;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper_MembersInjector;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess_MembersInjector;
import com.velvadex.android.ui.widget.ShareOptionsBottomSheetDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level holder for the generated fragment-scoped component. All injection logic lives in
 * FragmentComponentImpl.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Every dependency not built by this class is read from activityComponent through
   * Preconditions.checkNotNullFromComponent, which throws NullPointerException if the parent
   * returns null. A null from the parent therefore fails during injection instead of leaving a
   * field empty.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component that supplies every binding not built locally. Each injector calls it again
     * on every injection.
     */
    private final ActivityComponent activityComponent;

    /**
     * ScreenOnManager, SelectEditTrainingPlanController, ShoeConnectionDrawerController and
     * ShoeHomeController get their Context here. The fragments get theirs from
     * providesApplicationContext, which is a separate binding, so the two sources must not be
     * swapped.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Returns the same instance it was given, so callers may ignore the result. RoutineRouter gets
     * no base-class fields, only these three.
     */
    @CanIgnoreReturnValue
    private RoutineRouter injectRoutineRouter(RoutineRouter instance) {
      RoutineRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      RoutineRouter_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      RoutineRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SHealthIntroFragment injectSHealthIntroFragment(SHealthIntroFragment instance) {
      // The six BaseFragment fields are set before the subclass fields, following Dagger's
      // supertype-first order. These six calls are repeated in every fragment injector here, so a
      // change to BaseFragment's injected fields must be made in each of them.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's own methods, not
      // from activityComponent.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      SHealthIntroFragment_MembersInjector.injectSHealthSyncManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthSyncManager()));
      SHealthIntroFragment_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      // The read process is built inside this component rather than fetched from the parent.
      SHealthIntroFragment_MembersInjector.injectSHealthReadProcess(instance, sHealthReadExercisesProcess());
      SHealthIntroFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      SHealthIntroFragment_MembersInjector.injectSHealthDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthDataEmitter()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SHealthJobHelper injectSHealthJobHelper(SHealthJobHelper instance) {
      // The same parent binding is also injected into SHealthReadExercisesProcess. Whether both
      // receive one instance depends on the parent's scoping, not on this class.
      SHealthJobHelper_MembersInjector.injectActivityTypeMapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeMapper()));
      return instance;
    }

    /**
     * The fields are set in the order listed. The job helper at injectSHealthJobHelper is built
     * locally, and the rest come from the parent.
     */
    @CanIgnoreReturnValue
    private SHealthReadExercisesProcess injectSHealthReadExercisesProcess(
        SHealthReadExercisesProcess instance) {
      SHealthReadExercisesProcess_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      SHealthReadExercisesProcess_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      SHealthReadExercisesProcess_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
      SHealthReadExercisesProcess_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      SHealthReadExercisesProcess_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      SHealthReadExercisesProcess_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      SHealthReadExercisesProcess_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      // The job helper comes from this component's own method, not from activityComponent.
      SHealthReadExercisesProcess_MembersInjector.injectSHealthJobHelper(instance, sHealthJobHelper());
      SHealthReadExercisesProcess_MembersInjector.injectActivityTypeMapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeMapper()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ScreenOnManager injectScreenOnManager(ScreenOnManager instance) {
      // The name injectTestContext is kept as the injector declares it. The value comes from
      // providesContextProvider, not from the application context.
      ScreenOnManager_MembersInjector.injectTestContext(instance, providesContextProvider.get());
      ScreenOnManager_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      return instance;
    }

    /**
     * Only a Context is injected. It comes from providesContextProvider, so the controller never
     * receives the application context binding.
     */
    @CanIgnoreReturnValue
    private SelectEditTrainingPlanController injectSelectEditTrainingPlanController(
        SelectEditTrainingPlanController instance) {
      SelectEditTrainingPlanController_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectEditTrainingPlanFragment injectSelectEditTrainingPlanFragment(
        SelectEditTrainingPlanFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The controller is built by this component's own method before being handed to the
      // fragment.
      SelectEditTrainingPlanFragment_MembersInjector.injectSelectEditTrainingPlanController(instance, selectEditTrainingPlanController());
      return instance;
    }

    /**
     * This injector has the most parent lookups. Each lookup throws if the parent returns null, so
     * a missing binding stops the fragment from being injected.
     */
    @CanIgnoreReturnValue
    private SessionDetailsFragment injectSessionDetailsFragment(SessionDetailsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      SessionDetailsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      SessionDetailsFragment_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      SessionDetailsFragment_MembersInjector.injectTrainingPlanDynamicManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDynamicManager()));
      SessionDetailsFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));
      SessionDetailsFragment_MembersInjector.injectTrainingPlanProgramManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanProgramManager()));
      // The same parent binding also fills injectTrainingPlanSessionManager below. Each call asks
      // the parent again, so both fields hold one object only if the parent scopes that binding.
      SessionDetailsFragment_MembersInjector.injectTpSessionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
      SessionDetailsFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      SessionDetailsFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      SessionDetailsFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      SessionDetailsFragment_MembersInjector.injectExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      SessionDetailsFragment_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      // The workout converter, feed analytics helper and training plan analytic helper are built
      // locally. All other SessionDetails fields come from the parent.
      SessionDetailsFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
      SessionDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      SessionDetailsFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      SessionDetailsFragment_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
      SessionDetailsFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      // The factory's newInstance builds a new controller on every call, so each injected fragment
      // gets its own instance rather than a shared one.
      SessionDetailsFragment_MembersInjector.injectSessionDetailsController(instance, SessionActionViewController_Factory.newInstance());
      SessionDetailsFragment_MembersInjector.injectTrainingPlanSessionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
      SessionDetailsFragment_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelper());
      SessionDetailsFragment_MembersInjector.injectTrainingPlanConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanConsumer()));
      SessionDetailsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Settings receives only parent bindings beyond the base fields. None of its subclass fields
     * is built locally.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      SettingsFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      // The Google Fit manager is supplied through the parent's providesGoogleFitManager binding.
      SettingsFragment_MembersInjector.injectFitManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGoogleFitManager()));
      SettingsFragment_MembersInjector.injectGcmManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCloudMessagingManager()));
      SettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      SettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      SettingsFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      SettingsFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPreferenceManager()));
      SettingsFragment_MembersInjector.injectLoyaltyStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLoyaltyStorage()));
      SettingsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      SettingsFragment_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupSettings()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ShareOptionsBottomSheetDialog injectShareOptionsBottomSheetDialog(
        ShareOptionsBottomSheetDialog instance) {
      // Dialogs use BaseDialogFragment's injector. It takes a LayoutInflater and, unlike
      // BaseFragment, gets no sync data emitter or bell icon manager.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * The image cache is set before the Context. Each call on the parent or the provider is made
     * once per injection.
     */
    @CanIgnoreReturnValue
    private ShoeConnectionDrawerController injectShoeConnectionDrawerController(
        ShoeConnectionDrawerController instance) {
      ShoeConnectionDrawerController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      // The Context comes from providesContextProvider, unlike the fragments, which use the
      // application context.
      ShoeConnectionDrawerController_MembersInjector.injectContext(instance, providesContextProvider.get());
      // Both Atlas bindings are taken from their Impl providers on the parent.
      ShoeConnectionDrawerController_MembersInjector.injectAtlasShoeHomeLoader(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeHomeLoaderImpl()));
      ShoeConnectionDrawerController_MembersInjector.injectAtlasShoeManagerImpl(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      ShoeConnectionDrawerController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
      ShoeConnectionDrawerController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      ShoeConnectionDrawerController_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      ShoeConnectionDrawerController_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUIDataEmitter()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ShoeGuideWebFragment injectShoeGuideWebFragment(ShoeGuideWebFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This field receives the same application context binding already passed to the base
      // injectAppContext above.
      ShoeGuideWebFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * The controller's Context comes from providesContextProvider. The nested drawer controller is
     * built by this component.
     */
    @CanIgnoreReturnValue
    private ShoeHomeController injectShoeHomeController(ShoeHomeController instance) {
      ShoeHomeController_MembersInjector.injectContext(instance, providesContextProvider.get());
      ShoeHomeController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      ShoeHomeController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      ShoeHomeController_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      // This is the same parent binding ShoeConnectionDrawerController receives. The controller
      // injected below gets its own reference from the parent.
      ShoeHomeController_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      ShoeHomeController_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      ShoeHomeController_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordFragmentPopupCoordinator()));
      // The drawer controller is built by this component, not taken from activityComponent. Its
      // fields are filled by its own injector before it is handed to ShoeHomeController.
      ShoeHomeController_MembersInjector.injectShoeConnectionDrawerController(instance, shoeConnectionDrawerController());
      ShoeHomeController_MembersInjector.injectDeviceDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceDataConsumer()));
      ShoeHomeController_MembersInjector.injectAtlasDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasDataConsumer()));
      ShoeHomeController_MembersInjector.injectSensorDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSensorDataConsumer()));
      return instance;
    }
  }
}
