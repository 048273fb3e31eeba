package com.velvadex.android.config.component;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_MembersInjector;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.record.intro.WhatsNewCarouselFragment;
import com.velvadex.android.record.intro.WhatsNewCarouselFragment_MembersInjector;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.workout.WorkoutAnalysisAdapter;
import com.velvadex.android.workout.WorkoutAnalysisFragment;
import com.velvadex.android.workout.WorkoutAnalysisFragment_MembersInjector;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper_MembersInjector;
import com.velvadex.android.workout.WorkoutDetailModelManager;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.android.workout.WorkoutDetailsFragment_MembersInjector;
import com.velvadex.android.workout.WorkoutDetailsRepository;
import com.velvadex.android.workout.WorkoutDetailsRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Sets the fields of fragments and helpers for one fragment scope. Each value comes either from
   * the enclosing activityComponent or from this class's own providers and methods. Every fragment
   * injector sets the six BaseFragment fields first and then the subclass's own fields.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component that supplies every dependency this class does not build itself. The
     * reference never changes for the life of this component.
     */
    private final ActivityComponent activityComponent;

    /**
     * The provider fields are not final. Each must be assigned before any inject method that calls
     * get() on it or passes it on.
     */
    private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

    private Provider<LineGraphHelper> lineGraphHelperProvider;

    private Provider<WorkoutAnalysisAdapter> workoutAnalysisAdapterProvider;

    private Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

    private Provider<SplitsPickerDialog> splitsPickerDialogProvider;

    private Provider<SocialShareProcess> socialShareProcessProvider;

    private Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

    /**
     * Returns the same instance it received once its fields are set, so callers may ignore the
     * result.
     */
    @CanIgnoreReturnValue
    private WhatsNewCarouselFragment injectWhatsNewCarouselFragment(
        WhatsNewCarouselFragment whatsNewCarouselFragment) {
      // Each value read from activityComponent passes through checkNotNullFromComponent, which
      // throws NullPointerException here if the parent returns null. A missing dependency
      // therefore fails during injection rather than later inside the fragment. Fields set before
      // the failing step stay set, and the ones after it stay unset.
      BaseFragment_MembersInjector.injectAppContext(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from local methods rather than from
      // activityComponent, so they skip the null check applied to values from the parent.
      BaseFragment_MembersInjector.injectProgressController(whatsNewCarouselFragment, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(whatsNewCarouselFragment, bellIconManager());
      WhatsNewCarouselFragment_MembersInjector.injectImageCache(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WhatsNewCarouselFragment_MembersInjector.injectViewModelFactory(whatsNewCarouselFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return whatsNewCarouselFragment;
    }

    /**
     * Combines values resolved now (graph helper, model manager) with a provider the fragment
     * resolves later (adapter).
     */
    @CanIgnoreReturnValue
    private WorkoutAnalysisFragment injectWorkoutAnalysisFragment(
        WorkoutAnalysisFragment workoutAnalysisFragment) {
      BaseFragment_MembersInjector.injectAppContext(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(workoutAnalysisFragment, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(workoutAnalysisFragment, bellIconManager());
      // The graph helper is resolved now with get(), unlike the adapter on the next line. This
      // means lineGraphHelperProvider must already be assigned when this method runs.
      WorkoutAnalysisFragment_MembersInjector.injectGraphHelper(workoutAnalysisFragment, lineGraphHelperProvider.get());
      // The Provider itself is handed over, so no WorkoutAnalysisAdapter is built during
      // injection. The fragment creates one each time it calls get().
      WorkoutAnalysisFragment_MembersInjector.injectAdapterProvider(workoutAnalysisFragment, workoutAnalysisAdapterProvider);
      WorkoutAnalysisFragment_MembersInjector.injectActivityTypeManagerHelper(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // Resolved once, here, so the fragment keeps the instance obtained during this call for as
      // long as the field is not reassigned.
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutDetailModelManager(workoutAnalysisFragment, workoutDetailModelManagerProvider.get());
      WorkoutAnalysisFragment_MembersInjector.injectDateTimeFormat(workoutAnalysisFragment, dateTimeFormat());
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutNameFormat(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutAnalysisFragment_MembersInjector.injectUserManager(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutAnalysisFragment_MembersInjector.injectHeartRateZonesManager(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutMemoryCache(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      WorkoutAnalysisFragment_MembersInjector.injectDispatcherProvider(workoutAnalysisFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return workoutAnalysisFragment;
    }

    /**
     * Both fields come from the parent component, so a null from either throws before the helper
     * is returned.
     */
    @CanIgnoreReturnValue
    private WorkoutAttributionHelper injectWorkoutAttributionHelper(
        WorkoutAttributionHelper workoutAttributionHelper) {
      WorkoutAttributionHelper_MembersInjector.injectActivityTypeManagerHelper(workoutAttributionHelper, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutAttributionHelper_MembersInjector.injectRolloutManager(workoutAttributionHelper, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return workoutAttributionHelper;
    }

    /**
     * The analytics helper comes from a local method. Only the rollout manager is read from the
     * parent and null-checked.
     */
    @CanIgnoreReturnValue
    private WorkoutCommentsRouter injectWorkoutCommentsRouter(
        WorkoutCommentsRouter workoutCommentsRouter) {
      WorkoutCommentsRouter_MembersInjector.injectActivityFeedAnalyticsHelper(workoutCommentsRouter, activityFeedAnalyticsHelper());
      WorkoutCommentsRouter_MembersInjector.injectRolloutManager(workoutCommentsRouter, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return workoutCommentsRouter;
    }

    /**
     * Only the workout manager is set, and it comes from the parent component.
     */
    @CanIgnoreReturnValue
    private WorkoutConverter injectWorkoutConverter(WorkoutConverter workoutConverter) {
      WorkoutConverter_MembersInjector.injectWorkoutManager(workoutConverter, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      return workoutConverter;
    }

    /**
     * The largest injector. The BaseFragment fields come first, then about forty fields of
     * WorkoutDetailsFragment drawn from the parent, local methods and providers.
     */
    @CanIgnoreReturnValue
    private WorkoutDetailsFragment injectWorkoutDetailsFragment(
        WorkoutDetailsFragment workoutDetailsFragment) {
      BaseFragment_MembersInjector.injectAppContext(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(workoutDetailsFragment, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(workoutDetailsFragment, bellIconManager());
      WorkoutDetailsFragment_MembersInjector.injectImageCache(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WorkoutDetailsFragment_MembersInjector.injectViewModelFactory(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // The fragment receives providesAnalyticsManager() twice: once into the BaseFragment field
      // at 113 and once here. Each is a separate call, so the two fields hold the same object only
      // if the activity component returns the same one each time.
      WorkoutDetailsFragment_MembersInjector.injectAnalyticsManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutDetailsFragment_MembersInjector.injectElevationFormat(workoutDetailsFragment, elevationFormat());
      WorkoutDetailsFragment_MembersInjector.injectDistanceFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WorkoutDetailsFragment_MembersInjector.injectDurationFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WorkoutDetailsFragment_MembersInjector.injectPowerFormat(workoutDetailsFragment, powerFormat());
      WorkoutDetailsFragment_MembersInjector.injectCaloriesFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      WorkoutDetailsFragment_MembersInjector.injectCadenceFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      WorkoutDetailsFragment_MembersInjector.injectLineGraphHelper(workoutDetailsFragment, lineGraphHelperProvider.get());
      WorkoutDetailsFragment_MembersInjector.injectPaceSpeedFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WorkoutDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // workoutAttributionHelper() is called again at 174 for the repository. Whether the fragment
      // and the repository share one helper depends on that method, not on this one.
      WorkoutDetailsFragment_MembersInjector.injectWorkoutAttributionHelper(workoutDetailsFragment, workoutAttributionHelper());
      WorkoutDetailsFragment_MembersInjector.injectGroundContactTimeFormat(workoutDetailsFragment, groundContactTimeFormat());
      WorkoutDetailsFragment_MembersInjector.injectFootStrikeAngleFormat(workoutDetailsFragment, footStrikeAngleFormat());
      WorkoutDetailsFragment_MembersInjector.injectStrideLengthFormat(workoutDetailsFragment, strideLengthFormat());
      WorkoutDetailsFragment_MembersInjector.injectPremiumManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutDetailsFragment_MembersInjector.injectTemperatureFormat(workoutDetailsFragment, temperatureFormat());
      WorkoutDetailsFragment_MembersInjector.injectPercentFormat(workoutDetailsFragment, percentFormat());
      WorkoutDetailsFragment_MembersInjector.injectEcommManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
      WorkoutDetailsFragment_MembersInjector.injectWorkoutNameFormat(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutDetailsFragment_MembersInjector.injectDateTimeFormat(workoutDetailsFragment, dateTimeFormat());
      WorkoutDetailsFragment_MembersInjector.injectMapController(workoutDetailsFragment, mapController());
      WorkoutDetailsFragment_MembersInjector.injectModerationHelper(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
      WorkoutDetailsFragment_MembersInjector.injectInputMethodManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      WorkoutDetailsFragment_MembersInjector.injectPopupMenuHelper(workoutDetailsFragment, popupMenuHelper());
      // This provider and the ones at 146, 147 and 154 are passed on unresolved. A share process
      // or dialog is built only when the fragment asks for it. Nothing here checks these fields
      // for null, so a missing provider surfaces only when the fragment calls get().
      WorkoutDetailsFragment_MembersInjector.injectSocialShareHelper(workoutDetailsFragment, socialShareProcessProvider);
      WorkoutDetailsFragment_MembersInjector.injectLikeCommentHelper(workoutDetailsFragment, likeCommentHelper());
      WorkoutDetailsFragment_MembersInjector.injectSplitsPickerDialogProvider(workoutDetailsFragment, splitsPickerDialogProvider);
      WorkoutDetailsFragment_MembersInjector.injectPremiumUpgradeDialogProvider(workoutDetailsFragment, premiumUpgradeDialogProvider);
      WorkoutDetailsFragment_MembersInjector.injectWorkoutDetailsRepository(workoutDetailsFragment, workoutDetailsRepository());
      WorkoutDetailsFragment_MembersInjector.injectRolloutManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      WorkoutDetailsFragment_MembersInjector.injectSocialBarViewHelper(workoutDetailsFragment, workoutDetailsSocialBarViewHelper());
      // workoutConverter() is also called at 186 for the repository. Whether they share one
      // instance depends on that method, not on this one.
      WorkoutDetailsFragment_MembersInjector.injectWorkoutConverter(workoutDetailsFragment, workoutConverter());
      WorkoutDetailsFragment_MembersInjector.injectWorkoutInfoMemoryCache(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
      WorkoutDetailsFragment_MembersInjector.injectUserManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutDetailsFragment_MembersInjector.injectLegacySocialShareHelper(workoutDetailsFragment, legacySocialShareProcessProvider);
      WorkoutDetailsFragment_MembersInjector.injectFormCoachingManager(workoutDetailsFragment, formCoachingManager());
      WorkoutDetailsFragment_MembersInjector.injectPostWorkoutContentManager(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
      WorkoutDetailsFragment_MembersInjector.injectSocialHelper(workoutDetailsFragment, socialPhotoHelper());
      WorkoutDetailsFragment_MembersInjector.injectWorkoutPhotoDeleteHelper(workoutDetailsFragment, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutPhotoDeleteHelper()));
      WorkoutDetailsFragment_MembersInjector.injectGoogleAdsManager(workoutDetailsFragment, googleAdsManager());
      return workoutDetailsFragment;
    }

    /**
     * Fills about thirty-five repository fields. A null from the parent at any step throws
     * immediately and leaves the later fields unset.
     */
    @CanIgnoreReturnValue
    private WorkoutDetailsRepository injectWorkoutDetailsRepository(
        WorkoutDetailsRepository workoutDetailsRepository) {
      WorkoutDetailsRepository_MembersInjector.injectAppContext(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      WorkoutDetailsRepository_MembersInjector.injectRouteManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
      WorkoutDetailsRepository_MembersInjector.injectWeatherManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWeatherManager()));
      WorkoutDetailsRepository_MembersInjector.injectWeatherAssociationManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWeatherAssociationManager()));
      WorkoutDetailsRepository_MembersInjector.injectMediaUploadManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesMediaUploadManager()));
      WorkoutDetailsRepository_MembersInjector.injectDispatcherProvider(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      WorkoutDetailsRepository_MembersInjector.injectActivityTypeManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutAttributionHelper(workoutDetailsRepository, workoutAttributionHelper());
      WorkoutDetailsRepository_MembersInjector.injectRolloutManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      WorkoutDetailsRepository_MembersInjector.injectEligibilityHelper(workoutDetailsRepository, formCoachingEligibilityHelper());
      WorkoutDetailsRepository_MembersInjector.injectPremiumManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutNameFormat(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutDetailsRepository_MembersInjector.injectDateTimeFormat(workoutDetailsRepository, dateTimeFormat());
      WorkoutDetailsRepository_MembersInjector.injectFitnessSessionServiceSdk(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesFitnessSessionServiceSdk()));
      WorkoutDetailsRepository_MembersInjector.injectAnalyticsManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      WorkoutDetailsRepository_MembersInjector.injectActivityTypeManagerHelper(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutDetailsRepository_MembersInjector.injectUserManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutDetailsRepository_MembersInjector.injectActivityStoryManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutConverter(workoutDetailsRepository, workoutConverter());
      WorkoutDetailsRepository_MembersInjector.injectLikeCommentHelper(workoutDetailsRepository, likeCommentHelper());
      WorkoutDetailsRepository_MembersInjector.injectModerationManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationManager()));
      WorkoutDetailsRepository_MembersInjector.injectUserGearManagaer(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGearManager()));
      WorkoutDetailsRepository_MembersInjector.injectSplitsGraphController(workoutDetailsRepository, splitsGraphController());
      WorkoutDetailsRepository_MembersInjector.injectUacfAuthProvider(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfAuthProvider()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutInfoDao(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao()));
      WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutsDao(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutsDao()));
      WorkoutDetailsRepository_MembersInjector.injectWorkoutDataSource(workoutDetailsRepository, workoutDataSource());
      WorkoutDetailsRepository_MembersInjector.injectWorkoutMemoryCache(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      WorkoutDetailsRepository_MembersInjector.injectGaitCoachingManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
      // The injector and the parent method have different names. The value stored is whatever
      // providesGymWorkoutTemplateModelManager() returns.
      WorkoutDetailsRepository_MembersInjector.injectGymWorkoutManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      WorkoutDetailsRepository_MembersInjector.injectVoiceSettingsDataSource(workoutDetailsRepository, voiceSettingsDataSource());
      WorkoutDetailsRepository_MembersInjector.injectTrainingPlanSessionManager(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
      WorkoutDetailsRepository_MembersInjector.injectSyncDataEmitter(workoutDetailsRepository, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      return workoutDetailsRepository;
    }

  }
}
