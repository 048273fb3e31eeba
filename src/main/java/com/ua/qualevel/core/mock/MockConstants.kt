package com.ua.qualevel.core.mock

/**
 * Addresses the debug tool hands out to mocked shoes, in order.
 */
object MockConstants {

    @JvmField
    val MOCK_DEVICE_ADDRESSES: List<String> = listOf(
        "00:00:00:00:00:01",
        "00:00:00:00:00:02",
        "00:00:00:00:00:03",
        "00:00:00:00:00:04",
        "00:00:00:00:00:05",
    )
}
