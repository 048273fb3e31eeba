/*
 * Fills the two configuration fields of a WebViewUrlBuilder from providers. create wraps the
 * providers, and injectMembers reads each provider once per call. It then assigns through the
 * static inject methods, appConfig first and uacfSdkConfig second. The static methods can also set
 * a single field on its own. Because they assign the fields directly, those fields cannot be
 * private.
 */
package com.velvadex.android.config.url;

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
public final class WebViewUrlBuilder_MembersInjector implements MembersInjector<com.velvadex.android.config.url.WebViewUrlBuilder> {
  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  private final Provider<com.velvadex.android.config.UacfSdkConfig> uacfSdkConfigProvider;

  private WebViewUrlBuilder_MembersInjector(Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.config.UacfSdkConfig> uacfSdkConfigProvider) {
    this.appConfigProvider = appConfigProvider;
    this.uacfSdkConfigProvider = uacfSdkConfigProvider;
  }

  // The constructor is private, so instances come only from this method.
  public static MembersInjector<com.velvadex.android.config.url.WebViewUrlBuilder> create(Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.config.UacfSdkConfig> uacfSdkConfigProvider) {
    return new WebViewUrlBuilder_MembersInjector(appConfigProvider, uacfSdkConfigProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.config.url.WebViewUrlBuilder instance) {
    // get() runs at each injection, so an unscoped provider gives each builder a fresh value.
    injectAppConfig(instance, appConfigProvider.get());
    injectUacfSdkConfig(instance, uacfSdkConfigProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.config.url.WebViewUrlBuilder.appConfig")
  public static void injectAppConfig(com.velvadex.android.config.url.WebViewUrlBuilder instance, com.velvadex.android.config.AppConfig appConfig) {
    // There is no null check: whatever value is passed in, null included, is stored as given.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.config.url.WebViewUrlBuilder.uacfSdkConfig")
  public static void injectUacfSdkConfig(com.velvadex.android.config.url.WebViewUrlBuilder instance, com.velvadex.android.config.UacfSdkConfig uacfSdkConfig) {
    instance.uacfSdkConfig = uacfSdkConfig;
  }
}
