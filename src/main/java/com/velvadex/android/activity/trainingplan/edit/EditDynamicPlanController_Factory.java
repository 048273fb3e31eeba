/*
 * Builds ready-to-use EditDynamicPlanController objects for a Dagger graph. The controller is
 * first made with its no-argument constructor, and get() then fills its five fields, each from its
 * own Provider, through the static setters of EditDynamicPlanController_MembersInjector. The
 * constructor is private, so create() is the only way to obtain a factory, and the factory only
 * holds the providers it is given.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditDynamicPlanController_Factory implements Factory<EditDynamicPlanController> {
  // The providers are stored as given and are only asked for values inside get(). Each built
  // controller receives whatever its providers return at that moment.
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  private EditDynamicPlanController_Factory(Provider<Context> contextProvider,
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

  @Override
  public EditDynamicPlanController get() {
    // Fields are set only after construction finishes. Inside the controller's constructor, none
    // of the five fields has been set by this factory yet.
    EditDynamicPlanController instance = newInstance();
    // Each provider is asked exactly once per get(), in the order context, weekday selector,
    // analytics manager, dynamic manager, analytic helper. Reordering these lines changes the
    // order in which the providers run.
    EditDynamicPlanController_MembersInjector.injectContext(instance, contextProvider.get());
    EditDynamicPlanController_MembersInjector.injectWeekdaySelectorController(instance, weekdaySelectorControllerProvider.get());
    EditDynamicPlanController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    EditDynamicPlanController_MembersInjector.injectTrainingPlanDynamicManager(instance, trainingPlanDynamicManagerProvider.get());
    EditDynamicPlanController_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
    // The returned instance is not cached, so every get() call builds and fills a new controller.
    return instance;
  }

  // Takes the five providers in the same order as the fields. Swapping two arguments of the same
  // type would not be caught, but these five are all different types.
  public static EditDynamicPlanController_Factory create(Provider<Context> contextProvider,
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider) {
    return new EditDynamicPlanController_Factory(contextProvider, weekdaySelectorControllerProvider, analyticsManagerProvider, trainingPlanDynamicManagerProvider, trainingPlanAnalyticHelperProvider);
  }

  // Returns a bare controller with none of the five fields set. A caller using this directly must
  // inject the fields itself, for example through the members injector.
  public static EditDynamicPlanController newInstance() {
    return new EditDynamicPlanController();
  }
}
