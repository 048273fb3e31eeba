/*
 * Dagger factory that builds UacfSdkConfig from four providers, one per constructor dependency.
 * The singleton scope recorded in ScopeMetadata is applied by the component that uses this
 * factory, not here, so each get() makes a new instance.
 */
package com.velvadex.android.config;

import android.content.Context;

import com.velvadex.android.auth.ClientId;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UacfSdkConfig_Factory implements Factory<UacfSdkConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<ClientId> clientIdProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnvironmentAlignmentHelper> helperProvider;

  private UacfSdkConfig_Factory(Provider<Context> contextProvider,
      Provider<ClientId> clientIdProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentAlignmentHelper> helperProvider) {
    this.contextProvider = contextProvider;
    this.clientIdProvider = clientIdProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public UacfSdkConfig get() {
    // Resolves all four providers in constructor order on every call and builds a fresh
    // UacfSdkConfig from the results.
    return newInstance(contextProvider.get(), clientIdProvider.get(), okHttpClientProvider.get(), helperProvider.get());
  }

  public static UacfSdkConfig_Factory create(Provider<Context> contextProvider,
      Provider<ClientId> clientIdProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentAlignmentHelper> helperProvider) {
    // Only stores the providers. Nothing is resolved until get() is called.
    return new UacfSdkConfig_Factory(contextProvider, clientIdProvider, okHttpClientProvider, helperProvider);
  }

  public static UacfSdkConfig newInstance(Context context, ClientId clientId,
      OkHttpClient okHttpClient, EnvironmentAlignmentHelper helper) {
    // Direct construction path that takes already resolved dependencies and bypasses the
    // providers.
    return new UacfSdkConfig(context, clientId, okHttpClient, helper);
  }
}
