package com.velvadex.android.config.component;
import android.content.res.Resources;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter_Factory;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel;
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeParticipantViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel;
import com.velvadex.android.activity.components.CommentsView;
import com.velvadex.android.activity.components.CommentsViewNew;
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper;
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper_Factory;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter;
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutsListAdapter_Factory;
import com.velvadex.android.activity.debugsettings.DeeplinksTestAdapter;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.StrideLengthFormat_Factory;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.TemperatureFormat_Factory;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.format.WeightFormat_Factory;
import com.velvadex.android.activity.format.WorkoutFormat;
import com.velvadex.android.activity.format.WorkoutFormat_Factory;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper;
import com.velvadex.android.activity.login.UserCreationAndLoginHelper_Factory;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper_Factory;
import com.velvadex.android.activity.social.SocialPhotoHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper_Factory;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController_Factory;
import com.velvadex.android.activity.trainingplan.calendar.view.SessionListItemView;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter_Factory;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController_Factory;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController_Factory;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController_Factory;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.routers.StoreRouter;
import com.velvadex.android.commands.deeplink.routers.StoreRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter;
import com.velvadex.android.commands.deeplink.routers.TrainingSessionRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutLogRouter_Factory;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.SystemSettings_Factory;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.common.UserLogoutPreferencesManager_Factory;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.url.WebViewUrlBuilder;
import com.velvadex.android.config.url.WebViewUrlBuilder_Factory;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_Factory;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.graphs.splits.SplitsGraphController_Factory;
import com.velvadex.android.record.intro.WhatsNewHelper;
import com.velvadex.android.registration.UserCreateProcessManager;
import com.velvadex.android.registration.UserCreateProcessManager_Factory;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.social.SocialShareProcess_Factory;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.social.StoryComposerHelper_Factory;
import com.velvadex.android.social.view.SocialShareMapCoordinator;
import com.velvadex.android.support.ZendeskCreateTicketProcess;
import com.velvadex.android.support.ZendeskCreateTicketProcess_Factory;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserHeightWeightStorage_Factory;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.android.user.UserLocationStore_Factory;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.velvadex.android.user.UserProfilePhotoHack_Factory;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.user.UserSettingsHelper_Factory;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper_Factory;
import com.velvadex.android.workout.WorkoutDetailModelManager;
import com.velvadex.android.workout.WorkoutDetailsRepository;
import com.velvadex.android.workout.WorkoutDetailsRepository_Factory;
import com.velvadex.android.workout.adapter.WorkoutDetailsSocialBarViewHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for fragment-level objects. Its own bindings are built below; anything it
 * cannot build is requested from the parent ActivityComponent.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Builds each object here either with a constructor call or with a factory followed by a
   * members-injection step. The provider fields hold the only bindings kept between calls.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent component. Every call into it is wrapped in Preconditions.checkNotNullFromComponent,
     * so a null from a parent provision method fails right there. It does not surface later inside
     * the object being built.
     */
    private final ActivityComponent activityComponent;

    /**
     * These providers back the three provides* methods below. Whether a call returns a shared or a
     * fresh instance depends on how each provider is scoped, not on the calling method.
     */
    private Provider<LineGraphHelper> lineGraphHelperProvider;

    private Provider<ActivityFeedStorage> activityFeedStorageProvider;

    private Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

    /**
     * Members injection here does nothing. The argument is returned to the caller untouched and no
     * field on it is set. Adding an injected field to this view model therefore needs a matching
     * binding in this component.
     */
    @Override
    public void inject(ChallengeHomeViewModel challengeHomeViewModel) {
    }

    @Override
    public void inject(ChallengeWebDetailViewModel challengeWebDetailViewModel) {
    }

    @Override
    public void inject(FriendChallengeCreateViewModel friendChallengeCreateViewModel) {
    }

    @Override
    public void inject(FriendChallengeParticipantViewModel friendChallengeParticipantViewModel) {
    }

    @Override
    public void inject(FriendChallengeReviewViewModel friendChallengeReviewViewModel) {
    }

    @Override
    public void inject(FriendChallengeSelectFriendsViewModel friendChallengeSelectFriendsViewModel) {
    }

    @Override
    public void inject(FriendChallengesViewModel friendChallengesViewModel) {
    }

    /**
     * No-op like the view model injectors above. A CommentsView passed here keeps whatever field
     * values it already had.
     */
    @Override
    public void inject(CommentsView commentsView) {
    }

    @Override
    public void inject(CommentsViewNew commentsViewNew) {
    }

    @Override
    public void inject(DeeplinksTestAdapter deeplinksTestAdapter) {
    }

    @Override
    public void inject(SessionListItemView sessionListItemView) {
    }

    /**
     * Exposed to consumers of this component. Each call goes through the provider, so callers
     * should not assume two calls return the same object.
     */
    @Override
    public ActivityFeedStorage providesActivityFeedStorage() {
      return activityFeedStorageProvider.get();
    }

    /**
     * Same rule as above: identity across calls follows the provider's scoping.
     */
    @Override
    public WorkoutDetailModelManager providesWorkoutDetailModelManager() {
      return workoutDetailModelManagerProvider.get();
    }

    /**
     * Same rule as above: identity across calls follows the provider's scoping.
     */
    @Override
    public LineGraphHelper providesLineGraphHelper() {
      return lineGraphHelperProvider.get();
    }

    /**
     * Pattern used by most builders below. The factory creates the instance first, then the inject
     * step fills its fields. The constructor therefore must not read injected fields, because they
     * are still unset when it runs. Nothing is cached, so every call yields a separate object.
     */
    private SimpleActivityTypesAdapter simpleActivityTypesAdapter() {
      return injectSimpleActivityTypesAdapter(SimpleActivityTypesAdapter_Factory.newInstance());
    }

    /**
     * Built by direct constructor call rather than a factory. Its only dependency comes from
     * googleMapRoutePlugin(), which is requested again on every call.
     */
    private SocialShareMapCoordinator socialShareMapCoordinator() {
      return new SocialShareMapCoordinator(googleMapRoutePlugin());
    }

    private SocialShareProcess socialShareProcess() {
      return injectSocialShareProcess(SocialShareProcess_Factory.newInstance());
    }

    private SplitsGraphController splitsGraphController() {
      return injectSplitsGraphController(SplitsGraphController_Factory.newInstance());
    }

    private StoryComposerHelper storyComposerHelper() {
      return injectStoryComposerHelper(StoryComposerHelper_Factory.newInstance());
    }

    private StrideLengthFormat strideLengthFormat() {
      return injectStrideLengthFormat(StrideLengthFormat_Factory.newInstance());
    }

    private SystemSettings systemSettings() {
      return injectSystemSettings(SystemSettings_Factory.newInstance());
    }

    private TemperatureFormat temperatureFormat() {
      return injectTemperatureFormat(TemperatureFormat_Factory.newInstance());
    }

    private TrainingPlanAnalyticHelper trainingPlanAnalyticHelper() {
      return injectTrainingPlanAnalyticHelper(TrainingPlanAnalyticHelper_Factory.newInstance());
    }

    /**
     * Declared as Object, so code in this class gets no typed access to the controller. Only the
     * factory is imported, never the controller class itself.
     */
    private Object trainingPlanChooseDistanceViewController() {
      return injectTrainingPlanChooseDistanceViewController(TrainingPlanChooseDistanceViewController_Factory.newInstance());
    }

    private TrainingPlanCustomRepeatActivityController trainingPlanCustomRepeatActivityController() {
      return injectTrainingPlanCustomRepeatActivityController(TrainingPlanCustomRepeatActivityController_Factory.newInstance());
    }

    private TrainingPlanCustomScheduleController trainingPlanCustomScheduleController() {
      return injectTrainingPlanCustomScheduleController(TrainingPlanCustomScheduleController_Factory.newInstance());
    }

    private TrainingPlanInProgressAdapter trainingPlanInProgressAdapter() {
      return injectTrainingPlanInProgressAdapter(TrainingPlanInProgressAdapter_Factory.newInstance());
    }

    private TrainingPlanPaceCalculatorViewController trainingPlanPaceCalculatorViewController() {
      return injectTrainingPlanPaceCalculatorViewController(TrainingPlanPaceCalculatorViewController_Factory.newInstance());
    }

    private TrainingPlanPaceEstimatorViewController trainingPlanPaceEstimatorViewController() {
      return injectTrainingPlanPaceEstimatorViewController(TrainingPlanPaceEstimatorViewController_Factory.newInstance());
    }

    private TrainingPlanProgramController trainingPlanProgramController() {
      return injectTrainingPlanProgramController(TrainingPlanProgramController_Factory.newInstance());
    }

    private TrainingPlanRecentWorkoutViewController trainingPlanRecentWorkoutViewController() {
      return injectTrainingPlanRecentWorkoutViewController(TrainingPlanRecentWorkoutViewController_Factory.newInstance());
    }

    private TrainingPlanScheduleController trainingPlanScheduleController() {
      return injectTrainingPlanScheduleController(TrainingPlanScheduleController_Factory.newInstance());
    }

    private TrainingPlanSelectionViewController trainingPlanSelectionViewController() {
      return injectTrainingPlanSelectionViewController(TrainingPlanSelectionViewController_Factory.newInstance());
    }

    private TrainingPlanWeekdaySelectorController trainingPlanWeekdaySelectorController() {
      return injectTrainingPlanWeekdaySelectorController(TrainingPlanWeekdaySelectorController_Factory.newInstance());
    }

    private TrainingSessionRouter trainingSessionRouter() {
      return injectTrainingSessionRouter(TrainingSessionRouter_Factory.newInstance());
    }

    private UserCreateProcessManager userCreateProcessManager() {
      return injectUserCreateProcessManager(UserCreateProcessManager_Factory.newInstance());
    }

    private UserCreationAndLoginHelper userCreationAndLoginHelper() {
      return injectUserCreationAndLoginHelper(UserCreationAndLoginHelper_Factory.newInstance());
    }

    private UserHeightWeightStorage userHeightWeightStorage() {
      return injectUserHeightWeightStorage(UserHeightWeightStorage_Factory.newInstance());
    }

    private UserLocationStore userLocationStore() {
      return injectUserLocationStore(UserLocationStore_Factory.newInstance());
    }

    private UserLogoutPreferencesManager userLogoutPreferencesManager() {
      return injectUserLogoutPreferencesManager(UserLogoutPreferencesManager_Factory.newInstance());
    }

    private UserProfilePhotoHack userProfilePhotoHack() {
      return injectUserProfilePhotoHack(UserProfilePhotoHack_Factory.newInstance());
    }

    private UserSettingsHelper userSettingsHelper() {
      return injectUserSettingsHelper(UserSettingsHelper_Factory.newInstance());
    }

    /**
     * Constructor injection with a single dependency from the parent. A null DAO throws here,
     * before a VoiceSettingsDataSource exists.
     */
    private VoiceSettingsDataSource voiceSettingsDataSource() {
      return new VoiceSettingsDataSource(Preconditions.checkNotNullFromComponent(activityComponent.providesVoiceSettingsDao()));
    }

    private WebViewUrlBuilder webViewUrlBuilder() {
      return injectWebViewUrlBuilder(WebViewUrlBuilder_Factory.newInstance());
    }

    private WeeklySummaryHelper weeklySummaryHelper() {
      return injectWeeklySummaryHelper(WeeklySummaryHelper_Factory.newInstance());
    }

    private WeightFormat weightFormat() {
      return injectWeightFormat(WeightFormat_Factory.newInstance());
    }

    private WorkoutCommentsRouter workoutCommentsRouter() {
      return injectWorkoutCommentsRouter(WorkoutCommentsRouter_Factory.newInstance());
    }

    private WorkoutConverter workoutConverter() {
      return injectWorkoutConverter(WorkoutConverter_Factory.newInstance());
    }

    /**
     * The arguments are positional and must match the WorkoutDataSource constructor order: six
     * DAOs, the converter, then the system time. Swapping two DAOs of compatible types would
     * compile but wire the wrong tables. The converter is built fresh by this component on each
     * call; the other seven arguments come from the parent.
     */
    private WorkoutDataSource workoutDataSource() {
      return new WorkoutDataSource(Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutsDao()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesTimeSeriesDao()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesRecentActivityDao()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutPhotoUriDao()),
          Preconditions.checkNotNullFromComponent(activityComponent.providesRecentlyDeletedDao()),
          workoutConverter(),
          Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
    }

    /**
     * Two parent dependencies, each null-checked separately. The one that is null determines which
     * provision method the resulting exception names.
     */
    private WorkoutDetailsSocialBarViewHelper workoutDetailsSocialBarViewHelper() {
      return new WorkoutDetailsSocialBarViewHelper(Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
    }

    private WorkoutLogRouter workoutLogRouter() {
      return injectWorkoutLogRouter(WorkoutLogRouter_Factory.newInstance());
    }

    private WorkoutsListAdapter workoutsListAdapter() {
      return injectWorkoutsListAdapter(WorkoutsListAdapter_Factory.newInstance());
    }

    private ZendeskCreateTicketProcess zendeskCreateTicketProcess() {
      return injectZendeskCreateTicketProcess(ZendeskCreateTicketProcess_Factory.newInstance());
    }

    /**
     * Factory-then-inject like the others. A new repository is returned on each call, so state
     * kept in one instance is not seen through another.
     */
    private WorkoutDetailsRepository workoutDetailsRepository() {
      return injectWorkoutDetailsRepository(WorkoutDetailsRepository_Factory.newInstance());
    }

    private WorkoutAttributionHelper workoutAttributionHelper() {
      return injectWorkoutAttributionHelper(WorkoutAttributionHelper_Factory.newInstance());
    }

    /**
     * Mixes a locally built dependency with three parent ones. userProfilePhotoHack() runs first,
     * so its injection completes before any parent lookup. A null from the parent then discards
     * that freshly built object.
     */
    private SocialPhotoHelper socialPhotoHelper() {
      return new SocialPhotoHelper(userProfilePhotoHack(), Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
    }

    /**
     * Takes only the application context, which is checked for null at each call.
     */
    private WhatsNewHelper whatsNewHelper() {
      return new WhatsNewHelper(Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
    }

    private WorkoutFormat workoutFormat() {
      return injectWorkoutFormat(WorkoutFormat_Factory.newInstance());
    }

    private StoreRouter storeRouter() {
      return injectStoreRouter(StoreRouter_Factory.newInstance());
    }

    private WorkoutSettingsHelper workoutSettingsHelper() {
      return injectWorkoutSettingsHelper(WorkoutSettingsHelper_Factory.newInstance());
    }

    /**
     * Lazy bridge to the parent. Nothing is looked up when this provider is created; each get()
     * asks the parent again at call time. Repeated get() calls share an instance only if the
     * parent's binding does.
     */
    private static final class ProvidesActivityTypeManagerHelperProvider implements Provider<ActivityTypeManagerHelper> {
      private final ActivityComponent activityComponent;

      ProvidesActivityTypeManagerHelperProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ActivityTypeManagerHelper get() {
        // Throws if the parent returns null, so callers of get() never receive null.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper());
      }
    }

    private static final class ProvidesActivityStoryManagerProvider implements Provider<ActivityStoryManager> {
      private final ActivityComponent activityComponent;

      ProvidesActivityStoryManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public ActivityStoryManager get() {
        // Same deferred lookup and null rule as the provider above.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager());
      }
    }

    /**
     * Exposes the application context typed as BaseApplication, the type returned by
     * providesApplicationContext(). Consumers get the concrete application class, not a plain
     * Context.
     */
    private static final class ProvidesApplicationContextProvider implements Provider<BaseApplication> {
      private final ActivityComponent activityComponent;

      ProvidesApplicationContextProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public BaseApplication get() {
        // Resolved on every get(). The null check runs each time, not once.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext());
      }
    }

    private static final class ProvidesDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final ActivityComponent activityComponent;

      ProvidesDispatcherProviderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DispatcherProvider get() {
        // Each get() returns whatever the parent hands out at that moment, checked for null.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider());
      }
    }

    private static final class ProvidesUserManagerProvider implements Provider<UserManager> {
      private final ActivityComponent activityComponent;

      ProvidesUserManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public UserManager get() {
        // Same deferred lookup as the other bridges. Holding this provider does not fix which
        // UserManager instance later calls receive.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager());
      }
    }

    private static final class ProvidesAnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final ActivityComponent activityComponent;

      ProvidesAnalyticsManagerProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AnalyticsManager get() {
        // Deferred, null-checked lookup of the parent's analytics manager.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager());
      }
    }

    /**
     * Resources are fetched from the parent on demand rather than captured when the provider is
     * built. A get() therefore sees whatever the parent currently returns.
     */
    private static final class ProvidesResourcesProvider implements Provider<Resources> {
      private final ActivityComponent activityComponent;

      ProvidesResourcesProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Resources get() {
        // Throws instead of returning null if the parent has no Resources to give.
        return Preconditions.checkNotNullFromComponent(activityComponent.providesResources());
      }
    }
  }
}
