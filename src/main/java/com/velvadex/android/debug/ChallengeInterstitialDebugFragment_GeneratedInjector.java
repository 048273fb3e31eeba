/*
 * Declares, in the fragment component, the method that injects a
 * ChallengeInterstitialDebugFragment's fields, so that component can supply its dependencies.
 */
package com.velvadex.android.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeInterstitialDebugFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeInterstitialDebugFragment_GeneratedInjector {
  void injectChallengeInterstitialDebugFragment(ChallengeInterstitialDebugFragment challengeInterstitialDebugFragment);
}
