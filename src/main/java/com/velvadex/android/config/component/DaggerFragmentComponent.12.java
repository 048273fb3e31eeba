package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.challenge.challengehome.adapter.ExploreChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.ExploreChallengeAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.adapter.FeaturedChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.FeaturedChallengeAdapter_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment_MembersInjector;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment;
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.FeedPreferencesStore_MembersInjector;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter_MembersInjector;
import com.velvadex.android.activity.feed.list.item.AdItem;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.GroupItem;
import com.velvadex.android.activity.feed.list.item.GroupLeaderboardItem;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.EmailFormat;
import com.velvadex.android.activity.login.BaseUserCreationFlowViewController_MembersInjector;
import com.velvadex.android.activity.login.EmailOptInFragment;
import com.velvadex.android.activity.login.EmailOptInFragmentController;
import com.velvadex.android.activity.login.EmailOptInFragmentController_MembersInjector;
import com.velvadex.android.activity.login.EmailOptInFragment_MembersInjector;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment_MembersInjector;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter_MembersInjector;
import com.velvadex.android.ui.controller.EditPhotoController;
import com.velvadex.android.ui.controller.EditPhotoController_MembersInjector;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds fragment-level injection on top of an ActivityComponent. Nothing here is created here:
 * each field set is handed a value from the parent component, from a Provider field, or from one
 * of this component's own factory methods.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Each injectX method fills the fields of an instance that already exists and returns that same
   * instance. Supertype injectors run before subtype ones, so base-class fields are set first.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component that supplies almost every shared dependency below. Each value it returns
     * passes through checkNotNullFromComponent, so a null from the parent throws a
     * NullPointerException during injection.
     */
    private final ActivityComponent activityComponent;

    /**
     * Source of the Context given to controllers and the pager adapter. It is separate from
     * activityComponent.providesApplicationContext(), which the formats, base fragments and feed
     * adapter receive.
     */
    private Provider<Context> providesContextProvider;

    /**
     * The feed item providers are handed over as Providers, not as single values. The adapter can
     * then ask for an item each time it needs one, after injection is done.
     */
    private Provider<WorkoutFeedItem> workoutFeedItemProvider;

    private Provider<FriendshipItem> friendshipItemProvider;

    private Provider<SuggestedFriendsItem> suggestedFriendsItemProvider;

    private Provider<StatusPostItem> statusPostItemProvider;

    private Provider<GroupItem> groupItemProvider;

    private Provider<GroupLeaderboardItem> groupLeaderboardItemProvider;

    private Provider<AdItem> adItemProvider;

    /**
     * Passed as a Provider, so the controller can get a task when it runs a consent check instead
     * of holding one from injection time.
     */
    private Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;

    /**
     * Passed as a Provider, so the dialog is obtained only when a consent save actually fails.
     */
    private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

    /**
     * Passed as a Provider, so the fragment gets a dialog each time it wants to show one.
     */
    private Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;

    /**
     * Sets the four BaseFormat fields and no ElevationFormat-specific ones. EmailFormat below
     * receives the same four values.
     */
    @CanIgnoreReturnValue
    private ElevationFormat injectElevationFormat(ElevationFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailFormat injectEmailFormat(EmailFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    /**
     * The router gets the rollout manager and the auth manager, both taken from the parent.
     */
    @CanIgnoreReturnValue
    private ExploreRoutinesRouter injectExploreRoutinesRouter(ExploreRoutinesRouter instance) {
      ExploreRoutinesRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      ExploreRoutinesRouter_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      return instance;
    }

    /**
     * Context comes from providesContextProvider, not the application context. The stat helper
     * comes from this component's photoComposerStatHelper(), not from the parent.
     */
    @CanIgnoreReturnValue
    private EditPhotoController injectEditPhotoController(EditPhotoController instance) {
      EditPhotoController_MembersInjector.injectContext(instance, providesContextProvider.get());
      EditPhotoController_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      EditPhotoController_MembersInjector.injectHeartRateZonesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
      EditPhotoController_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      EditPhotoController_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      EditPhotoController_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      EditPhotoController_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      EditPhotoController_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
      EditPhotoController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      EditPhotoController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      EditPhotoController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // The record settings field is filled from providesWorkoutSettingStorage().
      EditPhotoController_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      EditPhotoController_MembersInjector.injectEditPhotoControllerStatHelper(instance, photoComposerStatHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedStoryItemRouter injectFeedStoryItemRouter(FeedStoryItemRouter instance) {
      FeedStoryItemRouter_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
      return instance;
    }

    /**
     * BaseRecyclerAdapter and ViewTrackingRecyclerAdapter fields are set before the
     * FeedRecyclerAdapter ones.
     */
    @CanIgnoreReturnValue
    private FeedRecyclerAdapter injectFeedRecyclerAdapter(FeedRecyclerAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewTrackingAnalyticsHelper()));
      FeedRecyclerAdapter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      // The base adapter's image cache was set above. This sets FeedRecyclerAdapter's own image
      // cache field from a second call to providesImageCache().
      FeedRecyclerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      // The seven item Providers are stored, not resolved. No feed item exists until the adapter
      // calls get().
      FeedRecyclerAdapter_MembersInjector.injectWorkoutItemProvider(instance, workoutFeedItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectFriendshipItemProvider(instance, friendshipItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectSuggestedFriendsItemProvider(instance, suggestedFriendsItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectStatusPostItemProvider(instance, statusPostItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectGroupItemProvider(instance, groupItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectGroupLeaderboardItemProvider(instance, groupLeaderboardItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectAdItemProvider(instance, adItemProvider);
      FeedRecyclerAdapter_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
      FeedRecyclerAdapter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // The accessor name proivdesAppConfig is used as the ActivityComponent declares it. Renaming
      // it means changing every call in this file.
      FeedRecyclerAdapter_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      FeedRecyclerAdapter_MembersInjector.injectModerationHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
      FeedRecyclerAdapter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      // The ads manager comes from this component's googleAdsManager(), not from the parent.
      FeedRecyclerAdapter_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
      return instance;
    }

    /**
     * BaseUserCreationFlowViewController fields come first, then the EmailOptInFragmentController
     * ones.
     */
    @CanIgnoreReturnValue
    private EmailOptInFragmentController injectEmailOptInFragmentController(
        EmailOptInFragmentController instance) {
      BaseUserCreationFlowViewController_MembersInjector.injectContext(instance, providesContextProvider.get());
      BaseUserCreationFlowViewController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      // Stores the task Provider itself, so each consent check can obtain its task at that point.
      BaseUserCreationFlowViewController_MembersInjector.injectCheckForUnacceptedConsentsStatusTaskProvider(instance, getUnacceptedConsentsStatusTaskProvider);
      EmailOptInFragmentController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      EmailOptInFragmentController_MembersInjector.injectUaExceptionHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUaExceptionHandler()));
      EmailOptInFragmentController_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      EmailOptInFragmentController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }

    /**
     * The six BaseFragment calls here recur in every fragment injector below. A new BaseFragment
     * field has to be added to all five of them.
     */
    @CanIgnoreReturnValue
    private ExploreChallengeFragment injectExploreChallengeFragment(
        ExploreChallengeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      // The progress controller and bell icon manager come from this component's methods, not from
      // activityComponent.
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The challenge fragments take their SDK config and view model factory from the parent. The
      // two fields are independent, so their order differs between the two fragments without
      // effect.
      ExploreChallengeFragment_MembersInjector.injectSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      ExploreChallengeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FeaturedChallengeAdapter injectFeaturedChallengeAdapter(
        FeaturedChallengeAdapter instance) {
      FeaturedChallengeAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Context comes from providesContextProvider, the same source as EditPhotoController and the
     * email opt-in controller.
     */
    @CanIgnoreReturnValue
    private EntryPointPagerAdapter injectEntryPointPagerAdapter(EntryPointPagerAdapter instance) {
      EntryPointPagerAdapter_MembersInjector.injectContext(instance, providesContextProvider.get());
      EntryPointPagerAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailOptInFragment injectEmailOptInFragment(EmailOptInFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // The controller comes from emailOptInFragmentController(). That controller's own fields are
      // filled by injectEmailOptInFragmentController, not here.
      EmailOptInFragment_MembersInjector.injectController(instance, emailOptInFragmentController());
      return instance;
    }

    /**
     * Only the application Context is set. The store takes nothing else from this component.
     */
    @CanIgnoreReturnValue
    private FeedPreferencesStore injectFeedPreferencesStore(FeedPreferencesStore instance) {
      FeedPreferencesStore_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FeaturedChallengeFragment injectFeaturedChallengeFragment(
        FeaturedChallengeFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      FeaturedChallengeFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      FeaturedChallengeFragment_MembersInjector.injectSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      return instance;
    }

    /**
     * Besides the BaseFragment fields, this fragment gets the dispatcher provider, consent
     * repository and navigation controller from the parent.
     */
    @CanIgnoreReturnValue
    private ExistingUserTosFragment injectExistingUserTosFragment(ExistingUserTosFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ExistingUserTosFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      ExistingUserTosFragment_MembersInjector.injectDataPrivacyConsentsRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsRepository()));
      ExistingUserTosFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
      // The dialog Provider is stored unresolved, so no dialog instance exists unless the fragment
      // asks for one.
      ExistingUserTosFragment_MembersInjector.injectSaveFailedDialogProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    private ExploreChallengeAdapter injectExploreChallengeAdapter(ExploreChallengeAdapter instance) {
      ExploreChallengeAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * The plan controller and analytic helper come from this component's methods. The program
     * manager and repository come from the parent.
     */
    @CanIgnoreReturnValue
    private EditDynamicPlanFragment injectEditDynamicPlanFragment(EditDynamicPlanFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      EditDynamicPlanFragment_MembersInjector.injectEditDynamicPlanController(instance, editDynamicPlanController());
      // Stored as a Provider, so the long-day selector dialog is obtained only when the fragment
      // calls get().
      EditDynamicPlanFragment_MembersInjector.injectTrainingPlanLongDaySelectorDialogProvider(instance, trainingPlanLongDaySelectorDialogProvider);
      EditDynamicPlanFragment_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelper());
      EditDynamicPlanFragment_MembersInjector.injectTrainingPlanProgramManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanProgramManager()));
      EditDynamicPlanFragment_MembersInjector.injectTrainingPlanRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanRepository()));
      return instance;
    }
  }
}
