/*
 * Supplies MetricPreferences.INSTANCE: get() delegates to the static provideConfig(), which the
 * component also calls directly. Both paths throw NullPointerException if INSTANCE is null.
 */
package com.velvadex.android.di;

import com.velvadex.android.data.MetricPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigProvider implements Factory<MetricPreferences> {
  private final AppModule appModule;

  public ConfigProvider(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public MetricPreferences get() {
    return provideConfig();
  }

  public static MetricPreferences provideConfig() {
    return Preconditions.checkNotNull(MetricPreferences.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
  }
}
