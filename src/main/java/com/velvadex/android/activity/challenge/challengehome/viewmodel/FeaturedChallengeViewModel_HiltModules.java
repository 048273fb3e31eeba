/*
 * Registers FeaturedChallengeViewModel with Hilt's view model support through two modules.
 * BindsModule, in the view model component, puts the view model, typed as ViewModel, into a map
 * keyed by its class. KeyModule, in the activity-retained component, puts a true entry under the
 * same class key into the key set, which marks the class as available to Hilt.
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

@OriginatingElement(topLevelClass = FeaturedChallengeViewModel.class)
public final class FeaturedChallengeViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private FeaturedChallengeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeaturedChallengeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeaturedChallengeViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeaturedChallengeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
