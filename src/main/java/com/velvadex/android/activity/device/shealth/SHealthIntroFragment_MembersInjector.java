/*
 * Fills the injectable fields of an SHealthIntroFragment from eleven providers, calling get() on
 * each once per injectMembers call. create wraps the providers in an injector. injectMembers then
 * sets the six fields inherited from the base fragment through BaseFragment_MembersInjector's
 * static helpers, followed by the five fields declared on the fragment itself through this class's
 * own static helpers. Each static helper is a single field write that other injectors can call
 * directly, the same way AbstractNumberDialog's injector reuses AbstractInputDialog's helper.
 */
package com.velvadex.android.activity.device.shealth;

import android.content.Context;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter;
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SHealthIntroFragment_MembersInjector implements MembersInjector<SHealthIntroFragment> {
  /**
   * Each provider is the source for exactly one field. It is stored, not resolved, so the object
   * is only requested from the provider when injectMembers runs.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<SHealthConnectManager> sHealthConnectManagerProvider;

  private final Provider<SHealthReadExercisesProcess> sHealthReadProcessProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<SHealthDataEmitter> sHealthDataEmitterProvider;

  /**
   * Private so that create is the only way to build an injector. The parameter order here must
   * match the field assignments below.
   */
  private SHealthIntroFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthReadExercisesProcess> sHealthReadProcessProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<SHealthDataEmitter> sHealthDataEmitterProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
    this.sHealthConnectManagerProvider = sHealthConnectManagerProvider;
    this.sHealthReadProcessProvider = sHealthReadProcessProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.sHealthDataEmitterProvider = sHealthDataEmitterProvider;
  }

  /**
   * Arguments are passed through in the same order to the constructor. Every provider type differs
   * here, so a swapped argument would fail to compile rather than fill the wrong field.
   */
  public static MembersInjector<SHealthIntroFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<SHealthConnectManager> sHealthConnectManagerProvider,
      Provider<SHealthReadExercisesProcess> sHealthReadProcessProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<SHealthDataEmitter> sHealthDataEmitterProvider) {
    return new SHealthIntroFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, sHealthSyncManagerProvider, sHealthConnectManagerProvider, sHealthReadProcessProvider, dateTimeFormatProvider, sHealthDataEmitterProvider);
  }

  /**
   * Every call asks each provider again. Injecting two fragments therefore shares an object only
   * if the provider hands back the same one.
   */
  @Override
  public void injectMembers(SHealthIntroFragment instance) {
    // Inherited fields come first, through the base class injector, so the base fragment's part is
    // filled by the same code its own injector uses.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The fragment's own fields follow, each through the matching static helper below.
    injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
    injectSHealthConnectManager(instance, sHealthConnectManagerProvider.get());
    injectSHealthReadProcess(instance, sHealthReadProcessProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectSHealthDataEmitter(instance, sHealthDataEmitterProvider.get());
  }

  /**
   * The annotation records the fully qualified field the helper writes. The method body is the
   * only place the assignment happens.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.device.shealth.SHealthIntroFragment.sHealthSyncManager")
  public static void injectSHealthSyncManager(SHealthIntroFragment instance,
      SHealthSyncManager sHealthSyncManager) {
    // A direct field write. It only compiles because sHealthSyncManager is not private on
    // SHealthIntroFragment, and the same holds for every field set below.
    instance.sHealthSyncManager = sHealthSyncManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.shealth.SHealthIntroFragment.sHealthConnectManager")
  public static void injectSHealthConnectManager(SHealthIntroFragment instance,
      SHealthConnectManager sHealthConnectManager) {
    instance.sHealthConnectManager = sHealthConnectManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.shealth.SHealthIntroFragment.sHealthReadProcess")
  public static void injectSHealthReadProcess(SHealthIntroFragment instance,
      SHealthReadExercisesProcess sHealthReadProcess) {
    instance.sHealthReadProcess = sHealthReadProcess;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.shealth.SHealthIntroFragment.dateTimeFormat")
  public static void injectDateTimeFormat(SHealthIntroFragment instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.shealth.SHealthIntroFragment.sHealthDataEmitter")
  public static void injectSHealthDataEmitter(SHealthIntroFragment instance,
      SHealthDataEmitter sHealthDataEmitter) {
    instance.sHealthDataEmitter = sHealthDataEmitter;
  }
}
