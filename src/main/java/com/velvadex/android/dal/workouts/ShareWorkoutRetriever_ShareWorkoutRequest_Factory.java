/*
 * Supplies ShareWorkoutRetriever.ShareWorkoutRequest objects for injection, building each one with
 * the no-argument constructor. The constructor and create take providers for the authentication
 * manager and HTTP client and keep them in fields.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.auth.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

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

  /**
   * Every call builds a new request object, so each caller that asks the provider gets its own
   * instance.
   */
  @Override
  public ShareWorkoutRetriever.ShareWorkoutRequest get() {
    // ServerRequest takes its auth manager from ServerRequest.init, so nothing is injected here.
    return newInstance();
  }

  public static ShareWorkoutRetriever_ShareWorkoutRequest_Factory create(
      Provider<AuthenticationManager> authManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ShareWorkoutRetriever_ShareWorkoutRequest_Factory(
        authManagerProvider, okHttpClientProvider);
  }

  /**
   * Static so a request can be built without a factory instance; it does the same construction as
   * get.
   */
  public static ShareWorkoutRetriever.ShareWorkoutRequest newInstance() {
    return new ShareWorkoutRetriever.ShareWorkoutRequest();
  }
}
