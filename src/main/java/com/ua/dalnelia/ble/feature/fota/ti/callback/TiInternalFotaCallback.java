package com.ua.dalnelia.ble.feature.fota.ti.callback;

import com.ua.dalnelia.ble.feature.fota.ti.steps.CheckActiveImageStep;

/**
 * Receives which image the device runs.
 */
public interface TiInternalFotaCallback {

    /**
     * @param result one of the TiFota CURRENT_IMAGE_CHECK_ values
     */
    void currentImage(CheckActiveImageStep.Image image, int result);
}
