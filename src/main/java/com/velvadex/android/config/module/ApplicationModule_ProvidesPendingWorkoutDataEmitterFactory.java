/*
 * Creates the PendingWorkoutDataEmitter, the input the PendingWorkoutConsumer factory takes, by
 * passing a DispatcherProvider to ApplicationModule.providesPendingWorkoutDataEmitter. create
 * stores the module and the single provider. get resolves the dispatcher and routes it through the
 * static method, which throws on a null result.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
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
public final class ApplicationModule_ProvidesPendingWorkoutDataEmitterFactory implements Factory<PendingWorkoutDataEmitter> {
  private final ApplicationModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ApplicationModule_ProvidesPendingWorkoutDataEmitterFactory(ApplicationModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PendingWorkoutDataEmitter get() {
    // Each call asks the module again; this class stores no emitter to reuse.
    return providesPendingWorkoutDataEmitter(module, dispatcherProvider.get());
  }

  public static ApplicationModule_ProvidesPendingWorkoutDataEmitterFactory create(
      ApplicationModule module, Provider<DispatcherProvider> dispatcherProvider) {
    return new ApplicationModule_ProvidesPendingWorkoutDataEmitterFactory(module, dispatcherProvider);
  }

  public static PendingWorkoutDataEmitter providesPendingWorkoutDataEmitter(
      ApplicationModule instance, DispatcherProvider dispatcherProvider) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPendingWorkoutDataEmitter(dispatcherProvider));
  }
}
