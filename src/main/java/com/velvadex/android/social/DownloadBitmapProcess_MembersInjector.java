/*
 * Fills three injected fields of a DownloadBitmapProcess (its dispatcher provider, app config and
 * application context) from the providers handed to create. injectMembers reads each provider once
 * per call and assigns the values in a fixed order: dispatcher provider, then app config, then
 * context. The static inject methods can also be called on their own to set a single field.
 */
package com.velvadex.android.social;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier named here marks the context binding, so the BaseApplication supplied is the one
 * bound under BaseApplicationQualifier rather than an unqualified one.
 */
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadBitmapProcess_MembersInjector implements MembersInjector<com.velvadex.android.social.DownloadBitmapProcess> {
  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  private final Provider<com.velvadex.android.config.BaseApplication> contextProvider;

  // Private, so instances come only through create.
  private DownloadBitmapProcess_MembersInjector(Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.config.BaseApplication> contextProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.social.DownloadBitmapProcess> create(Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.config.BaseApplication> contextProvider) {
    return new DownloadBitmapProcess_MembersInjector(dispatcherProviderProvider, appConfigProvider, contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.social.DownloadBitmapProcess instance) {
    // Fields are set one after another with nothing undone on failure; if a provider throws, the
    // fields assigned before it keep their new values.
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.social.DownloadBitmapProcess.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.social.DownloadBitmapProcess instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.social.DownloadBitmapProcess.appConfig")
  public static void injectAppConfig(com.velvadex.android.social.DownloadBitmapProcess instance, com.velvadex.android.config.AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  // Carries the same qualifier as the field it sets, matching the binding the context comes from.
  @InjectedFieldSignature("com.velvadex.android.social.DownloadBitmapProcess.context")
  @com.velvadex.android.config.di.BaseApplicationQualifier
  public static void injectContext(com.velvadex.android.social.DownloadBitmapProcess instance, com.velvadex.android.config.BaseApplication context) {
    // Writes the field directly, so it must be reachable from this package.
    instance.context = context;
  }
}
