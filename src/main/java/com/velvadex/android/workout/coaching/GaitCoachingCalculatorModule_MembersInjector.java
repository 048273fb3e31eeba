package com.velvadex.android.workout.coaching;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of GaitCoachingCalculatorModule that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaitCoachingCalculatorModule_MembersInjector {
  private GaitCoachingCalculatorModule_MembersInjector() {
  }

  public static void injectCalculatorController(GaitCoachingCalculatorModule instance, com.velvadex.android.workout.coaching.GaitCoachingCalculatorController calculatorController) {
    instance.calculatorController = calculatorController;
  }
}
