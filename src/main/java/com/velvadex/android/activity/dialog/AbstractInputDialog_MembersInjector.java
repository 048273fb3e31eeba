/*
 * Injects an AbstractInputDialog. It first sets five BaseDialogFragment fields through that
 * class's static helpers, then sets the dialog's own appContext field. Two providers supply
 * application-level context: appContextProvider yields a BaseApplication for the base class's
 * field, and appContextProvider2 yields the @ApplicationContext Context for
 * AbstractInputDialog.appContext. T only types the instance and takes no part in injection. The
 * static injectAppContext is also called by AbstractNumberDialog_MembersInjector.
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
public final class AbstractInputDialog_MembersInjector<T> implements MembersInjector<AbstractInputDialog<T>> {
  /**
   * Feeds BaseDialogFragment's appContext field, which takes a BaseApplication rather than a plain
   * Context.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  /**
   * The suffix 2 distinguishes this from appContextProvider, because both feed fields named
   * appContext in different classes of the hierarchy.
   */
  private final Provider<Context> appContextProvider2;

  private AbstractInputDialog_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<Context> appContextProvider2) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.appContextProvider2 = appContextProvider2;
  }

  /**
   * The two context providers have different types, BaseApplication and Context, so passing them
   * in the wrong places fails to compile.
   */
  public static <T> MembersInjector<AbstractInputDialog<T>> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<Context> appContextProvider2) {
    return new AbstractInputDialog_MembersInjector<T>(appContextProvider, analyticsProvider, appConfigProvider, layoutInflaterProvider, progressControllerProvider, appContextProvider2);
  }

  /**
   * The base fields are set first, then the field declared on AbstractInputDialog, following the
   * class hierarchy from top to bottom.
   */
  @Override
  public void injectMembers(AbstractInputDialog<T> instance) {
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    injectAppContext(instance, appContextProvider2.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.AbstractInputDialog.appContext")
  @ApplicationContext
  public static <T> void injectAppContext(AbstractInputDialog<T> instance, Context appContext) {
    instance.appContext = appContext;
  }
}
