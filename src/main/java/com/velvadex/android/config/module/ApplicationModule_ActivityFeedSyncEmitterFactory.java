/*
 * Produces an ActivityFeedSyncEmitter from a DispatcherProvider by calling
 * ApplicationModule.activityFeedSyncEmitter. create wires the module and the one provider. get()
 * resolves the dispatcher provider and goes through the static helper, which applies a null check.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ActivityFeedSyncEmitterFactory implements Factory<ActivityFeedSyncEmitter> {
  private final ApplicationModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ApplicationModule_ActivityFeedSyncEmitterFactory(ApplicationModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ActivityFeedSyncEmitter get() {
    // The dispatcher provider is resolved and the module is called again on every invocation. Any
    // sharing of a single emitter is outside this class.
    return activityFeedSyncEmitter(module, dispatcherProvider.get());
  }

  public static ActivityFeedSyncEmitter activityFeedSyncEmitter(ApplicationModule instance,
      DispatcherProvider dispatcherProvider) {
    // If the module returns null, a NullPointerException is thrown here, so callers only ever get
    // a non-null emitter.
    return Preconditions.checkNotNullFromProvides(instance.activityFeedSyncEmitter(dispatcherProvider));
  }

  public static ApplicationModule_ActivityFeedSyncEmitterFactory create(ApplicationModule module,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ApplicationModule_ActivityFeedSyncEmitterFactory(module, dispatcherProvider);
  }
}
