package com.velvadex.android.config.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment_MembersInjector;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment_MembersInjector;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment_MembersInjector;
import com.velvadex.android.activity.dialog.CoachingTypeDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.list.fragment.BaseFeedListFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.fragment.CommunityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.CommunityFeedFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.login.view.CompleteAccountFragment;
import com.velvadex.android.activity.login.view.CompleteAccountFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingIntervalSetupFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingIntervalSetupFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment_MembersInjector;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingTrainingPlanIntervalsFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingTrainingPlanIntervalsFragment_MembersInjector;
import com.velvadex.android.activity.web.WebViewFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment_MembersInjector;
import com.velvadex.android.record.popups.content.ChallengesContentFragment;
import com.velvadex.android.record.popups.content.ChallengesContentFragment_MembersInjector;
import com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment;
import com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment_MembersInjector;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.CoachingInsightStorage_MembersInjector;
import com.velvadex.android.social.LegacySocialShareProcess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the fragment-scoped component implementation; every fragment dependency it wires comes
 * from the enclosing activity component or from helper methods of the implementation.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

    private static final class FragmentComponentImpl implements FragmentComponent {
        /**
         * The single source of activity-level bindings. Each value read from it is null-checked
         * before it is written into a field.
         */
        private final ActivityComponent activityComponent;

        /**
         * These four fields hold Provider objects, not instances. They are passed to fragments
         * as-is, so each object is only obtained when the fragment calls get(), not while
         * injection runs.
         */
        private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

        private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

        private Provider<PrivacyDialog> privacyDialogProvider;

        private Provider<WorkoutFeedItem> workoutFeedItemProvider;

        /**
         * Returns the same object it was given, so callers may drop the result.
         */
        @CanIgnoreReturnValue
        private ChallengeWebViewFragment injectChallengeWebViewFragment(
                ChallengeWebViewFragment instance) {
            // checkNotNullFromComponent throws NullPointerException as soon as a provision method
            // returns null. Injection then stops partway, leaving fields set by earlier lines
            // populated and later ones unset.
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            // This value comes from a method of this class rather than from activityComponent, so
            // it is not wrapped in a null check here.
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // Superclass members (BaseFragment, then WebViewFragment) are set before the
            // fragment's own members. Keep this order so subclass fields are written after the
            // fields they extend.
            WebViewFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelper());
            WebViewFragment_MembersInjector.injectTosManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTosManager()));
            ChallengeWebViewFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }

        /**
         * Bottom-sheet content fragment: gets the BaseFragment members, then the
         * BottomSheetContentFragment image cache, then its own rollout manager.
         */
        @CanIgnoreReturnValue
        private ChallengesContentFragment injectChallengesContentFragment(
                ChallengesContentFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // Set by the BottomSheetContentFragment injector, between the BaseFragment members and
            // this fragment's own field.
            BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            ChallengesContentFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            return instance;
        }

        /**
         * Same BaseFragment and bottom-sheet members as injectChallengesContentFragment. It adds
         * configuration, deep-link handling and an interstitial manager instead of a rollout
         * manager.
         */
        @CanIgnoreReturnValue
        private ChallengesInterstitialContentFragment injectChallengesInterstitialContentFragment(
                ChallengesInterstitialContentFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            ChallengesInterstitialContentFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesConfigurationManager()));
            // The link handler and interstitial manager come from methods of this class, so
            // neither is null-checked here.
            ChallengesInterstitialContentFragment_MembersInjector.injectLinkHandler(instance, internalDeepLinkHandler());
            ChallengesInterstitialContentFragment_MembersInjector.injectChallengesInterstitialManager(instance, challengesInterstitialManager());
            return instance;
        }

        /**
         * Not a fragment: only its own rollout manager is set, with none of the BaseFragment
         * members.
         */
        @CanIgnoreReturnValue
        private ChallengesRouter injectChallengesRouter(ChallengesRouter instance) {
            ChallengesRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            return instance;
        }

        /**
         * Dialog fragments use BaseDialogFragment_MembersInjector. That base receives a
         * LayoutInflater but no sync data emitter or bell icon manager.
         */
        @CanIgnoreReturnValue
        private ChooseChallengeDatesDialogFragment injectChooseChallengeDatesDialogFragment(
                ChooseChallengeDatesDialogFragment instance) {
            // Base dialog members are set before the subclass view model factory, matching
            // superclass-first order.
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            // Taken from the activity component, so an inflater missing from it fails here with
            // NullPointerException.
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            ChooseChallengeDatesDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }

        /**
         * Not a fragment: receives only the application context, under the name injectContext.
         */
        @CanIgnoreReturnValue
        private CoachingInsightStorage injectCoachingInsightStorage(CoachingInsightStorage instance) {
            CoachingInsightStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            return instance;
        }

        /**
         * BaseFragment members, then a view model factory and duration format. This is the same
         * set as injectCoachingTrainingPlanIntervalsFragment.
         */
        @CanIgnoreReturnValue
        private CoachingIntervalSetupFragment injectCoachingIntervalSetupFragment(
                CoachingIntervalSetupFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            CoachingIntervalSetupFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            CoachingIntervalSetupFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            return instance;
        }

        /**
         * Like injectCoachingIntervalSetupFragment, plus pace/speed and distance formats; all four
         * own members come from activityComponent.
         */
        @CanIgnoreReturnValue
        private CoachingSetupFragment injectCoachingSetupFragment(CoachingSetupFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            CoachingSetupFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            CoachingSetupFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            CoachingSetupFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
            CoachingSetupFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
            return instance;
        }

        @CanIgnoreReturnValue
        private CoachingTrainingPlanIntervalsFragment injectCoachingTrainingPlanIntervalsFragment(
                CoachingTrainingPlanIntervalsFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            CoachingTrainingPlanIntervalsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            CoachingTrainingPlanIntervalsFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            return instance;
        }

        /**
         * Receives only the BaseDialogFragment members, with no fields of its own.
         */
        @CanIgnoreReturnValue
        private CoachingTypeDialog injectCoachingTypeDialog(CoachingTypeDialog instance) {
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            return instance;
        }

        /**
         * Has the longest chain: BaseFragment members, then BaseFeedListFragment members, then
         * CommunityFeedFragment members, in that order.
         */
        @CanIgnoreReturnValue
        private CommunityFeedFragment injectCommunityFeedFragment(CommunityFeedFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // From here to the legacy share line, all fields belong to BaseFeedListFragment and
            // must stay ahead of the CommunityFeedFragment lines.
            BaseFeedListFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            BaseFeedListFragment_MembersInjector.injectActivityFeedSyncConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityFeedSyncConsumer()));
            // The adapter is built by a method of this class for this injection call rather than
            // read from activityComponent.
            BaseFeedListFragment_MembersInjector.injectAdapter(instance, feedRecyclerAdapter());
            BaseFeedListFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            BaseFeedListFragment_MembersInjector.injectFeedPreferencesStore(instance, feedPreferencesStore());
            BaseFeedListFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
            // Passes the Provider, so the fragment can request a PrivacyDialog each time it needs
            // one instead of holding one fixed instance.
            BaseFeedListFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
            BaseFeedListFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            BaseFeedListFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            // Passes the Provider, not a WorkoutFeedItem, so feed items are obtained per get()
            // call as the list needs them.
            BaseFeedListFragment_MembersInjector.injectWorkoutFeedItemProvider(instance, workoutFeedItemProvider);
            BaseFeedListFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
            // Passes the Provider, not a LegacySocialShareProcess, so the share process is
            // obtained only when the fragment asks for it.
            BaseFeedListFragment_MembersInjector.injectLegacySocialShareProcess(instance, legacySocialShareProcessProvider);
            CommunityFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            // This is a second, separate feedPreferencesStore() call. The base-class field and
            // this field refer to one object only if that method returns the same one each time.
            CommunityFeedFragment_MembersInjector.injectFeedPrefs(instance, feedPreferencesStore());
            return instance;
        }

        /**
         * BaseFragment members, then account-completion members, including a Provider for the
         * consent-failure alert dialog.
         */
        @CanIgnoreReturnValue
        private CompleteAccountFragment injectCompleteAccountFragment(CompleteAccountFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            CompleteAccountFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
            // Passes the Provider, so an alert dialog is only obtained when the fragment calls
            // get(), such as when a consent save fails.
            CompleteAccountFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
            CompleteAccountFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
            CompleteAccountFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            return instance;
        }

        /**
         * BaseFragment members, then an image cache and a photo helper.
         */
        @CanIgnoreReturnValue
        private ConnectIntroFragment injectConnectIntroFragment(ConnectIntroFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            ConnectIntroFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            // A new AppsDevicesPhotoHelper is built on every injection, so no two fragments share
            // one.
            ConnectIntroFragment_MembersInjector.injectAppDevicesPhotoHelper(instance, new AppsDevicesPhotoHelper());
            return instance;
        }

        /**
         * BaseFragment members plus the OAuth2 web view helper. It does not receive the ToS
         * manager that injectChallengeWebViewFragment gets through
         * WebViewFragment_MembersInjector.
         */
        @CanIgnoreReturnValue
        private ConnectWebFragment injectConnectWebFragment(ConnectWebFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            ConnectWebFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelper());
            return instance;
        }

    }
}
