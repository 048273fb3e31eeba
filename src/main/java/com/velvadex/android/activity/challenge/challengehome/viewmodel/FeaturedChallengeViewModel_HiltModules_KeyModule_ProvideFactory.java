/*
 * Supplies the Boolean for KeyModule's key-set entry. get and the static provide both return
 * KeyModule.provide, which is always true, and create always returns one shared instance.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeaturedChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeaturedChallengeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder is initialised on first access, so INSTANCE is built once and lazily. Sharing it
    // is fine because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeaturedChallengeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FeaturedChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedChallengeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
