/*
 * Wraps KeyModule.provide() as a Factory of Boolean, so that the key-set entry for
 * FriendChallengeCreateViewModel can be requested like any other binding. create() returns one
 * shared instance, and get() boxes the true that provide() returns.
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
public final class FriendChallengeCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengeCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeCreateViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class only when create() first reads INSTANCE, which gives one
  // instance, created lazily and only once, without explicit locking.
  public static final class InstanceHolder {
    static final FriendChallengeCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeCreateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
