/*
 * Builds WorkoutEditViewModelOld objects for Dagger. The factory keeps one Provider per dependency
 * and resolves none of them until get() is called. Each get() call asks ten providers for values
 * and passes them to the constructor through newInstance. It then sets the eleventh value, the
 * activity feed sync emitter, on the new object through the members injector. Code that calls
 * newInstance directly gets an object on which this factory has not set the emitter.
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
public final class WorkoutEditViewModelOld_Factory implements Factory<WorkoutEditViewModelOld> {
    /**
     * Each provider field is set once by the constructor and read only in get(). The fields follow
     * the same order as the constructor parameters and the newInstance arguments, so a dependency
     * added or moved has to change all three places together.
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
     * Unlike the other ten, this dependency is not a constructor argument. get() uses it only
     * after the object exists, for field injection.
     */
    private final Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

    /**
     * The constructor is private, so factories are made only through create. It only stores the
     * references, so building a factory never calls any provider and never creates a dependency.
     */
    private WorkoutEditViewModelOld_Factory(Provider<WorkoutEditRepository> repositoryProvider,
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
     * Static entry point that takes the eleven providers in constructor order. It returns a new
     * factory on every call and does not cache or share instances.
     */
    public static WorkoutEditViewModelOld_Factory create(Provider<WorkoutEditRepository> repositoryProvider,
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<WorkoutNameFormat> workoutNameFormatProvider,
            Provider<UserManager> userManagerProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
            Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
            Provider<WorkoutConverter> workoutConverterProvider,
            Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
            Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
            Provider<TrainingPlanSettings> trainingPlanSettingsProvider,
            Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
        return new WorkoutEditViewModelOld_Factory(repositoryProvider, analyticsManagerProvider,
                workoutNameFormatProvider, userManagerProvider, pendingWorkoutManagerProvider,
                workoutInfoMemoryCacheProvider, workoutConverterProvider, activityFeedAnalyticsHelperProvider,
                workoutMemoryCacheProvider, trainingPlanSettingsProvider, activityFeedSyncEmitterProvider);
    }

    /**
     * This method passes ten already resolved values straight to the constructor and does no field
     * injection. activityFeedSyncEmitter is not set here, so a caller that uses this method alone
     * must inject the emitter itself.
     */
    public static WorkoutEditViewModelOld newInstance(WorkoutEditRepository repository,
            AnalyticsManager analyticsManager, WorkoutNameFormat workoutNameFormat, UserManager userManager,
            PendingWorkoutManager pendingWorkoutManager, WorkoutInfoMemoryCache workoutInfoMemoryCache,
            WorkoutConverter workoutConverter, ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper,
            WorkoutMemoryCache workoutMemoryCache, TrainingPlanSettings trainingPlanSettings) {
        return new WorkoutEditViewModelOld(repository, analyticsManager, workoutNameFormat, userManager,
                pendingWorkoutManager, workoutInfoMemoryCache, workoutConverter, activityFeedAnalyticsHelper,
                workoutMemoryCache, trainingPlanSettings);
    }

    @Override
    public WorkoutEditViewModelOld get() {
        // Each get() call asks every provider once, in parameter order. If any provider throws,
        // the exception propagates and no view model is returned.
        WorkoutEditViewModelOld viewModel = newInstance(repositoryProvider.get(), analyticsManagerProvider.get(),
                workoutNameFormatProvider.get(), userManagerProvider.get(), pendingWorkoutManagerProvider.get(),
                workoutInfoMemoryCacheProvider.get(), workoutConverterProvider.get(),
                activityFeedAnalyticsHelperProvider.get(), workoutMemoryCacheProvider.get(),
                trainingPlanSettingsProvider.get());
        // Field injection has to come after construction because it writes to the object that now
        // exists. As a result, the emitter injected here is not yet assigned while the constructor
        // runs.
        WorkoutEditViewModelOld_MembersInjector.injectActivityFeedSyncEmitter(viewModel,
                activityFeedSyncEmitterProvider.get());
        return viewModel;
    }
}
