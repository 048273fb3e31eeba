/*
 * Supplies UserRoutinesListView instances; the constructor only stores the Context provider, and
 * no Context is requested until get() runs.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRoutinesListView_Factory implements Factory<UserRoutinesListView> {
  private final Provider<Context> contextProvider;

  public UserRoutinesListView_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRoutinesListView get() {
    // Each call builds a new view through newInstance(), which callers already holding a Context
    // can also use directly without a provider.
    return newInstance(contextProvider.get());
  }

  public static UserRoutinesListView_Factory create(Provider<Context> contextProvider) {
    return new UserRoutinesListView_Factory(contextProvider);
  }

  public static UserRoutinesListView newInstance(Context context) {
    return new UserRoutinesListView(context);
  }
}
