/*
 * Builds SettingsNavigationController, which needs no dependencies, so create hands back one
 * shared factory instead of allocating a new one per call.
 */
package com.velvadex.android.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SettingsNavigationController_Factory implements Factory<SettingsNavigationController> {
  @Override
  public SettingsNavigationController get() {
    return newInstance();
  }

  public static SettingsNavigationController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsNavigationController newInstance() {
    return new SettingsNavigationController();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the shared factory is created
   * lazily and only once; each get on it still returns a new controller.
   */
  public static final class InstanceHolder {
    static final SettingsNavigationController_Factory INSTANCE = new SettingsNavigationController_Factory();

    private InstanceHolder() {
    }
  }
}
