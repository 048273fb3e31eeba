/*
 * Builds the OkHttpClient for dependency injection by passing an application Context and two HTTP
 * interceptors to ApplicationModule.providesOkHttpClient. Instances come only from create, which
 * stores the module and three providers. Each get pulls one value from each provider and routes
 * them through the static providesOkHttpClient, which rejects a null result. Nothing here caches
 * the client, so every get asks the module again; the Singleton scope is only recorded as metadata
 * for Dagger.
 */
package com.velvadex.android.config.module;

import android.content.Context;

import com.velvadex.android.common.RequestHeadersHttpInterceptor;
import com.velvadex.android.common.log.MmfLoggerHttpInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<RequestHeadersHttpInterceptor> requestHeadersHttpInterceptorProvider;

  private final Provider<MmfLoggerHttpInterceptor> mmfLoggerHttpInterceptorProvider;

  private ApplicationModule_ProvidesOkHttpClientFactory(ApplicationModule module,
      Provider<Context> appContextProvider,
      Provider<RequestHeadersHttpInterceptor> requestHeadersHttpInterceptorProvider,
      Provider<MmfLoggerHttpInterceptor> mmfLoggerHttpInterceptorProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.requestHeadersHttpInterceptorProvider = requestHeadersHttpInterceptorProvider;
    this.mmfLoggerHttpInterceptorProvider = mmfLoggerHttpInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the Context resolves first, then the header
    // interceptor, then the logging interceptor. A provider that throws stops the build before the
    // module is called.
    return providesOkHttpClient(module, appContextProvider.get(), requestHeadersHttpInterceptorProvider.get(), mmfLoggerHttpInterceptorProvider.get());
  }

  public static ApplicationModule_ProvidesOkHttpClientFactory create(ApplicationModule module,
      Provider<Context> appContextProvider,
      Provider<RequestHeadersHttpInterceptor> requestHeadersHttpInterceptorProvider,
      Provider<MmfLoggerHttpInterceptor> mmfLoggerHttpInterceptorProvider) {
    return new ApplicationModule_ProvidesOkHttpClientFactory(module, appContextProvider, requestHeadersHttpInterceptorProvider, mmfLoggerHttpInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(ApplicationModule instance, Context appContext,
      RequestHeadersHttpInterceptor requestHeadersHttpInterceptor,
      MmfLoggerHttpInterceptor mmfLoggerHttpInterceptor) {
    // Throws NullPointerException when the module method returns null, so a null client is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(appContext, requestHeadersHttpInterceptor, mmfLoggerHttpInterceptor));
  }
}
