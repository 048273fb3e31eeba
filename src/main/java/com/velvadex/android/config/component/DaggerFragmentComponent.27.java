package com.velvadex.android.config.component;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter_MembersInjector;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment_MembersInjector;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.WorkoutFormat;
import com.velvadex.android.activity.record.WorkoutTrimmerFragment;
import com.velvadex.android.activity.record.WorkoutTrimmerFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper_MembersInjector;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld_MembersInjector;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * This is the parent that supplies most bindings. Each read through it goes through a
     * provision method on every injection, so the parent's scoping decides whether instances are
     * shared.
     */
    private final ActivityComponent activityComponent;

    /**
     * Read only by the settings and trimmer fragments, with get() called once per injection.
     */
    private Provider<Context> providesContextProvider;

    private Provider<LineGraphHelper> lineGraphHelperProvider;

    /**
     * Handed unchanged to both workout edit fragments, so they share this provider.
     */
    private Provider<PrivacyDialog> privacyDialogProvider;

    /**
     * BaseFragment fields are always set before WorkoutEditFragment's own fields, so nothing in
     * the subclass injector can find a base field still unset. The same instance is returned, so
     * callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private WorkoutEditFragment injectWorkoutEditFragment(WorkoutEditFragment instance) {
      // Each value taken from activityComponent passes through checkNotNullFromComponent, so a
      // null from the parent component throws NullPointerException here and injection stops with
      // the fragment only partly filled. It never leaves a null field behind.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // These two values come from this component's own methods, not from activityComponent. They
      // are not wrapped in a null check at this call site.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WorkoutEditFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      WorkoutEditFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutEditFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutEditFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutEditFragment_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      WorkoutEditFragment_MembersInjector.injectPowerFormat(instance, powerFormat());
      WorkoutEditFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutEditFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutEditFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      WorkoutEditFragment_MembersInjector.injectWorkoutInfoMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
      WorkoutEditFragment_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
      // The fragment receives the provider itself rather than a dialog. No PrivacyDialog is built
      // during injection; one is obtained only when the fragment calls get().
      WorkoutEditFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      WorkoutEditFragment_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      WorkoutEditFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      WorkoutEditFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * This keeps a separate binding list from WorkoutEditFragment. It takes weightFormat and has
     * no cadence or power format, so a change to one list does not carry over to the other.
     */
    @CanIgnoreReturnValue
    private WorkoutEditFragmentOld injectWorkoutEditFragmentOld(WorkoutEditFragmentOld instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WorkoutEditFragmentOld_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      WorkoutEditFragmentOld_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutEditFragmentOld_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutEditFragmentOld_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutEditFragmentOld_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutEditFragmentOld_MembersInjector.injectWeightFormat(instance, weightFormat());
      WorkoutEditFragmentOld_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutEditFragmentOld_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      WorkoutEditFragmentOld_MembersInjector.injectWorkoutInfoMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
      WorkoutEditFragmentOld_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
      WorkoutEditFragmentOld_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      WorkoutEditFragmentOld_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      WorkoutEditFragmentOld_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      WorkoutEditFragmentOld_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Only the BaseFormat fields are injected, since WorkoutFormat has no members injector of its
     * own. A field added to WorkoutFormat itself stays unset unless it gets one.
     */
    @CanIgnoreReturnValue
    private WorkoutFormat injectWorkoutFormat(WorkoutFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * The router has a single injected field and no base-class injection.
     */
    @CanIgnoreReturnValue
    private WorkoutLogRouter injectWorkoutLogRouter(WorkoutLogRouter instance) {
      WorkoutLogRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutSettingsFragment injectWorkoutSettingsFragment(WorkoutSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // This base context comes from this component's providesContextProvider, not from
      // activityComponent.providesApplicationContext() as appContext does. The two fields need not
      // hold the same Context. The value is passed without a null check.
      WorkoutSettingsFragment_MembersInjector.injectBaseContext(instance, providesContextProvider.get());
      WorkoutSettingsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      WorkoutSettingsFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSupportManager()));
      WorkoutSettingsFragment_MembersInjector.injectAtlasSupportHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasSupportHelper()));
      WorkoutSettingsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // The base analytics field was already set from providesAnalyticsManager() above. This fills
      // a second, subclass field from a second call to the same provision method, so both fields
      // must be kept when either is removed.
      WorkoutSettingsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutSettingsFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      WorkoutSettingsFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
      WorkoutSettingsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WorkoutSettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutSettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The helper is obtained through this component's workoutSettingsHelper() method, not from
      // activityComponent.
      WorkoutSettingsFragment_MembersInjector.injectWorkoutSettingsHelper(instance, workoutSettingsHelper());
      WorkoutSettingsFragment_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      WorkoutSettingsFragment_MembersInjector.injectHwSensorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorController()));
      WorkoutSettingsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      return instance;
    }

    /**
     * Every field here comes from activityComponent, and each one is null-checked. The context is
     * the application context, not providesContextProvider.
     */
    @CanIgnoreReturnValue
    private WorkoutSettingsHelper injectWorkoutSettingsHelper(WorkoutSettingsHelper instance) {
      WorkoutSettingsHelper_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutSettingsHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutSettingsHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutSettingsHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutSettingsHelper_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
      WorkoutSettingsHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutTrimmerFragment injectWorkoutTrimmerFragment(WorkoutTrimmerFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The context here comes from providesContextProvider rather than from the parent's
      // application context.
      WorkoutTrimmerFragment_MembersInjector.injectContext(instance, providesContextProvider.get());
      WorkoutTrimmerFragment_MembersInjector.injectMapController(instance, mapController());
      WorkoutTrimmerFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
      WorkoutTrimmerFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutTrimmerFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutTrimmerFragment_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      // The helper is taken from the component-held provider at injection time, so the fragment
      // keeps the single instance returned by this one get() call.
      WorkoutTrimmerFragment_MembersInjector.injectGraphHelper(instance, lineGraphHelperProvider.get());
      WorkoutTrimmerFragment_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      WorkoutTrimmerFragment_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
      WorkoutTrimmerFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * BaseRecyclerAdapter's image cache is set first, before the adapter's own fields. The
     * application context comes from the parent component, not from providesContextProvider.
     */
    @CanIgnoreReturnValue
    private WorkoutsListAdapter injectWorkoutsListAdapter(WorkoutsListAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WorkoutsListAdapter_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutsListAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutsListAdapter_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      WorkoutsListAdapter_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutsListAdapter_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutsListAdapter_MembersInjector.injectSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutsListAdapter_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutsListAdapter_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutsListAdapter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The base fragment fields are set first, then the view model factory, adapter and rollout
     * manager.
     */
    @CanIgnoreReturnValue
    private WorkoutsTabFragment injectWorkoutsTabFragment(WorkoutsTabFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WorkoutsTabFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The adapter comes from this component's workoutsListAdapter() method, while every other
      // binding in this method after the base fields comes from activityComponent.
      WorkoutsTabFragment_MembersInjector.injectWorkoutsAdapter(instance, workoutsListAdapter());
      WorkoutsTabFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }
  }
}
