/*
 * Fans out GPS status data and Bluetooth state changes from SensorDataEmitter to every registered
 * SensorDataListener.
 */
package com.velvadex.android.dataconsumer.consumers

import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class SensorDataConsumer(
    provider: DispatcherProvider,
    private val sensorDataEmitter: SensorDataEmitter
) : DataConsumer<SensorDataListener>(provider) {

    override fun setupListeners() {
        // Both consumptions start from one coroutine launched on the DataConsumer scope, each
        // receiving that coroutine as its scope.
        scope.launch {
            sensorDataEmitter.gpsStatus.launchAndConsume(this) { data ->
                listeners.forEach { it.gpsStatusDataReceived(data) }
            }


            // Each Bluetooth state value goes unchanged to every listener's bluetoothStateChanged.
            sensorDataEmitter.bluetoothStateChanged.launchAndConsume(this) { state ->
                listeners.forEach { it.bluetoothStateChanged(state) }
            }
        }
    }
}
