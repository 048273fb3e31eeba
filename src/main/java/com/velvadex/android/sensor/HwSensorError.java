/*
 * Pairs a failure code with its display text; neither can be changed after construction.
 */
package com.velvadex.android.sensor;

/**
 * An error a sensor reports, with the text to show for it.
 */
public class HwSensorError {

    /**
     * OK is one of the codes, so holding an instance does not by itself mean a failure; check the
     * code.
     */
    public enum Code {
        OK,
        GENERIC_FAILURE,
        MISSING_SUPPORTING_SERVICE,
        RADIO_UNAVAILABLE,
        RADIO_NOT_SUPPORTED,
        RADIO_ERROR,
        RADIO_OFF,
        BT_SERVICE_NOT_AVAILABLE,
        BT_NOT_PAIRED,
        BT_UNABLE_TO_PAIR
    }

    private final Code code;
    private final String message;

    public HwSensorError(Code code, String message) {
        this.code = code;
        this.message = message;
    }

    public Code getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
