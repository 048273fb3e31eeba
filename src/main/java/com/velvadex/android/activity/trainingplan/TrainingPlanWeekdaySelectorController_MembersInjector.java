/*
 * Fills the two injected fields of TrainingPlanWeekdaySelectorController, its activity-qualified
 * Context and its AnalyticsManager, from Dagger providers. create keeps the providers, and
 * injectMembers draws one value from each and assigns it through a static setter per field. Both
 * fields have to be set before the user taps a day, because toggleDay uses the context for its
 * limit toasts and the analytics manager for the select and remove events.
 */
package com.velvadex.android.activity.trainingplan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that the context dependency carries the ActivityContext qualifier, so the activity's
 * Context is bound here rather than the application's.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanWeekdaySelectorController_MembersInjector implements MembersInjector<com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  // Private, so instances come only from create; only the providers are held, and no value is
  // drawn until injection.
  private TrainingPlanWeekdaySelectorController_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider) {
    return new TrainingPlanWeekdaySelectorController_MembersInjector(contextProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController instance) {
    // The context is drawn and set first, then the analytics manager; each get runs again on every
    // injectMembers call.
    injectContext(instance, contextProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Static, so one field can be set without a full injector; the signature annotation names the
  // controller field it writes.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
