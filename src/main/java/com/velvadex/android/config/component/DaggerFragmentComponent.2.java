package com.velvadex.android.config.component;

import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesListFragment;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment;
import com.velvadex.android.activity.device.DeviceConnectionFragment;
import com.velvadex.android.activity.device.atlas.ManualAtlasPairingFragment;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment;
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.CommunityFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment;
import com.velvadex.android.activity.feed.list.fragment.UserFeedFragment;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.feed.list.item.SuggestedFriendsItem;
import com.velvadex.android.activity.feed.list.item.WorkoutFeedItem;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.friend.FriendListFragment;
import com.velvadex.android.activity.friend.FriendSearchChoice;
import com.velvadex.android.activity.friend.FriendSearchFragment;
import com.velvadex.android.activity.friend.FriendServerSearchFragment;
import com.velvadex.android.activity.friend.SuggestedFriendsFragment;
import com.velvadex.android.activity.goals.GoalDetailFragment;
import com.velvadex.android.activity.goals.create.CreateGoalFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingListFragment;
import com.velvadex.android.activity.livetracking.LiveTrackingStatFragment;
import com.velvadex.android.activity.login.CreateAccountFragment;
import com.velvadex.android.activity.login.EmailOptInFragment;
import com.velvadex.android.activity.login.LocationPermissionFragment;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper;
import com.velvadex.android.activity.login.view.CompleteAccountFragment;
import com.velvadex.android.activity.login.view.ForgotPasswordFragment;
import com.velvadex.android.activity.login.view.LoginFragment;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment;
import com.velvadex.android.activity.login.view.SignUpFragment;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.activity.notifications.NotificationInboxFragment;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment;
import com.velvadex.android.activity.settings.appsettings.PendingWorkoutsFragment;
import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateAdapter;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutAdapter;
import com.velvadex.android.auth.login.RegisterNotificationsProcess;
import com.velvadex.android.auth.login.UpdateUserAnalyticsProcess;
import com.velvadex.android.auth.login.UpdateUserCacheProcess;
import com.velvadex.android.auth.login.UserAnalyticsProcess;
import com.velvadex.android.auth.login.UserLoginProcess;
import com.velvadex.android.commands.deeplink.routers.PurchaseRouter;
import com.velvadex.android.commands.deeplink.routers.RecordRouter;
import com.velvadex.android.commands.deeplink.routers.RoutineRouter;
import com.velvadex.android.commands.deeplink.routers.StoreRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutsRouter;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.module.FragmentModule;
import com.velvadex.android.dal.settings.fit.FitFragment;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao;
import com.velvadex.android.debug.DebugSettingsFragment;
import com.velvadex.android.graphs.line.CourseGraphFragment;
import com.velvadex.android.graphs.line.LineGraphData;
import com.velvadex.android.graphs.splits.SplitsGraphData;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.premium.ProductFragment;
import com.velvadex.android.record.popups.HikeRetirementDialog;
import com.velvadex.android.record.popups.HikeRetirementFragment;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.registration.UserCreateProcess;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.social.view.ShareStyledMapCoordinator;
import com.velvadex.android.social.view.SocialShareMapCoordinator;
import com.velvadex.android.stats.record.StepsStatItem;
import com.velvadex.android.stats.record.StrideLengthStatItem;
import com.velvadex.android.stats.record.VelocityStatItem;
import com.velvadex.android.support.ZendeskAuthTask;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.workout.WorkoutAnalysisAdapter;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutDetailModelManager;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;

import dagger.internal.DaggerGenerated;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.studio.data.SpeedDataEmitter;
import io.uacf.studio.data.StrideLengthDataEmitter;

import javax.inject.Provider;

