/*
 * Fills the injectable fields of a SignUpFragment from sixteen providers held by one injector
 * object. The providers are stored at construction, and nothing is resolved until injectMembers
 * runs. It first sets the six fields shared with the base fragment type through
 * BaseFragment_MembersInjector. It then sets the ten fields of SignUpFragment through the static
 * methods below, in the order the providers are declared. For nine of those ten it assigns the
 * value from get(). For the cloud messaging register task it stores the provider itself, so the
 * fragment decides when, and how often, to obtain a task.
 */
package com.velvadex.android.activity.login;

import com.velvadex.android.activity.format.EmailFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.registration.UserCreateProcessManager;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  /**
   * The first six providers serve base-type fields; the remaining ten serve fields declared on
   * SignUpFragment.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider;

  private final Provider<SocialManager> socialManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  private final Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider;

  private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<UserCreateProcessManager> userCreateProcessManagerProvider;

  /**
   * Unlike the other providers, this one is never resolved by the injector; the same Provider
   * object is handed to the fragment.
   */
  private final Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmailFormat> emailFormatProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Only stores the providers, so building the injector resolves no dependency and cannot fail
   * because one is not ready.
   */
  public SignUpFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider,
      Provider<SocialManager> socialManagerProvider, Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<UserCreateProcessManager> userCreateProcessManagerProvider,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider, Provider<UserManager> userManagerProvider,
      Provider<EmailFormat> emailFormatProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userPreferredLanguageHelperProvider = userPreferredLanguageHelperProvider;
    this.socialManagerProvider = socialManagerProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
    this.userCreationAndLoginHelperProvider = userCreationAndLoginHelperProvider;
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    this.userCreateProcessManagerProvider = userCreateProcessManagerProvider;
    this.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
    this.userManagerProvider = userManagerProvider;
    this.emailFormatProvider = emailFormatProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; because each parameter has a distinct Provider
   * type, swapping two arguments is a compile error rather than a silent misassignment.
   */
  public static MembersInjector<SignUpFragment> create(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider,
      Provider<SocialManager> socialManagerProvider, Provider<UaExceptionHandler> uaExceptionHandlerProvider,
      Provider<UserCreationAndLoginHelper> userCreationAndLoginHelperProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<UserCreateProcessManager> userCreateProcessManagerProvider,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider, Provider<UserManager> userManagerProvider,
      Provider<EmailFormat> emailFormatProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new SignUpFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, userPreferredLanguageHelperProvider, socialManagerProvider, uaExceptionHandlerProvider, userCreationAndLoginHelperProvider, dataPrivacyConsentsManagerProvider, userCreateProcessManagerProvider, gcmRegisterTaskProvider, userManagerProvider, emailFormatProvider, userCreationModelManagerProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Base-type fields come first, so by the time subclass fields are set the inherited ones are
    // already present; get() runs on every call, so instance sharing between fragments depends on
    // how each provider is bound.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // A null provider reference makes this get() throw NullPointerException, which leaves this
    // field and every later one unassigned.
    injectUserPreferredLanguageHelper(instance, userPreferredLanguageHelperProvider.get());
    injectSocialManager(instance, socialManagerProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelperProvider.get());
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    injectUserCreateProcessManager(instance, userCreateProcessManagerProvider.get());
    // Passing gcmRegisterTaskProvider without get() means no CloudMessagingRegisterTask exists
    // after injection. The fragment gets one only when it calls get() itself, and it can call it
    // again to request another task. A null provider here is stored without error.
    injectGcmRegisterTaskProvider(instance, gcmRegisterTaskProvider);
    // Resolved eagerly like the others, so UserManager must be obtainable at injection time even
    // if sign-up never uses it.
    injectUserManager(instance, userManagerProvider.get());
    injectEmailFormat(instance, emailFormatProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }

  /**
   * Each static method writes exactly one field named in its annotation and can be called alone.
   * The direct assignment means the target field cannot be private in SignUpFragment.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.SignUpFragment.userPreferredLanguageHelper")
  public static void injectUserPreferredLanguageHelper(SignUpFragment instance,
      UserPreferredLanguageHelper userPreferredLanguageHelper) {
    instance.userPreferredLanguageHelper = userPreferredLanguageHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.SignUpFragment.socialManager")
  public static void injectSocialManager(SignUpFragment instance, SocialManager socialManager) {
    instance.socialManager = socialManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.SignUpFragment.uaExceptionHandler")
  public static void injectUaExceptionHandler(SignUpFragment instance, UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }

  /**
   * Takes the helper from the same package as the fragment, so its import is not needed above.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.SignUpFragment.userCreationAndLoginHelper")
  public static void injectUserCreationAndLoginHelper(SignUpFragment instance,
      UserCreationAndLoginHelper userCreationAndLoginHelper) {
    instance.userCreationAndLoginHelper = userCreationAndLoginHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.SignUpFragment.dataPrivacyConsentsManager")
  public static void injectDataPrivacyConsentsManager(SignUpFragment instance,
      DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.SignUpFragment.userCreateProcessManager")
  public static void injectUserCreateProcessManager(SignUpFragment instance,
      UserCreateProcessManager userCreateProcessManager) {
    instance.userCreateProcessManager = userCreateProcessManager;
  }

  /**
   * The parameter and the field are both Provider types, so this setter never triggers creation of
   * a task; any failure to build one surfaces later, at the fragment's own get() call.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.SignUpFragment.gcmRegisterTaskProvider")
  public static void injectGcmRegisterTaskProvider(SignUpFragment instance,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider) {
    instance.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.SignUpFragment.userManager")
  public static void injectUserManager(SignUpFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.SignUpFragment.emailFormat")
  public static void injectEmailFormat(SignUpFragment instance, EmailFormat emailFormat) {
    instance.emailFormat = emailFormat;
  }

  /**
   * The last assignment in injectMembers. Because every setter is plain field assignment with no
   * checks, a null value from a provider is stored as is rather than rejected.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.SignUpFragment.userCreationModelManager")
  public static void injectUserCreationModelManager(SignUpFragment instance,
      UserCreationModelManager userCreationModelManager) {
    instance.userCreationModelManager = userCreationModelManager;
  }
}
