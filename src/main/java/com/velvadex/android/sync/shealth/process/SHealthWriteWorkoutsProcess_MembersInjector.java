/*
 * Fills the six injected fields of an SHealthWriteWorkoutsProcess after construction. create
 * stores one provider per field, and injectMembers asks each for a value and passes it to the
 * matching static inject method, which assigns the field directly. The order is fixed, from the
 * context through to the job helper, and each provider is asked once per call. Only the context is
 * qualified, so it is bound to the application Context rather than any other Context the graph
 * provides.
 */
package com.velvadex.android.sync.shealth.process;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists the qualifier that appears on injectContext below; no other field here is qualified.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SHealthWriteWorkoutsProcess_MembersInjector implements MembersInjector<com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess> {
  // Provides the application Context; the qualifier on injectContext, not this field's type, is
  // what selects that binding.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider;

  private final Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<com.velvadex.android.sync.shealth.jobs.SHealthJobHelper> sHealthJobHelperProvider;

  // Only stores the providers; no value is resolved until injectMembers runs.
  private SHealthWriteWorkoutsProcess_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider, Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider, Provider<com.velvadex.android.sync.shealth.jobs.SHealthJobHelper> sHealthJobHelperProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthJobHelperProvider = sHealthJobHelperProvider;
  }

  // Parameter order must follow the constructor's; each Provider has a different type argument, so
  // a misordered call does not type-check.
  public static MembersInjector<com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess> create(Provider<android.content.Context> contextProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.workout.WorkoutManager> workoutManagerProvider, Provider<com.velvadex.android.common.MmfSystemTime> mmfSystemTimeProvider, Provider<com.velvadex.android.sync.shealth.SHealthConnectManager> sHealthConnectManagerProvider, Provider<com.velvadex.android.sync.shealth.jobs.SHealthJobHelper> sHealthJobHelperProvider) {
    return new SHealthWriteWorkoutsProcess_MembersInjector(contextProvider, userManagerProvider, workoutManagerProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, sHealthJobHelperProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess instance) {
    // The context comes first; if any provider throws, the fields after it keep their previous
    // values.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
  }

  // The qualifier ties the Context parameter to the application Context binding; an unqualified
  // Context would be a different binding.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess instance, android.content.Context context) {
    instance.context = context;
  }

  // Sets only the user manager field and returns; the other fields are untouched.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess.userManager")
  public static void injectUserManager(com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess.workoutManager")
  public static void injectWorkoutManager(com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess instance, com.ua.zenvenix.workout.WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  // Overwrites any earlier value, so injecting twice swaps in whatever the provider returns then.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess.mmfSystemTime")
  public static void injectMmfSystemTime(com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess instance, com.velvadex.android.common.MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess.sHealthConnectManager")
  public static void injectSHealthConnectManager(com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess instance, com.velvadex.android.sync.shealth.SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  // Last in the order used by injectMembers, so the job helper is set only after the connect
  // manager.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess.sHealthJobHelper")
  public static void injectSHealthJobHelper(com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess instance, com.velvadex.android.sync.shealth.jobs.SHealthJobHelper sHealthJobHelper) {
    instance.sHealthJobHelper = sHealthJobHelper;
  }
}
