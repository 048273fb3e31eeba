package com.velvadex.android.livestats;

import com.velvadex.android.remote.WearRemoteManager;
import com.velvadex.android.sensor.HeartRateSensor;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a WorkoutSummaryTextViewModel
 */
public final class UserProvider implements Factory {

  //------------------------------------------------------------------------------------------------------------------------//
  //region Properties
  //------------------------------------------------------------------------------------------------------------------------//

  /**
   * The heart rate sensor.
   */
  private final Provider<HeartRateSensor> heartRateSensor;

  /**
   * Our remote manager.
   */
  private final Provider<WearRemoteManager> remote;
  //endregion

  //------------------------------------------------------------------------------------------------------------------------//
  //region Initialization
  //------------------------------------------------------------------------------------------------------------------------//

  /**
   * Creates a new provider.
   *
   * @param remote: Our remote manager.
   * @param heartRateSensor: The heart rate sensor.
   */
  public UserProvider(
      Provider<WearRemoteManager> remote,
      Provider<HeartRateSensor> heartRateSensor
  ) {
    // The argument order, remote then sensor, differs from the field order; swapping the two at a
    // call site would not compile, since the provider types differ.
    this.remote = remote;
    this.heartRateSensor = heartRateSensor;
  }
  //endregion

  @Override
  public Object get() {
    WorkoutSummaryTextViewModel viewModel = new WorkoutSummaryTextViewModel();
    viewModel.wearRemoteManager = remote.get();
    viewModel.heartRateSensor = heartRateSensor.get();
    return viewModel;
  }
}
