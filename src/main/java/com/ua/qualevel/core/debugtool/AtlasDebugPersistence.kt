/*
 * Stores debug tool settings in a private SharedPreferences file once setSharedPrefs has been
 * given a Context. Until then reads return false, an empty set or null, and writes do nothing.
 * Mock configuration specs are stored per mock address under a prefixed key, as Java-serialized
 * objects in Base64 text.
 */
package com.ua.qualevel.core.debugtool

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.ua.dalnelia.DeviceLog
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Keeps the settings of the Atlas debug tool: whether mocked devices are on, the mocked devices
 * (in their persisted string form) and the mock configuration spec of each mocked device. Nothing
 * is read or kept until [setSharedPrefs] was called.
 */
object AtlasDebugPersistence {

    private const val PREFS_NAME = "atlas_debug_tool"
    private const val KEY_MOCKED_DEVICES_ENABLED = "mocked_devices_enabled"
    private const val KEY_MOCKED_DEVICES = "mocked_devices"
    private const val KEY_SPEC_PREFIX = "mock_spec_"

    private val TAG = AtlasDebugPersistence::class.java.simpleName

    private var sharedPreferences: SharedPreferences? = null

    @JvmStatic
    fun setSharedPrefs(context: Context) {
        sharedPreferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun isMockedDevicesEnabled(): Boolean =
        sharedPreferences?.getBoolean(KEY_MOCKED_DEVICES_ENABLED, false) ?: false

    fun setMockedDevicesEnabled(enabled: Boolean) {
        sharedPreferences?.edit()?.putBoolean(KEY_MOCKED_DEVICES_ENABLED, enabled)?.apply()
    }

    /**
     * A copy of the persisted mocked devices; changing it changes nothing until it is passed to
     * [setMockedDevices].
     */
    fun getMockedDevices(): MutableSet<String> =
        HashSet(sharedPreferences?.getStringSet(KEY_MOCKED_DEVICES, emptySet()) ?: emptySet())

    /**
     * Stores a copy, so later changes to the caller's set do not reach the stored value.
     */
    fun setMockedDevices(devices: Set<String>) {
        sharedPreferences?.edit()?.putStringSet(KEY_MOCKED_DEVICES, HashSet(devices))?.apply()
    }

    fun saveAtlasMockConfigurationSpec(mockAddress: String, spec: AtlasEnvironmentConfigurationSpec) {
        val prefs = sharedPreferences ?: return
        try {
            val bytes = ByteArrayOutputStream()
            // The use block closes the stream, which flushes it, before toByteArray reads the
            // bytes.
            ObjectOutputStream(bytes).use { it.writeObject(spec) }
            // NO_WRAP keeps the Base64 text on one line; the key is KEY_SPEC_PREFIX followed by
            // the mock address.
            prefs.edit().putString(KEY_SPEC_PREFIX + mockAddress, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply()
        } catch (e: IOException) {
            // Only IOException is caught here, which includes an object graph that cannot be
            // serialized.
            DeviceLog.error("$TAG failed to save mock spec for $mockAddress", e)
        }
    }

    fun loadAtlasMockConfigurationSpec(mockAddress: String): AtlasEnvironmentConfigurationSpec? {
        val encoded = sharedPreferences?.getString(KEY_SPEC_PREFIX + mockAddress, null) ?: return null
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP))).use {
                // as? yields null when the stored object is of another type.
                it.readObject() as? AtlasEnvironmentConfigurationSpec
            }
        } catch (e: Exception) {
            DeviceLog.error("$TAG failed to load mock spec for $mockAddress", e)
            null
        }
    }

    fun removeAtlasMockConfigurationSpec(mockAddress: String) {
        sharedPreferences?.edit()?.remove(KEY_SPEC_PREFIX + mockAddress)?.apply()
    }
}
