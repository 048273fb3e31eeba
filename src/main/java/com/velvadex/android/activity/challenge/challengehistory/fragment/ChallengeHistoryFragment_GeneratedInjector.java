/*
 * Hilt entry point installed in the FragmentComponent; its one method injects that component's
 * dependencies into ChallengeHistoryFragment, which @OriginatingElement names as its source.
 */
package com.velvadex.android.activity.challenge.challengehistory.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeHistoryFragment_GeneratedInjector {
  void injectChallengeHistoryFragment(ChallengeHistoryFragment challengeHistoryFragment);
}
