/*
 * Lists the members-injection entry points that screens and dialogs reach through
 * BaseFragment.getFragmentComponent(). That method builds the Hilt fragment component of the host
 * on first use, casts it to this interface and caches it in the fragment. A screen's inject()
 * override calls getFragmentComponent().inject(this). BaseFragment.onAttach runs inject() right
 * after super.onAttach and before onAttachSafe, so the injected fields can be used from
 * onAttachSafe onward. Each method fills the @Inject fields of its parameter's type, including
 * those it inherits.
 */
package com.velvadex.android.config.component;

import com.velvadex.android.activity.challenge.challengehome.adapter.MyChallengesAdapter;
import com.velvadex.android.activity.login.LoginIntroFragment;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyMessageDialog;
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog;
import com.velvadex.android.activity.goals.create.GoalDurationDialog;
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneEditDialog;
import com.velvadex.android.ui.widget.AddPhotosDialog;
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.record.finish.dialog.DiscardWorkoutDialog;
import com.velvadex.android.stats.record.CustomizeStatDialog;
import com.velvadex.android.workout.MapDetailsFragment;
import com.velvadex.android.workout.WorkoutAnalysisFragment;

/**
 * Injection of the screens that call fragmentComponent.inject(this) from BaseFragment.inject(); the
 * fragment component of the running app implements it.
 */
public interface FragmentComponent {
    void inject(BaseFragment fragment);

    /**
     * Java picks the overload from the argument's static type when the code is compiled, not at
     * run time. So inject(this) inside a class listed here reaches that class's own method.
     */
    void inject(LoginIntroFragment fragment);

    void inject(MyChallengesAdapter fragment);

    void inject(GymWorkoutsPrivacyMessageDialog fragment);

    void inject(TrainingPlanTodayDialog fragment);

    void inject(GoalDurationDialog fragment);

    void inject(HrZoneEditDialog fragment);

    void inject(AddPhotosDialog fragment);

    void inject(FormCoachingEducationModalFragment fragment);

    void inject(WorkoutAnalysisFragment fragment);

    void inject(MapDetailsFragment fragment);

    void inject(DiscardWorkoutDialog fragment);

    void inject(CustomizeStatDialog fragment);

    /**
     * From here on the types are written fully qualified instead of imported. Overload choice
     * works the same way.
     */
    void inject(com.velvadex.android.loyalty.ui.LoyaltyCongratulationsFragment fragment);

    void inject(com.velvadex.android.loyalty.ui.LoyaltyFailureInterstitialFragment fragment);

    void inject(com.velvadex.android.loyalty.ui.LoyaltyUARewardLockerFragment fragment);

    void inject(com.velvadex.android.activity.PendingWorkoutsFragment fragment);

    void inject(com.velvadex.android.activity.activitytype.oldactivitytypeselect.OldActivityTypesFragment fragment);

    void inject(com.velvadex.android.activity.activitytype.oldactivitytypeselect.OldActivityTypesListFragment fragment);

    void inject(com.velvadex.android.activity.challenge.challengelist.ChallengesFragment fragment);

    void inject(com.velvadex.android.activity.challenge.challengelist.AvailableChallengesFragment fragment);

    void inject(com.velvadex.android.activity.challenge.challengelist.JoinedChallengesFragment fragment);

    void inject(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectWorkoutTypeFragment fragment);

    void inject(com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment fragment);

    void inject(com.velvadex.android.activity.challenge.groupchallengecreate.view.ChallengeFriendSelectionFragment fragment);

    void inject(com.velvadex.android.activity.challenge.groupchallengecreate.view.SelectFriendsFragment fragment);

    void inject(com.velvadex.android.activity.challenge.leaderboard.LeaderBoardFragment fragment);

    void inject(com.velvadex.android.activity.challenge.leaderboard.LeaderBoardListFragment fragment);

    void inject(com.velvadex.android.activity.challenge.leaderboard.RulesFragment fragment);

    void inject(com.velvadex.android.activity.course.CourseDetailsFragment fragment);

    void inject(com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment fragment);

    void inject(com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment fragment);

    void inject(com.velvadex.android.activity.device.DeviceConnectionFragment fragment);

    void inject(com.velvadex.android.activity.device.connection.ConnectionFragment fragment);

