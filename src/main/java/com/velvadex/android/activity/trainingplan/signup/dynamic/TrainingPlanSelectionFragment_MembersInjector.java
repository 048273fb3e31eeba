/*
 * Fills the one injected field of a TrainingPlanSelectionFragment, its
 * TrainingPlanSelectionViewController. injectMembers asks the stored provider for one controller
 * and passes it to a public static setter that writes the field directly. For that reason the
 * field must stay visible to this package.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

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
public final class TrainingPlanSelectionFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment> {
  private final Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController> trainingPlanSelectionViewControllerProvider;

  // Private, so instances come only from create. The provider is stored here, not called, until
  // injectMembers runs.
  private TrainingPlanSelectionFragment_MembersInjector(Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController> trainingPlanSelectionViewControllerProvider) {
    this.trainingPlanSelectionViewControllerProvider = trainingPlanSelectionViewControllerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment> create(Provider<com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController> trainingPlanSelectionViewControllerProvider) {
    return new TrainingPlanSelectionFragment_MembersInjector(trainingPlanSelectionViewControllerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectTrainingPlanSelectionViewController(instance, trainingPlanSelectionViewControllerProvider.get());
  }

  // Stores whatever controller it is given, with no check. Calling it again on the same fragment
  // replaces the earlier reference, including one the fragment has already initialized.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment.trainingPlanSelectionViewController")
  public static void injectTrainingPlanSelectionViewController(com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment instance, com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionViewController trainingPlanSelectionViewController) {
    instance.trainingPlanSelectionViewController = trainingPlanSelectionViewController;
  }
}
