/*
 * Fills the injected fields of BaseDialogFragment from one provider per field. injectMembers asks
 * each provider for its value and writes the five fields in declaration order. Each static inject
 * method writes one field and can also be called on its own. eventBus is set only that way,
 * because injectMembers never touches it.
 */
package com.velvadex.android.config;

import android.view.LayoutInflater;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.event.EventBus;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  // Providers are kept rather than values, so each injectMembers call gets its values at that
  // moment instead of values captured when the injector was created.
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  // Private, so instances come only through create, which takes the providers in the same order as
  // the fields.
  private BaseDialogFragment_MembersInjector(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<MultiProgressController> progressControllerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<MultiProgressController> progressControllerProvider) {
    return new BaseDialogFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, layoutInflaterProvider, progressControllerProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Fields are written one at a time, so if a provider throws, the fields after it stay unset on
    // this instance while the ones before it keep their new values.
    injectAppContext(instance, appContextProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectLayoutInflater(instance, layoutInflaterProvider.get());
    injectProgressController(instance, progressControllerProvider.get());
  }

  // The target fields are protected and in the same package, so these static setters assign them
  // directly without reflection. The annotation records which field each setter writes.
  @InjectedFieldSignature("com.velvadex.android.config.BaseDialogFragment.appContext")
  public static void injectAppContext(BaseDialogFragment instance, BaseApplication appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseDialogFragment.analytics")
  public static void injectAnalytics(BaseDialogFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseDialogFragment.appConfig")
  public static void injectAppConfig(BaseDialogFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseDialogFragment.layoutInflater")
  public static void injectLayoutInflater(BaseDialogFragment instance, LayoutInflater layoutInflater) {
    instance.layoutInflater = layoutInflater;
  }

  @InjectedFieldSignature("com.velvadex.android.config.BaseDialogFragment.progressController")
  public static void injectProgressController(BaseDialogFragment instance, MultiProgressController progressController) {
    instance.progressController = progressController;
  }

  // Not called from injectMembers, so eventBus stays null unless a caller uses this setter
  // directly.
  @InjectedFieldSignature("com.velvadex.android.config.BaseDialogFragment.eventBus")
  public static void injectEventBus(BaseDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
