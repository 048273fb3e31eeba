package com.velvadex.android.remote;

import android.text.TextUtils;

import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordTimer;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Lets a connected remote (a watch) drive the recording: start, pause, resume and stop it, then save
 * or discard the stopped workout, which is held here as the pending workout in the meantime.
 */
@Singleton
public class RemoteManager {

    /** How long a stop waits for the recording to be stored before the pending workout is read. */
    private static final long STORE_WAIT_MS = 10_000L;
    private static final long STORE_POLL_MS = 100L;

    @Inject Provider<RecordManager> recordManager;
    @Inject RecordTimer recordTimer;
    @Inject PendingWorkoutManager pendingWorkoutManager;
    @Inject RecordAnalyticsManager recordAnalyticsManager;
    @Inject RecordEmitter recordEmitter;
    @Inject WorkoutNameFormat workoutNameFormat;

    private final AtomicInteger connectedDevices = new AtomicInteger();
    private volatile PendingWorkout pendingWorkout;

    @Inject
    public RemoteManager() {
    }

    /**
     * Reads the stopped workout, if any, as the pending workout: for a newly connected remote, and when the phone
     * stops the recording itself, so the remote can show its stats.
     */
    public void init() {
        if (!recordTimer.isRecordingWorkout()) {
            loadPendingWorkout(false);
        }
    }

    public void remoteDeviceConnected() {
        connectedDevices.incrementAndGet();
    }

    public void remoteDeviceDisconnected() {
        connectedDevices.updateAndGet(count -> Math.max(0, count - 1));
    }

    public boolean isWatchConnected() {
        return connectedDevices.get() > 0;
    }

    /**
     * The next recording event is reported as coming from the watch.
     */
    public void setAnalyticsForWear() {
        recordAnalyticsManager.setFromWear();
    }

    /**
     * The workout stopped on the remote and not yet saved or discarded; null otherwise.
     */
    public PendingWorkout getPendingWorkout() {
        return pendingWorkout;
    }

    /**
     * Starts at once: the start checks and the start delay are for the phone's own start button.
     */
    public void remoteStartedWorkout() {
        pendingWorkout = null;
        recordManager.get().startRecording(true, true);
    }

    public void remotePausedWorkout() {
        if (recordTimer.isRecordingWorkout() && !recordTimer.isPausedByUser()) {
            recordTimer.pauseByUser();
        }
    }

    public void remoteResumedWorkout() {
        if (recordTimer.isRecordingWorkout() && recordTimer.isPausedByUser()) {
            recordTimer.resumeByUser();
        }
    }

    /**
     * Stops the recording; once it is stored, it becomes the pending workout the remote can save or
     * discard.
     */
    public void remoteStoppedWorkout() {
        if (!recordTimer.isRecordingWorkout()) {
            return;
        }
        recordManager.get().stopRecording();
        loadPendingWorkout(true);
    }

    /**
     * Deletes the stopped workout; the discard event then takes the phone's save screen away.
     */
    public void remoteDiscardedWorkout() {
        final PendingWorkout discarded = pendingWorkout;
        if (discarded == null) {
            return;
        }
        pendingWorkout = null;
        new ExecutorTask<Void, Void, Void>() {
            @Override
            protected Void onExecute(Void... params) {
                pendingWorkoutManager.deletePendingWorkout(discarded);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                recordEmitter.sendDiscardEvent();
            }
        }.execute();
    }

    /**
     * Marks the stopped workout ready, so the next sync uploads it; unnamed, it takes the default name a save on the
     * phone gives it. The saved event then takes the phone's save screen away.
     */
    public void remoteSavedWorkout() {
        final PendingWorkout saved = pendingWorkout;
        if (saved == null) {
            return;
        }
        new ExecutorTask<Void, Void, Void>() {
            @Override
            protected Void onExecute(Void... params) {
                WorkoutInfo info = saved.getWorkoutInfo();
                if (TextUtils.isEmpty(info.getName())) {
                    info.setName(workoutNameFormat.getLocalizedWorkoutName(info));
                    info.setDefaultName(true);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                store(saved);
            }
        }.execute();
    }

    private void store(final PendingWorkout saved) {
        saved.setReady(true);
        pendingWorkoutManager.createPendingWorkout(saved, saved.getWorkoutInfo(),
                new PendingWorkoutManager.CreatePendingWorkoutCallback() {
                    @Override
                    public void onSuccess(PendingWorkout stored) {
                        if (pendingWorkout == saved) {
                            pendingWorkout = null;
                        }
                        recordEmitter.sendRecordSavedEvent(true);
                    }

                    @Override
                    public void onFailed() {
                        saved.setReady(false);
                        MmfLogger.error(RemoteManager.class, "Could not save the workout stopped on the remote");
                    }
                });
    }

    private void loadPendingWorkout(final boolean waitForStore) {
        new ExecutorTask<Void, Void, PendingWorkout>() {
            @Override
            protected PendingWorkout onExecute(Void... params) {
                if (waitForStore) {
                    long deadline = System.currentTimeMillis() + STORE_WAIT_MS;
                    while (recordManager.get().getCreatingPendingWorkout() && System.currentTimeMillis() < deadline) {
                        try {
                            Thread.sleep(STORE_POLL_MS);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            return null;
                        }
                    }
                }
                return pendingWorkoutManager.getNotReadyPendingWorkout();
            }

            @Override
            protected void onPostExecute(PendingWorkout loaded) {
                if (!recordTimer.isRecordingWorkout()) {
                    pendingWorkout = loaded;
                }
            }
        }.execute();
    }
}
