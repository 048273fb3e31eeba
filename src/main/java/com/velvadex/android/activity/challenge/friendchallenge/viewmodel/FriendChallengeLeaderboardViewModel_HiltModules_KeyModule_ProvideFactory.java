/*
 * Wraps KeyModule.provide() as a Factory of Boolean, so the key-set entry for
 * FriendChallengeLeaderboardViewModel can be requested like any other binding. create() returns
 * one shared instance, and get() boxes the constant true that provide() returns.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeLeaderboardViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder only when create() first reads INSTANCE, so the single
  // instance is built lazily, once, without locks.
  public static final class InstanceHolder {
    static final FriendChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeLeaderboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
