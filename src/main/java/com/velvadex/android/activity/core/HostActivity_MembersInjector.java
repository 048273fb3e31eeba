/*
 * Copies 33 dependencies into the fields of a HostActivity that already exists, because that
 * object is built outside the dependency graph and cannot receive them through a constructor. The
 * graph passes one Provider per dependency to create, which stores them in final fields. Each
 * later call to injectMembers asks every Provider for a value and passes it to a matching public
 * static setter that writes one field of the activity. The injector keeps no per-activity state,
 * so one instance can inject any number of activities, and the only order it imposes is the fixed
 * sequence of get calls inside injectMembers.
 */
package com.velvadex.android.activity.core;

import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.navigationdrawer.NavigationHelper;
import com.velvadex.android.analytics.AnalyticsLogHarness;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.AnalyticsToolController;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.analytics.SessionStartedManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.commands.deeplink.ExternalDeepLinkHandler;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.ApplicationLifecycle;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dataconsumer.consumers.AuthConsumer;
import com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.navigation.AppNavigationController;
import com.velvadex.android.navigation.NavigationActivityTracker;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.voice.FormCoachingOverlayController;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.studio.data.LocationDataEmitter;

/**
 * The qualifier list is empty, which records that none of the injected HostActivity fields is
 * bound under a qualifier annotation, so each dependency is resolved by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class HostActivity_MembersInjector implements MembersInjector<HostActivity> {
  /**
   * Each Provider field is assigned once in the constructor and never replaced. Building the
   * injector calls no get, so no dependency is created until injectMembers runs.
   */
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * InputMethodManager is an Android framework type, but it is supplied through the graph in the
   * same way as the app's own types.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ExternalDeepLinkHandler> externalDeepLinkHandlerProvider;

  private final Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<MfpApiManager> mfpApiManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<PremiumProductHelper> premiumProductHelperProvider;

  private final Provider<GoogleBillingHelper> googleBillingHelperProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<AnalyticsToolController> analyticsToolControllerProvider;

  private final Provider<FormCoachingOverlayController> formCoachingOverlayControllerProvider;

  private final Provider<SessionStartedManager> sessionStartedManagerProvider;

  private final Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider;

  private final Provider<AnalyticsLogHarness> analyticsLogHarnessProvider;

  private final Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * This and LocationDataEmitter come from outside the app's own packages, yet they are wired
   * exactly like every other dependency, through a Provider that injectMembers reads.
   */
  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * The type is AuthConsumer while the name is logoutConsumer; the field, the setter, the
   * annotation string and the HostActivity field all use logoutConsumer, so a rename has to change
   * all four together.
   */
  private final Provider<AuthConsumer> logoutConsumerProvider;

  private final Provider<CoreAppDataConsumer> coreAppDataConsumerProvider;

  private final Provider<LocationDataEmitter> locationDataEmitterProvider;

  private final Provider<AppNavigationController> appNavigationControllerProvider;

  /**
   * This is the last of 33 providers. The field list, the constructor parameters, the create
   * parameters and the get calls in injectMembers must stay in step, with one entry each per
   * injected HostActivity field.
   */
  private final Provider<NavigationActivityTracker> navigationActivityTrackerProvider;

  /**
   * Parameters are positional, and each has a distinct Provider type argument, so passing two of
   * them in swapped order fails to compile instead of mixing up dependencies at run time.
   */
  private HostActivity_MembersInjector(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ExternalDeepLinkHandler> externalDeepLinkHandlerProvider,
      Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MfpApiManager> mfpApiManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<PremiumProductHelper> premiumProductHelperProvider,
      Provider<GoogleBillingHelper> googleBillingHelperProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<EcommManager> ecommManagerProvider,
      Provider<AnalyticsToolController> analyticsToolControllerProvider,
      Provider<FormCoachingOverlayController> formCoachingOverlayControllerProvider,
      Provider<SessionStartedManager> sessionStartedManagerProvider,
      Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
      Provider<AnalyticsLogHarness> analyticsLogHarnessProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<BranchManager> branchManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AuthConsumer> logoutConsumerProvider,
      Provider<CoreAppDataConsumer> coreAppDataConsumerProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<AppNavigationController> appNavigationControllerProvider,
      Provider<NavigationActivityTracker> navigationActivityTrackerProvider) {
    // Stores the references as given, without calling get or checking for null. A null Provider
    // would show up only later, as a NullPointerException at its get call in injectMembers.
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.appConfigProvider = appConfigProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.externalDeepLinkHandlerProvider = externalDeepLinkHandlerProvider;
    this.internalDeepLinkHandlerProvider = internalDeepLinkHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.mfpApiManagerProvider = mfpApiManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.premiumProductHelperProvider = premiumProductHelperProvider;
    this.googleBillingHelperProvider = googleBillingHelperProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.analyticsToolControllerProvider = analyticsToolControllerProvider;
    this.formCoachingOverlayControllerProvider = formCoachingOverlayControllerProvider;
    this.sessionStartedManagerProvider = sessionStartedManagerProvider;
    this.externalActivityLaunchManagerProvider = externalActivityLaunchManagerProvider;
    this.analyticsLogHarnessProvider = analyticsLogHarnessProvider;
    this.userRoutePreferenceManagerProvider = userRoutePreferenceManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    this.branchManagerProvider = branchManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.logoutConsumerProvider = logoutConsumerProvider;
    this.coreAppDataConsumerProvider = coreAppDataConsumerProvider;
    this.locationDataEmitterProvider = locationDataEmitterProvider;
    this.appNavigationControllerProvider = appNavigationControllerProvider;
    // The assignments follow the parameter order exactly. That order has no effect of its own
    // here, because no get is called while the constructor runs.
    this.navigationActivityTrackerProvider = navigationActivityTrackerProvider;
  }

  /**
   * The generated component calls this factory with its bindings. It forwards the 33 providers
   * unchanged, in the same order, to the private constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<HostActivity> create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ExternalDeepLinkHandler> externalDeepLinkHandlerProvider,
      Provider<InternalDeepLinkHandler> internalDeepLinkHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MfpApiManager> mfpApiManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<PremiumProductHelper> premiumProductHelperProvider,
      Provider<GoogleBillingHelper> googleBillingHelperProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<EcommManager> ecommManagerProvider,
      Provider<AnalyticsToolController> analyticsToolControllerProvider,
      Provider<FormCoachingOverlayController> formCoachingOverlayControllerProvider,
      Provider<SessionStartedManager> sessionStartedManagerProvider,
      Provider<ExternalActivityLaunchManager> externalActivityLaunchManagerProvider,
      Provider<AnalyticsLogHarness> analyticsLogHarnessProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider,
      Provider<BranchManager> branchManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AuthConsumer> logoutConsumerProvider,
      Provider<CoreAppDataConsumer> coreAppDataConsumerProvider,
      Provider<LocationDataEmitter> locationDataEmitterProvider,
      Provider<AppNavigationController> appNavigationControllerProvider,
      Provider<NavigationActivityTracker> navigationActivityTrackerProvider) {
    // Returns a new injector on every call and caches nothing, so two calls with the same
    // providers give two separate but equivalent objects.
    return new HostActivity_MembersInjector(applicationLifecycleProvider, appConfigProvider, inputMethodManagerProvider, userManagerProvider, externalDeepLinkHandlerProvider, internalDeepLinkHandlerProvider, analyticsManagerProvider, navigationHelperProvider, mfpApiManagerProvider, premiumManagerProvider, premiumProductHelperProvider, googleBillingHelperProvider, supportManagerProvider, ecommManagerProvider, analyticsToolControllerProvider, formCoachingOverlayControllerProvider, sessionStartedManagerProvider, externalActivityLaunchManagerProvider, analyticsLogHarnessProvider, userRoutePreferenceManagerProvider, authenticationManagerProvider, dataPrivacyConsentsManagerProvider, branchManagerProvider, recordTimerProvider, permissionsManagerProvider, fitnessSessionServiceSdkProvider, rolloutManagerProvider, configurationManagerProvider, logoutConsumerProvider, coreAppDataConsumerProvider, locationDataEmitterProvider, appNavigationControllerProvider, navigationActivityTrackerProvider);
  }

  /**
   * Each setter writes straight into a HostActivity field, which compiles only because this class
   * is in the same package; making that field private would break compilation here. The annotation
   * names the exact field written, so it must match the field's fully qualified name.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.analyticsLogHarness")
  public static void injectAnalyticsLogHarness(HostActivity instance,
      AnalyticsLogHarness analyticsLogHarness) {
    // Plain assignment: whatever value is passed, null included, replaces the field's current
    // value without any check.
    instance.analyticsLogHarness = analyticsLogHarness;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.analyticsManager")
  public static void injectAnalyticsManager(HostActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.analyticsToolController")
  public static void injectAnalyticsToolController(HostActivity instance,
      AnalyticsToolController analyticsToolController) {
    instance.analyticsToolController = analyticsToolController;
  }

  /**
   * The setters are declared alphabetically by field name, while injectMembers follows constructor
   * order, so the order of declarations here says nothing about when each field gets its value.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.appConfig")
  public static void injectAppConfig(HostActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.appNavigationController")
  public static void injectAppNavigationController(HostActivity instance,
      AppNavigationController appNavigationController) {
    instance.appNavigationController = appNavigationController;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.applicationLifecycle")
  public static void injectApplicationLifecycle(HostActivity instance,
      ApplicationLifecycle applicationLifecycle) {
    instance.applicationLifecycle = applicationLifecycle;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.authenticationManager")
  public static void injectAuthenticationManager(HostActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  /**
   * Because each setter is public and static, code can set a single field without building the
   * injector or touching the other 32 providers.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.branchManager")
  public static void injectBranchManager(HostActivity instance, BranchManager branchManager) {
    instance.branchManager = branchManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.configurationManager")
  public static void injectConfigurationManager(HostActivity instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.coreAppDataConsumer")
  public static void injectCoreAppDataConsumer(HostActivity instance,
      CoreAppDataConsumer coreAppDataConsumer) {
    instance.coreAppDataConsumer = coreAppDataConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.dataPrivacyConsentsManager")
  public static void injectDataPrivacyConsentsManager(HostActivity instance,
      DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.ecommManager")
  public static void injectEcommManager(HostActivity instance, EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.externalActivityLaunchManager")
  public static void injectExternalActivityLaunchManager(HostActivity instance,
      ExternalActivityLaunchManager externalActivityLaunchManager) {
    instance.externalActivityLaunchManager = externalActivityLaunchManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.externalDeepLinkHandler")
  public static void injectExternalDeepLinkHandler(HostActivity instance,
      ExternalDeepLinkHandler externalDeepLinkHandler) {
    instance.externalDeepLinkHandler = externalDeepLinkHandler;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(HostActivity instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.formCoachingOverlayController")
  public static void injectFormCoachingOverlayController(HostActivity instance,
      FormCoachingOverlayController formCoachingOverlayController) {
    instance.formCoachingOverlayController = formCoachingOverlayController;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.googleBillingHelper")
  public static void injectGoogleBillingHelper(HostActivity instance,
      GoogleBillingHelper googleBillingHelper) {
    instance.googleBillingHelper = googleBillingHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.inputMethodManager")
  public static void injectInputMethodManager(HostActivity instance,
      InputMethodManager inputMethodManager) {
    // The activity's inputMethodManager field gets whatever instance the graph binds, not one the
    // activity fetches itself, so replacing the binding in the graph changes what the activity
    // uses.
    instance.inputMethodManager = inputMethodManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.internalDeepLinkHandler")
  public static void injectInternalDeepLinkHandler(HostActivity instance,
      InternalDeepLinkHandler internalDeepLinkHandler) {
    instance.internalDeepLinkHandler = internalDeepLinkHandler;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.locationDataEmitter")
  public static void injectLocationDataEmitter(HostActivity instance,
      LocationDataEmitter locationDataEmitter) {
    instance.locationDataEmitter = locationDataEmitter;
  }

  /**
   * The annotation string is built from the field name logoutConsumer, not from the parameter type
   * AuthConsumer.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.logoutConsumer")
  public static void injectLogoutConsumer(HostActivity instance, AuthConsumer logoutConsumer) {
    instance.logoutConsumer = logoutConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.mfpApiManager")
  public static void injectMfpApiManager(HostActivity instance, MfpApiManager mfpApiManager) {
    instance.mfpApiManager = mfpApiManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.navigationActivityTracker")
  public static void injectNavigationActivityTracker(HostActivity instance,
      NavigationActivityTracker navigationActivityTracker) {
    instance.navigationActivityTracker = navigationActivityTracker;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.navigationHelper")
  public static void injectNavigationHelper(HostActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.permissionsManager")
  public static void injectPermissionsManager(HostActivity instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.premiumManager")
  public static void injectPremiumManager(HostActivity instance, PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.premiumProductHelper")
  public static void injectPremiumProductHelper(HostActivity instance,
      PremiumProductHelper premiumProductHelper) {
    instance.premiumProductHelper = premiumProductHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.recordTimer")
  public static void injectRecordTimer(HostActivity instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.rolloutManager")
  public static void injectRolloutManager(HostActivity instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.sessionStartedManager")
  public static void injectSessionStartedManager(HostActivity instance,
      SessionStartedManager sessionStartedManager) {
    instance.sessionStartedManager = sessionStartedManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.supportManager")
  public static void injectSupportManager(HostActivity instance, SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.userManager")
  public static void injectUserManager(HostActivity instance, UserManager userManager) {
    // UserManager is imported from a package outside this app's own root, but it is set just like
    // the others, by direct assignment with no check.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.HostActivity.userRoutePreferenceManager")
  public static void injectUserRoutePreferenceManager(HostActivity instance,
      UserRoutePreferenceManager userRoutePreferenceManager) {
    instance.userRoutePreferenceManager = userRoutePreferenceManager;
  }

  /**
   * Fields are filled one by one in constructor-parameter order, with each get called exactly once
   * per call of this method. Calling it twice on the same activity calls all 33 get methods again
   * and overwrites every field. Whether the second round yields the same objects depends on how
   * each binding is scoped, which this class does not decide.
   */
  @Override
  public void injectMembers(HostActivity instance) {
    // This is the first field set. If any get in this sequence throws, the exception propagates:
    // fields before it keep their new values and fields after it keep their old ones, leaving the
    // activity partly injected.
    injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectExternalDeepLinkHandler(instance, externalDeepLinkHandlerProvider.get());
    injectInternalDeepLinkHandler(instance, internalDeepLinkHandlerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectMfpApiManager(instance, mfpApiManagerProvider.get());
    // Each get here runs in the caller's thread at the moment injectMembers is called, so any work
    // a provider does to build its value happens right then, inside this sequence.
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectPremiumProductHelper(instance, premiumProductHelperProvider.get());
    injectGoogleBillingHelper(instance, googleBillingHelperProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectEcommManager(instance, ecommManagerProvider.get());
    injectAnalyticsToolController(instance, analyticsToolControllerProvider.get());
    injectFormCoachingOverlayController(instance, formCoachingOverlayControllerProvider.get());
    injectSessionStartedManager(instance, sessionStartedManagerProvider.get());
    // ExternalActivityLaunchManager is in the same package as HostActivity, which is why it needs
    // no import.
    injectExternalActivityLaunchManager(instance, externalActivityLaunchManagerProvider.get());
    injectAnalyticsLogHarness(instance, analyticsLogHarnessProvider.get());
    injectUserRoutePreferenceManager(instance, userRoutePreferenceManagerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
    injectBranchManager(instance, branchManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    // The logoutConsumer provider feeds the setter of the same name, so the AuthConsumer binding
    // ends up in HostActivity.logoutConsumer.
    injectLogoutConsumer(instance, logoutConsumerProvider.get());
    injectCoreAppDataConsumer(instance, coreAppDataConsumerProvider.get());
    injectLocationDataEmitter(instance, locationDataEmitterProvider.get());
    injectAppNavigationController(instance, appNavigationControllerProvider.get());
    // This is the last assignment. Once it returns without an exception, all 33 fields have been
    // written by this call, and any read of them after this point sees the injected values.
    injectNavigationActivityTracker(instance, navigationActivityTrackerProvider.get());
  }
}
