package com.velvadex.android.livestats;

import com.velvadex.android.remote.WearRemoteManager;

/**
 * Session view model holding the remote manager.
 */
public final class RecordProvider extends BaseSessionViewModel {

  //------------------------------------------------------------------------------------------------------------------------//
  //region Properties
  //------------------------------------------------------------------------------------------------------------------------//
  /**
   * Our remote manager.
   */
  public WearRemoteManager remote;
  //endregion
}
