/*
 * Builds the estimate adapter for the dependency component. create wraps a context provider, and
 * each get pulls a context from it and constructs an adapter through newInstance.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata lists no scope for the adapter and records the ActivityContext qualifier on its
 * context parameter.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class TrainingPlanDistanceEstimateAdapter_Factory implements Factory<TrainingPlanDistanceEstimateAdapter> {
  private final Provider<Context> contextProvider;

  private TrainingPlanDistanceEstimateAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrainingPlanDistanceEstimateAdapter get() {
    // Returns a new adapter on every call; nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static TrainingPlanDistanceEstimateAdapter_Factory create(Provider<Context> contextProvider) {
    return new TrainingPlanDistanceEstimateAdapter_Factory(contextProvider);
  }

  public static TrainingPlanDistanceEstimateAdapter newInstance(Context context) {
    return new TrainingPlanDistanceEstimateAdapter(context);
  }
}
