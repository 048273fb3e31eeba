/*
 * Registers ChallengeHomeViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the view model component, puts the view model into the map keyed by its class.
 * KeyModule, installed in the activity-retained component, adds the same class key to the key set
 * with the value true. Both use the same lazy class key, so the two entries must name the same
 * class.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel;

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
    topLevelClass = ChallengeHomeViewModel.class
)
public final class ChallengeHomeViewModel_HiltModules {
  private ChallengeHomeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChallengeHomeViewModel.class)
    public abstract ViewModel binds(ChallengeHomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChallengeHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
