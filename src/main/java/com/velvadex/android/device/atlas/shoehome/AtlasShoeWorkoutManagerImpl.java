/*
 * Tracks pending Atlas shoe syncs per device address and reports their results to callbacks.
 * Callers may register a callback for an address; syncStatsForAtlasShoe and
 * syncWorkoutsForAtlasShoe then record an AtlasShoeSync holding the shoe and its callback (or a
 * logging default) in one of two address-keyed maps. The stats path asks the remembered device for
 * data, and the workout path starts a network-only AtlasFetchWorkoutsTask. The atlasDataListener,
 * registered in init(), looks up the pending entry by address when device events arrive, then
 * fills in the shoe's stats or starts a second fetch. Stats state is locked on
 * localAtlasShoeStatsSync and workout state on localAtlasShoeWorkoutSync.
 */
package com.velvadex.android.device.atlas.shoehome;

import androidx.annotation.NonNull;

import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.AtlasDataListener;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.device.atlas.AtlasShoeStatsSyncData;
import com.velvadex.android.device.atlas.AtlasShoeStepTodayData;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.di.scope.ForApplication;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeWorkoutManager;
import com.ua.qualevel.core.feature.deviceinfo.AtlasLifeStats;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * Built with an empty constructor and filled by field injection, so the injected fields are usable
 * only after injection. init() must run before any device events reach the listener.
 */
@ForApplication
public class AtlasShoeWorkoutManagerImpl implements AtlasShoeWorkoutManager {

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    WorkoutConverter workoutConverter;

    @Inject
    AtlasDataConsumer atlasDataConsumer;

    @ForApplication
    @Inject
    UserGearManager userGearManager;

    @ForApplication
    @Inject
    WorkoutManager workoutManager;

    @ForApplication
    @Inject
    ActivityTypeManager activityManager;

    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    WorkoutNameFormat workoutNameFormat;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    DispatcherProvider dispatcherProvider;

    @Inject
    PendingWorkoutManager pendingWorkoutManager;

