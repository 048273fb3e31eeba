/*
 * Builds a HeartRateSensor from a SensorManager and a WearRemoteManager, both taken from
 * providers. get makes a new sensor on every call.
 */
package com.velvadex.android.di

import android.hardware.SensorManager
import com.velvadex.android.sensor.HeartRateSensor
import com.velvadex.android.remote.WearRemoteManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class WearSensorProvider(private val module: AppModule, private val sensorManagerProvider: Provider<SensorManager>, private val wearRemoteManagerProvider: Provider<WearRemoteManager>) : Factory<HeartRateSensor> {

    override fun get(): HeartRateSensor {
        // The SensorManager comes first and the remote manager second.
        return Preconditions.checkNotNull(HeartRateSensor(sensorManagerProvider.get(), wearRemoteManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
    }
}
