/*
 * Registers FriendChallengeDetailsViewModel with Hilt's view model lookup under one class key in
 * two places. BindsModule, in the view model component, exposes the built instance as a ViewModel.
 * KeyModule, in the activity-retained component, adds the same key to a key set, so the class is
 * known to be injectable before it is built.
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

@OriginatingElement(topLevelClass = FriendChallengeDetailsViewModel.class)
public final class FriendChallengeDetailsViewModel_HiltModules {
  private FriendChallengeDetailsViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengeDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FriendChallengeDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengeDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts; the boolean itself is a fixed marker.
      return true;
    }
  }
}
