/*
 * Factory for the key-set entry of ChallengeHomeViewModel: get() boxes the result of
 * KeyModule.provide(), which always returns true. The factory holds no state, so create() hands
 * out one shared instance held by InstanceHolder, which the JVM creates on first access to that
 * nested class.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChallengeHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeHomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChallengeHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
