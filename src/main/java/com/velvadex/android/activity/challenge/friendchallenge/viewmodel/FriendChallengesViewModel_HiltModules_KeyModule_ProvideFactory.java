/*
 * Supplies KeyModule's key-set entry for FriendChallengesViewModel as a Dagger Factory; create
 * returns one shared instance, and get boxes the true that KeyModule.provide returns.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class FriendChallengesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first use of this holder class, and class initialization ensures only
   * one is ever built.
   */
  public static final class InstanceHolder {
    static final FriendChallengesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
