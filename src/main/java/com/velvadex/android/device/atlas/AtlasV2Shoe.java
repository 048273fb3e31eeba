package com.velvadex.android.device.atlas;

import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateStateCallback;
import com.ua.belrefen.common.AtlasV2XDevice;
import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.qualevel.control.shoehome.AtlasShoeData;

import javax.inject.Inject;

/**
 * Wrapper for the second generation shoe pods (Atlas V2 and V2X).
 */
public class AtlasV2Shoe extends AtlasShoe
    {
    private static final String ATTRIBUTION = "ua_footpod_2";

    @Inject
    AtlasFirmwareUpdateManager atlasFirmwareUpdateManager;

    /**
     * V2 shoes have no gear id per gender: their gear is looked up by the model they advertise.
     */
    @Override
    public String getAtlasGearIdFromUserGender()
        {
        return null;
        }

    @Override
    public String getAttribution()
        {
        return ATTRIBUTION;
        }

    /**
     * Asks the firmware update manager with the cached firmware and hardware versions and the
     * advertised model, so no network call for the user gear is needed.
     */
    @Override
    public void getUpdateState(final AtlasShoeUpdateStateCallback atlasShoeUpdateStateCallback)
        {
        AtlasShoeData shoeData = new AtlasShoeData();
        shoeData.setDevice(getDevice());
        shoeData.setDeviceAddress(getDeviceAddress());
        shoeData.setSerialNumber(getSerialNumber());
        shoeData.setFirmwareVersion(getFirmwareCache());
        shoeData.setHardwareVersion(getCachedHardwareVersion());
        AtlasScanData scanData = getDataFromScanRecord(getDevice());
        if (scanData != null)
            {
            shoeData.setModel(scanData.getModel());
            }

        atlasFirmwareUpdateManager.getFirmwareUpdateState(shoeData, new AtlasFirmwareUpdateStateCallback()
            {
            @Override
            public void onGetFirmwareUpdateState(AtlasShoeData atlasShoeData, AtlasFirmwareUpdateState firmwareUpdateState, Exception exception)
                {
                atlasShoeUpdateStateCallback.onUpdateStateRetrieved(firmwareUpdateState, exception);
                }
            });
        }

    @Override
    public PendingWorkoutSource getWorkoutSource()
        {
        return device instanceof AtlasV2XDevice
                ? PendingWorkoutSource.ATLAS_V2X_WORKOUT_FILE
                : PendingWorkoutSource.ATLAS_V2_WORKOUT_FILE;
        }

    /**
     * The V2 pods report reset counters in their software revision, so resets are tracked.
     */
    @Override
    public boolean shouldShowResetAnalytics()
        {
        return true;
        }
    }
