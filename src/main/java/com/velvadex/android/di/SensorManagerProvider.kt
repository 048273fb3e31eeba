/*
 * Supplies the system SensorManager, which it looks up from the provided Context on each get.
 */
package com.velvadex.android.di

import android.content.Context
import android.hardware.SensorManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class SensorManagerProvider(private val module: AppModule, private val contextProvider: Provider<Context>) : Factory<SensorManager> {

    override fun get(): SensorManager {
        // If getSystemService returns null, the non-null cast throws before checkNotNull runs.
        return Preconditions.checkNotNull(contextProvider.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager, "Cannot return null from a non-@Nullable @Provides method")
    }
}
