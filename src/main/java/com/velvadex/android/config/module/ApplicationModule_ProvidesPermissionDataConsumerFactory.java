/*
 * Provides the PermissionDataConsumer by calling ApplicationModule.providesPermissionDataConsumer
 * with a DispatcherProvider and the PermissionsManager. The PermissionsManager is the same type
 * that the OneSignalManager factory consumes. create stores the module and two providers. get
 * resolves both, dispatcher first, and the static providesPermissionDataConsumer calls the module
 * and rejects null.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidesPermissionDataConsumerFactory implements Factory<PermissionDataConsumer> {
  private final ApplicationModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // This is the same dependency type as the OneSignalManager factory's permissionsManagerProvider.
  // Whether both receive one instance depends on how that binding is scoped.
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private ApplicationModule_ProvidesPermissionDataConsumerFactory(ApplicationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public PermissionDataConsumer get() {
    // Both providers are read on every call; nothing is cached here.
    return providesPermissionDataConsumer(module, dispatcherProvider.get(), permissionsManagerProvider.get());
  }

  public static ApplicationModule_ProvidesPermissionDataConsumerFactory create(
      ApplicationModule module, Provider<DispatcherProvider> dispatcherProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new ApplicationModule_ProvidesPermissionDataConsumerFactory(module, dispatcherProvider, permissionsManagerProvider);
  }

  public static PermissionDataConsumer providesPermissionDataConsumer(ApplicationModule instance,
      DispatcherProvider dispatcherProvider, PermissionsManager permissionsManager) {
    // A null consumer from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionDataConsumer(dispatcherProvider, permissionsManager));
  }
}
