/*
 * Reads and sets the shoe's clock with GET_DATE_TIME and SET_DATE_TIME sent through the shared
 * CommandFeature, converting the four-byte little-endian value with the feature API's
 * AtlasDeviceInfoUtil.
 */
package com.ua.qualevel.core.feature.datetime;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.feature.command.CommandFeature;
import com.ua.qualevel.core.feature.command.CommandParser;
import com.ua.qualevel.core.feature.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Reads and sets the shoe's clock (seconds since the epoch) with the date time commands.
 */
public class DateTimeCommandFeature implements AtlasDateTimeFeature {

    private final CommandFeature commandFeature;

    public DateTimeCommandFeature(CommandFeature commandFeature) {
        this.commandFeature = commandFeature;
    }

    @Override
    public void readDateTime(@NonNull final AtlasDeviceInfoReadDateTimeCallback callback) {
        commandFeature.sendCommand(CommandParser.GET_DATE_TIME, null, new CommandFeature.SingleResponseCallback() {
            @Override
            public void onResponse(CommandParser.Response response, Exception exception) {
                if (exception != null || response == null) {
                    // -1 marks a failed read and comes with CommandFeature's exception (timeout,
                    // failed write or non-zero status).
                    callback.onReadDateTime(-1, exception);
                    return;
                }
                // readDateTimeFromData returns -1 for a payload under four bytes, which becomes an
                // error here; bytes FF FF FF FF also decode to -1 and so are reported the same
                // way.
                int dateTime = AtlasDeviceInfoUtil.readDateTimeFromData(response.getPayload());
                callback.onReadDateTime(dateTime, dateTime == -1 ? new BleException("Date time answer too short") : null);
            }
        });
    }

    @Override
    public void writeDateTime(int dateTime, @NonNull final AtlasDeviceInfoWriteDateTimeCallback callback) {
        // The value goes out as four little-endian bytes, e.g. 256 as 00 01 00 00.
        commandFeature.sendCommand(CommandParser.SET_DATE_TIME, AtlasDeviceInfoUtil.writeDateTimeToData(dateTime),
                new CommandFeature.SingleResponseCallback() {
                    @Override
                    public void onResponse(CommandParser.Response response, Exception exception) {
                        // A null exception means the shoe answered with status 0.
                        callback.onWriteDateTime(exception);
                    }
                });
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        // No characteristic of its own; the command characteristic is listed by CommandFeature.
        return Collections.emptyList();
    }
}
