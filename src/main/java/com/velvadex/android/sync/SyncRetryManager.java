package com.velvadex.android.sync;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.Request;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.dal.workouts.save.SaveManager.BatchSavePendingSaveCallback;
import com.velvadex.android.dal.workouts.save.SaveManager.SavePendingResponse;
import com.velvadex.android.thread.NetworkThread;

public class SyncRetryManager
{
    private static final String PREF_NAME = "syncRetryManager";

    private static final long BASE_RETRY_INTERVAL = 5*60*1000; // 5 mins
    private static final long TWELVE_HOURS = 12*60*60*1000;  //  12 hours
    private static final long RETRY_ALARM_PAST_BUFFER = 2*60*1000; // 2 mins

    private static final String PREF_RETRY_ALARM_TIME = "retryAlarmTime"; // Time of next retry, or 0 if none
    private static final String PREF_FAILURE_RETRY_ALARM_INTERVAL = "retryAlarmInterval"; // Retry interval to use when setting backoffs

    private Context context;
    
    private Handler handler = new Handler(Looper.getMainLooper());
    
    public SyncRetryManager()
    {
        context = BaseApplication.context;
    }

    /**
     * Schedule a retry alarm if necessary</p>
     * 
     * This function will start an AsyncTask to check whether a RetryAlarm is necessary.
     * If no RetryAlarm is pending and there are pending workouts, a save of all
     * pending workouts is triggered.
     * 
     * If the save results in an onDataReceived callback, this check is run again
     * to schedule the next RetryAlarm if necessary</p>
     * 
     * If the save results in an onDataError, a new RetryAlarm with backoff is
     * scheduled, regardless of whether or not it is necessary</p>
     */
    public void scheduleIfNecessary()
    {
        MyScheduleIfNecssaryTask task = new MyScheduleIfNecssaryTask();
        task.execute();
    }

    /**
     * Task to check whether a RetryAlarm is necessary
     */
    private class MyScheduleIfNecssaryTask extends Request<Void, Void, Void>
    {
        @Override
        protected Void onExecute(Void... params)
        {
            scheduleIfNecessaryBlocking();
            
            return null;
        }
    }
    
    /**
     * Helper function which checks whether a RetryAlarm is necessary and
     * schedules it
     */
    protected void scheduleIfNecessaryBlocking()
    {

        long now = System.currentTimeMillis();
        long retryAlarmTime = getPreferences().getLong(PREF_RETRY_ALARM_TIME, 0);
        // An alarm time more than two minutes behind now counts as missed; a stored 0 (none
        // scheduled) also lands here, since 0 is always in the past.
        boolean retryAlarmScheduledInPast = retryAlarmTime < now - RETRY_ALARM_PAST_BUFFER;
        
        // If it seems that a retry alarm has already been scheduled, don't look at
        // whether it is necessary - just leave it there
        if (retryAlarmTime != 0 && !retryAlarmScheduledInPast)
        {
            MmfLogger.debug("SyncService RetryAlarm already scheduled. " + retryAlarmTime);
            return;
        }

        // If it has not been scheduled, check whether we have pending workouts left to save
        SaveManager saveManager = new SaveManager();
        long numPending = saveManager.getCompletePendingSaveCount();        
        if (numPending > 0)
        {
            // No alarm pending or the last one is overdue, so save right away
            if (retryAlarmScheduledInPast)
            {
                performSaveAll();
            }
            
            else
            {
                // Schedule, but don't backoff
                scheduleRetryAlarm(false);
            }
        }
        
        else
        {
            MmfLogger.debug("SyncService not necessary.");
        }
    }

    /**
     * Helper function which schedules a RetryAlarm</p>
     * 
     * If the backoff parameter is true, this function will fetch the existing
     * failure retry interval, double it and store the new interval. Otherwise
     * the base interval is used. Any previously scheduled RetryAlarms 
     * will be overwritten.
     * 
     * @param backoff Set to true if the new RetryAlarm should show backoff behavior
     */
    protected void scheduleRetryAlarm(boolean backoff)
    {
        SharedPreferences prefs = getPreferences();
        Editor prefEdit = prefs.edit();

        // Retrieve the previous retry interval and double it for backoff
        long retryAlarmInterval = BASE_RETRY_INTERVAL;
        if (backoff)
        {            
            // Double the length of interval from last time
            retryAlarmInterval = prefs.getLong(PREF_FAILURE_RETRY_ALARM_INTERVAL, BASE_RETRY_INTERVAL) * 2;

            // Cap the length of the interval
            if (retryAlarmInterval > TWELVE_HOURS)
            {
                // 12 hours is 43,200,000 ms; once reached, every later backoff stays at 12 hours.
                retryAlarmInterval = TWELVE_HOURS;
            }
            
            prefEdit.putLong(PREF_FAILURE_RETRY_ALARM_INTERVAL, retryAlarmInterval);
        }

        // Create an alarm
        long time = System.currentTimeMillis();
        long retryAlarmTime = time + retryAlarmInterval;

        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getRetryAlarmIntent();
        // Because the PendingIntent always uses request code 0 and the same target, this replaces
        // any earlier retry alarm instead of adding another.
        alarmManager.set(AlarmManager.RTC_WAKEUP, retryAlarmTime, pendingIntent);

        // The stored time is what scheduleIfNecessaryBlocking reads to decide whether an alarm is
        // still pending, so it must match the alarm just set.
        prefEdit.putLong(PREF_RETRY_ALARM_TIME, retryAlarmTime);
        applyPreferencesEditor(prefEdit);

        MmfLogger.debug("SyncService RetryAlarm has been scheduled. interval=" + retryAlarmInterval + " time=" + retryAlarmTime);
    }

