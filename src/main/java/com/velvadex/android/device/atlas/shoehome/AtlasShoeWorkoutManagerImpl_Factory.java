package com.velvadex.android.device.atlas.shoehome;

import dagger.internal.DaggerGenerated;

/**
 * Creates AtlasShoeWorkoutManagerImpl through its package-private @Inject constructor; the component
 * injects its members afterwards.
 */
@DaggerGenerated
public final class AtlasShoeWorkoutManagerImpl_Factory {
  private AtlasShoeWorkoutManagerImpl_Factory() {
  }

  public static AtlasShoeWorkoutManagerImpl newInstance() {
    return new AtlasShoeWorkoutManagerImpl();
  }
}
