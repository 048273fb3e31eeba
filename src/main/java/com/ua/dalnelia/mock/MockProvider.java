/*
 * Supplies mock BLE parts backed by one MockManager. GATT clients live in the manager's
 * per-address layer map, and the scanner is created once and set as the manager's scanning layer.
 * Registering either one runs the configurations that were waiting for it, so configurations may
 * be added before or after the device or scanner exists.
 */
package com.ua.dalnelia.mock;

import android.content.Context;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceScanner;
import com.ua.dalnelia.Provider;
import com.ua.dalnelia.ble.GattWrapper;
import com.ua.dalnelia.ble.mock.MockBleScanner;
import com.ua.dalnelia.ble.mock.MockGattWrapper;

/**
 * A Provider whose scanner and GATT clients are mocks driven by environment configurations.
 */
public class MockProvider extends Provider {

    private final MockManager mockManager = new MockManager();
    private MockBleScanner mockBleScanner;

    public MockProvider(Context context) {
        super(context);
    }

    public MockManager getMockManager() {
        return mockManager;
    }

    @Override
    public GattWrapper createGattWrapper(Device device, Context context) {
        CommunicationLayerMap map = mockManager.getCommunicationLayerMap();
        CommunicationLayer<?> existing = map.getCommunicationLayer(device.getAddress());
        // An address that already holds a MockGattWrapper gets that same wrapper back, along with
        // its registered responses; any other layer type at that address is replaced.
        if (existing instanceof MockGattWrapper) {
            return (MockGattWrapper) existing;
        }
        MockGattWrapper wrapper = new MockGattWrapper(device.getAddress());
        map.addCommunicationLayer(device.getAddress(), wrapper);
        return wrapper;
    }

    @Override
    public synchronized DeviceScanner getBleScanner() {
        if (mockBleScanner == null) {
            mockBleScanner = new MockBleScanner(context);
            mockManager.getScanningLayerQueue().setScanningLayer(mockBleScanner);
        }
        return mockBleScanner;
    }
}
