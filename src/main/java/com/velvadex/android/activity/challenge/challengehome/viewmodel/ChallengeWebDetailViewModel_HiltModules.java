/*
 * Registers ChallengeWebDetailViewModel with Hilt's view model lookup. BindsModule, installed in
 * the view model component, binds the view model into the map under its class key. KeyModule,
 * installed in the activity-retained component, marks that same class key as present with the
 * value true. The two lazy class keys must name the same class for the lookup to pair them.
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
    topLevelClass = ChallengeWebDetailViewModel.class
)
public final class ChallengeWebDetailViewModel_HiltModules {
  private ChallengeWebDetailViewModel_HiltModules() {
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
    @LazyClassKey(ChallengeWebDetailViewModel.class)
    public abstract ViewModel binds(ChallengeWebDetailViewModel vm);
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
    @LazyClassKey(ChallengeWebDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
