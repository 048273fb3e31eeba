/*
 * Sets the shoe's user-configured flag by sending SET_USER_CONFIGURED with a single byte, 01 for
 * true and 00 for false, through the shared CommandFeature.
 */
package com.ua.qualevel.core.feature.configuration;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.feature.command.CommandFeature;
import com.ua.qualevel.core.feature.command.CommandParser;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Writes the configuration flags with the configuration commands.
 */
public class ConfigurationCommandFeature implements ConfigurationFeature {

    private final CommandFeature commandFeature;

    public ConfigurationCommandFeature(CommandFeature commandFeature) {
        this.commandFeature = commandFeature;
    }

    @Override
    public void setUserConfigured(boolean configured, @NonNull final ConfigurationWriteCallback callback) {
        commandFeature.sendCommand(CommandParser.SET_USER_CONFIGURED, new byte[]{(byte) (configured ? 1 : 0)},
                new CommandFeature.SingleResponseCallback() {
                    @Override
                    public void onResponse(CommandParser.Response response, Exception exception) {
                        // Only the outcome is passed on: a null exception means the shoe answered
                        // with status 0. Any answer payload is dropped, and timeouts or failed
                        // writes arrive as the exception.
                        callback.onWriteConfiguration(exception);
                    }
                });
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return Collections.emptyList();
    }
}
