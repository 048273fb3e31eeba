/*
 * Builds ShareWorkoutRetriever instances for dependency injection. get creates a bare instance
 * through newInstance and then sets its two fields. It resolves the LegacyApiHelper at once but
 * hands over the request provider itself, so the retriever can obtain requests later.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.common.LegacyApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareWorkoutRetriever_Factory implements Factory<ShareWorkoutRetriever> {
  private final Provider<LegacyApiHelper> legacyApiHelperProvider;

  private final Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider;

  public ShareWorkoutRetriever_Factory(
      Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider) {
    this.legacyApiHelperProvider = legacyApiHelperProvider;
    this.shareWorkoutRequestProvider = shareWorkoutRequestProvider;
  }

  @Override
  public ShareWorkoutRetriever get() {
    // The no-argument constructor runs first and the fields are filled in afterwards, so the
    // instance is incomplete until both inject calls return.
    ShareWorkoutRetriever instance = newInstance();
    ShareWorkoutRetriever_MembersInjector.injectLegacyApiHelper(
        instance, legacyApiHelperProvider.get());
    ShareWorkoutRetriever_MembersInjector.injectShareWorkoutRequestProvider(
        instance, shareWorkoutRequestProvider);
    return instance;
  }

  public static ShareWorkoutRetriever_Factory create(
      Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider) {
    return new ShareWorkoutRetriever_Factory(legacyApiHelperProvider, shareWorkoutRequestProvider);
  }

  /**
   * Gives an instance with neither field set; callers using it directly must inject both fields
   * themselves.
   */
  public static ShareWorkoutRetriever newInstance() {
    return new ShareWorkoutRetriever();
  }
}
