/*
 * Fetches the three mode stats blocks with one GET_DEVICE_STATS command and decodes them from its
 * payload in factory, shipping, normal order. A failed command reports three nulls with the
 * command's exception. Otherwise the payload is read block by block from one shared buffer.
 */
package com.ua.qualevel.core.feature.devicestats;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.feature.command.CommandFeature;
import com.ua.qualevel.core.feature.command.CommandParser;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Reads the device stats with the GET_DEVICE_STATS command; the answer holds the factory, shipping
 * and normal mode stats one after another.
 */
public class DeviceStatsCommandFeature implements AtlasDeviceStatsFeature {

    private final CommandFeature commandFeature;

    public DeviceStatsCommandFeature(CommandFeature commandFeature) {
        this.commandFeature = commandFeature;
    }

    @Override
    public void fetchDeviceStats(@NonNull final AtlasDeviceStatsCallback callback) {
        commandFeature.sendCommand(CommandParser.GET_DEVICE_STATS, null, new CommandFeature.SingleResponseCallback() {
            @Override
            public void onResponse(CommandParser.Response response, Exception exception) {
                if (exception != null || response == null) {
                    callback.onDeviceStatsFetched(null, null, null, exception);
                    return;
                }
                ByteBuffer buffer = ByteBuffer.wrap(response.getPayload());
                // Each read advances the same buffer by 24 bytes, so bytes 0-23 are factory, 24-47
                // shipping and 48-71 normal. With a 50-byte payload, normal is null.
                AtlasDeviceStats factory = AtlasDeviceStats.read(buffer);
                AtlasDeviceStats shipping = AtlasDeviceStats.read(buffer);
                AtlasDeviceStats normal = AtlasDeviceStats.read(buffer);
                // Only a missing factory block counts as an error; missing later blocks arrive as
                // null with no exception.
                callback.onDeviceStatsFetched(factory, shipping, normal,
                        factory == null ? new BleException("Device stats answer too short") : null);
            }
        });
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return Collections.emptyList();
    }
}
