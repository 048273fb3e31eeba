/*
 * Creates a StudioTapeStorage from the BaseApplication instance and a DispatcherProvider by
 * calling AppStudioModule.providesStudioTapeStorage. get() resolves both providers, application
 * first, and passes them to the static helper, which returns the module's result only when it is
 * not null.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.storage.StudioTapeStorage;

/**
 * Unlike the other factories in this group, the qualifier metadata here names
 * BaseApplicationQualifier rather than being empty.
 */
@DaggerGenerated
@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStudioModule_ProvidesStudioTapeStorageFactory implements Factory<StudioTapeStorage> {
  private final AppStudioModule module;

  private final Provider<BaseApplication> baseApplicationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private AppStudioModule_ProvidesStudioTapeStorageFactory(AppStudioModule module,
      Provider<BaseApplication> baseApplicationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.baseApplicationProvider = baseApplicationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StudioTapeStorage get() {
    // Each call resolves the application and then the dispatcher provider, and calls the module
    // again. No result is stored on this factory.
    return providesStudioTapeStorage(module, baseApplicationProvider.get(), dispatcherProvider.get());
  }

  public static AppStudioModule_ProvidesStudioTapeStorageFactory create(AppStudioModule module,
      Provider<BaseApplication> baseApplicationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppStudioModule_ProvidesStudioTapeStorageFactory(module, baseApplicationProvider, dispatcherProvider);
  }

  public static StudioTapeStorage providesStudioTapeStorage(AppStudioModule instance,
      BaseApplication baseApplication, DispatcherProvider dispatcherProvider) {
    // A null StudioTapeStorage from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesStudioTapeStorage(baseApplication, dispatcherProvider));
  }
}
