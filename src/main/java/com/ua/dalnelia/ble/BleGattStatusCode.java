/*
 * Turns numeric GATT status values into named codes with a readable reason, for logging and
 * reporting. getCodeFromValue checks every constant in turn and falls back to UNKNOWN when none
 * matches, so callers always get a constant back and never null.
 */
package com.ua.dalnelia.ble;

/**
 * GATT status and disconnect reason codes of the Android Bluetooth stack, plus the two codes this
 * library reports itself (77 connection timeout, 78 Bluetooth disabled).
 */
public enum BleGattStatusCode {
    GATT_SUCCESS(0, "Success"),
    GATT_CONN_L2C_FAILURE(1, "L2CAP connection failure"),
    GATT_READ_NOT_PERMITTED(2, "Read not permitted"),
    GATT_WRITE_NOT_PERMITTED(3, "Write not permitted"),
    GATT_INSUFFICIENT_AUTHENTICATION(5, "Insufficient authentication"),
    GATT_REQUEST_NOT_SUPPORTED(6, "Request not supported"),
    GATT_INVALID_OFFSET(7, "Invalid offset"),
    GATT_CONN_TIMEOUT(8, "Connection timed out (supervision timeout)"),
    GATT_INVALID_ATTRIBUTE_LENGTH(13, "Invalid attribute length"),
    GATT_INSUFFICIENT_ENCRYPTION(15, "Insufficient encryption"),
    GATT_CONN_TERMINATE_PEER_USER(19, "Connection terminated by the peer"),
    GATT_CONN_TERMINATE_LOCAL_HOST(22, "Connection terminated by the local host"),
    GATT_CONN_LMP_TIMEOUT(34, "Link manager protocol timeout"),
    GATT_CONN_FAIL_ESTABLISH(62, "Connection failed to be established"),
    CONNECTION_TIMEOUT(77, "Connection attempt timed out"),
    BLUETOOTH_DISABLED(78, "Bluetooth disabled"),
    GATT_NO_RESOURCES(128, "No resources"),
    GATT_INTERNAL_ERROR(129, "Internal error"),
    GATT_WRONG_STATE(130, "Wrong state"),
    GATT_DB_FULL(131, "Database full"),
    GATT_BUSY(132, "Busy"),
    GATT_ERROR(133, "Generic GATT error"),
    GATT_CONN_CANCEL(256, "Connection cancelled"),
    GATT_FAILURE(257, "GATT failure"),
    UNKNOWN(-1, "Unknown status");

    /**
     * The number as the stack reports it; every constant has a distinct value, so the lookup finds
     * at most one match.
     */
    private final int value;
    private final String reason;

    BleGattStatusCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }

    /**
     * @return the code with this value, or UNKNOWN
     */
    public static BleGattStatusCode getCodeFromValue(int value) {
        // Linear search over values(); for example 133 returns GATT_ERROR, while 4, which no
        // constant carries, falls through to UNKNOWN.
        for (BleGattStatusCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return UNKNOWN;
    }
}
