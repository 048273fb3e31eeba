/*
 * Supplies an ActivityFeedSyncConsumer by resolving a DispatcherProvider and an
 * ActivityFeedSyncEmitter and passing them to ApplicationModule.activityFeedSyncConsumer. create
 * stores the module and both providers. get() resolves them, dispatcher first, and delegates to
 * the static helper, which rejects a null return. The consumer is built from an emitter, which the
 * sibling emitter factory in this package also produces through the same module.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;
import com.velvadex.android.dataconsumer.consumers.ActivityFeedSyncConsumer;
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
public final class ApplicationModule_ActivityFeedSyncConsumerFactory implements Factory<ActivityFeedSyncConsumer> {
  private final ApplicationModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

  private ApplicationModule_ActivityFeedSyncConsumerFactory(ApplicationModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.activityFeedSyncEmitterProvider = activityFeedSyncEmitterProvider;
  }

  @Override
  public ActivityFeedSyncConsumer get() {
    // Both providers are resolved again on every call, and the module method runs each time, so
    // nothing is reused between calls at this level.
    return activityFeedSyncConsumer(module, dispatcherProvider.get(), activityFeedSyncEmitterProvider.get());
  }

  public static ActivityFeedSyncConsumer activityFeedSyncConsumer(ApplicationModule instance,
      DispatcherProvider dispatcherProvider, ActivityFeedSyncEmitter activityFeedSyncEmitter) {
    // The dispatcher provider and the emitter pass straight through in this order. A null consumer
    // from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.activityFeedSyncConsumer(dispatcherProvider, activityFeedSyncEmitter));
  }

  // Here create comes after the static helper, unlike in the studio factories; the order of
  // members has no effect on behaviour.
  public static ApplicationModule_ActivityFeedSyncConsumerFactory create(
      ApplicationModule module, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    return new ApplicationModule_ActivityFeedSyncConsumerFactory(module, dispatcherProvider, activityFeedSyncEmitterProvider);
  }
}
