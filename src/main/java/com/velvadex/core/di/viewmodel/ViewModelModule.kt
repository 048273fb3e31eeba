/*
 * Registers each listed view model class in the map of view model providers that Hilt builds for
 * the fragment component, so the ViewModelFactory injected into fragments can construct any of
 * them by class. Each abstract method is a Dagger @Binds with @IntoMap: the @ViewModelKey class
 * becomes the map key, and the parameter type's provider becomes the value. Because the factory
 * tries an exact key before it scans for subtypes, a fragment asking for one of these classes gets
 * the entry bound under that class. Adding a view model takes one more method of the same shape,
 * and a second method with the same key fails the Dagger build.
 */
package com.velvadex.core.di.viewmodel

import androidx.lifecycle.ViewModel
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.challenge.challengelist.viewmodel.AvailableChallengesViewModel
import com.velvadex.android.activity.challenge.challengelist.viewmodel.ChallengesViewModel
import com.velvadex.android.activity.challenge.challengelist.viewmodel.JoinedChallengesViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel
import com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel.ChallengeFriendSelectionViewModel
import com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel.SelectFriendsViewModel
import com.velvadex.android.activity.challenge.leaderboard.viewmodel.LeaderBoardListViewModel
import com.velvadex.android.activity.challenge.leaderboard.viewmodel.LeaderBoardViewModel
import com.velvadex.android.activity.challenge.leaderboard.viewmodel.RulesViewModel
import com.velvadex.android.activity.device.DeviceConnectionViewModel
import com.velvadex.android.activity.device.connection.ConnectionViewModel
import com.velvadex.android.activity.feed.list.viewmodel.CommunityFeedViewModel
import com.velvadex.android.activity.feed.list.viewmodel.FriendFeedListViewModel
import com.velvadex.android.activity.livetracking.LiveTrackingListViewModel
import com.velvadex.android.activity.livetracking.LiveTrackingViewModel
import com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel
import com.velvadex.android.activity.mfp.MFPConnectViewModel
import com.velvadex.android.activity.profile.viewmodel.ProfileEditViewModel
import com.velvadex.android.activity.route.viewmodel.RouteDetailViewModel
import com.velvadex.android.activity.route.viewmodel.RoutesListViewModel
import com.velvadex.android.activity.settings.appsettings.SettingsViewModel
import com.velvadex.android.activity.settings.appsettings.heartratezone.HrZoneSettingViewModel
import com.velvadex.android.activity.settings.formcoaching.FormCoachingSettingsViewModel
import com.velvadex.android.activity.settings.recentlydeleted.RecentlyDeletedWorkoutViewModel
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingIntervalSetupViewModel
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingSetupViewModel
import com.velvadex.android.activity.settings.workoutsettings.coaching.viewmodel.CoachingTrainingPlanIntervalsViewModel
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsViewModel
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackViewModel
import com.velvadex.android.activity.trainingplan.edit.TrainingPlanCustomActivityViewModel
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateViewModel
import com.velvadex.android.activity.workout.edit.WorkoutEditViewModel
import com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel
import com.velvadex.android.social.viewmodel.SocialShareViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.multibindings.IntoMap

/**
 * Binds the view models that fragments build through the injected [ViewModelFactory], each under its class.
 */