    /**
     * Listen for updates from Atlas devices
     */
    private AtlasDataListener atlasDataListener = new AtlasDataListener() {
        // Starts a second network-only fetch only when a workout sync is pending for this address.
        // That fetch is tracked in localShoeWorkoutExecutorTaskMap, separately from the fetch
        // started by syncWorkoutsForAtlasShoe, so one cancel can clear both. The pending entry is
        // left in place.
        @Override
        public void onAtlasWorkoutSyncCompleted(final String deviceAddress) {

            // Uses the same monitor as syncWorkoutsForAtlasShoe and cancelWorkoutSyncTask, so an
            // entry cannot be cancelled halfway through this handler.
            synchronized (localAtlasShoeWorkoutSync) {

                final AtlasShoeSync atlasShoeSync = localAtlasShoeWorkoutSync.get(deviceAddress);

                if (atlasShoeSync == null || atlasShoeSync.getAtlasShoeWorkoutCallback() == null || atlasShoeSync.getAtlasShoe() == null) {
                    return;
                }

                AtlasShoeData atlasShoe = atlasShoeSync.getAtlasShoe();

                // Reads the callback map at event time instead of using the callback stored in the
                // entry, and does not fall back to the default. If nothing is registered for the
                // address, no second fetch starts, even though the entry may hold the default
                // callback.
                final AtlasShoeWorkoutCallback callback =
                        (atlasShoe.getDeviceAddress() != null) ? atlasShoeWorkoutSyncCallbackMap.get(atlasShoe.getDeviceAddress()) : null;

                if (callback != null) {

                    // Each event gets a new delegate and task, built from the same injected
                    // collaborators that syncWorkoutsForAtlasShoe uses.
                    AtlasFetchWorkoutTaskDelegate atlasFetchWorkoutTaskDelegate = new AtlasFetchWorkoutTaskDelegateImpl(
                            workoutManager,workoutConverter, activityTypeManagerHelper, activityManager, pendingWorkoutManager, userManager, workoutNameFormat);

                    CoroutineTask shoeHomeFetchWorkoutTask = new AtlasFetchWorkoutsTask(
                            atlasFetchWorkoutTaskDelegate, dispatcherProvider).init(callback, CachePolicy.NETWORK_ONLY);
                    shoeHomeFetchWorkoutTask.execute(atlasShoe);

                    // The raw Map cast lets the CoroutineTask be stored in a map typed for
                    // AtlasFetchWorkoutsTask. The later casts and typed reads assume the object
                    // really is one. If a repeated event arrives for the same address, the earlier
                    // shoe-workout fetch is cleared.
                    Object previousTask = ((Map) localShoeWorkoutExecutorTaskMap).put(atlasShoe.getDeviceAddress(), shoeHomeFetchWorkoutTask);
                    if (previousTask != null) {
                        ((AtlasFetchWorkoutsTask) previousTask).clear();
                    }
                }
            }
        }

        // Copies life stats into the pending shoe object and reports through the callback stored
        // in the entry, which may be the default. The entry is not removed, so each later event
        // for the address updates the same object and fires the callback again.
        @Override
        public void onAtlasSyncCompleted(@NonNull AtlasShoeStatsSyncData atlasShoeStatsSyncData) {

            synchronized (localAtlasShoeStatsSync) {

                final AtlasShoeSync atlasShoeSync = localAtlasShoeStatsSync.get(atlasShoeStatsSyncData.getDeviceAddress());

                // With no pending stats sync for the address, the event is logged and dropped
                // without any callback.
                if (atlasShoeSync == null) {
                    MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, atlasShoeSync is null");
                    return;
                }

                final AtlasShoeWorkoutCallback callback = atlasShoeSync.getAtlasShoeWorkoutCallback();

                if (callback == null) {
                    MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, missing callback");
                    return;
                }

                AtlasShoeData atlasShoe = atlasShoeSync.getAtlasShoe();

                // This is the only case where an error is passed to the callback. The other guards
                // only log.
                if (atlasShoe == null) {
                    MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, atlasShoe is null");
                    callback.onShoeStatsRetrieved(null,
                            new UaException(AtlasShoeWorkoutManagerImpl.class + ": Unable to sync stats, atlasShoe is null"));
                    return;
                }

                AtlasLifeStats atlasLifeStats = atlasShoeStatsSyncData.getAtlasLifeStats();
                // Workout distance and steps are copied only for V2 devices. Total distance is
                // always set, and total steps only when life stats are present. For example, a
                // non-V2 device that sends life stats gets total distance and lifetime steps,
                // while its workout fields keep their previous values.
                if (atlasLifeStats != null && atlasShoe.getDevice() instanceof AtlasV2Device) {
                    atlasShoe.setWorkoutDistance(atlasLifeStats.getWorkoutDistance());
                    atlasShoe.setWorkoutSteps(atlasLifeStats.getWorkoutSteps());
                }

                atlasShoe.setTotalDistance(atlasShoeStatsSyncData.getDistance());
                if (atlasLifeStats != null) {
                    atlasShoe.setTotalSteps(atlasLifeStats.getLifetimeSteps());
                }

                // If the device is not remembered, the last sync date keeps its previous value.
                // Otherwise the device's cached value is read as milliseconds by Date(long).
                AtlasShoe atlasDevice = deviceManagerWrapper.getRememberedAtlasDevice(atlasShoeStatsSyncData.getDeviceAddress());
                if (atlasDevice != null) {
                    atlasShoe.setLastSyncDate(new Date(atlasDevice.getLastSyncedCache()));
                }

                // Reports the same AtlasShoeData instance the caller passed to
                // syncStatsForAtlasShoe, now changed in place.
                callback.onShoeStatsRetrieved(atlasShoe, null);
            }
        }

        // Shares the stats map and lock with onAtlasSyncCompleted. One syncStatsForAtlasShoe call
        // requests both life stats and today's steps, so it can lead to two onShoeStatsRetrieved
        // calls, each with whatever fields have been filled in so far.
        @Override
        public void onTodaysStepsReceived(@NonNull AtlasShoeStepTodayData atlasShoeStepTodayData) {
            synchronized(localAtlasShoeStatsSync) {

                final AtlasShoeSync atlasShoeSync = localAtlasShoeStatsSync.get(atlasShoeStepTodayData.getDeviceAddress());

                if (atlasShoeSync == null) {
                    MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, atlasShoeSync is null");
                    return;
                }

                final AtlasShoeWorkoutCallback callback = atlasShoeSync.getAtlasShoeWorkoutCallback();

                if (callback == null) {
                    MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, missing callback");
                    return;
                }

                AtlasShoeData atlasShoe = atlasShoeSync.getAtlasShoe();

                if (atlasShoe == null) {
                    MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, atlasShoe is null");
                    callback.onShoeStatsRetrieved(null,
                            new UaException(AtlasShoeWorkoutManagerImpl.class + ": Unable to sync stats, atlasShoe is null"));
                    return;
                }

                atlasShoe.setTodaysSteps(atlasShoeStepTodayData.getTodaysSteps());
                atlasShoe.setTodaysStepsSyncDate(atlasShoeStepTodayData.getDate());

                callback.onShoeStatsRetrieved(atlasShoe, null);
            }
        }
    };

