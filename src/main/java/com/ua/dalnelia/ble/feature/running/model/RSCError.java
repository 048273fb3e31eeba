package com.ua.dalnelia.ble.feature.running.model;

/**
 * Outcome of a Speed and Cadence control point procedure.
 */
public enum RSCError {
    RSC_SUCCESS,
    /** ATT error 0x80: a procedure is already in progress. */
    RSC_ALREADY_OCCURRING,
    /** ATT error 0x81: the client characteristic configuration is not set up for indications. */
    RSC_BAD_SC,
    RSC_OTHER_FAILURE
}
