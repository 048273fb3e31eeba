/*
 * Answers every call made through a MockGattWrapper, whatever its type, by reporting a
 * characteristic read with status 0 that carries the bytes from getStatsData. It keeps only the
 * stats object given at construction, so each call returns what that object holds at that moment.
 */
package com.ua.qualevel.core.mock.responses.stats;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.mock.configurations.stats.MockLifetimeStats;
import com.ua.dalnelia.ble.GattWrapperCallback;
import com.ua.dalnelia.ble.mock.GattResponse;
import com.ua.dalnelia.ble.mock.GattResponseParameters;
import com.ua.dalnelia.ble.mock.GattResponseType;
import com.ua.dalnelia.ble.mock.MockGattWrapper;
import com.ua.dalnelia.mock.CommunicationLayer;

/**
 * Mock response that answers characteristic reads with the data of the mock lifetime stats.
 */
public class AtlasLifetimeStatsResponse extends GattResponse
{
    private MockLifetimeStats mockLifetimeStats;

    /**
     * Constructor
     * @param mockLifetimeStats -> mock lifetime stats to read
     */
    public AtlasLifetimeStatsResponse(MockLifetimeStats mockLifetimeStats){
        this.mockLifetimeStats = mockLifetimeStats;
    }

    @Override
    public Boolean getCallResponse(GattResponseType gattResponseType) {
        return true;
    }

    @Override
    public void execute(@NonNull CommunicationLayer communicationLayer, @NonNull GattResponseParameters mockResponseParameters) {
        // Calls on any other communication layer get no callback at all.
        if (communicationLayer instanceof MockGattWrapper) {
            GattWrapperCallback callback = mockResponseParameters.getGattWrapperCallback();
            callback.onCharacteristicRead(mockResponseParameters.getCharacteristicUuid(),
                    mockLifetimeStats.getStatsData() , 0);
        }
    }
}
