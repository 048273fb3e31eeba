/*
 * Supplies BrandRoutineView instances, each built by passing a Context to the view's constructor.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandRoutineView_Factory implements Factory<BrandRoutineView> {
  private final Provider<Context> contextProvider;

  public BrandRoutineView_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrandRoutineView get() {
    // Asks the provider for a Context on every call, so each get() returns a newly constructed
    // view.
    return newInstance(contextProvider.get());
  }

  public static BrandRoutineView_Factory create(Provider<Context> contextProvider) {
    return new BrandRoutineView_Factory(contextProvider);
  }

  public static BrandRoutineView newInstance(Context context) {
    return new BrandRoutineView(context);
  }
}
