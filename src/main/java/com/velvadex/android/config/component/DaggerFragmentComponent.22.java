package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter_MembersInjector;
import com.velvadex.android.activity.dialog.AbstractInputDialog_MembersInjector;
import com.velvadex.android.activity.dialog.AbstractNumberDialog_MembersInjector;
import com.velvadex.android.activity.dialog.SocialPrivacyUpdateDialog;
import com.velvadex.android.activity.dialog.SpeedDialog;
import com.velvadex.android.activity.dialog.SpeedDialog_MembersInjector;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog_MembersInjector;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.StrideLengthFormat_MembersInjector;
import com.velvadex.android.activity.friend.SuggestedFriendsFragment;
import com.velvadex.android.activity.friend.SuggestedFriendsFragment_MembersInjector;
import com.velvadex.android.activity.login.view.SignUpFragment;
import com.velvadex.android.activity.login.view.SignUpFragment_MembersInjector;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper_MembersInjector;
import com.velvadex.android.activity.record.StatTypeDialog;
import com.velvadex.android.activity.record.StatTypeDialog_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.StoreRouter;
import com.velvadex.android.commands.deeplink.routers.StoreRouter_MembersInjector;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.SystemSettings_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.graphs.splits.SplitsGraphController_MembersInjector;
import com.velvadex.android.graphs.splits.SplitsGraphData;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.social.SocialShareProcess_MembersInjector;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.social.StoryComposerHelper_MembersInjector;
import com.velvadex.android.social.view.SocialShareFragment;
import com.velvadex.android.social.view.SocialShareFragment_MembersInjector;
import com.velvadex.android.support.SolvvySubmitWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer holder class. Its only content is the nested FragmentComponent implementation below.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

    /**
     * FragmentComponent implementation. Dependencies come from two places: provision methods on
     * activityComponent, each wrapped in a null check, and this class's own provider fields and
     * helper methods. Each inject method fills an instance it is given and never creates one.
     */
    private static final class FragmentComponentImpl implements FragmentComponent {
        /**
         * The splits data providers, from this field through powerSplitsDataProvider, are handed
         * to SplitsGraphController as Provider objects rather than resolved values. The controller
         * therefore decides when and how often to call get(). These fields must be set before
         * injectSplitsGraphController runs, because a null here is stored without any check.
         */
        private Provider<SplitsGraphData.DistanceHeaderData> distanceHeaderDataProvider;

        private Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider;

        private Provider<SplitsGraphData.PaceData> paceDataProvider;

        private Provider<SplitsGraphData.HeartRateData> heartRateDataProvider2;

        private Provider<SplitsGraphData.CadenceData> cadenceDataProvider2;

        private Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider2;

        private Provider<SplitsGraphData.ElevationData> elevationDataProvider2;

        private Provider<SplitsGraphData.FootStrikeAngleSplitsData> footStrikeAngleSplitsDataProvider;

        private Provider<SplitsGraphData.GroundContactTimeSplitsData> groundContactTimeSplitsDataProvider;

        private Provider<SplitsGraphData.PowerSplitsData> powerSplitsDataProvider;

        /**
         * Unlike the data providers above, get() is called on this one at every injection, and the
         * controller receives the resolved value.
         */
        private Provider<LineGraphHelper> lineGraphHelperProvider;

        /**
         * This supplies the Context for the adapter, the helpers and the input-dialog levels. It
         * is a separate binding from activityComponent.providesApplicationContext(), and nothing
         * in this class checks that the two return the same object.
         */
        private Provider<Context> providesContextProvider;

        /**
         * Every null-checked provision call below goes through this field.
         */
        private final ActivityComponent activityComponent;

        /**
         * Returns the instance it received, so callers may ignore the result. The same holds for
         * every inject method in this class.
         */
        @CanIgnoreReturnValue
        private ShopNavigationHelper injectShopNavigationHelper(ShopNavigationHelper instance) {
            // checkNotNullFromComponent throws NullPointerException when the activity component
            // returns null. Calls already made stay applied, so a failure partway through leaves
            // the instance partly injected.
            ShopNavigationHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            // packageFeatures() is a local helper, and its result is passed without a null check.
            ShopNavigationHelper_MembersInjector.injectPackageFeatures(instance, packageFeatures());
            ShopNavigationHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            return instance;
        }

        /**
         * Base-class members are injected first, then SignUpFragment's own. Every BaseFragment
         * subclass in this class repeats the same six base calls, so a new base member has to be
         * added to each of them.
         */
        @CanIgnoreReturnValue
        private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            // multiProgressController() and bellIconManager() are local helpers rather than
            // activity component calls, so they skip the null check.
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            SignUpFragment_MembersInjector.injectDataPrivacyConsentsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsManager()));
            SignUpFragment_MembersInjector.injectEmailFormat(instance, emailFormat());
            SignUpFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
            SignUpFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }

        @CanIgnoreReturnValue
        private SimpleActivityTypesAdapter injectSimpleActivityTypesAdapter(
                SimpleActivityTypesAdapter instance) {
            // The context here comes from providesContextProvider, not from the application
            // context that the fragments receive.
            SimpleActivityTypesAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
            SimpleActivityTypesAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            return instance;
        }

        /**
         * Dialogs get the BaseDialogFragment set. It includes a layout inflater but no sync
         * emitter and no bell icon manager.
         */
        @CanIgnoreReturnValue
        private SocialPrivacyUpdateDialog injectSocialPrivacyUpdateDialog(
                SocialPrivacyUpdateDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            return instance;
        }

        @CanIgnoreReturnValue
        private SocialShareFragment injectSocialShareFragment(SocialShareFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            SocialShareFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            SocialShareFragment_MembersInjector.injectSocialShareProcess(instance, socialShareProcess());
            SocialShareFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
            SocialShareFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            // The analytics manager is injected twice: once through BaseFragment and once as
            // SocialShareFragment's own member. Each call asks the activity component separately.
            SocialShareFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            return instance;
        }

        /**
         * Half of these members come from local helpers: the story composer, both map coordinators
         * and the bitmap process. Their results are not null-checked here.
         */
        @CanIgnoreReturnValue
        private SocialShareProcess injectSocialShareProcess(SocialShareProcess instance) {
            SocialShareProcess_MembersInjector.injectContext(instance, providesContextProvider.get());
            SocialShareProcess_MembersInjector.injectStoryComposerHelper(instance, storyComposerHelper());
            SocialShareProcess_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            SocialShareProcess_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            SocialShareProcess_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
            SocialShareProcess_MembersInjector.injectRegularMapCoordinator(instance, socialShareMapCoordinator());
            SocialShareProcess_MembersInjector.injectStyledRouteMapCoordinator(instance, shareStyledMapCoordinator());
            SocialShareProcess_MembersInjector.injectDownloadBitmapProcess(instance, downloadBitmapProcess());
            return instance;
        }

        @CanIgnoreReturnValue
        private SolvvySubmitWebViewFragment injectSolvvySubmitWebViewFragment(
                SolvvySubmitWebViewFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            return instance;
        }

        @CanIgnoreReturnValue
        private SpeedDialog injectSpeedDialog(SpeedDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            // SpeedDialog sits under three injector levels that each take a context.
            // BaseDialogFragment gets the application context from the activity component.
            // AbstractInputDialog and AbstractNumberDialog each get their own
            // providesContextProvider.get() call.
            AbstractInputDialog_MembersInjector.injectAppContext(instance, providesContextProvider.get());
            AbstractNumberDialog_MembersInjector.injectAppContext(instance, providesContextProvider.get());
            // The format comes from providesPaceSpeedFormat, the same binding StoryComposerHelper
            // uses for its pace/speed format.
            SpeedDialog_MembersInjector.injectFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
            return instance;
        }

        /**
         * The first five members come from the activity component and are null-checked. The line
         * graph helper is resolved once per call, and the ten data providers are passed
         * unresolved.
         */
        @CanIgnoreReturnValue
        private SplitsGraphController injectSplitsGraphController(SplitsGraphController instance) {
            SplitsGraphController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            SplitsGraphController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            // The record settings member is filled from providesWorkoutSettingStorage, so the two
            // sides use different names for it.
            SplitsGraphController_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
            SplitsGraphController_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
            SplitsGraphController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            SplitsGraphController_MembersInjector.injectLineGraphHelper(instance, lineGraphHelperProvider.get());
            SplitsGraphController_MembersInjector.injectPaceDataProvider(instance, paceDataProvider);
            SplitsGraphController_MembersInjector.injectHeartRateDataProvider(instance, heartRateDataProvider2);
            SplitsGraphController_MembersInjector.injectCadenceDataProvider(instance, cadenceDataProvider2);
            // Each call names its target member, so the order of these provider calls does not
            // decide which provider lands where.
            SplitsGraphController_MembersInjector.injectDistanceHeaderDataProvider(instance, distanceHeaderDataProvider);
            SplitsGraphController_MembersInjector.injectTimeHeaderDataProvider(instance, timeHeaderDataProvider);
            SplitsGraphController_MembersInjector.injectStrideLengthDataProvider(instance, strideLengthDataProvider2);
            SplitsGraphController_MembersInjector.injectElevationDataProvider(instance, elevationDataProvider2);
            SplitsGraphController_MembersInjector.injectFootStrikeAngleDataProvider(instance, footStrikeAngleSplitsDataProvider);
            SplitsGraphController_MembersInjector.injectGroundContactTimeDataProvider(instance, groundContactTimeSplitsDataProvider);
            SplitsGraphController_MembersInjector.injectPowerDataProvider(instance, powerSplitsDataProvider);
            return instance;
        }

        @CanIgnoreReturnValue
        private SplitsPickerDialog injectSplitsPickerDialog(SplitsPickerDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            SplitsPickerDialog_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            return instance;
        }

        @CanIgnoreReturnValue
        private StatTypeDialog injectStatTypeDialog(StatTypeDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            // The dialog-specific resources come from providesResources and are null-checked like
            // the base members.
            StatTypeDialog_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
            return instance;
        }

        @CanIgnoreReturnValue
        private StoreRouter injectStoreRouter(StoreRouter instance) {
            // StoreRouter gets whatever the local shopNavigationHelper() returns, with no null
            // check.
            StoreRouter_MembersInjector.injectShopNavigationHelper(instance, shopNavigationHelper());
            return instance;
        }

        /**
         * All members come from the activity component except the context, which comes from
         * providesContextProvider.
         */
        @CanIgnoreReturnValue
        private StoryComposerHelper injectStoryComposerHelper(StoryComposerHelper instance) {
            StoryComposerHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
            StoryComposerHelper_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
            StoryComposerHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
            StoryComposerHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
            StoryComposerHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            StoryComposerHelper_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
            StoryComposerHelper_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
            StoryComposerHelper_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
            StoryComposerHelper_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            StoryComposerHelper_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
            StoryComposerHelper_MembersInjector.injectHeartRateZonesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
            return instance;
        }

        @CanIgnoreReturnValue
        private StrideLengthFormat injectStrideLengthFormat(StrideLengthFormat instance) {
            BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
            BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
            // providesUserManager() is called a second time, now for StrideLengthFormat's own
            // member. BaseFormat's copy was set just above by a separate call.
            StrideLengthFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            return instance;
        }

        @CanIgnoreReturnValue
        private SuggestedFriendsFragment injectSuggestedFriendsFragment(
                SuggestedFriendsFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            SuggestedFriendsFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            SuggestedFriendsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }

        @CanIgnoreReturnValue
        private SystemSettings injectSystemSettings(SystemSettings instance) {
            // Unlike the adapter and the helpers, SystemSettings takes its context from the
            // activity component's application context.
            SystemSettings_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            SystemSettings_MembersInjector.injectAndroidNotificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationManager()));
            SystemSettings_MembersInjector.injectPowerManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPowerManager()));
            SystemSettings_MembersInjector.injectActivityManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideActivityManager()));
            return instance;
        }
    }
}
