/*
 * Exposes KeyModule.provide as a Factory of Boolean for the key-set entry. get delegates to the
 * static provide, which returns KeyModule's constant true. create hands out one shared instance
 * and never builds another.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChallengeHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The static field is built the first time InstanceHolder is touched, so the single factory is
   * created lazily and without explicit locking.
   */
  public static final class InstanceHolder {
    static final ChallengeHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