    /**
     * Pending workout syncs keyed by device address. A new sync for an address replaces the
     * previous entry.
     */
    private Map<String, AtlasShoeSync> localAtlasShoeWorkoutSync = new HashMap<>();
    /**
     * Pending stats syncs keyed by device address. They stay until cancelShoeStatSyncTask removes
     * them.
     */
    private Map<String, AtlasShoeSync> localAtlasShoeStatsSync = new HashMap<>();
    /**
     * Holds the first fetch for each address, started by syncWorkoutsForAtlasShoe. It is accessed
     * under the localAtlasShoeWorkoutSync lock.
     */
    private Map<String, AtlasFetchWorkoutsTask> localWorkoutExecutorTaskMap = new HashMap<>();
    /**
     * Holds the second fetch for each address, started by onAtlasWorkoutSyncCompleted. It is
     * accessed under the same lock as the first-fetch map.
     */
    private Map<String, AtlasFetchWorkoutsTask> localShoeWorkoutExecutorTaskMap = new HashMap<>();
    /**
     * Callbacks set by callers. ConcurrentHashMap lets register and unregister run without the
     * sync locks. It throws on a null key, which is why each lookup first checks the address for
     * null.
     */
    private ConcurrentHashMap<String, AtlasShoeWorkoutCallback> atlasShoeWorkoutSyncCallbackMap = new ConcurrentHashMap<>();
    /**
     * Used whenever no callback is registered for an address. It only logs results.
     */
    private AtlasShoeWorkoutCallback defaultAtlasShoeWorkoutSyncCallback = new DefaultWorkoutCallback();

    @Inject
    AtlasShoeWorkoutManagerImpl() {
    }

    /**
     * Registers the listener before initializing the consumer, so the listener is already in place
     * for anything the consumer delivers once it is initialized.
     */
    public void init() {

        atlasDataConsumer.register(atlasDataListener);
        atlasDataConsumer.initialize();
    }

    @Override
    public void cancelShoeStatSyncTask(@NonNull String deviceAddress) {
        synchronized (localAtlasShoeStatsSync) {
            localAtlasShoeStatsSync.remove(deviceAddress);
        }
    }

    @Override
    public void cancelWorkoutSyncTask(@NonNull String deviceAddress) {
        synchronized(localAtlasShoeWorkoutSync) {
            AtlasFetchWorkoutsTask existingTask = localWorkoutExecutorTaskMap.get(deviceAddress);
            if (existingTask != null) {
                existingTask.clear();
            }

            localWorkoutExecutorTaskMap.remove(deviceAddress);

            existingTask = localShoeWorkoutExecutorTaskMap.get(deviceAddress);
            if (existingTask != null) {
                existingTask.clear();
            }
            localShoeWorkoutExecutorTaskMap.remove(deviceAddress);

            localAtlasShoeWorkoutSync.remove(deviceAddress);
        }
    }

    @Override
    public void syncStatsForAtlasShoe(@NonNull AtlasShoeData atlasShoe) {
        synchronized (localAtlasShoeStatsSync) {
            AtlasShoeWorkoutCallback atlasShoeWorkoutCallback =
                    (atlasShoe.getDeviceAddress() != null) ? atlasShoeWorkoutSyncCallbackMap.get(atlasShoe.getDeviceAddress()) : null;
            if (atlasShoeWorkoutCallback == null) {
                atlasShoeWorkoutCallback = defaultAtlasShoeWorkoutSyncCallback;
            }

            localAtlasShoeStatsSync.put(atlasShoe.getDeviceAddress(), new AtlasShoeSync(atlasShoe, atlasShoeWorkoutCallback));

            AtlasShoe atlasDevice = deviceManagerWrapper.getRememberedAtlasDevice(atlasShoe.getDeviceAddress());
            if(atlasDevice != null) {
                atlasDevice.requestShoeLifeStatsFromShoe();
                atlasDevice.requestShoeTodaysStepsFromShoe();
            }
        }
    }

