/*
 * Fills the two injectable fields of an existing ShareWorkoutRetriever. injectMembers resolves a
 * LegacyApiHelper from its provider on each call but stores the request provider unresolved. The
 * static inject methods write the package-private fields directly, which lets
 * ShareWorkoutRetriever_Factory reuse them after construction.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.common.LegacyApiHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ShareWorkoutRetriever_MembersInjector
    implements MembersInjector<ShareWorkoutRetriever> {
  private final Provider<LegacyApiHelper> legacyApiHelperProvider;

  private final Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider;

  public ShareWorkoutRetriever_MembersInjector(
      Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider) {
    this.legacyApiHelperProvider = legacyApiHelperProvider;
    this.shareWorkoutRequestProvider = shareWorkoutRequestProvider;
  }

  public static MembersInjector<ShareWorkoutRetriever> create(
      Provider<LegacyApiHelper> legacyApiHelperProvider,
      Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider) {
    return new ShareWorkoutRetriever_MembersInjector(
        legacyApiHelperProvider, shareWorkoutRequestProvider);
  }

  @Override
  public void injectMembers(ShareWorkoutRetriever instance) {
    // The helper provider is asked again on every injectMembers call, so whether retrievers share
    // one helper depends on that provider's scope.
    injectLegacyApiHelper(instance, legacyApiHelperProvider.get());
    // The provider itself is stored rather than one request, so the retriever can ask it for a
    // ShareWorkoutRequest each time it needs one.
    injectShareWorkoutRequestProvider(instance, shareWorkoutRequestProvider);
  }

  /**
   * The annotation names the exact field this method writes so the injection framework can match
   * them. The direct field write works only because this class is in the same package as
   * ShareWorkoutRetriever.
   */
  @InjectedFieldSignature("com.velvadex.android.dal.workouts.ShareWorkoutRetriever.legacyApiHelper")
  public static void injectLegacyApiHelper(
      ShareWorkoutRetriever instance, LegacyApiHelper legacyApiHelper) {
    instance.legacyApiHelper = legacyApiHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.dal.workouts.ShareWorkoutRetriever.shareWorkoutRequestProvider")
  public static void injectShareWorkoutRequestProvider(
      ShareWorkoutRetriever instance,
      Provider<ShareWorkoutRetriever.ShareWorkoutRequest> shareWorkoutRequestProvider) {
    instance.shareWorkoutRequestProvider = shareWorkoutRequestProvider;
  }
}
