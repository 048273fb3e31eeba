/*
 * Performs field injection on NewUserUpsellController. injectMembers takes one value from each of
 * six providers and passes it to a matching public static setter. NewUserUpsellController_Factory
 * calls the same setters directly, so both ways of building a controller fill the fields
 * identically. Each setter takes Object and casts it to NewUserUpsellController, which lets
 * generated code call it without knowing the target's static type. Passing any other type fails
 * with ClassCastException before the field is written.
 */
package com.velvadex.android.premium;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewUserUpsellController_MembersInjector implements MembersInjector<NewUserUpsellController> {
  /**
   * Supplies the context field, kept apart from appContextProvider, which supplies a
   * BaseApplication.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseApplication> appContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  /**
   * Only stores the providers; none is queried until injectMembers.
   */
  public NewUserUpsellController_MembersInjector(Provider<Context> contextProvider,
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

  public static MembersInjector<NewUserUpsellController> create(Provider<Context> contextProvider,
      Provider<BaseApplication> appContextProvider, Provider<Resources> resProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BranchManager> branchManagerProvider) {
    return new NewUserUpsellController_MembersInjector(contextProvider, appContextProvider, resProvider, rolloutManagerProvider, analyticsManagerProvider, branchManagerProvider);
  }

  @Override
  public void injectMembers(NewUserUpsellController instance) {
    // The six writes are independent of each other. Calling injectMembers again takes fresh values
    // and overwrites fields that were already set.
    injectContext(instance, contextProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectRes(instance, resProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectBranchManager(instance, branchManagerProvider.get());
  }

  /**
   * The cast happens before the assignment, so a wrong instance type leaves the field unchanged
   * and throws.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellController.context")
  public static void injectContext(Object instance, Context context) {
    ((NewUserUpsellController) instance).context = context;
  }

  /**
   * Fills appContext, a field separate from context. The two can hold different objects, depending
   * on what their providers return.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellController.appContext")
  public static void injectAppContext(Object instance,
      BaseApplication appContext) {
    ((NewUserUpsellController) instance).appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellController.res")
  public static void injectRes(Object instance, Resources res) {
    ((NewUserUpsellController) instance).res = res;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellController.rolloutManager")
  public static void injectRolloutManager(Object instance,
      RolloutManager rolloutManager) {
    ((NewUserUpsellController) instance).rolloutManager = rolloutManager;
  }

  /**
   * Assigns whatever value it receives, including null, with no check.
   */
  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellController.analyticsManager")
  public static void injectAnalyticsManager(Object instance,
      AnalyticsManager analyticsManager) {
    ((NewUserUpsellController) instance).analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.premium.NewUserUpsellController.branchManager")
  public static void injectBranchManager(Object instance,
      BranchManager branchManager) {
    ((NewUserUpsellController) instance).branchManager = branchManager;
  }
}
