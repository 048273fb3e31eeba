package com.ua.qualevel.core.feature.filetransfer;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ua.dalnelia.BleDeviceFeature;
import java.util.UUID;

/**
 * A feature that moves files over the shoe's file transfer characteristics.
 */
public interface AtlasFileTransferFeature extends BleDeviceFeature {

    BluetoothGattCharacteristic getCharacteristic(UUID uuid);
}
