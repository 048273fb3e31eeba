package com.velvadex.android.device.atlas;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.device.DeviceManagerWrapper;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Imports the workouts stored on the user's connected shoes. It is started by broadcasting
 * {@link #createScheduleIntent(Context)}, e.g. after the shoe's gear was created or updated.
 */
@AndroidEntryPoint
public class AtlasWorkoutImportIntentService extends Hilt_AtlasWorkoutImportIntentService {

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    public AtlasWorkoutImportIntentService() {
        super("AtlasWorkoutImportIntentService");
    }

    /**
     * @return the broadcast that schedules an import; send it with {@link Context#sendBroadcast(Intent)}.
     */
    public static Intent createScheduleIntent(Context context) {
        return new Intent(context, ScheduleReceiver.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A shoe that is not connected, or already syncing, is left for its next connection.
        for (AtlasShoe shoe : deviceManagerWrapper.getRememberedAtlasDevices()) {
            if (shoe.isConnected() && !shoe.isWorkoutSyncInFlight()) {
                MmfLogger.info(AtlasWorkoutImportIntentService.class, "Importing workouts from " + shoe.getDeviceAddress());
                shoe.syncWorkouts();
            }
        }
    }

    /**
     * Starts the import service for the schedule broadcast.
     */
    public static class ScheduleReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            context.startService(new Intent(context, AtlasWorkoutImportIntentService.class));
        }
    }
}
