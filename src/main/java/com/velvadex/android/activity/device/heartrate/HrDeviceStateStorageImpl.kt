/*
 * Stores each heart rate sensor's auto-connect flag as a boolean preference keyed by the sensor
 * address, in one DataStore file shared across the process. Reads map each preferences snapshot to
 * that one key, with false when it is absent, and drop repeated values so collectors see only real
 * changes. Writes go through a DataStore edit and do nothing for a null address.
 */
package com.velvadex.android.activity.device.heartrate

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps the auto-connect choices in the heart rate sensors' preferences file.
 */
class HrDeviceStateStorageImpl(context: Context) : HrDeviceStateStorage {

    /**
     * Taken from the shared holder, so storages built from different contexts still read and write
     * the same DataStore.
     */
    private val dataStore: DataStore<Preferences> = HrDeviceDataStore.get(context)

    /**
     * Every edit to the file emits a new snapshot, even one that only touches another sensor's
     * key, so distinctUntilChanged stops this flow from repeating an unchanged value.
     */
    override fun getAutoConnectState(address: String): Flow<Boolean> =
        dataStore.data
            .map { it[autoConnectKey(address)] ?: false }
            .distinctUntilChanged()

    override suspend fun saveAutoConnectState(address: String?, state: Boolean) {
        address ?: return
        dataStore.edit { it[autoConnectKey(address)] = state }
    }

    /**
     * The key is the prefix followed by the address, so an address A gives the key auto_connect_A
     * and each sensor gets its own entry.
     */
    private fun autoConnectKey(address: String) = booleanPreferencesKey("$KEY_AUTO_CONNECT_PREFIX$address")

    private companion object {
        const val KEY_AUTO_CONNECT_PREFIX = "auto_connect_"
    }
}

/**
 * DataStore allows one instance per file in a process, so every storage shares this one.
 */
private object HrDeviceDataStore {
    private const val FILE_NAME = "datastore/hr_device_state.preferences_pb"

    @Volatile
    private var instance: DataStore<Preferences>? = null

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both saw null from creating two
     * DataStores for the same file.
     */
    fun get(context: Context): DataStore<Preferences> {
        return instance ?: synchronized(this) {
            instance ?: PreferenceDataStoreFactory.create(
                produceFile = { File(context.applicationContext.filesDir, FILE_NAME) }
            ).also { instance = it }
        }
    }
}
