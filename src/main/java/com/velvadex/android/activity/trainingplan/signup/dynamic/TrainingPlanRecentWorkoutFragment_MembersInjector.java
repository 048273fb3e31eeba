/*
 * Injects the recent workout view controller into TrainingPlanRecentWorkoutFragment for the
 * dependency component. create wraps a controller provider, and injectMembers asks it for one
 * controller per call. It passes that controller to the static setter, which assigns the
 * fragment's field directly and can also be called on its own.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Empty qualifier metadata means the field carries no qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanRecentWorkoutFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment> {
  // Source of the controller, read each time injectMembers runs.
  private final Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController> trainingPlanRecentWorkoutViewControllerProvider;

  // Private, so instances come only from create.
  private TrainingPlanRecentWorkoutFragment_MembersInjector(Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController> trainingPlanRecentWorkoutViewControllerProvider) {
    this.trainingPlanRecentWorkoutViewControllerProvider = trainingPlanRecentWorkoutViewControllerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment> create(Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController> trainingPlanRecentWorkoutViewControllerProvider) {
    return new TrainingPlanRecentWorkoutFragment_MembersInjector(trainingPlanRecentWorkoutViewControllerProvider);
  }

  // Makes one provider call per injected fragment.
  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectTrainingPlanRecentWorkoutViewController(instance, trainingPlanRecentWorkoutViewControllerProvider.get());
  }

  // The annotation names the field this setter writes; direct assignment works only while that
  // field stays non-private and the class stays in the same package.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment.trainingPlanRecentWorkoutViewController")
  public static void injectTrainingPlanRecentWorkoutViewController(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutFragment instance, com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanRecentWorkoutViewController trainingPlanRecentWorkoutViewController) {
    // Replaces any controller already held.
    instance.trainingPlanRecentWorkoutViewController = trainingPlanRecentWorkoutViewController;
  }
}
