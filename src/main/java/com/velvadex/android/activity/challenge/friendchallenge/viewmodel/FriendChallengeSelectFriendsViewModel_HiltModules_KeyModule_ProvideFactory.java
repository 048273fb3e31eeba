/*
 * Stateless factory for KeyModule's flag for FriendChallengeSelectFriendsViewModel. create returns
 * one shared instance from InstanceHolder. Both get and the static provide end in
 * KeyModule.provide, so the value is always true.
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
public final class FriendChallengeSelectFriendsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into Boolean, as Factory requires.
    return provide();
  }

  public static FriendChallengeSelectFriendsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeSelectFriendsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first access to the holder.
     */
    static final FriendChallengeSelectFriendsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeSelectFriendsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
