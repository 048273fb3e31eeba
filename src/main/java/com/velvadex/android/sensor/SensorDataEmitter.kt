/*
 * Relays sensor, Bluetooth and GPS events from callers into seven hot shared flows that collectors
 * subscribe to. Each update method launches a coroutine on the main dispatcher that emits into the
 * matching private mutable flow, so the caller returns at once without suspending, while
 * collectors only see the read-only views. The flows keep no replay, so a value sent while nobody
 * collects is lost and late subscribers get only later events.
 */
package com.velvadex.android.sensor

import com.velvadex.android.sensor.btle.BtleDescriptor
import com.velvadex.android.sensor.gps.GpsStatusData
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SensorDataEmitter(
    dispatcherProvider: DispatcherProvider
) {
    /**
     * Its own Job makes every emitting coroutine a child of this scope rather than of whoever
     * calls an update method.
     */
    private val scope = CoroutineScope(dispatcherProvider.main() + Job())

    /**
     * Events carry no payload: each one is a fresh Any(), so collectors only learn that an error
     * occurred.
     */
    private val mutableSensorBtError = MutableSharedFlow<Any>()
    val sensorBTError: SharedFlow<Any> = mutableSensorBtError.asSharedFlow()

    private val mutableBTLEDeviceFound = MutableSharedFlow<BtleDescriptor>()
    val bTLEDeviceFound: SharedFlow<BtleDescriptor> = mutableBTLEDeviceFound.asSharedFlow()

    private val mutableSensorConnected = MutableSharedFlow<SensorConnected>()
    val sensorConnected: SharedFlow<SensorConnected> = mutableSensorConnected.asSharedFlow()

    private val mutableSensorData = MutableSharedFlow<SensorData>()
    val sensorData: SharedFlow<SensorData> = mutableSensorData.asSharedFlow()

    private val mutableGpsStatus = MutableSharedFlow<GpsStatusData>()
    val gpsStatus: SharedFlow<GpsStatusData> = mutableGpsStatus.asSharedFlow()

    private val mutableDeviceFeaturesDiscovered = MutableSharedFlow<DeviceFeaturesDiscovered>()
    val deviceFeaturesDiscovered: SharedFlow<DeviceFeaturesDiscovered> =
        mutableDeviceFeaturesDiscovered.asSharedFlow()

    private val mutableBluetoothStateChanged = MutableSharedFlow<Int>()
    val bluetoothStateChanged: SharedFlow<Int> = mutableBluetoothStateChanged.asSharedFlow()

    fun updateBTLEDeviceFound(descriptor: BtleDescriptor) {
        // With no buffer, emit suspends until every current collector takes the value, which is
        // why it runs in a launched coroutine instead of in the caller.
        scope.launch { mutableBTLEDeviceFound.emit(descriptor) }
    }

    fun updateBluetoothStatus(bluetoothState: Int) {
        scope.launch { mutableBluetoothStateChanged.emit(bluetoothState) }
    }

    fun updateDeviceFeaturesDiscovered(success: Boolean, address: String) {
        scope.launch { mutableDeviceFeaturesDiscovered.emit(DeviceFeaturesDiscovered(success, address)) }
    }

    fun updateGpsStatus(data: GpsStatusData) {
        scope.launch { mutableGpsStatus.emit(data) }
    }

    fun updateSensorBTError() {
        scope.launch { mutableSensorBtError.emit(Any()) }
    }

    fun updateSensorConnected(hwSensorId: Int, state: HwSensorManager.ConnectionState) {
        scope.launch { mutableSensorConnected.emit(SensorConnected(hwSensorId, state)) }
    }

    fun updateSensorData(data: SensorData) {
        scope.launch { mutableSensorData.emit(data) }
    }
}
