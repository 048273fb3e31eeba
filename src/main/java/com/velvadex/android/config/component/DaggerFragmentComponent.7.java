package com.velvadex.android.config.component;

import android.content.Context;
import android.view.LayoutInflater;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment_MembersInjector;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog_Factory;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog_Factory;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter;
import com.velvadex.android.activity.navigationdrawer.NavigationDrawerMenuAdapter_Factory;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder_Factory;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter_Factory;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_MembersInjector;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.graphs.splits.SplitsGraphData;
import com.velvadex.android.graphs.splits.SplitsGraphData_CadenceData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_DistanceHeaderData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_ElevationData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_FootStrikeAngleSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_GroundContactTimeSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_HeartRateData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_PaceData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_PowerSplitsData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_StrideLengthData_Factory;
import com.velvadex.android.graphs.splits.SplitsGraphData_TimeHeaderData_Factory;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter_Factory;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin_Factory;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.DownloadBitmapProcess;
import com.velvadex.android.social.DownloadBitmapProcess_Factory;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.social.SocialShareProcess_Factory;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.social.view.ShareStyledMapCoordinator;
import com.velvadex.android.social.view.ShareStyledMapCoordinator_Factory;
import com.velvadex.android.social.view.SocialShareMapCoordinator;
import com.velvadex.android.social.view.SocialShareMapCoordinator_Factory;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated Dagger component. FragmentComponentImpl wires fragment dependencies from the enclosing
 * ActivityComponent and from its own provider fields.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

    private static final class FragmentComponentImpl implements FragmentComponent {
        private Provider<ActivityFeedStorage> activityFeedStorageProvider;
        private Provider<SplitsGraphData.CadenceData> cadenceDataProvider2;
        private Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider;
        private Provider<DownloadBitmapProcess> downloadBitmapProcessProvider;
        private Provider<SplitsGraphData.ElevationData> elevationDataProvider2;
        private Provider<ElevationFormat> elevationFormatProvider;
        private Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;
        private Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleSplitsDataProvider;
        private Provider<FriendshipItem> friendshipItemProvider;
        private Provider<GoogleMapRoutePlugin> googleMapRoutePluginProvider;
        private Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeSplitsDataProvider;
        private Provider<SplitsGraphData.HeartRateData> heartRateDataProvider2;
        private Provider<MultiProgressController> multiProgressControllerProvider;
        private Provider<NavigationDrawerMenuAdapter> navigationDrawerMenuAdapterProvider;
        private Provider<SplitsGraphData.PaceData> paceDataProvider;
        private Provider<SplitsGraphData.PowerSplitsData> powerSplitsDataProvider;
        private Provider<PrivacyDialog> privacyDialogProvider;
        private Provider<AppConfig> proivdesAppConfigProvider;
        private Provider<AnalyticsManager> providesAnalyticsManagerProvider;
        private Provider<BaseApplication> providesApplicationContextProvider;
        private Provider<Context> providesContextProvider;
        private Provider<DispatcherProvider> providesDispatcherProvider;
        private Provider<DistanceFormat> providesDistanceFormatProvider;
        private Provider<DurationFormat> providesDurationFormatProvider;
        private Provider<EcommManager> providesEcommManagerProvider;
        private Provider<ImageCache> providesImageCacheProvider;
        private Provider<LayoutInflater> providesLayoutInflaterProvider;
        private Provider<PaceSpeedFormat> providesPaceSpeedFormatProvider;
        private Provider<PremiumManager> providesPremiumManagerProvider;
        private Provider<RolloutManager> providesRolloutManagerProvider;
        private Provider<UserManager> providesUserManagerProvider;
        private Provider<ShareStyledMapCoordinator> shareStyledMapCoordinatorProvider;
        private Provider<SocialShareMapCoordinator> socialShareMapCoordinatorProvider;
        private Provider<SocialShareProcess> socialShareProcessProvider;
        private Provider<SplitsPickerDialog> splitsPickerDialogProvider;
        private Provider<StatusPostItem> statusPostItemProvider;
        private Provider<StoryComposerHelper> storyComposerHelperProvider;
        private Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider2;
        private Provider<StrideLengthFormat> strideLengthFormatProvider;
        private Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider;
        private Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider;
        private Provider<TrainingPlanDistanceEstimateAdapter> trainingPlanDistanceEstimateAdapterProvider;
        private Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;
        private Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider;
        private Provider<UserProfilePhotoHack> userProfilePhotoHackProvider;
        /**
         * Source of activity-wide bindings. Every inject method asks it afresh for each value
         * rather than caching the result.
         */
        private final ActivityComponent activityComponent;

        /**
         * Builds the factory-backed providers for this component. Each create call stores the
         * provider references it is given at that moment. Any field passed in must already be
         * assigned before this runs: a field that is still null here stays null inside the factory
         * and only fails later, when get() is called.
         */
        private void initialize3(final FragmentModule fragmentModuleParam,
                final ActivityComponent activityComponentParam) {
            trainingPlanRecentWorkoutAdapterProvider = TrainingPlanRecentWorkoutAdapter_Factory.create(providesContextProvider, providesDurationFormatProvider, providesDistanceFormatProvider, providesPaceSpeedFormatProvider);
            trainingPlanCreateWarningDialogProvider = TrainingPlanCreateWarningDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider);
            entryPointPagerAdapterProvider = EntryPointPagerAdapter_Factory.create(providesContextProvider, providesImageCacheProvider);
            // Must come after the trainingPlanCreateWarningDialogProvider and
            // entryPointPagerAdapterProvider assignments above, because this factory captures
            // both. DynamicPlanProgramsBuilder_Factory.create() takes no inputs, so it can be
            // built inline.
            trainingPlanEmptyStateRecyclerAdapterProvider = TrainingPlanEmptyStateRecyclerAdapter_Factory.create(providesContextProvider, providesImageCacheProvider, providesPremiumManagerProvider, providesAnalyticsManagerProvider, DynamicPlanProgramsBuilder_Factory.create(), trainingPlanCreateWarningDialogProvider, providesEcommManagerProvider, providesRolloutManagerProvider, entryPointPagerAdapterProvider);
            trainingPlanDistanceEstimateAdapterProvider = TrainingPlanDistanceEstimateAdapter_Factory.create(providesContextProvider);
            googleMapRoutePluginProvider = GoogleMapRoutePlugin_Factory.create(providesApplicationContextProvider);
            // Both map coordinators share the one googleMapRoutePluginProvider assigned just
            // before, so this pair has to stay below that line.
            socialShareMapCoordinatorProvider = SocialShareMapCoordinator_Factory.create(googleMapRoutePluginProvider);
            shareStyledMapCoordinatorProvider = ShareStyledMapCoordinator_Factory.create(googleMapRoutePluginProvider);
            downloadBitmapProcessProvider = DownloadBitmapProcess_Factory.create(providesApplicationContextProvider, providesDispatcherProvider, proivdesAppConfigProvider);
            // Captures both coordinator providers and downloadBitmapProcessProvider, so it has to
            // follow all three. Moving it up would hand the factory null providers.
            socialShareProcessProvider = SocialShareProcess_Factory.create(providesContextProvider, storyComposerHelperProvider, proivdesAppConfigProvider, providesImageCacheProvider, providesDispatcherProvider, socialShareMapCoordinatorProvider, shareStyledMapCoordinatorProvider, downloadBitmapProcessProvider);
            // Takes the same five inputs, in the same order, as the training plan warning dialog
            // above, plus the user manager.
            splitsPickerDialogProvider = SplitsPickerDialog_Factory.create(providesApplicationContextProvider, providesAnalyticsManagerProvider, proivdesAppConfigProvider, providesLayoutInflaterProvider, multiProgressControllerProvider, providesUserManagerProvider);
            // Every SplitsGraphData factory below takes the same six providers in the same order:
            // application context, user manager, pace/speed format, stride length format,
            // elevation format, duration format. Keep the argument lists in step when one of the
            // data classes gains or loses a dependency.
            paceDataProvider = SplitsGraphData_PaceData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            heartRateDataProvider2 = SplitsGraphData_HeartRateData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            cadenceDataProvider2 = SplitsGraphData_CadenceData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            distanceHeaderDataProvider = SplitsGraphData_DistanceHeaderData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            timeHeaderDataProvider = SplitsGraphData_TimeHeaderData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            strideLengthDataProvider2 = SplitsGraphData_StrideLengthData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            elevationDataProvider2 = SplitsGraphData_ElevationData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            footStrikeAngleSplitsDataProvider = SplitsGraphData_FootStrikeAngleSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            groundContactTimeSplitsDataProvider = SplitsGraphData_GroundContactTimeSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            powerSplitsDataProvider = SplitsGraphData_PowerSplitsData_Factory.create(providesApplicationContextProvider, providesUserManagerProvider, providesPaceSpeedFormatProvider, strideLengthFormatProvider, elevationFormatProvider, providesDurationFormatProvider);
            navigationDrawerMenuAdapterProvider = NavigationDrawerMenuAdapter_Factory.create(providesUserManagerProvider, userProfilePhotoHackProvider, providesAnalyticsManagerProvider);
        }

        /**
         * Fills the helper's fields in place and returns the same object, so callers may ignore
         * the result.
         */
        @CanIgnoreReturnValue
        private ActivityFeedAnalyticsHelper injectActivityFeedAnalyticsHelper(ActivityFeedAnalyticsHelper instance) {
            // checkNotNullFromComponent throws a NullPointerException when the activity component
            // hands back null. A missing binding therefore fails here, during injection, rather
            // than on first use inside the helper.
            ActivityFeedAnalyticsHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            ActivityFeedAnalyticsHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            ActivityFeedAnalyticsHelper_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
            ActivityFeedAnalyticsHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            ActivityFeedAnalyticsHelper_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
            return instance;
        }

        /**
         * Base fragment fields are set first, then the feed-specific ones. The six BaseFragment
         * calls are repeated in every fragment injector, so a change to the base fragment's fields
         * has to be made in each of them.
         */
        @CanIgnoreReturnValue
        private ActivityFeedFragment injectActivityFeedFragment(ActivityFeedFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            ActivityFeedFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
            ActivityFeedFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            // Resolved once here, so the fragment keeps the storage object obtained at injection
            // time rather than a provider for it.
            ActivityFeedFragment_MembersInjector.injectActivityFeedStorage(instance, activityFeedStorageProvider.get());
            ActivityFeedFragment_MembersInjector.injectWorkoutMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
            ActivityFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }

        /**
         * Same base fragment block as the other injectors, followed by the story fragment's own
         * fields.
         */
        @CanIgnoreReturnValue
        private ActivityStoryFragment injectActivityStoryFragment(ActivityStoryFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            ActivityStoryFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            ActivityStoryFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
            ActivityStoryFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            ActivityStoryFragment_MembersInjector.injectSocialPhotoHelper(instance, socialPhotoHelper());
            // The Provider itself is injected rather than an instance, so the fragment decides
            // when and how often to call get() for feed items. The same holds for the status post
            // items and the privacy dialog below.
            ActivityStoryFragment_MembersInjector.injectFriendshipItemProvider(instance, friendshipItemProvider);
            ActivityStoryFragment_MembersInjector.injectStatusPostItemProvider(instance, statusPostItemProvider);
            ActivityStoryFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
            ActivityStoryFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
            ActivityStoryFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
            ActivityStoryFragment_MembersInjector.injectModerationHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
            ActivityStoryFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            ActivityStoryFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            return instance;
        }

        /**
         * Same base fragment block as the other injectors, followed by the activity types
         * fragment's own fields.
         */
        @CanIgnoreReturnValue
        private ActivityTypesFragment injectActivityTypesFragment(ActivityTypesFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // The analytics manager is requested from the activity component a second time here,
            // for the subclass field. Both fields hold the same object only if the activity
            // component returns the same one on each call.
            ActivityTypesFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            ActivityTypesFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            ActivityTypesFragment_MembersInjector.injectAdapter(instance, simpleActivityTypesAdapter());
            ActivityTypesFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
            return instance;
        }
    }
}
