/*
 * Builds SocialManager objects for dependency injection: create stores providers for a Context, a
 * TwitterManager and an AppConfig, and each get call takes one value from each provider and passes
 * them to newInstance, which calls the SocialManager constructor. The class holds no instance of
 * its own, so every get returns a new SocialManager; the singleton scope named in the metadata is
 * not applied by this class.
 */
package com.velvadex.android.social;

import android.content.Context;

import com.velvadex.android.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialManager_Factory implements Factory<SocialManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TwitterManager> twitterManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private SocialManager_Factory(Provider<Context> contextProvider,
      Provider<TwitterManager> twitterManagerProvider, Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.twitterManagerProvider = twitterManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SocialManager get() {
    // Providers are read in constructor order: context, then twitterManager, then appConfig.
    return newInstance(contextProvider.get(), twitterManagerProvider.get(), appConfigProvider.get());
  }

  public static SocialManager_Factory create(Provider<Context> contextProvider,
      Provider<TwitterManager> twitterManagerProvider, Provider<AppConfig> appConfigProvider) {
    return new SocialManager_Factory(contextProvider, twitterManagerProvider, appConfigProvider);
  }

  // Lets callers that already hold the three values build a SocialManager without providers.
  public static SocialManager newInstance(Context context, TwitterManager twitterManager,
      AppConfig appConfig) {
    return new SocialManager(context, twitterManager, appConfig);
  }
}
