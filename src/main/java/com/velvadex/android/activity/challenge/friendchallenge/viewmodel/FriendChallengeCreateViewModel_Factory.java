/*
 * Builds FriendChallengeCreateViewModel instances by holding one Provider per constructor
 * dependency and resolving all four each time get() runs. A caller wires it once through create()
 * and then calls get() for each view model it needs. get() ends in newInstance(), which is the
 * single place the constructor is called. No instance is cached here, so every get() yields a new
 * view model, and each provider's own scoping decides whether its dependency is fresh or shared.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the application dependency is bound under
 * BaseApplicationQualifier, so the applicationProvider given to create() must be that qualified
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendChallengeCreateViewModel_Factory implements Factory<FriendChallengeCreateViewModel> {
  private final Provider<BaseApplication> applicationProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Private so that construction goes through create(); the providers are stored exactly as
  // passed, with no null checks.
  private FriendChallengeCreateViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activityTypeHelperProvider = activityTypeHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FriendChallengeCreateViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked and no view model is built.
    return newInstance(applicationProvider.get(), analyticsManagerProvider.get(), activityTypeHelperProvider.get(), dispatcherProvider.get());
  }

  public static FriendChallengeCreateViewModel_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FriendChallengeCreateViewModel_Factory(applicationProvider, analyticsManagerProvider, activityTypeHelperProvider, dispatcherProvider);
  }

  // Lets a caller that already holds the four dependencies build the view model directly, without
  // going through any provider.
  public static FriendChallengeCreateViewModel newInstance(BaseApplication application,
      AnalyticsManager analyticsManager, ActivityTypeManagerHelper activityTypeHelper,
      DispatcherProvider dispatcherProvider) {
    return new FriendChallengeCreateViewModel(application, analyticsManager, activityTypeHelper, dispatcherProvider);
  }
}
