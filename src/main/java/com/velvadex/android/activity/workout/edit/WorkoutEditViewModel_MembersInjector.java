/*
 * Sets the activity feed sync emitter on a WorkoutEditViewModel through Dagger's MembersInjector
 * contract. create wraps a provider. Each injectMembers call asks that provider for an emitter and
 * passes it to the static injectActivityFeedSyncEmitter, which writes the field directly.
 */
package com.velvadex.android.activity.workout.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutEditViewModel_MembersInjector implements MembersInjector<com.velvadex.android.activity.workout.edit.WorkoutEditViewModel> {
  // Kept unresolved until injection time, so one injector can serve many view model instances.
  private final Provider<com.velvadex.android.activity.feed.ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

  private WorkoutEditViewModel_MembersInjector(Provider<com.velvadex.android.activity.feed.ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    this.activityFeedSyncEmitterProvider = activityFeedSyncEmitterProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.workout.edit.WorkoutEditViewModel> create(Provider<com.velvadex.android.activity.feed.ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    return new WorkoutEditViewModel_MembersInjector(activityFeedSyncEmitterProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.workout.edit.WorkoutEditViewModel instance) {
    // get() runs on every injection, so whether instances share one emitter depends on how the
    // provider is scoped.
    injectActivityFeedSyncEmitter(instance, activityFeedSyncEmitterProvider.get());
  }

  // This writes the field directly, so the field must stay accessible from this class in the same
  // package. A rename or a move to private would have to change this method too.
  @InjectedFieldSignature("com.velvadex.android.activity.workout.edit.WorkoutEditViewModel.activityFeedSyncEmitter")
  public static void injectActivityFeedSyncEmitter(com.velvadex.android.activity.workout.edit.WorkoutEditViewModel instance, com.velvadex.android.activity.feed.ActivityFeedSyncEmitter activityFeedSyncEmitter) {
    instance.activityFeedSyncEmitter = activityFeedSyncEmitter;
  }
}
