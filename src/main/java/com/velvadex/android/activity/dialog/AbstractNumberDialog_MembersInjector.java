/*
 * Injects an AbstractNumberDialog. It sets the five base dialog fields, then
 * AbstractInputDialog.appContext through that class's static helper, and finally
 * AbstractNumberDialog.appContext through its own helper. AbstractNumberDialog declares its own
 * appContext field that hides the parent's, so two separate Context providers fill two distinct
 * fields. Both fields carry @ApplicationContext, which the QualifierMetadata annotation records.
 */
package com.velvadex.android.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class AbstractNumberDialog_MembersInjector<T extends Number> implements MembersInjector<AbstractNumberDialog<T>> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  /**
   * Fills AbstractInputDialog.appContext, the field hidden by the subclass.
   */
  private final Provider<Context> appContextProvider2;

  /**
   * Fills the appContext field that AbstractNumberDialog declares itself.
   */
  private final Provider<Context> appContextProvider3;

  private AbstractNumberDialog_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<Context> appContextProvider2, Provider<Context> appContextProvider3) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.appContextProvider2 = appContextProvider2;
    this.appContextProvider3 = appContextProvider3;
  }

  /**
   * appContextProvider2 and appContextProvider3 have the same type, so swapping them would still
   * compile. Their positions alone decide which appContext field each one fills.
   */
  public static <T extends Number> MembersInjector<AbstractNumberDialog<T>> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<Context> appContextProvider2, Provider<Context> appContextProvider3) {
    return new AbstractNumberDialog_MembersInjector<T>(appContextProvider, analyticsProvider, appConfigProvider, layoutInflaterProvider, progressControllerProvider, appContextProvider2, appContextProvider3);
  }

  @Override
  public void injectMembers(AbstractNumberDialog<T> instance) {
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    // Reuses the parent injector's helper, so the hidden parent field is written exactly as it
    // would be for a plain AbstractInputDialog.
    AbstractInputDialog_MembersInjector.injectAppContext(instance, appContextProvider2.get());
    // Written last, so the subclass field is filled after every field above it in the hierarchy.
    injectAppContext(instance, appContextProvider3.get());
  }

  /**
   * The signature names the subclass field, which is a separate field from the one set on the line
   * before.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.dialog.AbstractNumberDialog.appContext")
  @ApplicationContext
  public static <T extends Number> void injectAppContext(AbstractNumberDialog<T> instance,
      Context appContext) {
    instance.appContext = appContext;
  }
}
