/*
 * Holds the dependencies that the workout detail list is built from, and nothing else. It has no
 * methods and its constructor is empty. Dagger creates it through the @Inject constructor and then
 * assigns each field, so every field is null between construction and injection. The fields are
 * package-private, so an injector and other code in com.velvadex.android.workout can assign and
 * read them directly. Dagger cannot inject private fields, so a new dependency needs a
 * package-private field with @Inject.
 */
package com.velvadex.android.workout;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.feed.PopupMenuHelper;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.FootStrikeAngleFormat;
import com.velvadex.android.activity.format.GroundContactTimeFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.PowerFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.social.LikeCommentHelper;
import com.velvadex.android.activity.social.SocialShareBarController;
import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.map.MapController;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.workout.adapter.WorkoutDetailCoursesModule;
import com.velvadex.android.workout.adapter.WorkoutDetailFormStatsModule;
import com.velvadex.android.workout.adapter.WorkoutDetailGaitCoachingBarModule;
import com.velvadex.android.workout.adapter.WorkoutDetailGearModule;
import com.velvadex.android.workout.adapter.WorkoutDetailHeaderModule;
import com.velvadex.android.workout.adapter.WorkoutDetailHovrConversionModule;
import com.velvadex.android.workout.adapter.WorkoutDetailLearnMoreModule;
import com.velvadex.android.workout.adapter.WorkoutDetailMapModule;
import com.velvadex.android.workout.adapter.WorkoutDetailRecoverCoachModule;
import com.velvadex.android.workout.adapter.WorkoutDetailRecyclerAdapter;
import com.velvadex.android.workout.adapter.WorkoutDetailRoutineModule;
import com.velvadex.android.workout.adapter.WorkoutDetailShowAllDataModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSocialModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsGraphModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsGraphStickyHeaderModule;
import com.velvadex.android.workout.adapter.WorkoutDetailSplitsSettingsModule;
import com.velvadex.android.workout.adapter.WorkoutDetailStatsModule;
import com.velvadex.android.workout.adapter.WorkoutDetailUaDividerModule;
import com.velvadex.android.workout.adapter.WorkoutDetailWeatherModule;
import com.velvadex.android.workout.coaching.GaitCoachingEligibilityHelper;
import com.velvadex.android.workout.model.WorkoutDetailModel;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Older controller of the workout detail list: holds the formats, managers and list modules the
 * detail rows are built from; Dagger fills every field (see WorkoutDetailController_MembersInjector).
 */
public class WorkoutDetailController {

    /**
     * Bound with no qualifier, so it holds whatever Context the graph's unqualified Context
     * binding provides.
     */
    @Inject
    Context context;

    @Inject
    EventBus eventBus;

    /**
     * The adapter, the model manager and the model are shared references. Any object holding this
     * controller sees the same instances that were injected here.
     */
    @Inject
    WorkoutDetailRecyclerAdapter adapter;

    @Inject
    WorkoutDetailModelManager workoutDetailModelManager;

    /**
     * Whether this model is shared with other classes or made new for this controller depends on
     * how the graph scopes WorkoutDetailModel.
     */
    @Inject
    WorkoutDetailModel model;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    WorkoutNameFormat workoutNameFormat;

    @Inject
    DateTimeFormat dateTimeFormat;

    /**
     * A second UaExceptionHandler field, uaExceptionHandler, appears further down. Whether both
     * fields hold one instance depends on how UaExceptionHandler is scoped in the graph.
     */
    @Inject
    UaExceptionHandler exceptionHandler;

    @Inject
    WorkoutDetailHeaderModule headerModule;

    @Inject
    WorkoutDetailGaitCoachingBarModule gaitCoachingBarModule;

    @Inject
    WorkoutDetailRecoverCoachModule recoverRunCoachModule;

    @Inject
    WorkoutDetailMapModule mapModule;

    @Inject
    WorkoutDetailStatsModule statsModule;

    @Inject
    WorkoutDetailFormStatsModule formStatsModule;

    @Inject
    WorkoutDetailHovrConversionModule hovrConversionModule;

    @Inject
    WorkoutDetailSplitsSettingsModule splitsSettingsModule;

    @Inject
    WorkoutDetailSplitsGraphStickyHeaderModule stickyHeaderModule;

    @Inject
    WorkoutDetailSplitsGraphModule splitsGraphModule;

