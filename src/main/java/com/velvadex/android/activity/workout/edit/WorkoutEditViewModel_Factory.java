/*
 * Builds WorkoutEditViewModel objects for Dagger in two steps. It first constructs the object from
 * ten dependencies, then sets the activity feed sync emitter as a field through
 * WorkoutEditViewModel_MembersInjector. The eleven providers are stored when the factory is made
 * and are not called until get(). newInstance covers only the constructor step, so the emitter
 * appears only on objects that come from get() or that are injected separately.
 */
package com.velvadex.android.activity.workout.edit;

import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutEditViewModel_Factory implements Factory<WorkoutEditViewModel> {
    /**
     * Each provider field is written once by the constructor and used only in get(). Their order
     * matches the constructor and newInstance parameters, and changing one list means changing the
     * others to match.
     */
    private final Provider<WorkoutEditRepository> repositoryProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<WorkoutNameFormat> workoutNameFormatProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;
    private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;
    private final Provider<WorkoutConverter> workoutConverterProvider;
    private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;
    private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;
    private final Provider<TrainingPlanSettings> trainingPlanSettingsProvider;
    /**
     * This dependency is kept apart from the constructor arguments. get() uses it for the
     * field-injection step after construction.
     */
    private final Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

    /**
     * The constructor is private so creation goes through create. It stores references only and
     * triggers no provider, so no dependency is built here.
     */
    private WorkoutEditViewModel_Factory(Provider<WorkoutEditRepository> repositoryProvider,
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<WorkoutNameFormat> workoutNameFormatProvider,
            Provider<UserManager> userManagerProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
            Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
            Provider<WorkoutConverter> workoutConverterProvider,
            Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
            Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
            Provider<TrainingPlanSettings> trainingPlanSettingsProvider,
            Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.workoutNameFormatProvider = workoutNameFormatProvider;
        this.userManagerProvider = userManagerProvider;
        this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
        this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
        this.workoutConverterProvider = workoutConverterProvider;
        this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
        this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
        this.trainingPlanSettingsProvider = trainingPlanSettingsProvider;
        this.activityFeedSyncEmitterProvider = activityFeedSyncEmitterProvider;
    }

    /**
     * Takes the providers in constructor order and returns a fresh factory on each call. Nothing
     * is cached between calls.
     */
    public static WorkoutEditViewModel_Factory create(Provider<WorkoutEditRepository> repositoryProvider,
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<WorkoutNameFormat> workoutNameFormatProvider,
            Provider<UserManager> userManagerProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
            Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
            Provider<WorkoutConverter> workoutConverterProvider,
            Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
            Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
            Provider<TrainingPlanSettings> trainingPlanSettingsProvider,
            Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
        return new WorkoutEditViewModel_Factory(repositoryProvider, analyticsManagerProvider, workoutNameFormatProvider,
                userManagerProvider, pendingWorkoutManagerProvider, workoutInfoMemoryCacheProvider,
                workoutConverterProvider, activityFeedAnalyticsHelperProvider, workoutMemoryCacheProvider,
                trainingPlanSettingsProvider, activityFeedSyncEmitterProvider);
    }

    /**
     * newInstance calls the constructor with resolved values and nothing else. The
     * activityFeedSyncEmitter field is not assigned by this method.
     */
    public static WorkoutEditViewModel newInstance(WorkoutEditRepository repository, AnalyticsManager analyticsManager,
            WorkoutNameFormat workoutNameFormat, UserManager userManager, PendingWorkoutManager pendingWorkoutManager,
            WorkoutInfoMemoryCache workoutInfoMemoryCache, WorkoutConverter workoutConverter,
            ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper, WorkoutMemoryCache workoutMemoryCache,
            TrainingPlanSettings trainingPlanSettings) {
        return new WorkoutEditViewModel(repository, analyticsManager, workoutNameFormat, userManager,
                pendingWorkoutManager, workoutInfoMemoryCache, workoutConverter, activityFeedAnalyticsHelper,
                workoutMemoryCache, trainingPlanSettings);
    }

    @Override
    public WorkoutEditViewModel get() {
        // Ten providers are queried once each, in argument order, for this single instance. An
        // exception from any of them ends the call before a view model is returned.
        WorkoutEditViewModel viewModel = newInstance(repositoryProvider.get(), analyticsManagerProvider.get(),
                workoutNameFormatProvider.get(), userManagerProvider.get(), pendingWorkoutManagerProvider.get(),
                workoutInfoMemoryCacheProvider.get(), workoutConverterProvider.get(),
                activityFeedAnalyticsHelperProvider.get(), workoutMemoryCacheProvider.get(),
                trainingPlanSettingsProvider.get());
        // The field is written only after the constructor returns, so this emitter cannot be used
        // during construction.
        WorkoutEditViewModel_MembersInjector.injectActivityFeedSyncEmitter(viewModel,
                activityFeedSyncEmitterProvider.get());
        return viewModel;
    }
}
