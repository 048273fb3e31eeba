/*
 * Runs when the retry alarm fires and uploads complete pending saves through SaveManager. When a
 * save fails or the network is down, it schedules the next wake-up alarm, using exponential
 * backoff after failures. The alarm time and interval live in the "syncRetryManager" shared
 * preferences, which scheduleIfNecessary reads to decide whether an alarm is still pending. The
 * intent's wake lock travels in a MyCompleteWakefulIntentCallback. Each path in this class either
 * calls onComplete on it once or hands it on, including through the asynchronous save callback.
 */
package com.velvadex.android.sync;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseIntentService;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.thread.NetworkThread;

import javax.inject.Inject;

public class SyncRetryIntentService extends BaseIntentService {

    /**
     * The default interval is 300000 ms, five minutes. Non-backoff alarms always use this value,
     * and backoff doubles from it.
     */
    private static final long DEFAULT_RETRY_ALARM_INTERVAL = 300000L;
    /**
     * Backoff intervals are capped at half a day, 43200000 ms.
     */
    private static final long MAX_RETRY_ALARM_INTERVAL = AlarmManager.INTERVAL_HALF_DAY;

    @Inject
    Context context;
    @Inject
    SaveManager saveManager;

    public SyncRetryIntentService() {
        super("SyncRetryIntentService");
    }

    /**
     * An explicit intent for the receiver. The same intent is wrapped in the alarm's
     * PendingIntent, so a fired alarm comes back through SyncRetryBroadcastReceiver.
     */
    public static Intent createSyncRetryIntent(Context context) {
        Intent intent = new Intent(context, SyncRetryBroadcastReceiver.class);
        return intent;
    }

    private static SharedPreferences getPreferences() {
        return BaseApplication.context.getSharedPreferences("syncRetryManager", Context.MODE_PRIVATE);
    }

    @SuppressLint("NewApi")
    private static void applyPreferencesEditor(SharedPreferences.Editor editor) {
        // apply, available from API 9, writes asynchronously, while older platforms fall back to
        // the blocking commit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        MmfLogger.debug("SyncRetryIntentService onHandleIntent");
        // No matter what happens we must call completeWakefulIntent
        // once managed save calls it's completion handler.
        scheduleIfNecessary(new MyCompleteWakefulIntentCallback(intent));
    }

    /**
     * Decides from the stored alarm time whether to upload now, schedule an alarm or just finish.
     * It also runs again after each successful batch.
     */
    protected void scheduleIfNecessary(MyCompleteWakefulIntentCallback completeCallback) {
        long now = System.currentTimeMillis();
        long retryAlarmTime = getPreferences().getLong("retryAlarmTime", 0);
        // An alarm whose time has been reached is treated as already fired
        boolean retryAlarmScheduledInPast = retryAlarmTime <= now;
        // A stored time of 0 means no alarm is recorded. Because 0 is also not after now,
        // retryAlarmScheduledInPast is true in that case as well, and pending work goes straight
        // to performSaveAll.
        if (retryAlarmTime == 0 || retryAlarmScheduledInPast) {
            long numPending = saveManager.getCompletePendingSaveCount();
            if (numPending > 0) {
                if (retryAlarmScheduledInPast) {
                    performSaveAll(completeCallback);
                } else {
                    scheduleRetryAlarm(false);
                    completeCallback.onComplete();
                }
            } else {
                MmfLogger.debug("SyncService not necessary.");
                completeCallback.onComplete();
            }
        } else {
            // A future stored time means an alarm is still pending, so no upload starts and the
            // wake lock is released.
            MmfLogger.debug("SyncService RetryAlarm already scheduled. " + retryAlarmTime);
            completeCallback.onComplete();
        }
    }

