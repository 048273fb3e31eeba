/*
 * Maps numeric connection status codes to fixed display strings, and UNKNOWN covers any code that
 * is not listed.
 */
package com.velvadex.android.device.atlas

/**
 *  Atlas Connection Error used to determine how to display a message for a given error on failed connection
 */
enum class AtlasShoeConnectionError private constructor(val status: Int, val errorString: String) {

    UNKNOWN(-2, "UNKNOWN"),
    PROTOCOL_DISABLED(-1, "Protocol Disabled"),
    GATT_SUCCESS(0, "Manually Disconnected"),
    GATT_CONN_TIMEOUT(0x08, "Device out of range"),
    GATT_CONN_TERMINATE_PEER_USER(0x13, "Device Asleep"),
    GATT_CONN_TERMINATE_LOCAL_HOST(0x16, "Client Error"),
    GATT_INTERNAL_ERROR(0x81, "Internal Error / Error Discovering Services"),
    GATT_ERROR(0x85, "Sensor Not Available / Phone connected to too many devices");

    companion object {
        @JvmStatic
        fun getErrorFromStatus(status: Int): AtlasShoeConnectionError {
            // This is a linear scan in declaration order; each status is distinct, so at most one
            // entry matches, e.g. 0x08 gives GATT_CONN_TIMEOUT.
            for (error in AtlasShoeConnectionError.values()) {
                if (status == error.status) {
                    return error
                }
            }
            // Any unlisted code, such as 0x99, falls back to UNKNOWN rather than throwing.
            return UNKNOWN
        }
    }
}
