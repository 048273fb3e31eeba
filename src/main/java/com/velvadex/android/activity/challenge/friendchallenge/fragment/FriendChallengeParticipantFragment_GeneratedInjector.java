/*
 * Entry point installed in the fragment component. A caller holding that component casts it to
 * this interface and calls the one method to fill FriendChallengeParticipantFragment's injected
 * fields.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendChallengeParticipantFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendChallengeParticipantFragment_GeneratedInjector {
  void injectFriendChallengeParticipantFragment(FriendChallengeParticipantFragment friendChallengeParticipantFragment);
}
