/*
 * Fills the four dependency fields of an already constructed SHealthWriteExerciseProcess. create
 * stores the providers without reading them. injectMembers reads each provider once and forwards
 * the value to a static inject method. The factory calls those same static methods after it
 * constructs a new process, so both construction paths set the fields the same way.
 */
package com.velvadex.android.sync.shealth.process;

import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SHealthWriteExerciseProcess_MembersInjector implements MembersInjector<SHealthWriteExerciseProcess> {
  // Held as providers rather than values, so one injector can fill any number of instances, asking
  // each provider again on every call.
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<SHealthJobHelper> sHealthJobHelperProvider;

  private SHealthWriteExerciseProcess_MembersInjector(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthJobHelperProvider = sHealthJobHelperProvider;
  }

  public static MembersInjector<SHealthWriteExerciseProcess> create(
      Provider<WorkoutManager> workoutManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider) {
    return new SHealthWriteExerciseProcess_MembersInjector(workoutManagerProvider, userManagerProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider);
  }

  // Sets the fields in a fixed order. If one provider throws, the earlier fields stay set and the
  // later ones are not touched, which leaves the process partly injected.
  @Override
  public void injectMembers(SHealthWriteExerciseProcess instance) {
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
  }

  // Each setter below writes the reference straight into the field with no null check. The field
  // must stay non-private for this assignment to compile.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess.workoutManager")
  public static void injectWorkoutManager(SHealthWriteExerciseProcess instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess.userManager")
  public static void injectUserManager(SHealthWriteExerciseProcess instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess.sHealthConnectManager")
  public static void injectSHealthConnectManager(SHealthWriteExerciseProcess instance,
      SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  // Sets the helper that process uses last, once its checks pass, to do the actual write.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess.sHealthJobHelper")
  public static void injectSHealthJobHelper(SHealthWriteExerciseProcess instance,
      SHealthJobHelper sHealthJobHelper) {
    instance.sHealthJobHelper = sHealthJobHelper;
  }
}
