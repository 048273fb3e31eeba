package com.velvadex.android.common;

import com.velvadex.android.config.BaseApplication;
import android.content.Context;
import android.content.Intent;

import com.velvadex.android.record.RecordWorkoutService;

/**
 * DeathRecoveryManager is responsible for seeing that certain critical managers are alive
 *
 */
public class DeathRecoveryManager 
{
	private static DeathRecoveryManager instance;
	
	public static synchronized DeathRecoveryManager getInstance() 
	{
		if (instance == null) 
		{
			instance = new DeathRecoveryManager(); 
		}
		return instance;
	}
	
	/**
	 * Replaces the singleton so tests can inject a substitute; not synchronized with getInstance.
	 */
	public static void testSetInstance(DeathRecoveryManager testInstance) 
	{
		instance = testInstance;
	}
	
	/**
	 * Meant to run at startup; it needs BaseApplication.context to be set already.
	 */
	public void check()
	{
	    // If we are recording the data but not staying connected it means the controller died. Restart it
        if(!StatsDataManager.getInstance().isConnectedStats() && RecordTimer.isRecordingWorkout())
        {
        	MmfLogger.error("DeathRecoveryManager detected death. Restarting critical manager.");
            Context context = BaseApplication.context;
            context.startService(new Intent(context, RecordWorkoutService.class));
        }
	}
}
