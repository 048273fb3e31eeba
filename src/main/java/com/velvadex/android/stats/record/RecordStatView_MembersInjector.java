/*
 * Dagger members injector that sets a stat view's rolloutManager field. create wraps a provider,
 * and injectMembers takes one RolloutManager from that provider for each view it fills.
 */
package com.velvadex.android.stats.record;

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
public final class RecordStatView_MembersInjector implements MembersInjector<com.velvadex.android.stats.record.RecordStatView> {
  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private RecordStatView_MembersInjector(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  // The constructor is private, so every injector comes from this factory.
  public static MembersInjector<com.velvadex.android.stats.record.RecordStatView> create(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    return new RecordStatView_MembersInjector(rolloutManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.stats.record.RecordStatView instance) {
    // The provider is asked anew on each call, so a view injected twice gets whatever the provider
    // returns the second time.
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  // The annotation names the field this setter writes, and the direct assignment needs that field
  // to be visible in this package.
  @InjectedFieldSignature("com.velvadex.android.stats.record.RecordStatView.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.stats.record.RecordStatView instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
