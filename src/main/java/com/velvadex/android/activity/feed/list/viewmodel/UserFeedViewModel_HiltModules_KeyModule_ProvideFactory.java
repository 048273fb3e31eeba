/*
 * Dagger factory for KeyModule's key-set entry: get() boxes the true returned by
 * KeyModule.provide(), and create() hands out one shared instance.
 */
package com.velvadex.android.activity.feed.list.viewmodel;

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
public final class UserFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time; InstanceHolder builds it when first loaded, which
    // create() triggers.
    return InstanceHolder.INSTANCE;
  }

  // Delegates straight to KeyModule.provide(), so the value is always true.
  public static boolean provide() {
    return UserFeedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final UserFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserFeedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
