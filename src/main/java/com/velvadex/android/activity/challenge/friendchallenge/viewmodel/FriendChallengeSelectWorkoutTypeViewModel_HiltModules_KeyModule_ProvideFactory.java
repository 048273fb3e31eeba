/*
 * Supplies KeyModule's key-set entry as a Dagger Factory. create hands out one shared instance,
 * and get and provide both forward to KeyModule.provide, so every call yields true.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class FriendChallengeSelectWorkoutTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendChallengeSelectWorkoutTypeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendChallengeSelectWorkoutTypeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built only when create first touches this class, and JVM class
   * initialization makes that construction happen once, even across threads.
   */
  public static final class InstanceHolder {
    static final FriendChallengeSelectWorkoutTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendChallengeSelectWorkoutTypeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
