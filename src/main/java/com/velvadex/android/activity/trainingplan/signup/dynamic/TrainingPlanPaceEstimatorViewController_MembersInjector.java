/*
 * Fills the injected fields of an already constructed TrainingPlanPaceEstimatorViewController.
 * injectMembers resolves the context, analytics manager and user manager at call time and stores
 * the adapter provider as it is. Each static inject method assigns exactly one field. The
 * controller's factory calls these same methods, so both construction paths set the fields the
 * same way. The injected context is the one qualified with @ActivityContext, matching the field's
 * qualifier.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ActivityContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanPaceEstimatorViewController_MembersInjector implements MembersInjector<TrainingPlanPaceEstimatorViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  // Private, so instances come only from create().
  private TrainingPlanPaceEstimatorViewController_MembersInjector(Provider<Context> contextProvider,
      Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TrainingPlanPaceEstimatorViewController> create(
      Provider<Context> contextProvider,
      Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new TrainingPlanPaceEstimatorViewController_MembersInjector(contextProvider, adapterProvider, analyticsManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(TrainingPlanPaceEstimatorViewController instance) {
    injectContext(instance, contextProvider.get());
    // This is the only dependency not resolved here; the controller resolves it itself when
    // register() runs.
    injectAdapterProvider(instance, adapterProvider);
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // The signature string names the exact field being written, and @ActivityContext carries that
  // field's qualifier.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController.context")
  @ActivityContext
  public static void injectContext(TrainingPlanPaceEstimatorViewController instance,
      Context context) {
    // A direct field write works because the field is package-visible and this class shares the
    // controller's package.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController.adapterProvider")
  public static void injectAdapterProvider(TrainingPlanPaceEstimatorViewController instance,
      javax.inject.Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController.analyticsManager")
  public static void injectAnalyticsManager(TrainingPlanPaceEstimatorViewController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanPaceEstimatorViewController.userManager")
  public static void injectUserManager(TrainingPlanPaceEstimatorViewController instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
