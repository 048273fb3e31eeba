/*
 * Entry point installed in the fragment component. Hilt_FriendChallengeCreateFragment.inject casts
 * the component to this interface and calls its one method, at most once per fragment instance.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendChallengeCreateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendChallengeCreateFragment_GeneratedInjector {
  void injectFriendChallengeCreateFragment(FriendChallengeCreateFragment friendChallengeCreateFragment);
}
