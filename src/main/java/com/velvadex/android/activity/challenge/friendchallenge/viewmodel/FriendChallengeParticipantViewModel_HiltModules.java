/*
 * Registers FriendChallengeParticipantViewModel with Hilt's view model machinery through two
 * modules that share one class key. BindsModule, installed in the view model component, puts the
 * instance into the map of ViewModel bindings. KeyModule, installed in the activity-retained
 * component, adds the same key to the key set with a constant value. That lets the key be looked
 * up without building a view model.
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

@OriginatingElement(topLevelClass = FriendChallengeParticipantViewModel.class)
public final class FriendChallengeParticipantViewModel_HiltModules {
  private FriendChallengeParticipantViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FriendChallengeParticipantViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FriendChallengeParticipantViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FriendChallengeParticipantViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the map key matters.
      return true;
    }
  }
}
