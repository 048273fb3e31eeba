/*
 * Fills the five dependency fields of an already constructed EditDynamicPlanController.
 * injectMembers takes one value from each stored provider and passes it to a matching static
 * setter. EditDynamicPlanController_Factory calls those same static setters directly rather than
 * going through injectMembers. A field added to or removed from the controller therefore has to be
 * handled in both classes. The class-level qualifier metadata names ActivityContext, matching the
 * qualifier on injectContext, so the Context supplied is the activity's.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditDynamicPlanController_MembersInjector implements MembersInjector<EditDynamicPlanController> {
  // These providers mirror the ones held by the factory, but they are used only by injectMembers.
  // The static setters below take ready values instead.
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  private EditDynamicPlanController_MembersInjector(Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    this.contextProvider = contextProvider;
    this.weekdaySelectorControllerProvider = weekdaySelectorControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trainingPlanDynamicManagerProvider = trainingPlanDynamicManagerProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
  }

  // Only wraps the given providers. No provider is asked for a value until injectMembers runs.
  public static MembersInjector<EditDynamicPlanController> create(
      Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    return new EditDynamicPlanController_MembersInjector(contextProvider, weekdaySelectorControllerProvider, analyticsManagerProvider, trainingPlanDynamicManagerProvider, trainingPlanAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(EditDynamicPlanController instance) {
    // Each call asks its provider for a fresh get() and then assigns the result. Calling
    // injectMembers twice on one instance replaces all five fields with new provider results.
    injectContext(instance, contextProvider.get());
    injectWeekdaySelectorController(instance, weekdaySelectorControllerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectTrainingPlanDynamicManager(instance, trainingPlanDynamicManagerProvider.get());
    injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
  }

  // The signature string names the target field. It must keep matching the field name if the field
  // in the controller is renamed.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController.context")
  @ActivityContext
  public static void injectContext(EditDynamicPlanController instance, Context context) {
    // Assigns the field directly, so the field cannot be private. No null check is done, and a
    // null context is stored as is.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController.weekdaySelectorController")
  public static void injectWeekdaySelectorController(EditDynamicPlanController instance,
      TrainingPlanWeekdaySelectorController weekdaySelectorController) {
    // Overwrites any earlier value without a check. The same applies to every setter below.
    instance.weekdaySelectorController = weekdaySelectorController;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController.analyticsManager")
  public static void injectAnalyticsManager(EditDynamicPlanController instance,
      AnalyticsManager analyticsManager) {
    // Assigns the given analytics manager directly, with no null check.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController.trainingPlanDynamicManager")
  public static void injectTrainingPlanDynamicManager(EditDynamicPlanController instance,
      TrainingPlanDynamicManager trainingPlanDynamicManager) {
    // Assigns the given dynamic manager directly. Both this class and the factory reach the field
    // through this one setter.
    instance.trainingPlanDynamicManager = trainingPlanDynamicManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanController.trainingPlanAnalyticHelper")
  public static void injectTrainingPlanAnalyticHelper(EditDynamicPlanController instance,
      TrainingPlanAnalyticHelper trainingPlanAnalyticHelper) {
    // Last of the five setters. It is called last by injectMembers and by the factory's get().
    instance.trainingPlanAnalyticHelper = trainingPlanAnalyticHelper;
  }
}
