package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog_MembersInjector;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog_MembersInjector;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment_MembersInjector;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.settings.fit.FitFragment;
import com.velvadex.android.dal.settings.fit.FitFragment_MembersInjector;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment_MembersInjector;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.formcoaching.FormCoachingManager_MembersInjector;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.formcoaching.FormCoachingPreferences_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController;
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingFragment;
import com.velvadex.android.workout.coaching.FormCoachingFragment_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingHelper;
import com.velvadex.android.workout.coaching.FormCoachingHelper_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController;
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingRepository;
import com.velvadex.android.workout.coaching.FormCoachingRepository_MembersInjector;
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController;
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController_MembersInjector;
import com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the fragment-level component implementation. It has no state of its own.
 */
@DaggerGenerated
public final class DaggerFragmentComponent 
{
  /**
   * Builds and injects fragments, dialogs, formats and form-coaching helpers. It reads shared
   * dependencies from activityComponent and builds the rest through its own methods.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Every dependency not built by a method of this class is read from this parent on each call.
     * Whether repeated calls return the same object depends on the parent, not on this class.
     */
    private final ActivityComponent activityComponent;

    /**
     * Not final and never null-checked, unlike the activityComponent calls. It must be assigned
     * before any inject method reads it, or get() throws NullPointerException. Its value skips
     * checkNotNullFromComponent, so a null Context from the provider goes into the target
     * unchecked.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Returns the same instance it was given, so callers may drop the result.
     */
    @CanIgnoreReturnValue
    private FeedbackDistanceDialog injectFeedbackDistanceDialog(FeedbackDistanceDialog instance) {
      // checkNotNullFromComponent throws NullPointerException when the parent returns null. Fields
      // set on earlier lines stay set, so a failure partway through leaves the instance partly
      // injected.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      // multiProgressController() is built by this component, not taken from activityComponent.
      // Its result is passed in without a null check.
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      FeedbackDistanceDialog_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedbackDurationDialog injectFeedbackDurationDialog(FeedbackDurationDialog instance) {
      // Same base-dialog set and order as the distance dialog. Only the last field differs: a
      // duration format in place of a distance format.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      FeedbackDurationDialog_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FitFragment injectFitFragment(FitFragment instance) {
      // Fragments derived from BaseFragment get the sync data emitter and bell icon manager.
      // Dialogs derived from BaseDialogFragment get a layout inflater instead. Keep the two
      // base-class groups distinct when copying a block.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FitFragment_MembersInjector.injectFitManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGoogleFitManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FootStrikeAngleFormat injectFootStrikeAngleFormat(FootStrikeAngleFormat instance) {
      // Formats get only the BaseFormat fields. FootStrikeAngleFormat has no fields of its own to
      // inject.
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ForgotPasswordFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      ForgotPasswordFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ForgotPasswordFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingCalculatorController injectFormCoachingCalculatorController(FormCoachingCalculatorController instance) {
      FormCoachingCalculatorController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      // The field named for a graph helper receives the FormCoachingHelper from
      // formCoachingHelper(), as the parameter type requires.
      FormCoachingCalculatorController_MembersInjector.injectFormCoachingGraphHelper(instance, formCoachingHelper());
      FormCoachingCalculatorController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingCalculatorController_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      FormCoachingCalculatorController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      FormCoachingCalculatorController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // This Context comes from providesContextProvider, not from
      // activityComponent.providesApplicationContext(). The two are separate bindings, so using
      // one in place of the other changes which Context the controller holds.
      FormCoachingCalculatorController_MembersInjector.injectContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingEducationModalFragment injectFormCoachingEducationModalFragment(FormCoachingEducationModalFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      FormCoachingEducationModalFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      FormCoachingEducationModalFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FormCoachingEducationModalFragment_MembersInjector.injectFormCoachingCalculatorController(instance, formCoachingCalculatorController());
      FormCoachingEducationModalFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      FormCoachingEducationModalFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // Both the base analytics field and this one get a value from providesAnalyticsManager(),
      // through two separate calls. They hold the same object only if the parent returns the same
      // object each time.
      FormCoachingEducationModalFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingEligibilityHelper injectFormCoachingEligibilityHelper(FormCoachingEligibilityHelper instance) {
      FormCoachingEligibilityHelper_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingFragment injectFormCoachingFragment(FormCoachingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FormCoachingFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      FormCoachingFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FormCoachingFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      FormCoachingFragment_MembersInjector.injectEligibilityHelper(instance, formCoachingEligibilityHelper());
      FormCoachingFragment_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingFragment_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      FormCoachingFragment_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightConfigManager()));
      FormCoachingFragment_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      FormCoachingFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      FormCoachingFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      FormCoachingFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      FormCoachingFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      FormCoachingFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FormCoachingFragment_MembersInjector.injectFormCoachingRepository(instance, formCoachingRepository());
      // Each graph controller and the calculator controller comes from a method of this component.
      // Changing those methods changes what both this fragment and the education modal receive.
      FormCoachingFragment_MembersInjector.injectFormCoachingCalculatorController(instance, formCoachingCalculatorController());
      FormCoachingFragment_MembersInjector.injectFormCoachingTargetRangeGraphController(instance, formCoachingTargetRangeGraphController());
      FormCoachingFragment_MembersInjector.injectFormCoachingProgressGraphController(instance, formCoachingProgressGraphController());
      FormCoachingFragment_MembersInjector.injectAdapter(instance, formCoachingRecyclerAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingHelper injectFormCoachingHelper(FormCoachingHelper instance) {
      FormCoachingHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      FormCoachingHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      // The height and weight storage comes from this component's own method, as it does for
      // FormCoachingManager.
      FormCoachingHelper_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      FormCoachingHelper_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingManager injectFormCoachingManager(FormCoachingManager instance) {
      // This manager's Context is the application context from the parent. The education modal and
      // the calculator controller instead take theirs from providesContextProvider.
      FormCoachingManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingManager_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
      FormCoachingManager_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingPreferences injectFormCoachingPreferences(FormCoachingPreferences instance) {
      FormCoachingPreferences_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingProgressGraphController injectFormCoachingProgressGraphController(FormCoachingProgressGraphController instance) {
      FormCoachingProgressGraphController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingProgressGraphController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingProgressGraphController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      FormCoachingProgressGraphController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingRecyclerAdapter injectFormCoachingRecyclerAdapter(FormCoachingRecyclerAdapter instance) {
      // BaseRecyclerAdapter fields are set first, then ViewTrackingRecyclerAdapter's, matching the
      // adapter's class hierarchy. Both values are null-checked.
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingRepository injectFormCoachingRepository(FormCoachingRepository instance) {
      // All three values come from the parent and are null-checked, so the repository never
      // receives a null from the parent.
      FormCoachingRepository_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInsightConfigManager()));
      FormCoachingRepository_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      FormCoachingRepository_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingSettingsFragment injectFormCoachingSettingsFragment(FormCoachingSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FormCoachingSettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FormCoachingTargetRangeGraphController injectFormCoachingTargetRangeGraphController(FormCoachingTargetRangeGraphController instance) {
      FormCoachingTargetRangeGraphController_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      FormCoachingTargetRangeGraphController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      FormCoachingTargetRangeGraphController_MembersInjector.injectPercentFormat(instance, percentFormat());
      FormCoachingTargetRangeGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
      FormCoachingTargetRangeGraphController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      return instance;
    }

  }
}
