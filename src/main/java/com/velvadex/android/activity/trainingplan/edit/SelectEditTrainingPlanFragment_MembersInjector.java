/*
 * Sets the single @Inject field of SelectEditTrainingPlanFragment. create stores a controller
 * provider, and each injectMembers call takes a value from it and writes it through
 * injectSelectEditTrainingPlanController.
 */
package com.velvadex.android.activity.trainingplan.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Empty qualifier list: the controller binding is matched by type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectEditTrainingPlanFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment> {
  // A provider rather than a controller, so the value is resolved at injection time. The
  // controller class carries no scope annotation, so each get builds a new controller.
  private final Provider<com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController> selectEditTrainingPlanControllerProvider;

  // Private; instances come only from create.
  private SelectEditTrainingPlanFragment_MembersInjector(Provider<com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController> selectEditTrainingPlanControllerProvider) {
    this.selectEditTrainingPlanControllerProvider = selectEditTrainingPlanControllerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment> create(Provider<com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController> selectEditTrainingPlanControllerProvider) {
    return new SelectEditTrainingPlanFragment_MembersInjector(selectEditTrainingPlanControllerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectSelectEditTrainingPlanController(instance, selectEditTrainingPlanControllerProvider.get());
  }

  // Static and public so a component can assign the field without an injector instance; the field
  // is package-visible, and this class reaches it from the same package.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment.selectEditTrainingPlanController")
  public static void injectSelectEditTrainingPlanController(com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment instance, com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController selectEditTrainingPlanController) {
    instance.selectEditTrainingPlanController = selectEditTrainingPlanController;
  }
}
