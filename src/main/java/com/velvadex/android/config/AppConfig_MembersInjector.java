/*
 * Sets the applicationContext field of an AppConfig to a BaseApplication taken from a provider.
 * injectMembers reads the provider once per call and writes the field through the static
 * injectApplicationContext.
 */
package com.velvadex.android.config;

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
public final class AppConfig_MembersInjector implements MembersInjector<com.velvadex.android.config.AppConfig> {
  // Typed as BaseApplication rather than Context, so the field can only receive a BaseApplication.
  private final Provider<com.velvadex.android.config.BaseApplication> applicationContextProvider;

  private AppConfig_MembersInjector(Provider<com.velvadex.android.config.BaseApplication> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  public static MembersInjector<com.velvadex.android.config.AppConfig> create(Provider<com.velvadex.android.config.BaseApplication> applicationContextProvider) {
    return new AppConfig_MembersInjector(applicationContextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.config.AppConfig instance) {
    injectApplicationContext(instance, applicationContextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppConfig.applicationContext")
  public static void injectApplicationContext(com.velvadex.android.config.AppConfig instance, com.velvadex.android.config.BaseApplication applicationContext) {
    // Overwrites the field with whatever is passed, null included; the field must be at least
    // package visible for this assignment to compile.
    instance.applicationContext = applicationContext;
  }
}
