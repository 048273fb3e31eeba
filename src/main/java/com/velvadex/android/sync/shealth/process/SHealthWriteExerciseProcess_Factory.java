/*
 * Builds SHealthWriteExerciseProcess instances for Dagger. create only stores four providers. Each
 * get call constructs a fresh process with newInstance and then sets its workout manager, user
 * manager, connect manager and job helper through the members injector's static methods. The
 * returned instance is ready for process, which reads all four fields.
 */
package com.velvadex.android.sync.shealth.process;

import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SHealthWriteExerciseProcess_Factory implements Factory<SHealthWriteExerciseProcess> {
  // Providers are read on every get call, so each new process receives whatever its providers hand
  // out at that moment.
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<SHealthJobHelper> sHealthJobHelperProvider;

  private SHealthWriteExerciseProcess_Factory(Provider<WorkoutManager> workoutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthJobHelperProvider = sHealthJobHelperProvider;
  }

  @Override
  public SHealthWriteExerciseProcess get() {
    // newInstance alone gives an object whose dependency fields are still null. Calling process on
    // it before the four injections below would throw on its first field access.
    SHealthWriteExerciseProcess instance = newInstance();
    SHealthWriteExerciseProcess_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    SHealthWriteExerciseProcess_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SHealthWriteExerciseProcess_MembersInjector.injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    SHealthWriteExerciseProcess_MembersInjector.injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
    return instance;
  }

  public static SHealthWriteExerciseProcess_Factory create(
      Provider<WorkoutManager> workoutManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider) {
    return new SHealthWriteExerciseProcess_Factory(workoutManagerProvider, userManagerProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider);
  }

  // Public so other Dagger code can construct the process without injection; whoever uses it must
  // inject the fields afterward.
  public static SHealthWriteExerciseProcess newInstance() {
    return new SHealthWriteExerciseProcess();
  }
}
