/*
 * Builds SHealthWriteWorkoutsProcess instances for Dagger. create stores six providers. Each get
 * constructs a new process and sets its context, system time, connect manager, job helper, user
 * manager and workout manager. The injections run in a fixed order that differs from the process's
 * field order, which does not matter because process reads none of them until it is called.
 */
package com.velvadex.android.sync.shealth.process;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;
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
public final class SHealthWriteWorkoutsProcess_Factory implements Factory<SHealthWriteWorkoutsProcess> {
  // This must be the application context, because the process keeps it to open its
  // SharedPreferences lazily and store the last sync time there.
  private final Provider<Context> contextProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<SHealthJobHelper> sHealthJobHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private SHealthWriteWorkoutsProcess_Factory(Provider<Context> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider) {
    this.contextProvider = contextProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthJobHelperProvider = sHealthJobHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
  }

  @Override
  public SHealthWriteWorkoutsProcess get() {
    // Each call makes a fresh process, so its cached SharedPreferences handle starts null. The
    // saved last sync time still carries across instances because it lives in the named
    // preferences file, not in the object.
    SHealthWriteWorkoutsProcess instance = newInstance();
    // Context is set first; until it is set, a call to process that reaches the shared preferences
    // lookup would throw.
    SHealthWriteWorkoutsProcess_MembersInjector.injectContext(instance, contextProvider.get());
    SHealthWriteWorkoutsProcess_MembersInjector.injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    SHealthWriteWorkoutsProcess_MembersInjector.injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    SHealthWriteWorkoutsProcess_MembersInjector.injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
    SHealthWriteWorkoutsProcess_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SHealthWriteWorkoutsProcess_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
    return instance;
  }

  public static SHealthWriteWorkoutsProcess_Factory create(Provider<Context> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider) {
    return new SHealthWriteWorkoutsProcess_Factory(contextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider, userManagerProvider, workoutManagerProvider);
  }

  // Returns an uninjected process; all six fields are null until the members injector methods run.
  public static SHealthWriteWorkoutsProcess newInstance() {
    return new SHealthWriteWorkoutsProcess();
  }
}
