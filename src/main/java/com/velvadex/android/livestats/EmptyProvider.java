/*
 * Creates a new LiveStatsViewModel on every get call; it has no dependencies, so one shared
 * factory instance is kept in a nested holder class.
 */
package com.velvadex.android.livestats;

import dagger.internal.Factory;

/**
 * Provides a LiveStatsViewModel
 */
public final class EmptyProvider implements Factory {

  /**
   * Each call returns a distinct view model; nothing is reused.
   */
  @Override public Object get() {
    return new LiveStatsViewModel();
  }

  //------------------------------------------------------------------------------------------------------------------------//
  //region Singleton
  //------------------------------------------------------------------------------------------------------------------------//

  /**
   * The singleton instance holder.
   */
  public static final class EmptyProviderHolder {

    /**
     * Created when the holder class is first initialized, which the JVM does lazily and only once,
     * on the first getInstance call.
     */
    private static final EmptyProvider INSTANCE = new EmptyProvider();

    public static EmptyProvider getInstance() {
      return INSTANCE;
    }
  }
  //endregion
}
