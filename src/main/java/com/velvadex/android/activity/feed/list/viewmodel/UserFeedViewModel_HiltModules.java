/*
 * Registers UserFeedViewModel with Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, puts the injected instance into the ViewModel map under its class key.
 * KeyModule, in the ActivityRetainedComponent, adds that same key to the key set so the class is
 * known as a Hilt view model.
 */
package com.velvadex.android.activity.feed.list.viewmodel;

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
    topLevelClass = UserFeedViewModel.class
)
public final class UserFeedViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private UserFeedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserFeedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserFeedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserFeedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
