/*
 * Declares the two Hilt modules that make FriendChallengeSelectFriendsViewModel injectable by
 * class. BindsModule contributes the view model into the ViewModel map of the view model
 * component. KeyModule contributes a true flag under the same lazy class key in the
 * activity-retained component, where the key can be checked without building any view model.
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

@OriginatingElement(topLevelClass = FriendChallengeSelectFriendsViewModel.class)
public final class FriendChallengeSelectFriendsViewModel_HiltModules {
  private FriendChallengeSelectFriendsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengeSelectFriendsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FriendChallengeSelectFriendsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengeSelectFriendsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The flag's value is not read here; what counts is that the key is present.
      return true;
    }
  }
}
