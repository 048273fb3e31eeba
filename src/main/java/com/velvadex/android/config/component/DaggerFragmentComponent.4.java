package com.velvadex.android.config.component;
import android.content.Context;
import com.velvadex.android.activity.feed.FeedPreferencesStore;
import com.velvadex.android.activity.feed.FeedPreferencesStore_Factory;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter;
import com.velvadex.android.activity.feed.list.FeedRecyclerAdapter_Factory;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.ElevationFormat_Factory;
import com.velvadex.android.activity.format.EmailFormat;
import com.velvadex.android.activity.format.EmailFormat_Factory;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat_Factory;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat_Factory;
import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.format.HeightFormat_Factory;
import com.velvadex.android.activity.goals.GoalHelper;
import com.velvadex.android.activity.goals.GoalHelper_Factory;
import com.velvadex.android.activity.goals.GoalsRepository;
import com.velvadex.android.activity.login.EmailOptInFragmentController;
import com.velvadex.android.activity.login.EmailOptInFragmentController_Factory;
import com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController;
import com.velvadex.android.activity.trainingplan.edit.EditCustomPlanController_Factory;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController_Factory;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter;
import com.velvadex.android.commands.deeplink.routers.ExploreRoutinesRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter;
import com.velvadex.android.commands.deeplink.routers.FeedStoryItemRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeCreateRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeJoinRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengeViewRouter_Factory;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter;
import com.velvadex.android.commands.deeplink.routers.FriendChallengesMineRouter_Factory;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.formcoaching.FormCoachingManager_Factory;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.formcoaching.FormCoachingPreferences_Factory;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter_Factory;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter_Factory;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin_Factory;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin;
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin_Factory;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.premium.google.GoogleBillingHelper_Factory;
import com.velvadex.android.record.GpsStatusController;
import com.velvadex.android.record.GpsStatusController_Factory;
import com.velvadex.android.record.finish.GoogleAdsManager;
import com.velvadex.android.ui.controller.EditPhotoController;
import com.velvadex.android.ui.controller.EditPhotoController_Factory;
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController;
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController_Factory;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper;
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper_Factory;
import com.velvadex.android.workout.coaching.FormCoachingHelper;
import com.velvadex.android.workout.coaching.FormCoachingHelper_Factory;
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController;
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController_Factory;
import com.velvadex.android.workout.coaching.FormCoachingRepository;
import com.velvadex.android.workout.coaching.FormCoachingRepository_Factory;
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController;
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController_Factory;
import com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter;
import com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unchecked, raw-type and cast warnings are suppressed for the whole class. As a result, the
 * compiler will not flag type mistakes introduced by edits here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerFragmentComponent {
  // Builds fragment-level objects. Any binding it cannot build itself is taken from
  // activityComponent, so that field must be set before any of these methods is used.
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Supplies the Context handed to GoogleAdsManager. It must be assigned before
     * googleAdsManager() is called, because calling get() on a null field throws
     * NullPointerException.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Parent component that supplies the DAO, the managers and the dispatcher provider used by the
     * constructor-built objects below.
     */
    private final ActivityComponent activityComponent;

    /**
     * This method and the others of the same shape below build a fresh instance with the factory's
     * newInstance. They pass it through the matching inject method before returning it, so callers
     * never receive the object before that step has run. Nothing here caches the result, and two
     * calls give two separate instances.
     */
    private EditCustomPlanController editCustomPlanController() {
      return injectEditCustomPlanController(EditCustomPlanController_Factory.newInstance());
    }

    private EditDynamicPlanController editDynamicPlanController() {
      return injectEditDynamicPlanController(EditDynamicPlanController_Factory.newInstance());
    }

    private EditPhotoController editPhotoController() {
      return injectEditPhotoController(EditPhotoController_Factory.newInstance());
    }

    private ElevationFormat elevationFormat() {
      return injectElevationFormat(ElevationFormat_Factory.newInstance());
    }

    private EmailFormat emailFormat() {
      return injectEmailFormat(EmailFormat_Factory.newInstance());
    }

    private EmailOptInFragmentController emailOptInFragmentController() {
      return injectEmailOptInFragmentController(EmailOptInFragmentController_Factory.newInstance());
    }

    private EntryPointPagerAdapter entryPointPagerAdapter() {
      return injectEntryPointPagerAdapter(EntryPointPagerAdapter_Factory.newInstance());
    }

    private ExploreRoutinesRouter exploreRoutinesRouter() {
      return injectExploreRoutinesRouter(ExploreRoutinesRouter_Factory.newInstance());
    }

    private FeedPreferencesStore feedPreferencesStore() {
      return injectFeedPreferencesStore(FeedPreferencesStore_Factory.newInstance());
    }

    private FeedRecyclerAdapter feedRecyclerAdapter() {
      return injectFeedRecyclerAdapter(FeedRecyclerAdapter_Factory.newInstance());
    }

    private FeedStoryItemRouter feedStoryItemRouter() {
      return injectFeedStoryItemRouter(FeedStoryItemRouter_Factory.newInstance());
    }

    private FootStrikeAngleFormat footStrikeAngleFormat() {
      return injectFootStrikeAngleFormat(FootStrikeAngleFormat_Factory.newInstance());
    }

    private FormCoachingCalculatorController formCoachingCalculatorController() {
      return injectFormCoachingCalculatorController(FormCoachingCalculatorController_Factory.newInstance());
    }

    private FormCoachingEligibilityHelper formCoachingEligibilityHelper() {
      return injectFormCoachingEligibilityHelper(FormCoachingEligibilityHelper_Factory.newInstance());
    }

    private FormCoachingHelper formCoachingHelper() {
      return injectFormCoachingHelper(FormCoachingHelper_Factory.newInstance());
    }

    private FormCoachingManager formCoachingManager() {
      return injectFormCoachingManager(FormCoachingManager_Factory.newInstance());
    }

    private FormCoachingPreferences formCoachingPreferences() {
      return injectFormCoachingPreferences(FormCoachingPreferences_Factory.newInstance());
    }

    private FormCoachingProgressGraphController formCoachingProgressGraphController() {
      return injectFormCoachingProgressGraphController(FormCoachingProgressGraphController_Factory.newInstance());
    }

    private FormCoachingRecyclerAdapter formCoachingRecyclerAdapter() {
      return injectFormCoachingRecyclerAdapter(FormCoachingRecyclerAdapter_Factory.newInstance());
    }

    private FormCoachingRepository formCoachingRepository() {
      return injectFormCoachingRepository(FormCoachingRepository_Factory.newInstance());
    }

    private FormCoachingTargetRangeGraphController formCoachingTargetRangeGraphController() {
      return injectFormCoachingTargetRangeGraphController(FormCoachingTargetRangeGraphController_Factory.newInstance());
    }

    private FriendChallengeCreateRouter friendChallengeCreateRouter() {
      return injectFriendChallengeCreateRouter(FriendChallengeCreateRouter_Factory.newInstance());
    }

    private FriendChallengeJoinRouter friendChallengeJoinRouter() {
      return injectFriendChallengeJoinRouter(FriendChallengeJoinRouter_Factory.newInstance());
    }

    private FriendChallengeViewRouter friendChallengeViewRouter() {
      return injectFriendChallengeViewRouter(FriendChallengeViewRouter_Factory.newInstance());
    }

    private FriendChallengesMineRouter friendChallengesMineRouter() {
      return injectFriendChallengesMineRouter(FriendChallengesMineRouter_Factory.newInstance());
    }

    /**
     * Each call wraps the DAO from activityComponent in a new GearSettingsDatasource. A null DAO
     * fails at once through checkNotNullFromComponent.
     */
    private GearSettingsDatasource gearSettingsDatasource() {
      return new GearSettingsDatasource(Preconditions.checkNotNullFromComponent(activityComponent.providesGearSettingsDao()));
    }

    private GoalHelper goalHelper() {
      return injectGoalHelper(GoalHelper_Factory.newInstance());
    }

    /**
     * This object is built through its constructor rather than through an inject method, so all
     * four dependencies must be available from activityComponent when this runs.
     * checkNotNullFromComponent throws NullPointerException if any of them returns null, so a
     * missing binding fails here instead of leaving a null inside GoalsRepository. Every call
     * creates a new GoalsRepository.
     */
    private GoalsRepository goalsRepository() {
      return new GoalsRepository(Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserGoalProgressManager()));
    }

    /**
     * Unlike the other arguments, the Context comes from providesContextProvider and is not passed
     * through checkNotNullFromComponent, so a null Context is not caught here. The four
     * activityComponent values are fetched left to right in constructor parameter order. The first
     * one that returns null throws NullPointerException, and no GoogleAdsManager is built.
     */
    private GoogleAdsManager googleAdsManager() {
      return new GoogleAdsManager(providesContextProvider.get(), Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()), Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
    }

    private GoogleBillingHelper googleBillingHelper() {
      return injectGoogleBillingHelper(GoogleBillingHelper_Factory.newInstance());
    }

    private GoogleMapRoutePlugin googleMapRoutePlugin() {
      return injectGoogleMapRoutePlugin(GoogleMapRoutePlugin_Factory.newInstance());
    }

    private GoogleMapRouteTrimPlugin googleMapRouteTrimPlugin() {
      return injectGoogleMapRouteTrimPlugin(GoogleMapRouteTrimPlugin_Factory.newInstance());
    }

    private GpsStatusController gpsStatusController() {
      return injectGpsStatusController(GpsStatusController_Factory.newInstance());
    }

    private GroundContactTimeFormat groundContactTimeFormat() {
      return injectGroundContactTimeFormat(GroundContactTimeFormat_Factory.newInstance());
    }

    private GymWorkoutsFormatter gymWorkoutsFormatter() {
      return injectGymWorkoutsFormatter(GymWorkoutsFormatter_Factory.newInstance());
    }

    private HeightFormat heightFormat() {
      return injectHeightFormat(HeightFormat_Factory.newInstance());
    }

  }
}
