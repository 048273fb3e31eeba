/*
 * Holds one sensor's connection status, identity and error code.
 */
package io.uacf.studio.data

class DeviceConnectionInformation(
    val status: Int,
    val sensorId: Int,
    val address: String? = null,
    val serialNumber: String? = null,
    val errorCode: Int,
)
