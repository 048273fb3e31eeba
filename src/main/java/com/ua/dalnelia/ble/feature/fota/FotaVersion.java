package com.ua.dalnelia.ble.feature.fota;

import java.util.List;

/**
 * The steps a firmware update of one device family runs for each file, and the shorter list it
 * runs when an update is retried after a disconnect.
 */
public interface FotaVersion {

    List<? extends FotaStep> getSteps();

    List<? extends FotaStep> getRetrySteps();
}
