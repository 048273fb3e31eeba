/*
 * Registers FriendChallengeCreateViewModel with Hilt's view model lookup in two halves keyed by
 * the same class. BindsModule is installed in the view model component and exposes the constructed
 * instance as a plain ViewModel under that class key. KeyModule is installed in the
 * activity-retained component and adds the class key to a key set, so the class is known to be
 * injectable before any instance exists.
 */
package com.velvadex.android.activity.challenge.friendchallenge.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = FriendChallengeCreateViewModel.class)
public final class FriendChallengeCreateViewModel_HiltModules {
  private FriendChallengeCreateViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengeCreateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FriendChallengeCreateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengeCreateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning of its own; what Hilt checks is whether the key is present in
      // the set.
      return true;
    }
  }
}
