/*
 * Gets the shoe's step count since a time of day by sending GET_STEPS_SINCE through the shared
 * CommandFeature, which owns the queueing, the timeout and the callback thread; this class only
 * packs the request and decodes the answer.
 */
package com.ua.qualevel.core.feature.activity;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.feature.command.CommandFeature;
import com.ua.qualevel.core.feature.command.CommandParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Reads step counts with the GET_STEPS_SINCE command: the command carries the start as seconds since
 * midnight, the answer the steps counted since then (unsigned 32-bit).
 */
public class ActivityCommandFeature implements AtlasActivityFeature {

    private final AtlasConnection connection;
    private final CommandFeature commandFeature;

    public ActivityCommandFeature(AtlasConnection connection, CommandFeature commandFeature) {
        this.connection = connection;
        this.commandFeature = commandFeature;
    }

    public AtlasConnection getConnection() {
        return connection;
    }

    @Override
    public void fetchStepsSince(long secondsSinceMidnight, @NonNull final AtlasFetchStepsCallback callback) {
        // The cast keeps the low 32 bits, which is enough for any time of day (at most 86400);
        // e.g. 3600 is sent as 10 0E 00 00.
        byte[] payload = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                .putInt((int) secondsSinceMidnight).array();
        commandFeature.sendCommand(CommandParser.GET_STEPS_SINCE, payload, new CommandFeature.SingleResponseCallback() {
            @Override
            public void onResponse(CommandParser.Response response, Exception exception) {
                // Covers timeouts, write failures and non-zero statuses, which all come with an
                // exception; the count is then 0, so callers must check the exception.
                if (exception != null || response == null) {
                    callback.onStepsRead(0, exception);
                    return;
                }
                byte[] data = response.getPayload();
                // The payload is never null here, but fewer than four bytes would make getInt
                // throw.
                if (data.length < 4) {
                    callback.onStepsRead(0, new BleException("Steps answer too short"));
                    return;
                }
                // The mask reads the count unsigned: FF FF FF FF gives 4294967295, not -1.
                long steps = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL;
                callback.onStepsRead(steps, null);
            }
        });
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return Collections.emptyList();
    }
}
