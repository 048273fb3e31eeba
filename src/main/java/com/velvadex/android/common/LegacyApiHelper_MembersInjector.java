/*
 * Fills three fields of a LegacyApiHelper after it has been constructed. create wraps one provider
 * per dependency; injectMembers calls get() on each provider and passes the result to a matching
 * static inject method, which writes the field directly. The static methods can also be called on
 * their own to set a single field.
 */
package com.velvadex.android.common;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LegacyApiHelper_MembersInjector implements MembersInjector<LegacyApiHelper> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again through
   * get().
   */
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<CustomUrlBuilder> customUrlBuilderProvider;

  /**
   * Private, so instances come only from create.
   */
  private LegacyApiHelper_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CustomUrlBuilder> customUrlBuilderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.authManagerProvider = authManagerProvider;
    this.customUrlBuilderProvider = customUrlBuilderProvider;
  }

  public static MembersInjector<LegacyApiHelper> create(Provider<AppConfig> appConfigProvider,
      Provider<AuthenticationManager> authManagerProvider,
      Provider<CustomUrlBuilder> customUrlBuilderProvider) {
    return new LegacyApiHelper_MembersInjector(appConfigProvider, authManagerProvider, customUrlBuilderProvider);
  }

  @Override
  public void injectMembers(LegacyApiHelper instance) {
    // Fields are set in this fixed order; if a get() throws, the fields after it stay unset.
    injectAppConfig(instance, appConfigProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectCustomUrlBuilder(instance, customUrlBuilderProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.common.LegacyApiHelper.appConfig")
  public static void injectAppConfig(LegacyApiHelper instance, AppConfig appConfig) {
    // This direct write needs the field to be visible from this package, so it cannot be private.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.common.LegacyApiHelper.authManager")
  public static void injectAuthManager(LegacyApiHelper instance, AuthenticationManager authManager) {
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("com.velvadex.android.common.LegacyApiHelper.customUrlBuilder")
  public static void injectCustomUrlBuilder(LegacyApiHelper instance,
      CustomUrlBuilder customUrlBuilder) {
    instance.customUrlBuilder = customUrlBuilder;
  }
}
