/*
 * Listener for shoe device events with one empty hook per event. Each parameter is a different
 * device data type, and a subclass overrides only the hooks it cares about. Any hook it does not
 * override is ignored when called.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.dataconsumer.DataListener;
import com.velvadex.android.device.atlas.AtlasShoeStatsSyncData;
import com.velvadex.android.device.atlas.AtlasShoeStepTodayData;
import com.velvadex.android.device.atlas.FirmwareRead;
import com.ua.zenvenix.gear.user.UserGear;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public class AtlasDataListener extends DataListener {
    public static final int $stable = 0;

    /**
     * The only nullable argument in this class, so an override has to handle a null URI as well as
     * a real one.
     */
    public void onAtlasWorkoutSyncCompleted(@Nullable String newWorkoutUri) {
    }

    public void onFirmwareRead(@NotNull FirmwareRead firmwareRead) {
    }

    public void onAtlasSyncCompleted(@NotNull AtlasShoeStatsSyncData syncData) {
    }

    public void onAtlasDevicePaired(@NotNull UserGear gear) {
    }

    /**
     * Empty by default, like every other hook here.
     */
    public void onTodaysStepsReceived(@NotNull AtlasShoeStepTodayData atlasShoeTodaysSteps) {

    }
}
