package com.velvadex.android.sync;

/**
 * Event bus message asking for the pending workouts on the phone to be queued for upload.
 */
public class MmfEnqueuePendingWorkoutSync {
}
