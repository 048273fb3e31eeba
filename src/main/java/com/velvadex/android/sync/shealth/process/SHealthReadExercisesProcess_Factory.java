/*
 * Builds SHealthReadExercisesProcess instances for Dagger. The constructor only stores one
 * provider per dependency. Each get() call makes a fresh object with the no-argument constructor,
 * then sets its fields one at a time through SHealthReadExercisesProcess_MembersInjector. Because
 * fields arrive only after construction, the process object cannot use them in its constructor,
 * and it opens its shared preferences lazily. Whether repeated get() calls share dependency
 * instances depends on how each provider is scoped.
 */
package com.velvadex.android.sync.shealth.process;

import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SHealthReadExercisesProcess_Factory
    implements Factory<SHealthReadExercisesProcess> {
  /**
   * Typed as BaseApplication, and its value fills the process's Context field.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<SHealthJobHelper> sHealthJobHelperProvider;

  private final Provider<ActivityTypeMapper> activityTypeMapperProvider;

  /**
   * Only stores the providers; no dependency is requested until get() runs.
   */
  public SHealthReadExercisesProcess_Factory(
      Provider<BaseApplication> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider,
      Provider<ActivityTypeMapper> activityTypeMapperProvider) {
    this.contextProvider = contextProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.sHealthJobHelperProvider = sHealthJobHelperProvider;
    this.activityTypeMapperProvider = activityTypeMapperProvider;
  }

  @Override
  public SHealthReadExercisesProcess get() {
    // Construction comes first and field injection follows. Every injector call below must run
    // before the instance is returned, or process() would meet null fields.
    SHealthReadExercisesProcess instance = newInstance();
    SHealthReadExercisesProcess_MembersInjector.injectContext(instance, contextProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectMmfSystemTime(
        instance, mmfSystemTimeProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectSHealthConnectManager(
        instance, sHealthConnectManagerProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectActivityTypeManager(
        instance, activityTypeManagerProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectUserManager(
        instance, userManagerProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectWorkoutManager(
        instance, workoutManagerProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectWorkoutNameFormat(
        instance, workoutNameFormatProvider.get());
    SHealthReadExercisesProcess_MembersInjector.injectSHealthJobHelper(
        instance, sHealthJobHelperProvider.get());
    // The sharedPrefs field is not injected; the process opens it itself on first use.
    SHealthReadExercisesProcess_MembersInjector.injectActivityTypeMapper(
        instance, activityTypeMapperProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, and like it, it calls none of the providers.
   */
  public static SHealthReadExercisesProcess_Factory create(
      Provider<BaseApplication> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider,
      Provider<ActivityTypeMapper> activityTypeMapperProvider) {
    return new SHealthReadExercisesProcess_Factory(
        contextProvider,
        mmfSystemTimeProvider,
        sHealthConnectManagerProvider,
        activityTypeManagerProvider,
        userManagerProvider,
        workoutManagerProvider,
        workoutNameFormatProvider,
        sHealthJobHelperProvider,
        activityTypeMapperProvider);
  }

  /**
   * Returns a bare instance with every injected field still null; only get() yields a usable
   * object.
   */
  public static SHealthReadExercisesProcess newInstance() {
    return new SHealthReadExercisesProcess();
  }
}
