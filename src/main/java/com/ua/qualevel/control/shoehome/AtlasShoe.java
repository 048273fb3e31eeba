package com.ua.qualevel.control.shoehome;

/**
 * A shoe as the first shoe home shows it: the shoe data plus the state of a sync started from the
 * screen, which is done once both the stats and the workouts came back.
 */
public class AtlasShoe extends AtlasShoeData {

    private boolean statsSyncComplete;
    private boolean workoutSyncComplete;

    public AtlasShoe() {
        super();
    }

    public AtlasShoe(AtlasShoeData atlasShoeData) {
        super(atlasShoeData);
    }

    /**
     * Marks a sync of both stats and workouts as running.
     */
    public synchronized void setSyncing(boolean syncing) {
        setStatsSyncInProgress(syncing);
        setWorkoutSyncInProgress(syncing);
        if (syncing) {
            statsSyncComplete = false;
            workoutSyncComplete = false;
        }
    }

    public synchronized void resetSyncing() {
        setStatsSyncInProgress(false);
        setWorkoutSyncInProgress(false);
        statsSyncComplete = false;
        workoutSyncComplete = false;
    }

    public synchronized boolean isStatsSyncComplete() {
        return statsSyncComplete;
    }

    public synchronized void setStatsSyncComplete(boolean complete) {
        statsSyncComplete = complete;
    }

    public synchronized boolean isWorkoutSyncComplete() {
        return workoutSyncComplete;
    }

    public synchronized void setWorkoutSyncComplete(boolean complete) {
        workoutSyncComplete = complete;
    }
}
