/*
 * Registers ChallengeHistoryViewModel in Hilt's view-model map through two modules. BindsModule is
 * installed in the view-model component and binds the concrete class as a ViewModel under its
 * class key. KeyModule is installed in the activity-retained component and puts the same class key
 * into the key set with the value true. That entry marks the class as one Hilt may create.
 */
package com.velvadex.android.activity.challenge.challengehistory.viewmodel;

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
    topLevelClass = ChallengeHistoryViewModel.class
)
public final class ChallengeHistoryViewModel_HiltModules {
  /**
   * Only holds the nested modules, and no instance of it is ever made.
   */
  private ChallengeHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChallengeHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeHistoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the map matters, so the value is a constant.
      return true;
    }
  }
}
