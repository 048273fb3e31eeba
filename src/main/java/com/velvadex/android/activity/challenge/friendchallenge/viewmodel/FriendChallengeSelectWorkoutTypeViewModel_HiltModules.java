/*
 * Registers FriendChallengeSelectWorkoutTypeViewModel with Hilt's ViewModel lookup through two
 * modules. BindsModule, installed in the ViewModel component, maps the class key to the injected
 * instance. KeyModule, installed in the activity-retained component, adds the same key to the key
 * set that Hilt checks before it creates a ViewModel.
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

@OriginatingElement(
    topLevelClass = FriendChallengeSelectWorkoutTypeViewModel.class
)
public final class FriendChallengeSelectWorkoutTypeViewModel_HiltModules {
  private FriendChallengeSelectWorkoutTypeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengeSelectWorkoutTypeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FriendChallengeSelectWorkoutTypeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengeSelectWorkoutTypeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // The value itself means nothing; only the key's presence in the key set counts, and
        // without it Hilt treats the class as one it does not create.
        return true;
    }
  }
}
