package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of TrainingPlanPaceCalculatorFragment that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanPaceCalculatorFragment_MembersInjector {
  private TrainingPlanPaceCalculatorFragment_MembersInjector() {
  }

  public static void injectTrainingPlanPaceCalculatorViewController(TrainingPlanPaceCalculatorFragment instance, com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceCalculatorViewController trainingPlanPaceCalculatorViewController) {
    instance.trainingPlanPaceCalculatorViewController = trainingPlanPaceCalculatorViewController;
  }
}
