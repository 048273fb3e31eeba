/*
 * Backs KeyModule's provide method: get delegates to the static provide, which forwards to the
 * module and returns true, then boxes it. The factory has no state, so create always hands back
 * one shared instance held by InstanceHolder.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendChallengeParticipantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengeParticipantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeParticipantViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates INSTANCE once, when create first touches this holder class.
  public static final class InstanceHolder {
    static final FriendChallengeParticipantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeParticipantViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