    @Override
    public void syncWorkoutsForAtlasShoe(@NonNull AtlasShoeData atlasShoe, boolean syncShoeWorkouts) {
        synchronized (localAtlasShoeWorkoutSync) {
            AtlasShoeWorkoutCallback atlasShoeWorkoutCallback =
                    (atlasShoe.getDeviceAddress() != null) ? atlasShoeWorkoutSyncCallbackMap.get(atlasShoe.getDeviceAddress()) : null;
            if (atlasShoeWorkoutCallback == null) {
                atlasShoeWorkoutCallback = defaultAtlasShoeWorkoutSyncCallback;
            }

            localAtlasShoeWorkoutSync.put(atlasShoe.getDeviceAddress(), new AtlasShoeSync(atlasShoe, atlasShoeWorkoutCallback));

            AtlasFetchWorkoutTaskDelegate atlasFetchWorkoutTaskDelegate = new AtlasFetchWorkoutTaskDelegateImpl(
                    workoutManager,workoutConverter, activityTypeManagerHelper, activityManager, pendingWorkoutManager, userManager, workoutNameFormat);

            CoroutineTask shoeHomeFetchWorkoutTask = new AtlasFetchWorkoutsTask(
                    atlasFetchWorkoutTaskDelegate, dispatcherProvider).init(atlasShoeWorkoutCallback, CachePolicy.NETWORK_ONLY);
            // The task is stored after it starts, so a later cancelWorkoutSyncTask can clear it. A
            // repeat call for the same address clears the old task when replacing it.
            shoeHomeFetchWorkoutTask.execute(atlasShoe);
            Object previousTask = ((Map) localWorkoutExecutorTaskMap).put(atlasShoe.getDeviceAddress(), shoeHomeFetchWorkoutTask);
            if (previousTask != null) {
                ((AtlasFetchWorkoutsTask) previousTask).clear();
            }

            // With syncShoeWorkouts false, only the network fetch runs and the shoe itself is not
            // asked to sync.
            if (syncShoeWorkouts) {
                AtlasShoe atlasDevice = deviceManagerWrapper.getRememberedAtlasDevice(atlasShoe.getDeviceAddress());
                if (atlasDevice != null) {
                    atlasDevice.syncWorkouts();
                }
            }
        }
    }

    /**
     * Replaces any callback already registered for the address. Entries created earlier keep the
     * callback they captured, but onAtlasWorkoutSyncCompleted reads this map when each event
     * arrives.
     */
    @Override
    public void registerAtlasShoeWorkoutCallback(@NonNull String deviceAddress, @NonNull AtlasShoeWorkoutCallback workoutCallback) {
        atlasShoeWorkoutSyncCallbackMap.put(deviceAddress, workoutCallback);
    }

    @Override
    public void unregisterAtlasShoeWorkoutCallback(@NonNull String deviceAddress) {
        atlasShoeWorkoutSyncCallbackMap.remove(deviceAddress);
    }

    /**
     * Holder for atlas shoe and its relative sync callback.
     */
    private class AtlasShoeSync {
        /**
         * Both fields are set only in the constructor. A sync entry therefore keeps the callback
         * chosen when its sync started, even if registrations change later.
         */
        private AtlasShoeData atlasShoe;
        private AtlasShoeWorkoutCallback atlasShoeWorkoutCallback;

        public AtlasShoeSync(AtlasShoeData atlasShoe, AtlasShoeWorkoutCallback atlasShoeWorkoutCallback) {
            this.atlasShoe = atlasShoe;
            this.atlasShoeWorkoutCallback = atlasShoeWorkoutCallback;
        }

        public AtlasShoeData getAtlasShoe() {
            return atlasShoe;
        }

        public AtlasShoeWorkoutCallback getAtlasShoeWorkoutCallback() {
            return atlasShoeWorkoutCallback;
        }
    }

    /**
     * Used when no callback is provided for an Atlas shoe sync.
     */
    private class DefaultWorkoutCallback implements AtlasShoeWorkoutCallback {

        /**
         * When error is null the shoe is dereferenced. The stats paths in this class pass a
         * non-null shoe whenever they pass no error.
         */
        @Override
        public void onShoeStatsRetrieved(AtlasShoeData shoe, Exception error) {
            if (error != null) {
                String errorMessage = error.getMessage();
                MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "Default callback registered, error retrieving life stats- " + errorMessage);
            } else {
                String deviceAddress = shoe.getDeviceAddress();
                MmfLogger.warn(AtlasShoeWorkoutManagerImpl.class, "Default callback registered. Life stats retrieved for " + deviceAddress);
            }
        }

        /**
         * Logs in the same way as the stats method and never reads the workouts list.
         */
        @Override
        public void onShoeWorkoutsRetrieved(AtlasShoeData shoe, List<AtlasShoeWorkout> workouts, Exception error) {
            if (error != null) {
                String errorMessage = error.getMessage();
                MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "Default callback registered, error retrieving workouts- " + errorMessage);
            } else {
                String deviceAddress = shoe.getDeviceAddress();
                MmfLogger.warn(AtlasShoeWorkoutManagerImpl.class, "Default callback registered. Workouts retrieved for " + deviceAddress);
            }
        }
    }
}
