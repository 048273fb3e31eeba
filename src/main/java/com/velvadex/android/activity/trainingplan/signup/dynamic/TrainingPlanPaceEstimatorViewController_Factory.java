/*
 * Builds TrainingPlanPaceEstimatorViewController instances for dependency injection. get() calls
 * the no-argument constructor and then fills the four injected fields through the members
 * injector's static methods. The context, analytics manager and user manager are resolved from
 * their providers on every get(). The adapter provider itself is passed on unresolved, so the
 * controller obtains the adapter later. A factory can only be made through create(), because its
 * constructor is private.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingPlanPaceEstimatorViewController_Factory implements Factory<TrainingPlanPaceEstimatorViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private TrainingPlanPaceEstimatorViewController_Factory(Provider<Context> contextProvider,
      Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TrainingPlanPaceEstimatorViewController get() {
    // At this point all injected fields are still null; the lines below fill them.
    TrainingPlanPaceEstimatorViewController instance = newInstance();
    TrainingPlanPaceEstimatorViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // Passed through unresolved; the controller calls get() on it inside register().
    TrainingPlanPaceEstimatorViewController_MembersInjector.injectAdapterProvider(instance, adapterProvider);
    TrainingPlanPaceEstimatorViewController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TrainingPlanPaceEstimatorViewController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static TrainingPlanPaceEstimatorViewController_Factory create(Provider<Context> contextProvider,
      Provider<TrainingPlanDistanceEstimateAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new TrainingPlanPaceEstimatorViewController_Factory(contextProvider, adapterProvider, analyticsManagerProvider, userManagerProvider);
  }

  /**
   * Returns a controller with nothing injected, so a caller using it directly must inject the
   * fields before register() or any click.
   */
  public static TrainingPlanPaceEstimatorViewController newInstance() {
    return new TrainingPlanPaceEstimatorViewController();
  }
}
