package com.ua.dalnelia.core.features.running.callbacks;

import com.ua.dalnelia.ble.feature.running.model.RSCError;

/**
 * Result of setting the cumulative (total distance) value.
 */
public interface RscCumulativeValueCallback {

    void onSetCumulativeValue(RSCError error);
}
