/*
 * Wraps KeyModule.provide() as a Factory of Boolean, so that the key-set entry for
 * FriendChallengeDetailsViewModel can be requested like any binding. create() always returns the
 * same instance, and get() boxes the constant true from provide().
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
public final class FriendChallengeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization by the JVM builds INSTANCE only on first access from create(), exactly
  // once, and with no explicit synchronization.
  public static final class InstanceHolder {
    static final FriendChallengeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
