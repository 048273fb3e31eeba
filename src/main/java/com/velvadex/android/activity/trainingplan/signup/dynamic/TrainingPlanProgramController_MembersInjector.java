/*
 * Injects the activity context and image cache into an already constructed
 * TrainingPlanProgramController. injectMembers resolves both providers at call time and passes the
 * results to the static inject methods, which the controller's factory also calls directly. Each
 * static method assigns exactly one package-visible field.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.common.ImageCache;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ActivityContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanProgramController_MembersInjector implements MembersInjector<TrainingPlanProgramController> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageCache> imageCacheProvider;

  // Private, so instances come only from create().
  private TrainingPlanProgramController_MembersInjector(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider) {
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<TrainingPlanProgramController> create(
      Provider<Context> contextProvider, Provider<ImageCache> imageCacheProvider) {
    return new TrainingPlanProgramController_MembersInjector(contextProvider, imageCacheProvider);
  }

  @Override
  public void injectMembers(TrainingPlanProgramController instance) {
    injectContext(instance, contextProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
  }

  // The signature string names the exact field being written, and @ActivityContext carries that
  // field's qualifier, so the context used for the range strings is the activity's.
  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController.context")
  @ActivityContext
  public static void injectContext(TrainingPlanProgramController instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanProgramController.imageCache")
  public static void injectImageCache(TrainingPlanProgramController instance,
      ImageCache imageCache) {
    instance.imageCache = imageCache;
  }
}
