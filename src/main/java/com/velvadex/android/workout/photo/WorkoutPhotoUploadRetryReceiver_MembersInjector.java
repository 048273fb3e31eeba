/*
 * Sets the retry notification helper field on an existing receiver instance. injectMembers pulls a
 * helper from the provider and writes it through injectRetryNotificationHelper. That method
 * assigns the field directly, so the field must stay non-private and in this package.
 */
package com.velvadex.android.workout.photo;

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
public final class WorkoutPhotoUploadRetryReceiver_MembersInjector implements MembersInjector<WorkoutPhotoUploadRetryReceiver> {
  private final Provider<WorkoutPhotoUploadRetryNotificationHelper> retryNotificationHelperProvider;

  private WorkoutPhotoUploadRetryReceiver_MembersInjector(
      Provider<WorkoutPhotoUploadRetryNotificationHelper> retryNotificationHelperProvider) {
    this.retryNotificationHelperProvider = retryNotificationHelperProvider;
  }

  @Override
  public void injectMembers(WorkoutPhotoUploadRetryReceiver instance) {
    // Makes one provider lookup per injection, then delegates to the static writer below.
    injectRetryNotificationHelper(instance, retryNotificationHelperProvider.get());
  }

  public static MembersInjector<WorkoutPhotoUploadRetryReceiver> create(
      Provider<WorkoutPhotoUploadRetryNotificationHelper> retryNotificationHelperProvider) {
    return new WorkoutPhotoUploadRetryReceiver_MembersInjector(retryNotificationHelperProvider);
  }

  // The annotation names the exact field written here, so renaming that field in the receiver
  // requires this assignment to change with it.
  @InjectedFieldSignature("com.velvadex.android.workout.photo.WorkoutPhotoUploadRetryReceiver.retryNotificationHelper")
  public static void injectRetryNotificationHelper(WorkoutPhotoUploadRetryReceiver instance,
      WorkoutPhotoUploadRetryNotificationHelper retryNotificationHelper) {
    instance.retryNotificationHelper = retryNotificationHelper;
  }
}
