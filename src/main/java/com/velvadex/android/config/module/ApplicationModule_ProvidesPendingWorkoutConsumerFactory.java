/*
 * Produces the PendingWorkoutConsumer from a dispatcher provider and a PendingWorkoutDataEmitter
 * by way of ApplicationModule.providesPendingWorkoutConsumer. Its emitter input is the type that
 * the PendingWorkoutDataEmitter factory makes, so an emitter is resolved on each get before the
 * consumer is built. create records the module and two providers, and the static
 * providesPendingWorkoutConsumer makes the call and rejects null.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
import com.velvadex.android.dataconsumer.consumers.PendingWorkoutConsumer;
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
public final class ApplicationModule_ProvidesPendingWorkoutConsumerFactory implements Factory<PendingWorkoutConsumer> {
  private final ApplicationModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider;

  private ApplicationModule_ProvidesPendingWorkoutConsumerFactory(ApplicationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.pendingWorkoutDataEmitterProvider = pendingWorkoutDataEmitterProvider;
  }

  @Override
  public PendingWorkoutConsumer get() {
    // The dispatcher is resolved before the emitter. Both are fetched from their providers on
    // every call, so whether they are shared instances depends on those providers.
    return providesPendingWorkoutConsumer(module, dispatcherProvider.get(), pendingWorkoutDataEmitterProvider.get());
  }

  public static ApplicationModule_ProvidesPendingWorkoutConsumerFactory create(
      ApplicationModule module, Provider<DispatcherProvider> dispatcherProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider) {
    return new ApplicationModule_ProvidesPendingWorkoutConsumerFactory(module, dispatcherProvider, pendingWorkoutDataEmitterProvider);
  }

  public static PendingWorkoutConsumer providesPendingWorkoutConsumer(ApplicationModule instance,
      DispatcherProvider dispatcherProvider,
      PendingWorkoutDataEmitter pendingWorkoutDataEmitter) {
    // Returns the module's consumer, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesPendingWorkoutConsumer(dispatcherProvider, pendingWorkoutDataEmitter));
  }
}
