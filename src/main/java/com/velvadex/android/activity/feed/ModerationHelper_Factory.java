/*
 * Supplies ModerationHelper objects with no dependencies: create() hands out one shared factory,
 * while get() builds a new ModerationHelper on each call.
 */
package com.velvadex.android.activity.feed;

import dagger.internal.Factory;

public final class ModerationHelper_Factory implements Factory<ModerationHelper> {
  @Override
  public ModerationHelper get() {
    return newInstance();
  }

  public static ModerationHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModerationHelper newInstance() {
    return new ModerationHelper();
  }

  /**
   * This holder class delays creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ModerationHelper_Factory INSTANCE = new ModerationHelper_Factory();
  }
}