    void inject(com.velvadex.android.activity.feed.list.fragment.CommunityFeedFragment fragment);

    void inject(com.velvadex.android.activity.feed.list.fragment.FriendsFeedFragment fragment);

    void inject(com.velvadex.android.activity.livetracking.LiveTrackingListFragment fragment);
    /**
     * LiveTrackingFragment and LiveTrackingListFragment each have their own method. A class with
     * an entry here gets the fields of its own type, not those of the other.
     */
    void inject(com.velvadex.android.activity.livetracking.LiveTrackingFragment fragment);

    void inject(com.velvadex.android.activity.login.EmailOptInFragment fragment);

    void inject(com.velvadex.android.activity.login.NewCommunityWelcomeFragment fragment);

    void inject(com.velvadex.android.activity.login.view.PersonalizationUserFragment fragment);

    void inject(com.velvadex.android.activity.mfp.JalriNoConnectFragment fragment);

    void inject(com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment fragment);

    void inject(com.velvadex.android.activity.profile.ProfileEditFragment fragment);

    void inject(com.velvadex.android.activity.record.RecordFragment fragment);

    void inject(com.velvadex.android.activity.route.RouteDetailsFragment fragment);

    void inject(com.velvadex.android.activity.route.RoutesListFragment fragment);

    /**
     * activity.settings and activity.settings.appsettings each have a class named
     * SettingsFragment. Writing both fully qualified keeps them apart as two distinct overloads. A
     * screen's inject(this) resolves to the one whose type it actually has.
     */
    void inject(com.velvadex.android.activity.settings.SettingsFragment fragment);

    /**
     * This VoiceFeedbackFragment is separate from the one in
     * settings.workoutsettings.voicefeedback further down. Changing the fields of one does not
     * affect the injection of the other.
     */
    void inject(com.velvadex.android.activity.settings.VoiceFeedbackFragment fragment);

    void inject(com.velvadex.android.activity.settings.appsettings.SettingsFragment fragment);

    void inject(com.velvadex.android.activity.settings.appsettings.heartratezone.HrZonesSettingFragment fragment);

    void inject(com.velvadex.android.activity.settings.formcoaching.FormCoachingSettingsFragment fragment);

    void inject(com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutsFragment fragment);

    void inject(com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingIntervalSetupFragment fragment);

    void inject(com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment fragment);

    void inject(com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingTrainingPlanIntervalsFragment fragment);

    void inject(com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsFragment fragment);

    void inject(com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment fragment);

    void inject(com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityFragment fragment);

    void inject(com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment fragment);

    void inject(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceFragment fragment);

    void inject(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorFragment fragment);

    void inject(com.velvadex.android.activity.workout.edit.WorkoutEditFragment fragment);

    /**
     * A subtype of BaseDialogFragment with no overload of its own lands here when it calls
     * inject(this). It gets only the fields declared up to BaseDialogFragment.
     */
    void inject(com.velvadex.android.config.BaseDialogFragment fragment);

    void inject(com.velvadex.android.debug.DebugSettingsFragment fragment);

    void inject(com.velvadex.android.gymworkouts.GymWorkoutsFragment fragment);

    void inject(com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment fragment);

    void inject(com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment fragment);

    void inject(com.velvadex.android.record.finish.fragment.RecordSaveEditPhotoFragment fragment);

    void inject(com.velvadex.android.record.finish.fragment.RecordSaveFragment fragment);

    void inject(com.velvadex.android.record.finish.fragment.SelectPhotoFragment fragment);

    void inject(com.velvadex.android.record.finish.fragment.SelectStatsFragment fragment);

    void inject(com.velvadex.android.social.view.SocialShareFragment fragment);

    void inject(com.velvadex.android.support.ZendeskCreateTicketFragment fragment);

    void inject(com.velvadex.android.support.ZendeskMenuFragment fragment);

    void inject(com.velvadex.android.workout.coaching.GaitCoachingFragment fragment);

    /**
     * The cast in getFragmentComponent throws ClassCastException on first use if the running
     * component does not implement this interface. Any overload added here must therefore also be
     * present on that component.
     */
    void inject(com.velvadex.android.workout.photos.PhotoViewerFragment fragment);
}
