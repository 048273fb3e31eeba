package com.velvadex.android.livestats;

import com.velvadex.android.data.WorkoutHolder;
import com.velvadex.android.remote.WearRemoteManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a WearSessionViewModel
 */
public final class SummaryProvider implements Factory {

  /**
   * Our remote manager.
   */
  private final Provider<WearRemoteManager> remote;

  /**
   * The workout holder.
   */
  private final Provider<WorkoutHolder> units;

  /**
   * The units provider supplies a WorkoutHolder, not user settings, despite the field names.
   */
  public SummaryProvider(Provider<WearRemoteManager> remote, Provider<WorkoutHolder> units) {
    this.remote = remote;
    this.units = units;
  }

  /**
   * Builds a new view model on each call and fills both dependencies before returning it.
   */
  @Override public Object get() {
    WearSessionViewModel wearSessionViewModel = new WearSessionViewModel();
    wearSessionViewModel.wearRemoteManager = remote.get();
    // The settings field receives the WorkoutHolder from the units provider.
    wearSessionViewModel.settings = units.get();
    return wearSessionViewModel;
  }
}
