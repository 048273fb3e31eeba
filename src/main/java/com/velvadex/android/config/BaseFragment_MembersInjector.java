/*
 * Copies six bindings into a BaseFragment's fields. The component builds the injector once through
 * create(), with one Provider per field, and then calls injectMembers on each fragment it fills.
 * injectMembers asks each provider for a value and hands it to the matching static setter. The
 * static setters can also be called one at a time, which is the only way eventBus gets a value
 * here. Whether an injection gets a fresh instance or a shared one depends on the binding behind
 * each Provider.
 */
package com.velvadex.android.config;

import android.content.Context;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.velvadex.android.config.qualifier.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  // Each provider is kept, not its value, so get() runs again on every injectMembers call.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  // The constructor is private, so instances come only from create(), which passes the providers
  // through in the same order.
  private BaseFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider) {
    return new BaseFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider);
  }

  // Sets the fields in a fixed order, from appContext to bellIconManager. If a provider's get()
  // throws, the fields before it are already set and the later ones keep their old values.
  // eventBus is not touched here.
  @Override
  public void injectMembers(BaseFragment instance) {
    injectAppContext(instance, appContextProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    injectProgressController(instance, progressControllerProvider.get());
    injectBellIconManager(instance, bellIconManagerProvider.get());
  }

  // The @ForApplication mark on this setter matches the one on the field, so a caller using the
  // setter directly supplies the application-qualified Context.
  @InjectedFieldSignature("com.velvadex.android.config.BaseFragment.appContext")
  @ForApplication
  public static void injectAppContext(BaseFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseFragment.analytics")
  public static void injectAnalytics(BaseFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseFragment.appConfig")
  public static void injectAppConfig(BaseFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseFragment.syncDataEmitter")
  public static void injectSyncDataEmitter(BaseFragment instance, SyncDataEmitter syncDataEmitter) {
    instance.syncDataEmitter = syncDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseFragment.progressController")
  public static void injectProgressController(BaseFragment instance,
      MultiProgressController progressController) {
    instance.progressController = progressController;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseFragment.bellIconManager")
  public static void injectBellIconManager(BaseFragment instance, BellIconManager bellIconManager) {
    instance.bellIconManager = bellIconManager;
  }

  // injectMembers never calls this setter, and BaseFragment.eventBus carries no @Inject. The field
  // stays at its default until some caller invokes this method itself.
  @InjectedFieldSignature("com.velvadex.android.config.BaseFragment.eventBus")
  public static void injectEventBus(BaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
