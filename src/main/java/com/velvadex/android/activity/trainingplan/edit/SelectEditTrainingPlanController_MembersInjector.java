/*
 * Sets the activity-qualified context of SelectEditTrainingPlanController. create wraps a context
 * provider, and each injectMembers call asks that provider for a context and hands it to
 * injectContext, which writes the package-visible field directly.
 */
package com.velvadex.android.activity.trainingplan.edit;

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
public final class SelectEditTrainingPlanController_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController> {
  private final Provider<android.content.Context> contextProvider;

  private SelectEditTrainingPlanController_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController> create(Provider<android.content.Context> contextProvider) {
    return new SelectEditTrainingPlanController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController instance) {
    // The provider is asked on every injection, so each instance gets whatever the binding yields
    // at that moment.
    injectContext(instance, contextProvider.get());
  }

  // Public and static so component code can set the field without an injector instance; it reaches
  // the package-visible field because this class shares the controller's package.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanController instance, android.content.Context context) {
    instance.context = context;
  }
}
