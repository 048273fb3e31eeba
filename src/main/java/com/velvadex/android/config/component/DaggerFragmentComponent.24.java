package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment_MembersInjector;
import com.velvadex.android.activity.dialog.TrainingPlanPairWorkoutDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog;
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog_MembersInjector;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController_MembersInjector;
import com.velvadex.android.activity.trainingplan.calendar.LocalDateUtil_Factory;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanViewProgramFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that injects the training plan fragments, dialogs and controllers.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Fills the injectable fields of objects that were already created elsewhere. Each inject method
   * mutates the instance it is given and returns that same instance. Shared dependencies come from
   * activityComponent, and the remaining ones come from the Provider fields below.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Non-final, so it must be assigned before any inject method that calls get() on it runs.
     * Otherwise that call throws a NullPointerException.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Handed over as a Provider rather than an instance, so the pace estimator controller decides
     * when, and how often, to obtain adapters.
     */
    private Provider<TrainingPlanDistanceEstimateAdapter> trainingPlanDistanceEstimateAdapterProvider;

    /**
     * Passed to the schedule fragment as a Provider. No dialog is obtained at injection time, only
     * when the fragment calls get().
     */
    private Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;

    private Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider;

    private Provider trainingPlanSelectionCardProvider;

    /**
     * Parent component for every shared dependency. Its provision methods are called again on each
     * injection and are never cached in this class.
     */
    private final ActivityComponent activityComponent;

    /**
     * Injects supertype members before TrainingTabFragment's own members. A subclass field that
     * depends on a base field therefore sees it already set.
     */
    @CanIgnoreReturnValue
    private TrainingTabFragment injectTrainingTabFragment(TrainingTabFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException naming the component method if the
      // activity component returns null. Injection stops partway, leaving later fields unset.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // Comes from a method of this class rather than from activityComponent, unlike the
      // surrounding base members.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingTabFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      TrainingTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      TrainingTabFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      TrainingTabFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      TrainingTabFragment_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelper());
      TrainingTabFragment_MembersInjector.injectTpAdapter(instance, trainingPlanInProgressAdapter());
      TrainingTabFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      TrainingTabFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      // Builds a new LocalDateUtil for every injection, so no instance is shared between tab
      // fragments.
      TrainingTabFragment_MembersInjector.injectLocalDateUtil(instance, LocalDateUtil_Factory.newInstance());
      return instance;
    }

    /**
     * Base members first, then a single view controller that the fragment delegates to.
     */
    @CanIgnoreReturnValue
    private TrainingPlanRecentWorkoutFragment injectTrainingPlanRecentWorkoutFragment(
        TrainingPlanRecentWorkoutFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanRecentWorkoutFragment_MembersInjector.injectTrainingPlanRecentWorkoutViewController(instance, trainingPlanRecentWorkoutViewController());
      return instance;
    }

    /**
     * Mixes values resolved now (context, controllers, rollout manager) with a Provider for the
     * long-day dialog that is resolved later.
     */
    @CanIgnoreReturnValue
    private TrainingPlanScheduleFragment injectTrainingPlanScheduleFragment(
        TrainingPlanScheduleFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Calls get() immediately, so the context is fixed at injection time. The fragment receives
      // an instance, not the provider.
      TrainingPlanScheduleFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanScheduleFragment_MembersInjector.injectTrainingPlanScheduleController(instance, trainingPlanScheduleController());
      TrainingPlanScheduleFragment_MembersInjector.injectPremiumProductButtonsController(instance, premiumProductButtonsController());
      // Injects the Provider itself, so each dialog is obtained on demand rather than once here.
      TrainingPlanScheduleFragment_MembersInjector.injectTrainingPlanLongDaySelectorDialogProvider(instance, trainingPlanLongDaySelectorDialogProvider);
      TrainingPlanScheduleFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The selection view controller built below receives its own context, image cache and
     * managers. The fragment only holds the controller.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSelectionFragment injectTrainingPlanSelectionFragment(
        TrainingPlanSelectionFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanSelectionFragment_MembersInjector.injectTrainingPlanSelectionViewController(instance, trainingPlanSelectionViewController());
      return instance;
    }

    /**
     * Dialog fragments use the BaseDialogFragment injector. They receive a layout inflater instead
     * of the sync emitter and bell icon manager used by plain fragments.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPairWorkoutDialogFragment injectTrainingPlanPairWorkoutDialogFragment(
        TrainingPlanPairWorkoutDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Same base dialog members as the pair-workout dialog, plus the training plan manager.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSessionSkipDialogFragment injectTrainingPlanSessionSkipDialogFragment(
        TrainingPlanSessionSkipDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      TrainingPlanSessionSkipDialogFragment_MembersInjector.injectTpManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      return instance;
    }

    /**
     * Not a fragment, so no base-class members are injected, only the training plan manager.
     */
    @CanIgnoreReturnValue
    private TrainingSessionRouter injectTrainingSessionRouter(TrainingSessionRouter instance) {
      TrainingSessionRouter_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      return instance;
    }

    /**
     * Beyond the base dialog members, needs both the training plan and popup data emitters along
     * with the popup settings.
     */
    @CanIgnoreReturnValue
    private TrainingPlanTodayDialog injectTrainingPlanTodayDialog(TrainingPlanTodayDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      TrainingPlanTodayDialog_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanManager()));
      TrainingPlanTodayDialog_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupSettings()));
      TrainingPlanTodayDialog_MembersInjector.injectTrainingPlanDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDataEmitter()));
      TrainingPlanTodayDialog_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPopupDataEmitter()));
      return instance;
    }

    /**
     * The analytics manager is set twice, through the base injector and the subclass injector.
     * Both values come from separate calls to the same provision method.
     */
    @CanIgnoreReturnValue
    private TrainingPlanViewProgramFragment injectTrainingPlanViewProgramFragment(
        TrainingPlanViewProgramFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanViewProgramFragment_MembersInjector.injectTrainingPlanProgramViewController(instance, trainingPlanProgramController());
      TrainingPlanViewProgramFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * The adapter is passed as a Provider, so the controller can obtain adapters after injection.
     * Context and managers are resolved now.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPaceEstimatorViewController injectTrainingPlanPaceEstimatorViewController(
        TrainingPlanPaceEstimatorViewController instance) {
      // Resolved through providesContextProvider rather than
      // activityComponent.providesApplicationContext(), so this context can differ from the base
      // fragments' app context.
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectAdapterProvider(instance, trainingPlanDistanceEstimateAdapterProvider);
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      TrainingPlanPaceEstimatorViewController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }

    /**
     * Only context and image cache are needed. A null image cache from the activity component
     * fails here.
     */
    @CanIgnoreReturnValue
    private TrainingPlanProgramController injectTrainingPlanProgramController(
        TrainingPlanProgramController instance) {
      TrainingPlanProgramController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanProgramController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Receives the adapter Provider, not an adapter, so nothing is created until the controller
     * calls get().
     */
    @CanIgnoreReturnValue
    private TrainingPlanRecentWorkoutViewController injectTrainingPlanRecentWorkoutViewController(
        TrainingPlanRecentWorkoutViewController instance) {
      TrainingPlanRecentWorkoutViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanRecentWorkoutViewController_MembersInjector.injectTrainingPlanRecentWorkoutAdapterProvider(instance, trainingPlanRecentWorkoutAdapterProvider);
      return instance;
    }

    /**
     * The order of these calls does not matter for correctness, because each one only assigns a
     * field. Any failing checkNotNullFromComponent leaves the later managers unset.
     */
    @CanIgnoreReturnValue
    private TrainingPlanScheduleController injectTrainingPlanScheduleController(
        TrainingPlanScheduleController instance) {
      TrainingPlanScheduleController_MembersInjector.injectContext(instance, providesContextProvider.get());
      // The weekday selector controller comes from a method of this class, not from
      // activityComponent.
      TrainingPlanScheduleController_MembersInjector.injectWeekdaySelectorController(instance, trainingPlanWeekdaySelectorController());
      TrainingPlanScheduleController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      TrainingPlanScheduleController_MembersInjector.injectTrainingPlanDynamicManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanDynamicManager()));
      TrainingPlanScheduleController_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      TrainingPlanScheduleController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      TrainingPlanScheduleController_MembersInjector.injectBranchManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBranchManager()));
      return instance;
    }

    /**
     * The selection card Provider is passed through untouched, so the controller obtains cards on
     * demand.
     */
    @CanIgnoreReturnValue
    private TrainingPlanSelectionViewController injectTrainingPlanSelectionViewController(
        TrainingPlanSelectionViewController instance) {
      TrainingPlanSelectionViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanSelectionViewController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanSelectionCardProvider(instance, trainingPlanSelectionCardProvider);
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanWorkoutStatsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanWorkoutStatsManager()));
      TrainingPlanSelectionViewController_MembersInjector.injectTrainingPlanProgramManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanProgramManager()));
      return instance;
    }

    /**
     * Leaf injection with only context and analytics, and no further controllers or providers.
     */
    @CanIgnoreReturnValue
    private TrainingPlanWeekdaySelectorController injectTrainingPlanWeekdaySelectorController(
        TrainingPlanWeekdaySelectorController instance) {
      TrainingPlanWeekdaySelectorController_MembersInjector.injectContext(instance, providesContextProvider.get());
      TrainingPlanWeekdaySelectorController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }
  }
}
