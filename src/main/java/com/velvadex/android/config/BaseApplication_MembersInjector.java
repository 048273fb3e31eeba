/*
 * Fills fourteen dependency fields of a BaseApplication instance. The create factory stores one
 * Provider per dependency. injectMembers then asks each provider for a value, in a fixed order,
 * and passes it to a matching static setter that assigns the field directly. Nothing is fetched
 * until injectMembers runs. The static setters can also be called on their own to set a single
 * field without touching the others.
 */
package com.velvadex.android.config;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.DidomiConsentAnalyticsTracker;
import com.velvadex.android.automation.AutomationManager;
import com.velvadex.android.consent.VendorConsentTracker;
import com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.record.RecordTimer;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty qualifier metadata records that none of the fourteen injected fields carries a
 * qualifier annotation. Each field is therefore matched to its provider by type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  // Each provider field holds the source for one BaseApplication field and is read only inside
  // injectMembers. Whether get() returns a shared object or a new one depends on the provider's
  // scope. A scoped provider hands back the same object on every call, while an unscoped one
  // builds a fresh object each time.
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<ForceUpdate> forceUpdateProvider;

  private final Provider<CoreAppDataConsumer> coreAppDataConsumerProvider;

  private final Provider<OneSignalManager> oneSignalManagerProvider;

  private final Provider<GymWorkouts> gymWorkoutsProvider;

  private final Provider<AutomationManager> automationManagerProvider;

  private final Provider<ConsentSdk> consentSdkProvider;

  private final Provider<DidomiConsentAnalyticsTracker> didomiConsentAnalyticsTrackerProvider;

  private final Provider<VendorConsentTracker> vendorConsentTrackerProvider;

  // The constructor is private, so instances come only through create. Every parameter has a
  // distinct type, so passing two providers in swapped positions fails to compile instead of
  // wiring the wrong object into a field.
  private BaseApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<AppStateManager> appStateManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ForceUpdate> forceUpdateProvider,
      Provider<CoreAppDataConsumer> coreAppDataConsumerProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<GymWorkouts> gymWorkoutsProvider,
      Provider<AutomationManager> automationManagerProvider,
      Provider<ConsentSdk> consentSdkProvider,
      Provider<DidomiConsentAnalyticsTracker> didomiConsentAnalyticsTrackerProvider,
      Provider<VendorConsentTracker> vendorConsentTrackerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.forceUpdateProvider = forceUpdateProvider;
    this.coreAppDataConsumerProvider = coreAppDataConsumerProvider;
    this.oneSignalManagerProvider = oneSignalManagerProvider;
    this.gymWorkoutsProvider = gymWorkoutsProvider;
    this.automationManagerProvider = automationManagerProvider;
    this.consentSdkProvider = consentSdkProvider;
    this.didomiConsentAnalyticsTrackerProvider = didomiConsentAnalyticsTrackerProvider;
    this.vendorConsentTrackerProvider = vendorConsentTrackerProvider;
  }

  // Returns a new injector for each call, holding the given providers unchanged. No provider is
  // called here, so building the injector has no side effects on the dependencies themselves.
  public static MembersInjector<BaseApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecordTimer> recordTimerProvider, Provider<AppStateManager> appStateManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ForceUpdate> forceUpdateProvider,
      Provider<CoreAppDataConsumer> coreAppDataConsumerProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<GymWorkouts> gymWorkoutsProvider,
      Provider<AutomationManager> automationManagerProvider,
      Provider<ConsentSdk> consentSdkProvider,
      Provider<DidomiConsentAnalyticsTracker> didomiConsentAnalyticsTrackerProvider,
      Provider<VendorConsentTracker> vendorConsentTrackerProvider) {
    return new BaseApplication_MembersInjector(workerFactoryProvider, applicationLifecycleProvider, analyticsManagerProvider, recordTimerProvider, appStateManagerProvider, firebaseCrashlyticsProvider, forceUpdateProvider, coreAppDataConsumerProvider, oneSignalManagerProvider, gymWorkoutsProvider, automationManagerProvider, consentSdkProvider, didomiConsentAnalyticsTrackerProvider, vendorConsentTrackerProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
    injectAppStateManager(instance, appStateManagerProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectForceUpdate(instance, forceUpdateProvider.get());
    injectCoreAppDataConsumer(instance, coreAppDataConsumerProvider.get());
    injectOneSignalManager(instance, oneSignalManagerProvider.get());
    injectGymWorkouts(instance, gymWorkoutsProvider.get());
    injectAutomationManager(instance, automationManagerProvider.get());
    injectConsentSdk(instance, consentSdkProvider.get());
    injectDidomiConsentAnalyticsTracker(instance, didomiConsentAnalyticsTrackerProvider.get());
    injectVendorConsentTracker(instance, vendorConsentTrackerProvider.get());
  }

  // Each setter's annotation names the fully qualified field it writes. The assignment is a plain
  // field write, which the language allows only because BaseApplication sits in this same package
  // and the field is not private.
  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.workerFactory")
  public static void injectWorkerFactory(BaseApplication instance,
      HiltWorkerFactory workerFactory) {
    // No null check is made, so a null argument is stored as null.
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.applicationLifecycle")
  public static void injectApplicationLifecycle(BaseApplication instance,
      ApplicationLifecycle applicationLifecycle) {
    instance.applicationLifecycle = applicationLifecycle;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.analyticsManager")
  public static void injectAnalyticsManager(BaseApplication instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.recordTimer")
  public static void injectRecordTimer(BaseApplication instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.appStateManager")
  public static void injectAppStateManager(BaseApplication instance,
      AppStateManager appStateManager) {
    instance.appStateManager = appStateManager;
  }

  // Like the other setters, this replaces any value already in the field rather than merging with
  // it. A later call therefore overwrites an earlier one.
  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.firebaseCrashlytics")
  public static void injectFirebaseCrashlytics(BaseApplication instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.forceUpdate")
  public static void injectForceUpdate(BaseApplication instance, ForceUpdate forceUpdate) {
    instance.forceUpdate = forceUpdate;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.coreAppDataConsumer")
  public static void injectCoreAppDataConsumer(BaseApplication instance,
      CoreAppDataConsumer coreAppDataConsumer) {
    instance.coreAppDataConsumer = coreAppDataConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.oneSignalManager")
  public static void injectOneSignalManager(BaseApplication instance,
      OneSignalManager oneSignalManager) {
    instance.oneSignalManager = oneSignalManager;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.gymWorkouts")
  public static void injectGymWorkouts(BaseApplication instance, GymWorkouts gymWorkouts) {
    instance.gymWorkouts = gymWorkouts;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.automationManager")
  public static void injectAutomationManager(BaseApplication instance,
      AutomationManager automationManager) {
    instance.automationManager = automationManager;
  }

  // In injectMembers this field is set just before the two consent tracker fields. Any code that
  // reads the three together during injection sees consentSdk assigned first.
  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.consentSdk")
  public static void injectConsentSdk(BaseApplication instance, ConsentSdk consentSdk) {
    instance.consentSdk = consentSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.didomiConsentAnalyticsTracker")
  public static void injectDidomiConsentAnalyticsTracker(BaseApplication instance,
      DidomiConsentAnalyticsTracker didomiConsentAnalyticsTracker) {
    instance.didomiConsentAnalyticsTracker = didomiConsentAnalyticsTracker;
  }

  // This is the last setter injectMembers calls. Once it returns, all fourteen fields hold the
  // values their providers produced in that pass.
  @InjectedFieldSignature("com.velvadex.android.config.BaseApplication.vendorConsentTracker")
  public static void injectVendorConsentTracker(BaseApplication instance,
      VendorConsentTracker vendorConsentTracker) {
    instance.vendorConsentTracker = vendorConsentTracker;
  }
}
