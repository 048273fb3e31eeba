/*
 * Sets the single field injected here on a ChallengeInterstitialDebugFragment, its challenge
 * interstitial manager. create keeps the provider. injectMembers takes one manager from it and
 * writes it into the fragment through the static inject method.
 */
package com.velvadex.android.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Empty because the field set here carries no qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeInterstitialDebugFragment_MembersInjector implements MembersInjector<com.velvadex.android.debug.ChallengeInterstitialDebugFragment> {
  // Held as a provider, so a manager is looked up only when injectMembers runs, not when the
  // injector is built.
  private final Provider<com.velvadex.android.record.finish.ChallengeInterstitialManager> challengeInterstitial2ManagerProvider;

  private ChallengeInterstitialDebugFragment_MembersInjector(Provider<com.velvadex.android.record.finish.ChallengeInterstitialManager> challengeInterstitial2ManagerProvider) {
    this.challengeInterstitial2ManagerProvider = challengeInterstitial2ManagerProvider;
  }

  // Instances come only from here, since the constructor is private.
  public static MembersInjector<com.velvadex.android.debug.ChallengeInterstitialDebugFragment> create(Provider<com.velvadex.android.record.finish.ChallengeInterstitialManager> challengeInterstitial2ManagerProvider) {
    return new ChallengeInterstitialDebugFragment_MembersInjector(challengeInterstitial2ManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.debug.ChallengeInterstitialDebugFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectChallengeInterstitial2Manager(instance, challengeInterstitial2ManagerProvider.get());
  }

  // Names the fragment field this method fills.
  @InjectedFieldSignature("com.velvadex.android.debug.ChallengeInterstitialDebugFragment.challengeInterstitial2Manager")
  public static void injectChallengeInterstitial2Manager(com.velvadex.android.debug.ChallengeInterstitialDebugFragment instance, com.velvadex.android.record.finish.ChallengeInterstitialManager challengeInterstitial2Manager) {
    // The field is assigned directly, so in the fragment it must be visible to this package, not
    // private.
    instance.challengeInterstitial2Manager = challengeInterstitial2Manager;
  }
}