    /**
     * With failureBackoff the stored interval is doubled and saved; otherwise the default is used
     * and the stored interval is left alone. Example: 300000 becomes 600000, then 1200000, and so
     * on, until the eighth doubling (76800000) is capped at 43200000.
     */
    protected void scheduleRetryAlarm(boolean failureBackoff) {
        // Handle Preferences
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor prefEdit = prefs.edit();
        // Get/Set the RetryAlarmInterval
        long retryInterval = DEFAULT_RETRY_ALARM_INTERVAL;
        if (failureBackoff) {
            retryInterval = prefs.getLong("retryAlarmInterval", DEFAULT_RETRY_ALARM_INTERVAL) * 2;
            if (retryInterval > MAX_RETRY_ALARM_INTERVAL) {
                retryInterval = MAX_RETRY_ALARM_INTERVAL;
            }
            prefEdit.putLong("retryAlarmInterval", retryInterval);
        }
        // Set the RetryAlarmTime
        long now = System.currentTimeMillis();
        long alarmTime = now + retryInterval;
        // Schedule the Alarm
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and the same intent yield an equal PendingIntent each time, so
        // AlarmManager.set replaces any earlier retry alarm rather than adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, createSyncRetryIntent(context), 0);
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        // Persist the Edits
        prefEdit.putLong("retryAlarmTime", alarmTime);
        applyPreferencesEditor(prefEdit);
        MmfLogger.debug("SyncService RetryAlarm has been scheduled. interval=" + retryInterval + " time=" + alarmTime);
    }

    /**
     * Rechecks the pending count before uploading. When offline it schedules a default-interval
     * alarm instead of backing off.
     */
    private void performSaveAll(MyCompleteWakefulIntentCallback completeCallback) {
        if (saveManager.getCompletePendingSaveCount() > 0) {
            if (NetworkThread.isOnline(context)) {
                saveManager.saveAllCompletePendingSave(new MySaveAllPendingWorkoutsCallback(completeCallback));
            } else {
                scheduleRetryAlarm(false);
                MmfLogger.debug("SyncRetryManager network not online, schedule new RetryAlarm");
                completeCallback.onComplete();
            }
        } else {
            MmfLogger.debug("SyncRetryManager RetryAlarm has no work");
            completeCallback.onComplete();
        }
    }

    /**
     * Wraps the broadcast intent so the wake lock taken by the receiver can be released once work
     * ends.
     */
    private class MyCompleteWakefulIntentCallback {
        private Intent intent;
        public MyCompleteWakefulIntentCallback(Intent intent){
            this.intent = intent;
        }
        public void onComplete() {
            // The result is false when the intent carries no wake lock the receiver still holds,
            // for example if it was already released.
            boolean released = SyncRetryBroadcastReceiver.completeWakefulIntent(intent);
            if (!released) {
                MmfLogger.warn("SyncRetryIntentService completeWakefulIntent failed. Bug.");
            }
        }
    }

    /**
     * Handles the batch save result. Any failure triggers backoff, while full success clears the
     * retry state and checks again for more work.
     */
    private class MySaveAllPendingWorkoutsCallback implements SaveManager.BatchSavePendingSaveCallback {
        private MyCompleteWakefulIntentCallback completeCallback;
        public MySaveAllPendingWorkoutsCallback(MyCompleteWakefulIntentCallback completeCallback){
            this.completeCallback = completeCallback;
        }
        @Override
        public void onDataReceived(SaveManager.SavePendingResponse data) {
            // One failed save is enough to back off the whole batch.
            if (data.getNumberFailed() != 0) {
                MmfLogger.debug("SyncRetryManager onDataReceived failed, schedule failure retry");
                scheduleRetryAlarm(true);
                completeCallback.onComplete();
            } else {
                MmfLogger.debug("SyncRetryManager onDataReceived success");
                // Removing both keys makes the next check see no alarm and restarts backoff from
                // the default interval.
                SharedPreferences.Editor prefEdit = getPreferences().edit();
                prefEdit.remove("retryAlarmTime");
                prefEdit.remove("retryAlarmInterval");
                applyPreferencesEditor(prefEdit);
                // The same callback is handed on, so saves queued during the upload are sent
                // before the wake lock is released.
                scheduleIfNecessary(completeCallback);
            }
        }
        @Override
        public void onDataError(int response) {
            MmfLogger.debug("SyncRetryManager onDataError, schedule failure retry");
            scheduleRetryAlarm(true);
            completeCallback.onComplete();
        }
    }

}
