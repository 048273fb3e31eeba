package com.velvadex.android.workout.coaching;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of GaitCoachingTargetRangeModule that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaitCoachingTargetRangeModule_MembersInjector {
  private GaitCoachingTargetRangeModule_MembersInjector() {
  }

  public static void injectGraphController(GaitCoachingTargetRangeModule instance, com.velvadex.android.workout.coaching.GaitCoachingTargetRangeGraphController graphController) {
    instance.graphController = graphController;
  }
}
