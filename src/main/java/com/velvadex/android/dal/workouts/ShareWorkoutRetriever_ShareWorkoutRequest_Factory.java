package com.velvadex.android.dal.workouts;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.dal.ServerRequest_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds ShareWorkoutRequest and fills the fields it inherits from ServerRequest, using that
 * class's injector.
 */
public final class ShareWorkoutRetriever_ShareWorkoutRequest_Factory
    implements Factory<ShareWorkoutRetriever.ShareWorkoutRequest> {
  private final Provider<AuthenticationManager> authManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ShareWorkoutRetriever_ShareWorkoutRequest_Factory(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.authManagerProvider = authManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShareWorkoutRetriever.ShareWorkoutRequest get() {
    // Both dependencies are set after construction, so they are unavailable in the
    // ShareWorkoutRequest constructor.
    ShareWorkoutRetriever.ShareWorkoutRequest instance = newInstance();
    ServerRequest_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    ServerRequest_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
    return instance;
  }

  public static ShareWorkoutRetriever_ShareWorkoutRequest_Factory create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ShareWorkoutRetriever_ShareWorkoutRequest_Factory(
        authManagerProvider, okHttpClientProvider);
  }

  public static ShareWorkoutRetriever.ShareWorkoutRequest newInstance() {
    return new ShareWorkoutRetriever.ShareWorkoutRequest();
  }
}
