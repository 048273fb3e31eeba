package com.velvadex.android.config.component;
import android.content.Context;
import com.velvadex.android.activity.challenge.challengehistory.adapter.ChallengeHistoryAdapter;
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment;
import com.velvadex.android.activity.challenge.challengehome.adapter.ExploreChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.FeaturedChallengeAdapter;
import com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter;
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.ExploreChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment;
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment;
import com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeSelectFriendAdapter;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.ChooseChallengeDatesDialogFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeLeaderboardFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeParticipantFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeReviewFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectFriendsFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectWorkoutTypeFragment;
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment;
import com.velvadex.android.activity.dashboard.tab.TrainingTabFragment;
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardTabFragment;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsTabFragment;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyMessageDialog;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat_Factory;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DateTimeFormat_Factory;
import com.velvadex.android.activity.format.DurationSpeedFormat;
import com.velvadex.android.activity.format.DurationSpeedFormat_Factory;
import com.velvadex.android.activity.goals.GoalsFragment;
import com.velvadex.android.activity.login.PickYourPathFragment;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.notifications.BellIconManager_Factory;
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutsFragment;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingIntervalSetupFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingTrainingPlanIntervalsFragment;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.formcoaching.FormCoachingSettingsFragment;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment;
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper_Factory;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider;
import com.velvadex.android.commands.deeplink.DeepLinkRoutesProvider_Factory;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter;
import com.velvadex.android.commands.deeplink.routers.ChallengesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter;
import com.velvadex.android.commands.deeplink.routers.ContactSupportRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter;
import com.velvadex.android.commands.deeplink.routers.DeprecatedRoutineRouter_Factory;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.common.battery.BatteryOptimizationFragment;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.AppStoreHelper_Factory;
import com.velvadex.android.debug.DebugSettingsStorage;
import com.velvadex.android.debug.DebugSettingsStorage_Factory;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment;
import com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment;
import com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment;
import com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment;
import com.velvadex.android.record.CameraManager;
import com.velvadex.android.record.CameraManager_Factory;
import com.velvadex.android.record.GpsOverviewFragment;
import com.velvadex.android.record.RecordPhotoAdapter;
import com.velvadex.android.record.finish.ChallengesInterstitialManager;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog;
import com.velvadex.android.record.finish.fragment.RecordSaveEditPhotoFragment;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment;
import com.velvadex.android.record.popups.content.ChallengesContentFragment;
import com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment;
import com.velvadex.android.record.popups.content.YouVsYearContentFragment;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage_Factory;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.CoachingInsightStorage_Factory;
import com.velvadex.android.registration.AgeRequirementManager;
import com.velvadex.android.registration.AgeRequirementManager_Factory;
import com.velvadex.android.social.DownloadBitmapProcess;
import com.velvadex.android.social.DownloadBitmapProcess_Factory;
import com.velvadex.android.social.view.SocialShareFragment;
import com.velvadex.android.support.DiagnosticInfoStorage;
import com.velvadex.android.support.DiagnosticInfoStorage_Factory;
import com.velvadex.android.support.SolvvySubmitWebViewFragment;
import com.velvadex.android.support.ZVAChatWebViewFragment;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.android.workout.photos.PhotoFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder for the fragment-level component implementation. The implementation is nested and
 * private, so callers reach it only through the FragmentComponent interface.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Implements every FragmentComponent inject overload by handing the target to a matching
   * member-injection helper. Anything not built here comes from the parent activityComponent,
   * which must be set before any inject call runs.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component that supplies shared bindings such as the user, rollout and configuration
     * managers, the image cache and the SDK config. Each value taken from it is passed through
     * checkNotNullFromComponent, so a null from the parent throws NullPointerException at the
     * point of use.
     */
    private final ActivityComponent activityComponent;

    /**
     * Held as a Provider so each get() can supply an instance on demand. The same name is also
     * used by the deepLinkRoutesProvider() method below, which builds a fresh object on every
     * call.
     */
    private Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

    /**
     * Source of the Context handed to ChallengesInterstitialManager. get() is called once per
     * manager built, so each manager receives whatever this provider returns at that moment.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Java picks an inject overload by the argument's static type at compile time. A subclass
     * passed through a variable of a listed base type gets only that base type's members injected.
     * A type with no overload here cannot be injected through this component.
     */
    @Override
    public void inject(TrainingPlanCustomRepeatActivityFragment trainingPlanCustomRepeatActivityFragment) {
      injectTrainingPlanCustomRepeatActivityFragment(trainingPlanCustomRepeatActivityFragment);
    }

    @Override
    public void inject(TrainingPlanCustomActivityFragment trainingPlanCustomActivityFragment) {
      injectTrainingPlanCustomActivityFragment(trainingPlanCustomActivityFragment);
    }

    @Override
    public void inject(TrainingPlanChooseDistanceFragment trainingPlanChooseDistanceFragment) {
      injectTrainingPlanChooseDistanceFragment(trainingPlanChooseDistanceFragment);
    }

    @Override
    public void inject(TrainingPlanPaceCalculatorFragment trainingPlanPaceCalculatorFragment) {
      injectTrainingPlanPaceCalculatorFragment(trainingPlanPaceCalculatorFragment);
    }

    @Override
    public void inject(TrainingPlanCustomScheduleFragment trainingPlanCustomScheduleFragment) {
      injectTrainingPlanCustomScheduleFragment(trainingPlanCustomScheduleFragment);
    }

    @Override
    public void inject(GpsOverviewFragment gpsOverviewFragment) {
      injectGpsOverviewFragment(gpsOverviewFragment);
    }

    @Override
    public void inject(PickYourPathFragment pickYourPathFragment) {
      injectPickYourPathFragment(pickYourPathFragment);
    }

    @Override
    public void inject(LogGymWorkoutFragment logGymWorkoutFragment) {
      injectLogGymWorkoutFragment(logGymWorkoutFragment);
    }

    @Override
    public void inject(EditDynamicPlanFragment editDynamicPlanFragment) {
      injectEditDynamicPlanFragment(editDynamicPlanFragment);
    }

    @Override
    public void inject(WorkoutsTabFragment workoutsTabFragment) {
      injectWorkoutsTabFragment(workoutsTabFragment);
    }

    @Override
    public void inject(DashboardTabFragment dashboardTabFragment) {
      injectDashboardTabFragment(dashboardTabFragment);
    }

    @Override
    public void inject(TrainingTabFragment trainingTabFragment) {
      injectTrainingTabFragment(trainingTabFragment);
    }

    @Override
    public void inject(WorkoutDetailsFragment workoutDetailsFragment) {
      injectWorkoutDetailsFragment(workoutDetailsFragment);
    }

    @Override
    public void inject(RecordSaveFragment recordSaveFragment) {
      injectRecordSaveFragment(recordSaveFragment);
    }

    /**
     * Adapters are injected through the same component as fragments, so they share the
     * activity-level bindings rather than having their own scope.
     */
    @Override
    public void inject(RecordPhotoAdapter recordPhotoAdapter) {
      injectRecordPhotoAdapter(recordPhotoAdapter);
    }

    @Override
    public void inject(RecordSaveEditPhotoFragment recordSaveEditPhotoFragment) {
      injectRecordSaveEditPhotoFragment(recordSaveEditPhotoFragment);
    }

    @Override
    public void inject(SolvvySubmitWebViewFragment solvvySubmitWebViewFragment) {
      injectSolvvySubmitWebViewFragment(solvvySubmitWebViewFragment);
    }

    @Override
    public void inject(ZVAChatWebViewFragment zvaChatWebViewFragment) {
      injectZVAChatWebViewFragment(zvaChatWebViewFragment);
    }

    @Override
    public void inject(SocialShareFragment socialShareFragment) {
      injectSocialShareFragment(socialShareFragment);
    }

    @Override
    public void inject(RecentlyDeletedWorkoutsFragment recentlyDeletedWorkoutsFragment) {
      injectRecentlyDeletedWorkoutsFragment(recentlyDeletedWorkoutsFragment);
    }

    @Override
    public void inject(WorkoutSettingsFragment workoutSettingsFragment) {
      injectWorkoutSettingsFragment(workoutSettingsFragment);
    }

    @Override
    public void inject(FormCoachingSettingsFragment formCoachingSettingsFragment) {
      injectFormCoachingSettingsFragment(formCoachingSettingsFragment);
    }

    @Override
    public void inject(PhotoFragment photoFragment) {
      injectPhotoFragment(photoFragment);
    }

    @Override
    public void inject(DelayTimerSettingsFragment delayTimerSettingsFragment) {
      injectDelayTimerSettingsFragment(delayTimerSettingsFragment);
    }

    @Override
    public void inject(CoachingSetupFragment coachingSetupFragment) {
      injectCoachingSetupFragment(coachingSetupFragment);
    }

    @Override
    public void inject(CoachingIntervalSetupFragment coachingIntervalSetupFragment) {
      injectCoachingIntervalSetupFragment(coachingIntervalSetupFragment);
    }

    /**
     * The helper name and the parameter type must stay paired; overloads differ only by parameter
     * type, so a mismatched pairing would still compile but inject the wrong members.
     */
    @Override
    public void inject(CoachingTrainingPlanIntervalsFragment coachingTrainingPlanIntervalSetupFragment) {
      injectCoachingTrainingPlanIntervalsFragment(coachingTrainingPlanIntervalSetupFragment);
    }

    @Override
    public void inject(FeaturedChallengeAdapter featuredChallengeAdapter) {
      injectFeaturedChallengeAdapter(featuredChallengeAdapter);
    }

    @Override
    public void inject(FeaturedChallengeFragment featuredChallengeFragment) {
      injectFeaturedChallengeFragment(featuredChallengeFragment);
    }

    @Override
    public void inject(MyChallengesFragment myChallengesFragment) {
      injectMyChallengesFragment(myChallengesFragment);
    }

    @Override
    public void inject(MyChallengesAdapter myChallengesAdapter) {
      injectMyChallengesAdapter(myChallengesAdapter);
    }

    @Override
    public void inject(ExploreChallengeAdapter exploreChallengeAdapter) {
      injectExploreChallengeAdapter(exploreChallengeAdapter);
    }

    @Override
    public void inject(ExploreChallengeFragment exploreChallengeFragment) {
      injectExploreChallengeFragment(exploreChallengeFragment);
    }

    @Override
    public void inject(ChallengeHistoryFragment challengeHistoryFragment) {
      injectChallengeHistoryFragment(challengeHistoryFragment);
    }

    @Override
    public void inject(ChallengeHistoryAdapter challengeHistoryAdapter) {
      injectChallengeHistoryAdapter(challengeHistoryAdapter);
    }

    @Override
    public void inject(FriendChallengesFragment friendChallengesFragment) {
      injectFriendChallengesFragment(friendChallengesFragment);
    }

    @Override
    public void inject(HrConnectFragment hrConnectFragment) {
      injectHrConnectFragment(hrConnectFragment);
    }

    @Override
    public void inject(ChallengesContentFragment challengesContentFragment) {
      injectChallengesContentFragment(challengesContentFragment);
    }

    @Override
    public void inject(YouVsYearContentFragment youVsYearContentFragment) {
      injectYouVsYearContentFragment(youVsYearContentFragment);
    }

    @Override
    public void inject(ChallengeHomeFragment challengeHomeFragment) {
      injectChallengeHomeFragment(challengeHomeFragment);
    }

    @Override
    public void inject(BottomSheetContentFragment bottomSheetContentFragment) {
      injectBottomSheetContentFragment(bottomSheetContentFragment);
    }

    @Override
    public void inject(ChallengesInterstitialContentFragment challengesInterstitialContentFragment) {
      injectChallengesInterstitialContentFragment(challengesInterstitialContentFragment);
    }

    @Override
    public void inject(AddPhotosDialog addPhotosDialog) {
      injectAddPhotosDialog(addPhotosDialog);
    }

    @Override
    public void inject(GymWorkoutsPrivacyMessageDialog gymWorkoutsPrivacyMessageDialog) {
      injectGymWorkoutsPrivacyMessageDialog(gymWorkoutsPrivacyMessageDialog);
    }

    @Override
    public void inject(FriendChallengeCreateFragment friendChallengeCreateFragment) {
      injectFriendChallengeCreateFragment(friendChallengeCreateFragment);
    }

    @Override
    public void inject(FriendChallengeSelectWorkoutTypeFragment friendChallengeSelectWorkoutTypeFragment) {
      injectFriendChallengeSelectWorkoutTypeFragment(friendChallengeSelectWorkoutTypeFragment);
    }

    @Override
    public void inject(ChooseChallengeDatesDialogFragment chooseChallengeDatesDialogFragment) {
      injectChooseChallengeDatesDialogFragment(chooseChallengeDatesDialogFragment);
    }

    @Override
    public void inject(FriendChallengeSelectFriendsFragment friendChallengeSelectFriendsFragment) {
      injectFriendChallengeSelectFriendsFragment(friendChallengeSelectFriendsFragment);
    }

    @Override
    public void inject(FriendChallengeSelectFriendAdapter friendChallengeSelectFriendAdapter) {
      injectFriendChallengeSelectFriendAdapter(friendChallengeSelectFriendAdapter);
    }

    @Override
    public void inject(FriendChallengeReviewFragment friendChallengeReviewFragment) {
      injectFriendChallengeReviewFragment(friendChallengeReviewFragment);
    }

    @Override
    public void inject(FriendChallengeDetailsFragment friendChallengeDetailsFragment) {
      injectFriendChallengeDetailsFragment(friendChallengeDetailsFragment);
    }

    @Override
    public void inject(FriendChallengeLeaderboardFragment friendChallengeLeaderboardFragment) {
      injectFriendChallengeLeaderboardFragment(friendChallengeLeaderboardFragment);
    }

    @Override
    public void inject(FriendChallengeParticipantFragment friendChallengeParticipantFragment) {
      injectFriendChallengeParticipantFragment(friendChallengeParticipantFragment);
    }

    @Override
    public void inject(BatteryOptimizationFragment batteryOptimizationFragment) {
      injectBatteryOptimizationFragment(batteryOptimizationFragment);
    }

    @Override
    public void inject(LoyaltyUARewardLockerFragment loyaltyUARewardLockerFragment) {
      injectLoyaltyUARewardLockerFragment(loyaltyUARewardLockerFragment);
    }

    @Override
    public void inject(LoyaltyCongratulationsFragment loyaltyCongratulationsFragment) {
      injectLoyaltyCongratulationsFragment(loyaltyCongratulationsFragment);
    }

    @Override
    public void inject(LoyaltyFailureInterstitialFragment loyaltyFailureInterstitialFragment) {
      injectLoyaltyFailureInterstitialFragment(loyaltyFailureInterstitialFragment);
    }

    @Override
    public void inject(GoalsFragment goalsFragment) {
      injectGoalsFragment(goalsFragment);
    }

    /**
     * Every private builder from here down returns a new object on each call; nothing in these
     * methods caches the result. Two fragments injected one after another therefore never share an
     * instance produced by one of these methods.
     */
    private ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper() {
      // Two-step construction: newInstance() creates the object with no arguments, then the inject
      // helper fills its injected members. The object is incomplete until the helper returns, so
      // it must not be handed out before that.
      return injectActivityFeedAnalyticsHelper(ActivityFeedAnalyticsHelper_Factory.newInstance());
    }

    private AgeRequirementManager ageRequirementManager() {
      return injectAgeRequirementManager(AgeRequirementManager_Factory.newInstance());
    }

    private AppStoreHelper appStoreHelper() {
      return injectAppStoreHelper(AppStoreHelper_Factory.newInstance());
    }

    private AutoPauseSettingStorage autoPauseSettingStorage() {
      return injectAutoPauseSettingStorage(AutoPauseSettingStorage_Factory.newInstance());
    }

    private BellIconManager bellIconManager() {
      return injectBellIconManager(BellIconManager_Factory.newInstance());
    }

    private CameraManager cameraManager() {
      return injectCameraManager(CameraManager_Factory.newInstance());
    }

    private ChallengesInterstitialManager challengesInterstitialManager() {
      // Constructor injection, unlike the two-step builders above. Arguments are positional and
      // must follow the constructor's parameter order: context, rollout manager, user manager,
      // configuration manager, image cache. If any parent binding returns null,
      // checkNotNullFromComponent throws before the constructor runs, so no half-built manager
      // escapes.
      return new ChallengesInterstitialManager(providesContextProvider.get(), Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesConfigurationManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
    }

    private ChallengesRouter challengesRouter() {
      // Routers are built fresh per request like the other helpers, so any state a router keeps
      // lasts only as long as the object that received it.
      return injectChallengesRouter(ChallengesRouter_Factory.newInstance());
    }

    private CoachingInsightStorage coachingInsightStorage() {
      return injectCoachingInsightStorage(CoachingInsightStorage_Factory.newInstance());
    }

    private ContactSupportRouter contactSupportRouter() {
      return injectContactSupportRouter(ContactSupportRouter_Factory.newInstance());
    }

    private CustomUrlBuilder customUrlBuilder() {
      // Built by constructor from a single SDK config taken from the parent. A null config fails
      // here with NullPointerException instead of later inside URL building.
      return new CustomUrlBuilder(Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
    }

    private DateDurationDistanceSpeedFormat dateDurationDistanceSpeedFormat() {
      // The three format helpers follow the no-argument-then-inject pattern. Each caller gets its
      // own formatter, so formatter state is never shared between fragments.
      return injectDateDurationDistanceSpeedFormat(DateDurationDistanceSpeedFormat_Factory.newInstance());
    }

    private DateTimeFormat dateTimeFormat() {
      return injectDateTimeFormat(DateTimeFormat_Factory.newInstance());
    }

    private DebugSettingsStorage debugSettingsStorage() {
      // Storage helpers are recreated per call. Any value they persist must live in the backing
      // store they are injected with, not in fields of this object, or it would not be seen by the
      // next instance.
      return injectDebugSettingsStorage(DebugSettingsStorage_Factory.newInstance());
    }

    private DeepLinkRoutesProvider deepLinkRoutesProvider() {
      // This method and the Provider field share a name but are separate members. Calling the
      // method always builds a new object and does not read or update the field.
      return injectDeepLinkRoutesProvider(DeepLinkRoutesProvider_Factory.newInstance());
    }

    private DeprecatedRoutineRouter deprecatedRoutineRouter() {
      return injectDeprecatedRoutineRouter(DeprecatedRoutineRouter_Factory.newInstance());
    }

    private DiagnosticInfoStorage diagnosticInfoStorage() {
      // Same two-step pattern as the other storage helpers; the returned object is ready only
      // after its inject helper has set its members.
      return injectDiagnosticInfoStorage(DiagnosticInfoStorage_Factory.newInstance());
    }

    private DownloadBitmapProcess downloadBitmapProcess() {
      // Each call yields an independent DownloadBitmapProcess, so concurrent downloads started
      // from different injection targets do not share one process object.
      return injectDownloadBitmapProcess(DownloadBitmapProcess_Factory.newInstance());
    }

    private DurationSpeedFormat durationSpeedFormat() {
      // Last of the per-call builders. New bindings added here must follow the same rule: a
      // non-null object whose injected members are all set before it is returned.
      return injectDurationSpeedFormat(DurationSpeedFormat_Factory.newInstance());
    }
  }
}
