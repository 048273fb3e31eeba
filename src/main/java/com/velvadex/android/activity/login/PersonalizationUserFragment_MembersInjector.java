/*
 * Fills the injectable fields of a PersonalizationUserFragment from eight providers held by one
 * injector object. The providers are stored when the injector is built, and nothing is resolved
 * until injectMembers runs. Each time it runs, it calls get() on every provider and assigns the
 * results. The six fields shared with the base fragment type are set through
 * BaseFragment_MembersInjector, and the fragment's own permission manager and controller are set
 * by the two static methods here.
 */
package com.velvadex.android.activity.login;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PersonalizationUserFragment_MembersInjector implements MembersInjector<PersonalizationUserFragment> {
  /**
   * The first six providers feed fields on the base fragment type, and the last two feed fields
   * declared on PersonalizationUserFragment itself.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PersonalizationUserFragmentController> controllerProvider;

  /**
   * Only stores the providers, so constructing the injector has no side effects and cannot fail on
   * an unready dependency.
   */
  public PersonalizationUserFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PersonalizationUserFragmentController> controllerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Static factory equivalent to the constructor; the parameter types all differ, so passing
   * providers in the wrong order does not compile.
   */
  public static MembersInjector<PersonalizationUserFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PersonalizationUserFragmentController> controllerProvider) {
    return new PersonalizationUserFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, permissionsManagerProvider, controllerProvider);
  }

  @Override
  public void injectMembers(PersonalizationUserFragment instance) {
    // Base-type fields are assigned before the subclass fields, and get() is called anew for every
    // fragment injected, so whether fragments share an instance depends only on how each provider
    // is bound.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // If a provider reference is null, the get() call here throws NullPointerException, and the
    // fields after it stay unset.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectController(instance, controllerProvider.get());
  }

  /**
   * The annotation records the exact field this method writes; because the assignment is direct,
   * that field cannot be private in PersonalizationUserFragment.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.PersonalizationUserFragment.permissionsManager")
  public static void injectPermissionsManager(PersonalizationUserFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  /**
   * Callable on its own, for example to swap in a different controller on an already injected
   * fragment.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.PersonalizationUserFragment.controller")
  public static void injectController(PersonalizationUserFragment instance,
      PersonalizationUserFragmentController controller) {
    instance.controller = controller;
  }
}
