/*
 * Injects the pace estimator view controller into TrainingPlanDistanceEstimateFragment for the
 * dependency component. create wraps a provider. injectMembers pulls one controller from it per
 * call and hands it to the static setter, which writes the fragment's field directly. That setter
 * can also be called on its own.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Empty qualifier metadata means the injected field carries no qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanDistanceEstimateFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment> {
  private final Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController> trainingPlanPaceViewControllerProvider;

  // Private, so instances come only from create.
  private TrainingPlanDistanceEstimateFragment_MembersInjector(Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController> trainingPlanPaceViewControllerProvider) {
    this.trainingPlanPaceViewControllerProvider = trainingPlanPaceViewControllerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment> create(Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController> trainingPlanPaceViewControllerProvider) {
    return new TrainingPlanDistanceEstimateFragment_MembersInjector(trainingPlanPaceViewControllerProvider);
  }

  // Calls the provider once per injection, so each fragment receives whatever instance the
  // provider yields at that moment.
  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectTrainingPlanPaceViewController(instance, trainingPlanPaceViewControllerProvider.get());
  }

  // The annotation records the fully qualified field this setter writes; the direct assignment
  // needs that field to be non-private.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment.trainingPlanPaceViewController")
  public static void injectTrainingPlanPaceViewController(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanDistanceEstimateFragment instance, com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController trainingPlanPaceViewController) {
    // Overwrites any controller already held in the field.
    instance.trainingPlanPaceViewController = trainingPlanPaceViewController;
  }
}