// Dagger-generated component: each inject overload delegates to a private member injector.
@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Implements every inject overload of FragmentComponent. A concrete class must supply each
   * abstract method, so each injection target declared on that interface has a matching overload
   * below. The constructor is private, so instances come only from code inside
   * DaggerFragmentComponent. Every Provider field belongs to one instance and is not shared
   * between two components.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Always refers to this same instance. It is final and assigned during field initialization,
     * which runs before the constructor body.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Stored before the initialize steps run. Any step that reads this field rather than its
     * parameter therefore sees the parent component instead of null.
     */
    private final ActivityComponent activityComponent;

    /**
     * The Provider fields are neither final nor initialized where declared. Each stays null until
     * one of the initialize steps in the constructor assigns it.
     */
    private Provider<SystemSettings> systemSettingsProvider;

    private Provider<UserCreationModelManager> providesUserCreationModelManagerProvider;

    private Provider<UacfAuthProvider> providesUacfAuthProvider;

    private Provider<UserLocationStore> userLocationStoreProvider;

    private Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

    private Provider<UpdateUserCacheProcess> updateUserCacheProcessProvider;

    private Provider<RegisterNotificationsProcess> registerNotificationsProcessProvider;

    private Provider<UserLoginProcess> userLoginProcessProvider;

    private Provider<UpdateUserAnalyticsProcess> updateUserAnalyticsProcessProvider;

    private Provider<UserAnalyticsProcess> userAnalyticsProcessProvider;

    private Provider<UserCreateProcess> userCreateProcessProvider;

    private Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

    private Provider<ZendeskAuthManager> providesZendeskAuthManagerProvider;

    private Provider<UacfNotificationSdk> providesUacfNotificationSdkProvider;

    private Provider<ZendeskAuthTask> zendeskAuthTaskProvider;

    private Provider<UserSettingsHelper> userSettingsHelperProvider;

    private Provider<StoreRouter> storeRouterProvider;

    private Provider<TrainingPlanManager> providesTrainingPlanManagerProvider;

    private Provider<ShopNavigationHelper> shopNavigationHelperProvider;

    private Provider<SocialShareMapCoordinator> socialShareMapCoordinatorProvider;

    private Provider<ShareStyledMapCoordinator> shareStyledMapCoordinatorProvider;

    private Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider;

    private Provider<StoryComposerHelper> storyComposerHelperProvider;

    private Provider<SocialShareProcess> socialShareProcessProvider;

    /**
     * Written with its full package because it is not among the imports. This keeps the field's
     * type fixed even if another class with the simple name WorkoutManager is imported.
     */
    private Provider<com.ua.zenvenix.workout.WorkoutManager> providesWorkoutManagerProvider;

    private Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

    private Provider<WorkoutInfoDao> providesWorkoutInfoDaoProvider;

    private Provider<SyncDataEmitter> providesSyncDataEmitterProvider;

    private Provider<WorkoutDataSource> workoutDataSourceProvider;

    private Provider<WorkoutsRouter> providesWorkoutsRouterProvider;

    private Provider<VelocityStatItem> velocityStatItemProvider;

    private Provider<WorkoutFeedItem> workoutFeedItemProvider;

    private Provider<SuggestedFriendsItem> suggestedFriendsItemProvider;

    private Provider<StatusPostItem> statusPostItemProvider;

    private Provider<WorkoutLogRouter> workoutLogRouterProvider;

    private Provider<WorkoutCommentsRouter> workoutCommentsRouterProvider;

    private Provider<RecordRouter> recordRouterProvider;

    private Provider<PurchaseRouter> purchaseRouterProvider;

    private Provider<RoutineRouter> routineRouterProvider;

    private Provider<UserProfilePhotoHack> userProfilePhotoHackProvider;

    private Provider<SocialPhotoHelper> socialPhotoHelperProvider;

    private Provider<StrideLengthFormat> strideLengthFormatProvider;

    private Provider<StrideLengthStatItem> strideLengthStatItemProvider;

    private Provider<TrainingPlanRecentWorkoutAdapter> trainingPlanRecentWorkoutAdapterProvider;

    private Provider<TrainingPlanDistanceEstimateAdapter> trainingPlanDistanceEstimateAdapterProvider;

    private Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider;

    private Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;

    private Provider<RecordSettingsStorage> providesWorkoutSettingStorageProvider;

    private Provider<StepsStatItem> stepsStatItemProvider;

    private Provider<SplitsPickerDialog> splitsPickerDialogProvider;

    private Provider<TrainingSessionRouter> trainingSessionRouterProvider;

    private Provider<TrainingPlanEmptyStateRecyclerAdapter> trainingPlanEmptyStateRecyclerAdapterProvider;

    private Provider<SimpleActivityTypesAdapter> simpleActivityTypesAdapterProvider;

    /**
     * Declared without a type argument, so get() on it returns Object. The compiler checks nothing
     * about what this provider supplies, and a caller must cast the result.
     */
    private Provider trainingPlanSelectionCardProvider;

    private Provider<StrideLengthDataEmitter> providesStrideLengthDataEmitterProvider;

    /**
     * Holds LineGraphData.StrideLengthData. The field ending in 2 holds
     * SplitsGraphData.StrideLengthData, a different nested type with the same simple name.
     */
    private Provider<LineGraphData.StrideLengthData> strideLengthDataProvider;

    private Provider<SplitsGraphData.TimeHeaderData> timeHeaderDataProvider;

    /**
     * The suffix 2 keeps this field apart from strideLengthDataProvider, which holds
     * LineGraphData.StrideLengthData. The two types share the simple name StrideLengthData, but
     * they are different nested classes and cannot stand in for each other.
     */
    private Provider<SplitsGraphData.StrideLengthData> strideLengthDataProvider2;

    private Provider<SpeedDataEmitter> providesSpeedDataEmitterProvider;

    private Provider<LineGraphData.SpeedData> speedDataProvider;

    private Provider<SystemFeatures> providesSystemFeaturesProvider;

    private Provider<UaExceptionHandler> providesUaExceptionHandlerProvider;

    private Provider<UacfUserIdentitySdk> providesUserIdentitySdkProvider;

    private Provider<UserDataEmitter> providesUserDataEmitterProvider;

    private Provider<WorkoutNameFormat> providesWorkoutNameFormatProvider;

    private Provider<WorkoutAnalysisAdapter> workoutAnalysisAdapterProvider;

    private Provider<TimeSeriesDao> providesTimeSeriesDaoProvider;

    private Provider<UserStatsManager> providesUserStatsManagerProvider;

    private Provider<WorkoutConverter> workoutConverterProvider;

    private Provider<UserManager> providesUserManagerProvider;

    private Provider<UacfUserSessionIdentitySdk> providesUserSessionIdentitySdkProvider;

    private Provider<WorkoutPhotoDeleteHelper> providesWorkoutPhotoDeleteHelperProvider;

    /**
     * Runs the three initialize steps in a fixed order. Keep that order: if a provider built in a
     * later step draws on a field set in an earlier step, swapping the steps would leave that
     * field null when the provider reads it.
     */
    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      initialize(fragmentModuleParam, activityComponentParam);
      initialize2(fragmentModuleParam, activityComponentParam);
      initialize3(fragmentModuleParam, activityComponentParam);

    }

    /**
     * Java picks among these overloads by the argument's declared type at compile time, not by its
     * runtime class. A subclass instance passed through a variable typed BaseFragment lands here
     * even when the subclass has its own overload. In that case only what injectBaseFragment sets
     * gets filled in.
     */
    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    /**
     * As with every overload here, the argument's compile-time type selects this method. An
     * instance held in a variable of a supertype does not reach it.
     */
    @Override
    public void inject(ActivityFeedFragment activityFeedFragment) {
      injectActivityFeedFragment(activityFeedFragment);
    }

    @Override
    public void inject(UserFeedFragment userFragment) {
      injectUserFeedFragment(userFragment);
    }

    @Override
    public void inject(FriendsFeedFragment friendsActivityListFragment) {
      injectFriendsFeedFragment(friendsActivityListFragment);
    }

    @Override
    public void inject(CommunityFeedFragment communityFeedFragment) {
      injectCommunityFeedFragment(communityFeedFragment);
    }

    @Override
    public void inject(ActivityStoryFragment activityStoryFragment) {
      injectActivityStoryFragment(activityStoryFragment);
    }

    @Override
    public void inject(ActivityTypesFragment activityTypesFragment) {
      injectActivityTypesFragment(activityTypesFragment);
    }

    /**
     * The parameter has the same name as its type. Inside this method a qualified name such as
     * ActivityTypesListFragment.X is read through the variable, so naming a nested type of that
     * class here would need its full package name.
     */
    @Override
    public void inject(ActivityTypesListFragment ActivityTypesListFragment) {
      injectActivityTypesListFragment(ActivityTypesListFragment);
    }

    @Override
    public void inject(CreateAccountFragment createAccountFragment) {
      injectCreateAccountFragment(createAccountFragment);
    }

    @Override
    public void inject(ConnectIntroFragment connectIntroFragment) {
      injectConnectIntroFragment(connectIntroFragment);
    }

    @Override
    public void inject(SHealthIntroFragment sHealthIntroFragment) {
      injectSHealthIntroFragment(sHealthIntroFragment);
    }

    @Override
    public void inject(ConnectionDetailsFragment connectionDetailsFragment) {
      injectConnectionDetailsFragment(connectionDetailsFragment);
    }

    @Override
    public void inject(ConnectionFragment connectionFragment) {
      injectConnectionFragment(connectionFragment);
    }

    @Override
    public void inject(ConnectWebFragment connectWebFragment) {
      injectConnectWebFragment(connectWebFragment);
    }

    @Override
    public void inject(CreateGoalFragment createGoalFragment) {
      injectCreateGoalFragment(createGoalFragment);
    }

    @Override
    public void inject(DeviceConnectionFragment deviceConnectionFragment) {
      injectDeviceConnectionFragment(deviceConnectionFragment);
    }

    @Override
    public void inject(FitFragment fitFragment) {
      injectFitFragment(fitFragment);
    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment(forgotPasswordFragment);
    }

    @Override
    public void inject(FriendListFragment friendListFragment) {
      injectFriendListFragment(friendListFragment);
    }

    @Override
    public void inject(FriendSearchChoice friendInfoFragment) {
      injectFriendSearchChoice(friendInfoFragment);
    }

    @Override
    public void inject(FriendSearchFragment friendSearchFragment) {
      injectFriendSearchFragment(friendSearchFragment);
    }

    @Override
    public void inject(FriendServerSearchFragment friendServerSearchFragment) {
      injectFriendServerSearchFragment(friendServerSearchFragment);
    }

    @Override
    public void inject(SuggestedFriendsFragment suggestedFriendsFragment) {
      injectSuggestedFriendsFragment(suggestedFriendsFragment);
    }

    @Override
    public void inject(GoalDetailFragment goalDetailFragment) {
      injectGoalDetailFragment(goalDetailFragment);
    }

    @Override
    public void inject(DebugSettingsFragment debugSettingsFragment) {
      injectDebugSettingsFragment(debugSettingsFragment);
    }

    @Override
    public void inject(HikeRetirementFragment hikeRetirementFragment) {
      injectHikeRetirementFragment(hikeRetirementFragment);
    }

    @Override
    public void inject(HikeRetirementDialog hikeRetirementDialog) {
      injectHikeRetirementDialog(hikeRetirementDialog);
    }

    @Override
    public void inject(HrZonesSettingFragment hrZonesSettingFragment) {
      injectHrZonesSettingFragment(hrZonesSettingFragment);
    }

    @Override
    public void inject(SignUpFragment signUpFragment) {
      injectSignUpFragment(signUpFragment);
    }

    @Override
    public void inject(LiveTrackingListFragment liveTrackingListFragment) {
      injectLiveTrackingListFragment(liveTrackingListFragment);
    }

    @Override
    public void inject(LiveTrackingFragment liveTrackingFragment) {
      injectLiveTrackingFragment(liveTrackingFragment);
    }

    @Override
    public void inject(LiveTrackingStatFragment liveTrackingStatFragment) {
      injectLiveTrackingStatFragment(liveTrackingStatFragment);
    }

    @Override
    public void inject(
        LocationPermissionFragment locationPermissionFragment) {
      injectLocationPermissionFragment(locationPermissionFragment);
    }

    @Override
    public void inject(UserCreationAndLoginHelper userCreationAndLoginHelper) {
      injectUserCreationAndLoginHelper(userCreationAndLoginHelper);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(DataPrivacyConsentsFragment dataPrivacyConsentsFragment) {
      injectDataPrivacyConsentsFragment(dataPrivacyConsentsFragment);
    }

    @Override
    public void inject(
        DataPrivacyLocationSelectionFragment dataPrivacyLocationSelectionFragment) {
      injectDataPrivacyLocationSelectionFragment(dataPrivacyLocationSelectionFragment);
    }

    @Override
    public void inject(CompleteAccountFragment completeAccountFragment) {
      injectCompleteAccountFragment(completeAccountFragment);
    }

    @Override
    public void inject(LoginIntroFragment loginIntroFragment) {
      injectLoginIntroFragment(loginIntroFragment);
    }

    @Override
    public void inject(EmailOptInFragment emailOptInFragment) {
      injectEmailOptInFragment(emailOptInFragment);
    }

    @Override
    public void inject(ManualAtlasPairingFragment manualAtlasPairingFragment) {
      injectManualAtlasPairingFragment(manualAtlasPairingFragment);
    }

    @Override
    public void inject(NotificationInboxFragment notificationInboxFragment) {
      injectNotificationInboxFragment(notificationInboxFragment);
    }

    @Override
    public void inject(
        NotificationSettingsFragment notificationSettingsFragment) {
      injectNotificationSettingsFragment(notificationSettingsFragment);
    }

    @Override
    public void inject(CourseGraphFragment courseGraphFragment) {
      injectCourseGraphFragment(courseGraphFragment);
    }

    @Override
    public void inject(PendingWorkoutsFragment pendingWorkouts) {
      injectPendingWorkoutsFragment(pendingWorkouts);
    }

    @Override
    public void inject(PersonalizationUserFragment personalizationUserFragment) {
      injectPersonalizationUserFragment(personalizationUserFragment);
    }

    @Override
    public void inject(PrivacySettingsFragment privacySettingsFragment) {
      injectPrivacySettingsFragment(privacySettingsFragment);
    }

    @Override
    public void inject(PremiumUpgradeFragment premiumUpgradeFragment) {
      injectPremiumUpgradeFragment(premiumUpgradeFragment);
    }

    @Override
    public void inject(ProductFragment productFragment) {
      injectProductFragment(productFragment);
    }
  }
}