    private PendingIntent getRetryAlarmIntent()
    {
        Intent intent = new Intent(context, RetryAlarm.class);
        // Request code and flags are fixed, so every call gives a PendingIntent that matches the
        // same alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        return pendingIntent;
    }
    
    private static SharedPreferences getPreferences()
    {
        return BaseApplication.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
    
	@SuppressLint("NewApi")
	private static void applyPreferencesEditor(Editor editor)
	{
		// apply() writes in the background and exists only from Gingerbread on; older devices fall
		// back to the blocking commit().
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
		{
			editor.apply();
		}
		else
		{
			editor.commit();
		}
	}
    
    /**
     * The broadcast receiver which receives a broadcast upon each RetryAlarm
     */
    public static class RetryAlarm extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            MmfLogger.debug("SyncRetryManager RetryAlarm recieved");

            // When a RetryAlarm fires, instanciate a SyncRetryManager and trigger
            // a save of pending workouts
            SyncRetryManager syncRetryManager = new SyncRetryManager();
            // The firing alarm is not cleared from the preferences here; its stored time simply
            // becomes past, and only a full success removes it.
            syncRetryManager.performSaveAll();
        }
    }

    /**
     * The callback function for a save attempt made in performSaveAll()</p>
     * 
     * Upon failure, it will schedule a new RetryAlarm with backoff.</p>
     * Upon success, it will again check to see if any pending workouts
     * remain and handle them if they do.
     */
    private class MySaveAllPendingWorkoutsCallback implements BatchSavePendingSaveCallback
    {

		@Override
		public void onDataReceived(SavePendingResponse data) 
		{
			// A partial failure counts as failure: any failed workout doubles the retry interval.
			if(data.getNumberFailed() != 0)
			{
				MmfLogger.debug("SyncRetryManager onDataReceived failed, schedule failure retry");
				scheduleRetryAlarm(true);
			}
			else
			{
				MmfLogger.debug("SyncRetryManager onDataReceived success");
	
				Editor prefEdit = getPreferences().edit();
	            // Both keys are removed so the next failure restarts backoff from the base
	            // interval and the next check sees no pending alarm.
	            prefEdit.remove(PREF_RETRY_ALARM_TIME);
	            prefEdit.remove(PREF_FAILURE_RETRY_ALARM_INTERVAL);
	            applyPreferencesEditor(prefEdit);
	            
	            // With the alarm time cleared this saves again at once if workouts are still
	            // pending, so saving keeps going until none remain or one fails.
	            scheduleIfNecessaryBlocking();
			}
		}

		@Override
		public void onDataError(int code) 
		{
			MmfLogger.debug("SyncRetryManager onDataError, schedule failure retry");
			scheduleRetryAlarm(true);
			
		}    	
    }
    
    /**
     * Helper function which initiates a save attempt of pending workouts</p>
     * 
     * This function is called when either a scheduled RetryAlarm fires or when
     * the check in scheduleIfNecessaryBlocking() finds pending work.
     */
    private void performSaveAll()
    {
        SaveManager saveManager = new SaveManager();
        
        long numPending = saveManager.getCompletePendingSaveCount();
        if (numPending > 0)
        {
            // When offline the save is not attempted and backoff is not raised; a plain
            // five-minute retry is set instead.
            if (NetworkThread.isOnline(context)) 
            {
                // The save is started on the main looper whatever thread calls this, such as the
                // background Request task or the alarm receiver.
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        saveManager.saveAllCompletePendingSave(new MySaveAllPendingWorkoutsCallback());
                    }
                });
            }

            else
            {
                scheduleRetryAlarm(false);
                MmfLogger.debug("SyncRetryManager network not online, schedule new RetryAlarm");
            }
        }
        
        else
        {
            MmfLogger.debug("SyncRetryManager RetryAlarm has no work");
        }
    }
}
