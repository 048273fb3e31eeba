package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dialog.TrainingPlanCoachInfoDialog;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.dialog.TrainingPlanEditDialogFragment;
import com.velvadex.android.activity.dialog.TrainingPlanEditWorkoutDialogFragment;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper_MembersInjector;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceViewController_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController_MembersInjector;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated component. Each inject method fills a freshly built object's fields from its parent
 * `ActivityComponent` or from bindings local to this class, and then returns the same object.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Implements `FragmentComponent` on top of an `ActivityComponent`. Nearly every dependency comes
   * from that parent, so a binding missing or null there fails here the first time a matching
   * fragment, dialog, adapter or controller is injected.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component. It is called again on every injection rather than cached, so each call
     * gets whatever the parent's provision method hands back at that moment.
     */
    private final ActivityComponent activityComponent;

    /**
     * A `Context` source kept as a `Provider` and read with `get()` at each injection. Unlike the
     * parent's provision calls, its result is not passed through `checkNotNullFromComponent`.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Handed to `TrainingPlanEmptyStateCreateFragment` as a `Provider` rather than as an adapter.
     * The fragment decides when to call `get()`. Whether each call yields a new adapter depends on
     * how this provider was bound.
     */
    private Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;

    // The view controller type is not visible here, so it is handled as Object.
    @CanIgnoreReturnValue
    private Object injectTrainingPlanChooseDistanceViewController(
        Object instance) {
      // `Context` goes in first, then the parent's singletons. No step depends on an earlier one,
      // so the order only mirrors the injector's member order.
      TrainingPlanChooseDistanceViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      // `checkNotNullFromComponent` throws `NullPointerException` when the parent returns null. A
      // null user manager therefore stops injection here instead of surfacing later inside the
      // controller.
      TrainingPlanChooseDistanceViewController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      TrainingPlanChooseDistanceViewController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      TrainingPlanChooseDistanceViewController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      // The same instance goes back so callers can chain. `@CanIgnoreReturnValue` marks that
      // dropping the result is fine, because the fields are already set on the argument.
      return instance;
    }

    /**
     * `TemperatureFormat` gets only the four `BaseFormat` members, with no members of its own.
     * Adding an injected field to the subclass would need a matching line here.
     */
    @CanIgnoreReturnValue
    private TemperatureFormat injectTemperatureFormat(TemperatureFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * Needs only the analytics manager. No base-class injector runs, so nothing from
     * `BaseFragment` is available to this helper.
     */
    @CanIgnoreReturnValue
    private TrainingPlanAnalyticHelper injectTrainingPlanAnalyticHelper(
        TrainingPlanAnalyticHelper instance) {
      TrainingPlanAnalyticHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * Base-class members go in first, then the subclass's own, following the supertype-down order
     * Dagger uses. A subclass field set here may therefore rely on `BaseFragment` fields being
     * present.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomActivityFragment injectTrainingPlanCustomActivityFragment(
        TrainingPlanCustomActivityFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // These two values come from methods of this component, not from the parent, and they are
      // not null-checked here.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // Four parent bindings specific to this fragment. Each one is null-checked the same way as
      // the base members above.
      TrainingPlanCustomActivityFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));
      TrainingPlanCustomActivityFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      TrainingPlanCustomActivityFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      TrainingPlanCustomActivityFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Adapter chain: `BaseRecyclerAdapter` members, then `ViewTrackingRecyclerAdapter`, then the
     * adapter's own. No `BaseFragment` members apply because this is not a fragment.
     */
    @CanIgnoreReturnValue
    private TrainingPlanInProgressAdapter injectTrainingPlanInProgressAdapter(
        TrainingPlanInProgressAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));
      // The pager adapter is built by this component per call. It is not taken from the parent.
      TrainingPlanInProgressAdapter_MembersInjector.injectEntryPointPagerAdapter(instance, entryPointPagerAdapter());
      return instance;
    }

    /**
     * Same base-fragment block as the other fragments, plus a lazily used adapter provider and the
     * view model factory.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEmptyStateCreateFragment injectTrainingPlanEmptyStateCreateFragment(
        TrainingPlanEmptyStateCreateFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The provider object itself is passed without calling `get()`, so no adapter is created
      // during injection.
      TrainingPlanEmptyStateCreateFragment_MembersInjector.injectTrainingPlanEmptyStateRecyclerAdapterProvider(instance, trainingPlanEmptyStateRecyclerAdapterProvider);
      TrainingPlanEmptyStateCreateFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Controller with formatting and user state only. It gets no `Context` and no analytics.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPaceCalculatorViewController injectTrainingPlanPaceCalculatorViewController(
        TrainingPlanPaceCalculatorViewController instance) {
      TrainingPlanPaceCalculatorViewController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      TrainingPlanPaceCalculatorViewController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      TrainingPlanPaceCalculatorViewController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      return instance;
    }

    /**
     * Only a `Context` is injected. It is read from the provider at the moment of injection.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomScheduleController injectTrainingPlanCustomScheduleController(
        TrainingPlanCustomScheduleController instance) {
      TrainingPlanCustomScheduleController_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrainingPlanCustomScheduleFragment injectTrainingPlanCustomScheduleFragment(
        TrainingPlanCustomScheduleFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The controller instance comes from a local method of this component, which is expected to
      // produce an already injected controller.
      TrainingPlanCustomScheduleFragment_MembersInjector.injectTrainingPlanCustomScheduleController(instance, trainingPlanCustomScheduleController());
      TrainingPlanCustomScheduleFragment_MembersInjector.injectTrainingPlanRecurringManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRecurringManager()));
      return instance;
    }

    /**
     * The only dependency is the weekday selector controller, supplied by this component.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomRepeatActivityController injectTrainingPlanCustomRepeatActivityController(
        TrainingPlanCustomRepeatActivityController instance) {
      // The selector controller comes from a local method, not from the parent.
      TrainingPlanCustomRepeatActivityController_MembersInjector.injectWeekdaySelectorController(instance, trainingPlanWeekdaySelectorController());
      return instance;
    }

    /**
     * The subclass member receives the object returned by
     * `trainingPlanCustomRepeatActivityController()`.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCustomRepeatActivityFragment injectTrainingPlanCustomRepeatActivityFragment(
        TrainingPlanCustomRepeatActivityFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanCustomRepeatActivityFragment_MembersInjector.injectTrainingPlanCustomScheduleController(instance, trainingPlanCustomRepeatActivityController());
      return instance;
    }

    /**
     * Base-fragment block plus one view controller supplied by this component.
     */
    @CanIgnoreReturnValue
    private TrainingPlanDistanceEstimateFragment injectTrainingPlanDistanceEstimateFragment(
        TrainingPlanDistanceEstimateFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanDistanceEstimateFragment_MembersInjector.injectTrainingPlanPaceViewController(instance, trainingPlanPaceEstimatorViewController());
      return instance;
    }

    /**
     * Base-fragment block plus the pace calculator view controller from this component.
     */
    @CanIgnoreReturnValue
    private TrainingPlanPaceCalculatorFragment injectTrainingPlanPaceCalculatorFragment(
        TrainingPlanPaceCalculatorFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      TrainingPlanPaceCalculatorFragment_MembersInjector.injectTrainingPlanPaceCalculatorViewController(instance, trainingPlanPaceCalculatorViewController());
      return instance;
    }

    /**
     * Base-fragment block plus the choose-distance view controller from this component.
     */
    @CanIgnoreReturnValue
    private TrainingPlanChooseDistanceFragment injectTrainingPlanChooseDistanceFragment(
        TrainingPlanChooseDistanceFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The returned view controller is stored under the member named `ChooseGoalViewController`.
      TrainingPlanChooseDistanceFragment_MembersInjector.injectChooseGoalViewController(instance, trainingPlanChooseDistanceViewController());
      return instance;
    }

    /**
     * Dialogs use `BaseDialogFragment_MembersInjector`. Compared with fragments they get a
     * `LayoutInflater`, and they get no sync emitter or bell icon manager.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEditWorkoutDialogFragment injectTrainingPlanEditWorkoutDialogFragment(
        TrainingPlanEditWorkoutDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      // The inflater comes from the parent and is null-checked like the other parent bindings.
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Only the base-dialog members are injected. This dialog type has no injected fields of its
     * own.
     */
    @CanIgnoreReturnValue
    private TrainingPlanEditDialogFragment injectTrainingPlanEditDialogFragment(
        TrainingPlanEditDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Only the base-dialog members are injected, in the same order as the other dialogs.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCoachInfoDialog injectTrainingPlanCoachInfoDialog(
        TrainingPlanCoachInfoDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Only the base-dialog members are injected. Adding a subclass field needs its own injector
     * call after these.
     */
    @CanIgnoreReturnValue
    private TrainingPlanCreateWarningDialog injectTrainingPlanCreateWarningDialog(
        TrainingPlanCreateWarningDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }
  }
}
