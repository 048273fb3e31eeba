package com.velvadex.android.activity.trainingplan.signup.dynamic;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of TrainingPlanChooseDistanceFragment that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanChooseDistanceFragment_MembersInjector {
  private TrainingPlanChooseDistanceFragment_MembersInjector() {
  }

  public static void injectChooseGoalViewController(TrainingPlanChooseDistanceFragment instance, com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanChooseDistanceViewController chooseGoalViewController) {
    instance.chooseGoalViewController = chooseGoalViewController;
  }
}
