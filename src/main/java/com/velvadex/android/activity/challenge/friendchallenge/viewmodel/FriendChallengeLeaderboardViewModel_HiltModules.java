/*
 * Registers FriendChallengeLeaderboardViewModel with Hilt's view model lookup, using one class key
 * in two components. BindsModule, in the view model component, maps the key to the built instance
 * as a ViewModel. KeyModule, in the activity-retained component, puts the key into a key set, so
 * the class is known to be injectable before any instance exists.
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

@OriginatingElement(topLevelClass = FriendChallengeLeaderboardViewModel.class)
public final class FriendChallengeLeaderboardViewModel_HiltModules {
  private FriendChallengeLeaderboardViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengeLeaderboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FriendChallengeLeaderboardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengeLeaderboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true is a fixed marker; Hilt relies on the key being present in the set, not on this
      // value.
      return true;
    }
  }
}
