/*
 * Sets the nine dependency fields of an already constructed SHealthReadExercisesProcess from
 * Dagger providers. A caller gets an injector through create, which only stores the providers, and
 * later calls injectMembers, which asks each provider for a value and hands it to the matching
 * static inject method. Each static method assigns one field directly and can also be called on
 * its own, one dependency at a time. The fields are written by direct assignment from this
 * package, so the target fields cannot be private.
 */
package com.velvadex.android.sync.shealth.process;

import android.content.Context;

import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records for Dagger that one injected member carries the application context qualifier, so the
 * Context supplied for it must be the one bound under that qualifier.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SHealthReadExercisesProcess_MembersInjector implements MembersInjector<SHealthReadExercisesProcess> {
  // Providers are held instead of values, so nothing is resolved until injectMembers runs. Each
  // run calls get on every provider again, and whether instances are shared across runs depends on
  // each provider's binding.
  private final Provider<Context> contextProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<SHealthJobHelper> sHealthJobHelperProvider;

  private final Provider<ActivityTypeMapper> activityTypeMapperProvider;

  // Private so that instances are made only through create; it just stores the nine providers and
  // looks nothing up.
  private SHealthReadExercisesProcess_MembersInjector(Provider<Context> contextProvider,
      Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider,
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

  // Builds the injector without resolving any dependency, so a provider that fails on get only
  // fails later, inside injectMembers.
  public static MembersInjector<SHealthReadExercisesProcess> create(
      Provider<Context> contextProvider, Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<SHealthJobHelper> sHealthJobHelperProvider,
      Provider<ActivityTypeMapper> activityTypeMapperProvider) {
    return new SHealthReadExercisesProcess_MembersInjector(contextProvider, mmfSystemTimeProvider, sHealthConnectManagerProvider, activityTypeManagerProvider, userManagerProvider, workoutManagerProvider, workoutNameFormatProvider, sHealthJobHelperProvider, activityTypeMapperProvider);
  }

  // Fills every dependency of the given instance in declaration order, context first and activity
  // type mapper last. If a provider's get throws, the fields before it are already set and the
  // ones after it keep their old values, which leaves the instance partly injected.
  @Override
  public void injectMembers(SHealthReadExercisesProcess instance) {
    injectContext(instance, contextProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectSHealthJobHelper(instance, sHealthJobHelperProvider.get());
    injectActivityTypeMapper(instance, activityTypeMapperProvider.get());
  }

  // The qualifier on this method matches the one on the target field, so a Context passed in
  // directly is expected to be the application-level one that the qualifier names.
  @ApplicationContext
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess.context")
  public static void injectContext(SHealthReadExercisesProcess instance, Context context) {
    instance.context = context;
  }

  // Each inject method below is a single field assignment with no null check, so passing null
  // clears that dependency on the instance.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess.mmfSystemTime")
  public static void injectMmfSystemTime(SHealthReadExercisesProcess instance,
      MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess.sHealthConnectManager")
  public static void injectSHealthConnectManager(SHealthReadExercisesProcess instance,
      SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess.activityTypeManager")
  public static void injectActivityTypeManager(SHealthReadExercisesProcess instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess.userManager")
  public static void injectUserManager(SHealthReadExercisesProcess instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess.workoutManager")
  public static void injectWorkoutManager(SHealthReadExercisesProcess instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess.workoutNameFormat")
  public static void injectWorkoutNameFormat(SHealthReadExercisesProcess instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess.sHealthJobHelper")
  public static void injectSHealthJobHelper(SHealthReadExercisesProcess instance,
      SHealthJobHelper sHealthJobHelper) {
    instance.sHealthJobHelper = sHealthJobHelper;
  }

  // This is the last dependency injectMembers sets, so it is the first one missing when injection
  // stops early.
  @InjectedFieldSignature("com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess.activityTypeMapper")
  public static void injectActivityTypeMapper(SHealthReadExercisesProcess instance,
      ActivityTypeMapper activityTypeMapper) {
    instance.activityTypeMapper = activityTypeMapper;
  }
}
