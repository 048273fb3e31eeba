/*
 * Creates TrainingPlanProgramController instances. get() calls the no-argument constructor and
 * then sets the activity context and image cache through the members injector, resolving both
 * providers on every call. create() wraps the two providers. newInstance() returns a controller
 * with no fields set.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.common.ImageCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrainingPlanProgramController_Factory implements Factory<TrainingPlanProgramController> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private TrainingPlanProgramController_Factory(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider) {
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  @Override
  public TrainingPlanProgramController get() {
    TrainingPlanProgramController instance = newInstance();
    // The two writes are plain field assignments with no dependency on each other.
    TrainingPlanProgramController_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanProgramController_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    return instance;
  }

  public static TrainingPlanProgramController_Factory create(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider) {
    return new TrainingPlanProgramController_Factory(contextProvider, imageCacheProvider);
  }

  /**
   * The returned controller has a null context and image cache until they are injected.
   */
  public static TrainingPlanProgramController newInstance() {
    return new TrainingPlanProgramController();
  }
}