@Module
@InstallIn(FragmentComponent::class)
abstract class ViewModelModule {
    /**
     * The key and the parameter name the same class, so the factory's unchecked cast to the
     * requested type holds for this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AvailableChallengesViewModel::class)
    abstract fun bindAvailableChallengesViewModel(viewModel: AvailableChallengesViewModel): ViewModel

    /**
     * ChallengeFriendSelectionViewModel is built only when ViewModelFactory.create calls get on
     * this provider, not when the fragment is injected.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChallengeFriendSelectionViewModel::class)
    abstract fun bindChallengeFriendSelectionViewModel(viewModel: ChallengeFriendSelectionViewModel): ViewModel

    /**
     * ChallengeHomeViewModel must be injectable from the fragment component or one of its
     * ancestors, or the Dagger build fails at this binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChallengeHomeViewModel::class)
    abstract fun bindChallengeHomeViewModel(viewModel: ChallengeHomeViewModel): ViewModel

    /**
     * This exact key is found first, so the subtype scan in create never runs for
     * ChallengesViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChallengesViewModel::class)
    abstract fun bindChallengesViewModel(viewModel: ChallengesViewModel): ViewModel

    /**
     * Installed in the fragment component, so only fragment-level injection sees this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CoachingIntervalSetupViewModel::class)
    abstract fun bindCoachingIntervalSetupViewModel(viewModel: CoachingIntervalSetupViewModel): ViewModel

    /**
     * A second binding keyed by CoachingSetupViewModel in this component would be a duplicate map
     * key and fail the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CoachingSetupViewModel::class)
    abstract fun bindCoachingSetupViewModel(viewModel: CoachingSetupViewModel): ViewModel

    /**
     * ViewModelProvider keeps the built view model in its ViewModelStore, so create runs once per
     * store for this class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CoachingTrainingPlanIntervalsViewModel::class)
    abstract fun bindCoachingTrainingPlanIntervalsViewModel(viewModel: CoachingTrainingPlanIntervalsViewModel): ViewModel

    /**
     * Returning ViewModel is what lets this entry join a map whose values are Provider<ViewModel>.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommunityFeedViewModel::class)
    abstract fun bindCommunityFeedViewModel(viewModel: CommunityFeedViewModel): ViewModel

    /**
     * This key is separate from DeviceConnectionViewModel's, so each class finds its own entry by
     * exact lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConnectionViewModel::class)
    abstract fun bindConnectionViewModel(viewModel: ConnectionViewModel): ViewModel

    /**
     * Without this entry, create for DelayTimerSettingsViewModel throws IllegalArgumentException
     * unless another key is a subtype of it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DelayTimerSettingsViewModel::class)
    abstract fun bindDelayTimerSettingsViewModel(viewModel: DelayTimerSettingsViewModel): ViewModel

    /**
     * The parameter is never called; Dagger reads only the signature and the annotations.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeviceConnectionViewModel::class)
    abstract fun bindDeviceConnectionViewModel(viewModel: DeviceConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FormCoachingSettingsViewModel::class)
    abstract fun bindFormCoachingSettingsViewModel(viewModel: FormCoachingSettingsViewModel): ViewModel

    /**
     * FriendChallengesViewModel's own dependencies are resolved only when this provider runs.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FriendChallengesViewModel::class)
    abstract fun bindFriendChallengesViewModel(viewModel: FriendChallengesViewModel): ViewModel

    /**
     * This key is separate from CommunityFeedViewModel's, so the two feed view models never share
     * an entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FriendFeedListViewModel::class)
    abstract fun bindFriendFeedListViewModel(viewModel: FriendFeedListViewModel): ViewModel

    /**
     * A request for ViewModel::class itself has no exact key, so create would return whichever
     * entry its scan reaches first.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HrZoneSettingViewModel::class)
    abstract fun bindHrZoneSettingViewModel(viewModel: HrZoneSettingViewModel): ViewModel

    /**
     * JoinedChallengesViewModel, AvailableChallengesViewModel and ChallengesViewModel each have
     * their own distinct key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JoinedChallengesViewModel::class)
    abstract fun bindJoinedChallengesViewModel(viewModel: JoinedChallengesViewModel): ViewModel

    /**
     * The list view model and LeaderBoardViewModel are bound under separate keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LeaderBoardListViewModel::class)
    abstract fun bindLeaderBoardListViewModel(viewModel: LeaderBoardListViewModel): ViewModel

    /**
     * Exact lookup for LeaderBoardViewModel ends here, whatever order the map holds its entries
     * in.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LeaderBoardViewModel::class)
    abstract fun bindLeaderBoardViewModel(viewModel: LeaderBoardViewModel): ViewModel

    /**
     * Because the value is a Provider, each get may yield a new instance unless the class itself
     * is scoped.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveTrackingListViewModel::class)
    abstract fun bindLiveTrackingListViewModel(viewModel: LiveTrackingListViewModel): ViewModel

    /**
     * This key is separate from LiveTrackingListViewModel's.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveTrackingViewModel::class)
    abstract fun bindLiveTrackingViewModel(viewModel: LiveTrackingViewModel): ViewModel

    /**
     * Map values are typed ViewModel, so the caller sees MFPConnectViewModel only after the cast
     * in create.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MFPConnectViewModel::class)
    abstract fun bindMFPConnectViewModel(viewModel: MFPConnectViewModel): ViewModel

    /**
     * This entry is found by exact class lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PersonalizationUserViewModel::class)
    abstract fun bindPersonalizationUserViewModel(viewModel: PersonalizationUserViewModel): ViewModel

    /**
     * This entry is found by exact class lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileEditViewModel::class)
    abstract fun bindProfileEditViewModel(viewModel: ProfileEditViewModel): ViewModel

    /**
     * This entry is found by exact class lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecentlyDeletedWorkoutViewModel::class)
    abstract fun bindRecentlyDeletedWorkoutViewModel(viewModel: RecentlyDeletedWorkoutViewModel): ViewModel

    /**
     * This entry is found by exact class lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecordSaveViewModel::class)
    abstract fun bindRecordSaveViewModel(viewModel: RecordSaveViewModel): ViewModel

    /**
     * This key is separate from RoutesListViewModel's.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RouteDetailViewModel::class)
    abstract fun bindRouteDetailViewModel(viewModel: RouteDetailViewModel): ViewModel

    /**
     * This entry is found by exact class lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RoutesListViewModel::class)
    abstract fun bindRoutesListViewModel(viewModel: RoutesListViewModel): ViewModel

    /**
     * This entry is found by exact class lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RulesViewModel::class)
    abstract fun bindRulesViewModel(viewModel: RulesViewModel): ViewModel

    /**
     * This key is separate from ChallengeFriendSelectionViewModel's.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectFriendsViewModel::class)
    abstract fun bindSelectFriendsViewModel(viewModel: SelectFriendsViewModel): ViewModel

    /**
     * This key is separate from the other settings view models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    /**
     * This entry is found by exact class lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SocialShareViewModel::class)
    abstract fun bindSocialShareViewModel(viewModel: SocialShareViewModel): ViewModel

    /**
     * This key is separate from TrainingPlanEmptyStateViewModel's.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TrainingPlanCustomActivityViewModel::class)
    abstract fun bindTrainingPlanCustomActivityViewModel(viewModel: TrainingPlanCustomActivityViewModel): ViewModel

    /**
     * This entry is found by exact class lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TrainingPlanEmptyStateViewModel::class)
    abstract fun bindTrainingPlanEmptyStateViewModel(viewModel: TrainingPlanEmptyStateViewModel): ViewModel

    /**
     * This entry is found by exact class lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VoiceFeedbackViewModel::class)
    abstract fun bindVoiceFeedbackViewModel(viewModel: VoiceFeedbackViewModel): ViewModel

    /**
     * This entry is found by exact class lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WorkoutEditViewModel::class)
    abstract fun bindWorkoutEditViewModel(viewModel: WorkoutEditViewModel): ViewModel
}
