/*
 * Fills the @ActivityContext Context field of TrainingPlanCustomScheduleController for Dagger.
 * create wraps a context provider, and injectMembers asks that provider for a context on each call
 * and passes it to injectContext.
 */
package com.velvadex.android.activity.trainingplan.signup.custom;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanCustomScheduleController_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController> {
  // Asked again on every injectMembers call; the result is not cached here.
  private final Provider<android.content.Context> contextProvider;

  private TrainingPlanCustomScheduleController_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController> create(Provider<android.content.Context> contextProvider) {
    return new TrainingPlanCustomScheduleController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController instance) {
    injectContext(instance, contextProvider.get());
  }

  // Writes the field directly, which works because the class sits in the controller's package and
  // the field is package-visible; Dagger can call it without an injector instance.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleController instance, android.content.Context context) {
    instance.context = context;
  }
}
