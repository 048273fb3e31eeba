/*
 * Fetches the shoe's advertised manufacturer data by sending GET_ADVERTISING_DATA with no payload
 * through the shared CommandFeature.
 */
package com.ua.qualevel.core.feature.advertisingData;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.feature.command.CommandFeature;
import com.ua.qualevel.core.feature.command.CommandParser;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Reads the advertisement data with the GET_ADVERTISING_DATA command; the answer is the raw
 * manufacturer data.
 */
public class AdvertisingDataCommandFeature implements AdvertisingDataFeature {

    private final CommandFeature commandFeature;

    public AdvertisingDataCommandFeature(CommandFeature commandFeature) {
        this.commandFeature = commandFeature;
    }

    @Override
    public void readAdvertisingData(@NonNull final AdvertisingDataCallback callback) {
        commandFeature.sendCommand(CommandParser.GET_ADVERTISING_DATA, null, new CommandFeature.SingleResponseCallback() {
            @Override
            public void onResponse(CommandParser.Response response, Exception exception) {
                // The payload is passed on undecoded. It is null after a timeout or a failed
                // write. On a non-zero status it is the failing answer's payload, possibly empty,
                // beside the exception, so check the exception first.
                callback.onAdvertisingDataRead(response != null ? response.getPayload() : null, exception);
            }
        });
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return Collections.emptyList();
    }
}
