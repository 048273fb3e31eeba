/*
 * Fills a LoginFragment's injected fields from fourteen Providers, which are supplied once through
 * the constructor or the static create factory. injectMembers first passes six resolved values to
 * BaseFragment_MembersInjector for the fields LoginFragment inherits. It then writes the
 * fragment's own eight fields through the static inject methods below. All but two providers are
 * resolved with get during injection. The login-process and messaging-register providers are
 * stored on the fragment unresolved, so the fragment obtains those objects only when it asks for
 * them.
 */
package com.velvadex.android.activity.login;

import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.login.UserLoginProcess;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.social.SocialManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The injector keeps its providers for its whole life. Each call to injectMembers calls get on
 * twelve of them once, so injecting two fragments asks each of those twelve providers twice.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * This field and the five after it, down to bellIconManagerProvider, feed fields declared by
   * BaseFragment; the remaining eight feed fields declared by LoginFragment itself.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<SocialManager> socialManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  /**
   * This provider is never resolved by the injector; the Provider object itself is handed to the
   * fragment, so injection creates no UserLoginProcess.
   */
  private final Provider<UserLoginProcess> userLoginProcessProvider;

  /**
   * Like userLoginProcessProvider, it is passed on unresolved, so injection obtains no
   * CloudMessagingRegisterTask.
   */
  private final Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider;

  private final Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

  /**
   * The providers are only stored here and none is called, so no dependency is created or fetched
   * until injectMembers runs.
   */
  public LoginFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<SocialManager> socialManagerProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserLoginProcess> userLoginProcessProvider,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider,
      Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.socialManagerProvider = socialManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
    this.userLoginProcessProvider = userLoginProcessProvider;
    this.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
    this.userCreationAndLoginHelperProvider = userCreationAndLoginHelperProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.gymWorkoutsPreferencesProvider = gymWorkoutsPreferencesProvider;
  }

  /**
   * This factory forwards its arguments positionally to the constructor, so its parameter list
   * must keep exactly the constructor's order; a reordering between two same-typed parameters
   * would compile but wire the wrong field.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<SocialManager> socialManagerProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserLoginProcess> userLoginProcessProvider,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider,
      Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    return new LoginFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, socialManagerProvider, premiumManagerProvider, uaExceptionHandlerProvider, userLoginProcessProvider, gcmRegisterTaskProvider, userCreationAndLoginHelperProvider, inputMethodManagerProvider, gymWorkoutsPreferencesProvider);
  }

  /**
   * Base-class fields are set before the subclass's own. Each get result is what the fragment
   * keeps, because nothing here re-reads a provider later. If a get throws, the fields set before
   * it stay set and every later field stays unset.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectSocialManager(instance, socialManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    // The provider itself is passed here, not the result of get, which matches a fragment field
    // typed Provider<UserLoginProcess>.
    injectUserLoginProcessProvider(instance, userLoginProcessProvider);
    // The Provider is stored unresolved here as well, so the fragment decides when a
    // CloudMessagingRegisterTask is obtained.
    injectGcmRegisterTaskProvider(instance, gcmRegisterTaskProvider);
    injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelperProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectGymWorkoutsPreferences(instance, gymWorkoutsPreferencesProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private and reachable from this package.
   * The annotation records which field this method sets.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.LoginFragment.socialManager")
  public static void injectSocialManager(LoginFragment instance, SocialManager socialManager) {
    instance.socialManager = socialManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.LoginFragment.premiumManager")
  public static void injectPremiumManager(LoginFragment instance, PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.LoginFragment.uaExceptionHandler")
  public static void injectUaExceptionHandler(LoginFragment instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  /**
   * The parameter type is Provider<UserLoginProcess> rather than UserLoginProcess, because the
   * target field holds the provider.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.LoginFragment.userLoginProcessProvider")
  public static void injectUserLoginProcessProvider(LoginFragment instance,
      Provider<UserLoginProcess> userLoginProcessProvider) {
    instance.userLoginProcessProvider = userLoginProcessProvider;
  }

  /**
   * This mirrors injectUserLoginProcessProvider: it writes a Provider-typed field without
   * resolving it.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.LoginFragment.gcmRegisterTaskProvider")
  public static void injectGcmRegisterTaskProvider(LoginFragment instance,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider) {
    instance.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.LoginFragment.userCreationAndLoginHelper")
  public static void injectUserCreationAndLoginHelper(LoginFragment instance,
      UserCreationAndLoginHelper userCreationAndLoginHelper) {
    instance.userCreationAndLoginHelper = userCreationAndLoginHelper;
  }

  /**
   * The InputMethodManager is resolved once at injection and kept, unlike the two Provider-typed
   * fields above.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.LoginFragment.inputMethodManager")
  public static void injectInputMethodManager(LoginFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.LoginFragment.gymWorkoutsPreferences")
  public static void injectGymWorkoutsPreferences(LoginFragment instance,
      GymWorkoutsPreferences gymWorkoutsPreferences) {
    instance.gymWorkoutsPreferences = gymWorkoutsPreferences;
  }
}
