package com.ua.qualevel.core.mock

import androidx.annotation.VisibleForTesting
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.mock.MockDevice
import com.ua.dalnelia.mock.MockProvider
import java.util.Collections

class AtlasMockController(private val deviceManager: DeviceManager,
                          private val debugPersistence: AtlasDebugPersistence,
                          private val configFactory: AtlasEnvironmentConfigFactory) {

    companion object {
        private val TAG = AtlasMockController::class.java.simpleName
    }

    // MOCK DEVICE MAP

    @VisibleForTesting
    var mockDeviceMap: MutableMap<String, MockDevice> = HashMap()

    /**
     * Map of mock device addresses to environment configuration specs.
     * A config spec holds all the configuration parameters.
     */
    @VisibleForTesting
    var configMap: MutableMap<String, AtlasEnvironmentConfigurationSpec> = HashMap()

    init {
        deviceManager.enableDeviceMocking(debugPersistence.isMockedDevicesEnabled())
        // configMap is filled by iterating mockDeviceMap's keys, so devices must be loaded before
        // specs or no spec would be found.
        loadPersistedMockDevices() // MUST happen first!
        loadPersistedMockConfigurationSpecs()
    }

    /**
     * Load all the mock configurations that correspond with the mock devices.
     * We have to do it this way because of how we map devices to environment configurations.
     */
    private fun loadPersistedMockConfigurationSpecs() {
        // Only addresses with a persisted device get their spec loaded. A spec saved for an
        // address with no device is never read back.
        for (deviceName in mockDeviceMap.keys) {
            val configSpec = debugPersistence.loadAtlasMockConfigurationSpec(deviceName)
            if(configSpec != null) {
                configMap[deviceName] = configSpec
                setMockConfiguration(configSpec)
            }
        }
    }

    /**
     * This method should only be called at init.
     * It loads all the mock devices that were persisted and adds them to the mockDeviceMap.
     */
    private fun loadPersistedMockDevices() {
        for(persistedDeviceString in debugPersistence.getMockedDevices()) {
            val mockDevice = MockDevice(persistedDeviceString)
            mockDeviceMap[mockDevice.mockAddress] = mockDevice
        }
    }

    private fun setMockConfiguration(spec: AtlasEnvironmentConfigurationSpec) {
        // Does nothing while mocking is disabled. enableMockDevices reapplies every spec in
        // configMap once it is turned back on.
        if(debugPersistence.isMockedDevicesEnabled()) {
            // Assumes the provider is a MockProvider whenever mocking is enabled; any other
            // provider throws ClassCastException here.
            val mockProvider = deviceManager.provider as MockProvider
            val manager = mockProvider.mockManager
            val address = spec.parameters["deviceAddress"] as String?
            if(address != null) manager.clearEnvironmentConfiguration(address)
            val configs = configFactory.createEnvironmentConfigurations(spec)
            for(config in configs) {
                manager.addEnvironmentConfiguration(config)
            }
        }
    }

    private fun setMockConfigurations(specs: Collection<AtlasEnvironmentConfigurationSpec>) {
        for(spec in specs) {
            setMockConfiguration(spec)
        }
    }

    /**
     * Adds a mock device to the mock devices list and applies its configuration spec.
     */
    fun addMockConfiguration(device: MockDevice?, spec: AtlasEnvironmentConfigurationSpec?) {
        // A null device or spec leaves both maps unchanged. Changes stay in memory until
        // saveMockConfigurations is called.
        if(device != null && spec != null) {
            mockDeviceMap[device.mockAddress] = device
            configMap[device.mockAddress] = spec
            setMockConfiguration(spec)
        }
    }

    /**
     * Creates a mock device string for the first unused mock address.
     * Does not actually persist anything.
     */
    fun createNewMockDevice() : String? {

        // Returns the first address in MockConstants order that no current device uses. When every
        // address is taken it logs a warning and returns null.
        for(address in MockConstants.MOCK_DEVICE_ADDRESSES) {
            if(!mockDeviceMap.keys.contains(address)) {
                return MockDevice("New Device", address).toString()
            }
        }

        DeviceLog.warn(Collections.singletonList(LogTags.GENERAL), TAG, "max mock devices reached")
        return null
    }

    fun enableMockDevices(enabled: Boolean) {
        // The device manager is switched before the flag is persisted, and specs are only
        // reapplied on enable, so they can find the mock provider.
        deviceManager.enableDeviceMocking(enabled)
        debugPersistence.setMockedDevicesEnabled(enabled)

        if (enabled) {
            setMockConfigurations(configMap.values)
        }
    }

    fun getMockDevices() : ArrayList<MockDevice> {
        // Returns a copy, so changing the returned list does not change mockDeviceMap.
        return ArrayList(mockDeviceMap.values)
    }

    fun getSpec(mockAddress: String?) : AtlasEnvironmentConfigurationSpec? {
        return if(mockAddress != null) configMap[mockAddress] else null
    }

    fun removeMockConfiguration(mockAddress: String) {
        val device = mockDeviceMap.remove(mockAddress)
        // Removes the device's serialized string from the set returned by getMockedDevices. This
        // only takes effect if that set is the persisted one and not a copy.
        if(device != null) debugPersistence.getMockedDevices().remove(device.toString())
        configMap.remove(mockAddress)
        debugPersistence.removeAtlasMockConfigurationSpec(mockAddress)
    }

    fun saveMockConfigurations() {
        for((key, value) in configMap) {
            debugPersistence.saveAtlasMockConfigurationSpec(key, value)
        }

        // The persisted device set is rebuilt from scratch, so devices removed from mockDeviceMap
        // drop out. Spec entries are saved one at a time and are never removed here.
        val serializedDevices = HashSet<String>()
        for(device in mockDeviceMap.values) {
            serializedDevices.add(device.toString())
        }
        debugPersistence.setMockedDevices(serializedDevices)
    }
}
