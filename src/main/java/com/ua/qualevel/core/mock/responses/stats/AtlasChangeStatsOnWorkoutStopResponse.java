package com.ua.qualevel.core.mock.responses.stats;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.mock.configurations.stats.MockLifetimeStats;
import com.ua.qualevel.core.util.AtlasBleSpecUtil;
import com.ua.dalnelia.ble.GattWrapperCallback;
import com.ua.dalnelia.ble.mock.GattResponse;
import com.ua.dalnelia.ble.mock.GattResponseParameters;
import com.ua.dalnelia.ble.mock.GattResponseType;
import com.ua.dalnelia.ble.mock.MockGattWrapper;
import com.ua.dalnelia.mock.CommunicationLayer;

import java.util.UUID;

/**
 * Mock response for the workout state characteristic. Answers reads with the current state and,
 * when a state of 0 is written, registers a lifetime stats response with the changed stats.
 */
public class AtlasChangeStatsOnWorkoutStopResponse extends GattResponse
{
    /**
     * Mock of the workout state characteristic; the stored state starts at 0 and holds only the
     * first byte of the last non-null write.
     */
    private MockLifetimeStats changedStats;
    private byte state = 0;

    /**
     * Constructor
     * @param changedStats -> new lifetime stats
     */
    public AtlasChangeStatsOnWorkoutStopResponse(MockLifetimeStats changedStats){
        this.changedStats = changedStats;
    }

    /**
     * Helper
     * @param mockResponseParameters -> response params about the read
     */
    private void processStateRead(GattResponseParameters mockResponseParameters)
    {
        byte[] value = new byte[1];
        value[0] = state;
        GattWrapperCallback callback = mockResponseParameters.getGattWrapperCallback();
        callback.onCharacteristicRead(mockResponseParameters.getCharacteristicUuid(), value,
                0);
    }

    /**
     * Helper
     * @param wrapper -> device wrapper used to register other responses
     * @param mockResponseParameters -> response params about the write
     */
    private void processStateWrite(MockGattWrapper wrapper, GattResponseParameters mockResponseParameters)
    {
        byte[] value = mockResponseParameters.getData();
        GattWrapperCallback callback = mockResponseParameters.getGattWrapperCallback();
        if (value == null) {
            // A null payload is reported as failed with status -1 and leaves the stored state as
            // it was.
            callback.onCharacteristicWrite(mockResponseParameters.getCharacteristicUuid(), null, -1);
            return;
        }

        // An empty array throws here because only the first byte is read; any bytes after the
        // first are ignored.
        state = value[0];
        // Writing 0 replaces the lifetime stats response registered under that UUID, so later
        // reads there return changedStats.
        if (state == 0) {
            // downloading lifetime stats
            UUID statsUuid = AtlasBleSpecUtil.generateUuid(16388);
            GattResponse statsResponse = new AtlasLifetimeStatsResponse(changedStats);
            wrapper.registerResponse(statsUuid.toString(), statsResponse);
        }
        // The whole written array is echoed back, not only the byte that was stored.
        callback.onCharacteristicWrite(mockResponseParameters.getCharacteristicUuid(), value, 0);
    }

    @Override
    public Boolean getCallResponse(GattResponseType gattResponseType) {
        return true;
    }

    @Override
    public void execute(@NonNull CommunicationLayer communicationLayer, @NonNull GattResponseParameters mockResponseParameters) {
        // Calls that come through any other communication layer are ignored, and so are response
        // types other than read and write.
        if (communicationLayer instanceof MockGattWrapper) {
            MockGattWrapper wrapper = (MockGattWrapper)communicationLayer;
            GattResponseType responseType = mockResponseParameters.getType();
            switch(responseType){
                case READ_CHARACTERISTIC:
                    processStateRead(mockResponseParameters);
                    break;
                case WRITE_CHARACTERISTIC:
                    processStateWrite(wrapper, mockResponseParameters);
                    break;
            }
        }
    }
}
