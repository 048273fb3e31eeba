/*
 * Performs field injection of the activity feed sync emitter into a WorkoutEditViewModelOld that
 * already exists. An injector made by create asks its provider for a value on every injectMembers
 * call. The static injectActivityFeedSyncEmitter lets the factory pass in a value it has already
 * resolved without building an injector.
 */
package com.velvadex.android.activity.workout.edit;

import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WorkoutEditViewModelOld_MembersInjector implements MembersInjector<WorkoutEditViewModelOld> {
  /**
   * This is the only dependency this injector handles. It is resolved again on each injectMembers
   * call.
   */
  private final Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

  private WorkoutEditViewModelOld_MembersInjector(
      Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    this.activityFeedSyncEmitterProvider = activityFeedSyncEmitterProvider;
  }

  public static MembersInjector<WorkoutEditViewModelOld> create(
      Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    return new WorkoutEditViewModelOld_MembersInjector(activityFeedSyncEmitterProvider);
  }

  @Override
  public void injectMembers(WorkoutEditViewModelOld instance) {
    // Each call overwrites whatever the field held before, so injecting the same instance twice
    // leaves it with the most recent provider value.
    injectActivityFeedSyncEmitter(instance, activityFeedSyncEmitterProvider.get());
  }

  /**
   * This method writes the field directly, so the field cannot be private. Null is stored as given
   * because there is no check.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditViewModelOld.activityFeedSyncEmitter")
  public static void injectActivityFeedSyncEmitter(WorkoutEditViewModelOld instance,
      ActivityFeedSyncEmitter activityFeedSyncEmitter) {
    instance.activityFeedSyncEmitter = activityFeedSyncEmitter;
  }
}
