/*
 * Builds a NewUserUpsellController with its no-argument constructor and then fills all six
 * dependencies through the static setters on NewUserUpsellController_MembersInjector. Since every
 * dependency arrives after construction, the controller's constructor cannot use any of them. They
 * are set only once get() returns, and each provider is asked once per controller.
 */
package com.velvadex.android.premium;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewUserUpsellController_Factory implements Factory<NewUserUpsellController> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseApplication> appContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  public NewUserUpsellController_Factory(Provider<Context> contextProvider,
      Provider<BaseApplication> appContextProvider, Provider<Resources> resProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BranchManager> branchManagerProvider) {
    this.contextProvider = contextProvider;
    this.appContextProvider = appContextProvider;
    this.resProvider = resProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.branchManagerProvider = branchManagerProvider;
  }

  @Override
  public NewUserUpsellController get() {
    // At this point all six injected fields still hold their default values.
    NewUserUpsellController instance = newInstance();
    // Each setter writes a separate field, so their order does not change the result. If a
    // provider throws, get() stops and the controller is never returned.
    NewUserUpsellController_MembersInjector.injectContext(instance, contextProvider.get());
    NewUserUpsellController_MembersInjector.injectAppContext(instance, appContextProvider.get());
    NewUserUpsellController_MembersInjector.injectRes(instance, resProvider.get());
    NewUserUpsellController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    NewUserUpsellController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    NewUserUpsellController_MembersInjector.injectBranchManager(instance, branchManagerProvider.get());
    return instance;
  }

  // Only stores the providers, so no dependency is created until get() is called.
  public static NewUserUpsellController_Factory create(Provider<Context> contextProvider,
      Provider<BaseApplication> appContextProvider, Provider<Resources> resProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BranchManager> branchManagerProvider) {
    return new NewUserUpsellController_Factory(contextProvider, appContextProvider, resProvider, rolloutManagerProvider, analyticsManagerProvider, branchManagerProvider);
  }

  // Returns a controller with none of the six fields set. It is usable only after the setters
  // below, or an injectMembers call, have run.
  public static NewUserUpsellController newInstance() {
    return new NewUserUpsellController();
  }
}