    @Inject
    WorkoutDetailShowAllDataModule showAllDataModule;

    @Inject
    WorkoutDetailRoutineModule workoutDetailRoutineModule;

    /**
     * Injected directly as a controller, alongside the splits graph and sticky header modules
     * above.
     */
    @Inject
    SplitsGraphController splitsGraphController;

    @Inject
    WorkoutDetailCoursesModule coursesModule;

    @Inject
    WorkoutDetailWeatherModule weatherModule;

    @Inject
    WorkoutDetailGearModule gearModule;

    @Inject
    WorkoutDetailSocialModule socialModule;

    @Inject
    WorkoutManager workoutManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    EcommManager ecommManager;

    @Inject
    SocialManager socialManager;

    @Inject
    UserManager userManager;

    @Inject
    MapController mapController;

    /**
     * The format types from here down are injected one field per stat kind. They share no common
     * field type here, so each is used through its own field.
     */
    @Inject
    DistanceFormat distanceFormat;

    @Inject
    PaceSpeedFormat paceSpeedFormat;

    @Inject
    CaloriesFormat caloriesFormat;

    @Inject
    DurationFormat durationFormat;

    @Inject
    CadenceFormat cadenceFormat;

    @Inject
    StrideLengthFormat strideLengthFormat;

    @Inject
    ElevationFormat elevationFormat;

    @Inject
    PowerFormat powerFormat;

    @Inject
    FootStrikeAngleFormat footStrikeAngleFormat;

    @Inject
    GroundContactTimeFormat groundContactTimeFormat;

    @Inject
    LineGraphHelper lineGraphHelper;

    @Inject
    ImageCache imageCache;

    @Inject
    PremiumManager premiumManager;

    @Inject
    TemperatureFormat temperatureFormat;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    LikeCommentHelper likeCommentHelper;

    @Inject
    ModerationHelper moderationHelper;

    @Inject
    ModerationManager moderationManager;

    /**
     * InputMethodManager is a system service. It can only be injected here because the graph binds
     * it.
     */
    @Inject
    InputMethodManager inputMethodManager;

    @Inject
    WorkoutConverter workoutConverter;

    @Inject
    SHealthSyncManager sHealthSyncManager;

    @Inject
    PermissionsManager permissionsManager;

    @Inject
    PublisherAdController publisherAdController;

    @Inject
    AppConfig appConfig;

    @Inject
    PendingWorkoutManager pendingWorkoutManager;

    /**
     * Has the same type as exceptionHandler. The two fields are filled by separate injections.
     */
    @Inject
    UaExceptionHandler uaExceptionHandler;

    @Inject
    HeartRateZonesManager heartRateZonesManager;

    @Inject
    RolloutManager rolloutManager;

    /**
     * Held as a Provider, so a SocialShareProcess is obtained only when get is called, not at
     * injection time. Whether each get returns a new object depends on the binding's scope.
     */
    @Inject
    Provider<SocialShareProcess> socialShareHelper;

    @Inject
    PopupMenuHelper popupMenuHelper;

    @Inject
    WorkoutAttributionHelper workoutAttributionHelper;

    @Inject
    ConfigurationManager configurationManager;

    @Inject
    ActivityStoryManager activityStoryManager;

    @Inject
    SocialShareBarController socialShareBarController;

    /**
     * Two memory caches are injected side by side, one typed for workout info and one for
     * workouts.
     */
    @Inject
    WorkoutInfoMemoryCache workoutInfoMemoryCache;

    @Inject
    WorkoutMemoryCache workoutMemoryCache;

    @Inject
    GaitCoachingEligibilityHelper eligibilityHelper;

    @Inject
    WorkoutDetailLearnMoreModule learnMoreModule;

    @Inject
    WorkoutDetailUaDividerModule uaDividerModule;

    @Inject
    FitnessSessionServiceSdk fitnessSessionServiceSdk;

    @Inject
    UacfAuthProvider uacfAuthProvider;

    /**
     * Like socialShareHelper, this is a Provider. A PrivacyDialog is requested through get when
     * one is needed, rather than held from injection onward.
     */
    @Inject
    Provider<PrivacyDialog> privacyDialogProvider;

    @Inject
    FormCoachingManager formCoachingManager;

    /**
     * Empty, so that Dagger can construct the class. Fields are assigned only after this returns,
     * so code placed here would see every field as null.
     */
    @Inject
    public WorkoutDetailController() {
    }
}
