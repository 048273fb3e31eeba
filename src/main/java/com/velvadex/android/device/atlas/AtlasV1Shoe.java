package com.velvadex.android.device.atlas;

import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;

/**
 * Wrapper for the first generation shoe pods (Atlas V1).
 */
public class AtlasV1Shoe extends AtlasShoe
    {
    private static final String ATTRIBUTION = "ua_footpod_1";

    /**
     * No gender-specific gear id is known for the first generation pods, so none is given and their
     * gear is looked up like any other shoe's.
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
     * The upgrade paths cover the second generation pods only, so a V1 pod never has an update.
     */
    @Override
    public void getUpdateState(final AtlasShoeUpdateStateCallback atlasShoeUpdateStateCallback)
        {
        atlasShoeUpdateStateCallback.onUpdateStateRetrieved(AtlasFirmwareUpdateState.NONE, null);
        }

    @Override
    public PendingWorkoutSource getWorkoutSource()
        {
        return PendingWorkoutSource.ATLAS_WORKOUT_FILE;
        }

    /**
     * Unlike the V2 pods, V1 pods report no reset counters, so there are no resets to track.
     */
    @Override
    public boolean shouldShowResetAnalytics()
        {
        return false;
        }
    }
