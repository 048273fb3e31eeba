/*
 * Creates a new HeartRateTextViewModel on every get call; it has no dependencies, so one shared
 * factory instance is kept in a nested holder class.
 */
package com.velvadex.android.livestats;

import dagger.internal.Factory;

/**
 * Provides a HeartRateTextViewModel
 */
public final class DefaultProvider implements Factory {

  /**
   * Nothing is cached here: each call returns a distinct view model.
   */
  @Override public Object get() {
    return new HeartRateTextViewModel();
  }

  //------------------------------------------------------------------------------------------------------------------------//
  //region Singleton
  //------------------------------------------------------------------------------------------------------------------------//

  /**
   * The singleton instance holder.
   */
  public static final class DefaultProviderHolder {

    /**
     * Created when the holder class is first initialized, which the JVM does lazily and only once,
     * on the first getInstance call.
     */
    private static final DefaultProvider INSTANCE = new DefaultProvider();

    public static DefaultProvider getInstance() {
      return INSTANCE;
    }
  }
  //endregion
}
