package com.velvadex.android.workout.coaching;

import dagger.internal.DaggerGenerated;

/**
 * Sets the @Inject fields of GaitCoachingLearnMoreModule that the component cannot reach from its own package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaitCoachingLearnMoreModule_MembersInjector {
  private GaitCoachingLearnMoreModule_MembersInjector() {
  }

  public static void injectEventBus(GaitCoachingLearnMoreModule instance, com.velvadex.android.event.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
