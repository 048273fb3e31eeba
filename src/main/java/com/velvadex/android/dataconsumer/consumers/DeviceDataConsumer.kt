/*
 * Forwards device connection info from DeviceDataEmitter to each registered DeviceDataListener,
 * collecting on the scope inherited from DataConsumer.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.DeviceDataEmitter
import kotlinx.coroutines.launch

class DeviceDataConsumer(
    dispatcherProvider: DispatcherProvider,
    private val deviceDataEmitter: DeviceDataEmitter
): DataConsumer<DeviceDataListener>(dispatcherProvider) {
    override fun setupListeners() {
        // The subscription is started inside a coroutine launched on scope, so it begins when that
        // coroutine runs rather than synchronously within setupListeners.
        scope.launch {
            deviceDataEmitter.deviceConnectionFlow.launchAndConsume(scope) { deviceInfo ->
                for (listener in listeners) {
                    listener.onDeviceConnectionInfoReceived(deviceInfo)
                }
            }
        }
    }
}
