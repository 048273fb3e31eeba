/*
 * Supplies WorkoutHolder.INSTANCE: get() delegates to the static provideSession(), which the
 * component also calls directly. Both paths throw NullPointerException if INSTANCE is null.
 */
package com.velvadex.android.di;

import com.velvadex.android.data.WorkoutHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionProvider implements Factory<WorkoutHolder> {
  private final AppModule appModule;

  public SessionProvider(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public WorkoutHolder get() {
    return provideSession();
  }

  public static WorkoutHolder provideSession() {
    return Preconditions.checkNotNull(WorkoutHolder.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
  }
}
