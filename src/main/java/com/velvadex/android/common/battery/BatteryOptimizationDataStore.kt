package com.velvadex.android.common.battery

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/**
 * The battery optimization prompt's preferences file. DataStore allows one instance per file in
 * a process, so every caller shares this one.
 */
private object BatteryOptimizationDataStore {
    private const val FILE_NAME = "datastore/battery_optimization.preferences_pb"

    @Volatile
    private var instance: DataStore<Preferences>? = null

    fun get(context: Context): DataStore<Preferences> {
        return instance ?: synchronized(this) {
            instance ?: PreferenceDataStoreFactory.create(
                produceFile = { File(context.applicationContext.filesDir, FILE_NAME) }
            ).also { instance = it }
        }
    }
}

internal fun Context.getDataStore(): DataStore<Preferences> = BatteryOptimizationDataStore.get(this)
