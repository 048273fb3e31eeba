/*
 * Fragment that pairs or unpairs a sync pedometer through the headset jack. A background load task
 * fills a serializable Model with the user summary and the stored pedometer settings, then sets
 * the button label to Pair or Unpair. A tap connects or disconnects depending on whether the
 * settings are enabled, and every connect or disconnect outcome reruns the load task to refresh
 * the label. The inProgress flag, set at the start of a load or a pairing and cleared when a load
 * finishes, makes taps in between do nothing. On a successful connect, the device weight is
 * compared with the app weight in kilograms, and a large gap asks the user before moving on to
 * Workouts.
 */
package com.velvadex.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.workout.Workouts;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.sensor.PedometerSettings;
import com.velvadex.android.dal.settings.sensor.PedometerType;
import com.velvadex.android.dal.settings.sensor.SensorSettingsDao;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.sensor.sync.PedometerManager;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;

import java.io.Serializable;

import javax.inject.Inject;

public class SyncPedometerSettings extends BaseFragment 
{
    // ------------------------------------------------------------------------
    // STATIC METHODS
    // ------------------------------------------------------------------------
    public static Bundle createArgs()
    {
        // The screen takes no arguments, so the bundle is always empty.
        Bundle answer = new Bundle();
        return answer;
    }    
    
    // ------------------------------------------------------------------------
	// INSTANCE VARIABLES
	// ------------------------------------------------------------------------
    @Inject UserManager userManager;
    /**
     * These fields are package-private so the generated inject adapter can assign them directly.
     */
    @Inject PedometerManager pedometerManager;
    @Inject WeightFormat weightFormat;
    
    @Inject SensorSettingsDao sensorSettingsDao;
    
    /**
     * The model holds everything loaded in the background and is saved and restored across
     * recreation under the key "model".
     */
    private Model model;
    private Button connectButton;
	/**
	 * This flag is true from the start of a load or a pair/unpair request until the next load
	 * task's onPostExecute, and the click listener returns early while it is set.
	 */
	private boolean inProgress;
	
	private AudioManager audioManager;

	// ------------------------------------------------------------------------
	// LIFECYCLE METHODS
	// ------------------------------------------------------------------------
    @Override
    public String getAnalyticsKey()
    {
        return "Sensor_Connect_Sync_Activity_Tracker";
    }
    
	// ------------------------------------------------------------------------
	// UI METHODS
	// ------------------------------------------------------------------------
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
    	// Get the context from host activity, and the view from the layout
        Context context = getActivity();
        View view = inflater.inflate(R.layout.sync_pedometer_settings, container, false);
        
        getHostActivity().setContentTitle(com.velvadex.android.R.string.syncActivityTracker);
        
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        
        if (savedInstanceState != null)
        {
            // On restore, no load task runs, so the settings and the user summary come only from
            // the saved model.
            model = (Model)savedInstanceState.getSerializable("model");
        }
        else 
        {
        	// A fresh model has null fields until MyLoadTask finishes, which is why updateView
        	// checks pedometerSettings for null.
        	model = new Model();
            MyLoadTask task = new MyLoadTask();
            task.execute();
        }
        
        this.connectButton = (Button) view.findViewById(R.id.connectButton);
        this.connectButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	if (inProgress) 
            	{
            		return;
            	}
            	
            	// Pairing needs a wired headset. Without one, only an alert is shown, and
            	// inProgress and the model stay unchanged.
            	if (!audioManager.isWiredHeadsetOn())
            	{
                    AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setMessage(com.velvadex.android.R.string.syncActivityTrackerAudioJackFailed)
                            .setPositiveButton(com.velvadex.android.R.string.ok, null).create();

                    getHostActivity().showDialogNowOrOnResume(dialog);
            	}
            	else 
            	{
	            	// These are cleared only by the load task that the connect or disconnect
	            	// handlers start.
	            	inProgress = true;
	            	getHostActivity().setSupportProgressBarIndeterminateVisibility(true);
	            	
	            	// This relies on the load task having filled pedometerSettings. Enabled means
	            	// already paired, so the tap unpairs; otherwise it pairs.
	            	if (model.pedometerSettings.getEnabled())
	            	{
	            		pedometerManager.disconnect(new MyPedometerDisconnectHandler());
	            	}
	            	else 
	            	{
	            		pedometerManager.connect(new MyPedometerConnectHandler());
	            	}
            	}
            }
        });        
        this.connectButton.setSoundEffectsEnabled(false);
        
        // With a fresh model the label keeps its layout text until the load task's onPostExecute
        // calls this again.
        updateView();
        return view;
    }
    

	@Override
	public void onSaveInstanceStateSafe(Bundle outState) 
	{
		// Save the model
		if (model != null)
		{
			outState.putSerializable("model", model);
		}
	}    
    
	private void updateView()
	{
		MmfLogger.debug("updateView");
		
		if (model.pedometerSettings != null)
		{
	        // The labels are literal strings, not resources.
	        if (model.pedometerSettings.getEnabled()) connectButton.setText("Unpair");
	        else connectButton.setText("Pair");
		}
	}
	
	/**
	 * Runs when the user picks the app-name button in the weight-mismatch dialog, and ends on the
	 * same success path as a matching weight.
	 */
	private void correctDeviceWeight()
	{
		Utils.lbsToKilos(model.userSummary.getWeight());
		handlePairSuccess();
	}
	
	private void handlePairSuccess()
	{
		// Opens Workouts with createArgs(true), then closes this screen.
		getHostActivity().show(Workouts.class,Workouts.createArgs(true));
    	finish();
	}

	// ------------------------------------------------------------------------
	// EXECUTOR TASKS
	// ------------------------------------------------------------------------
	protected class MyLoadTask extends ExecutorTask<Void, Void, Void>
	{
		@Override
        protected void onPreExecute()
        {
			// Runs before the background work, so a tap made while loading is ignored.
			inProgress = true;
			getHostActivity().setSupportProgressBarIndeterminateVisibility(true);
        }
        
        @Override
        protected Void onExecute(Void... params)
        {
    		MmfLogger.debug("MyLoadTask.onExecute");
        	// Make sure we have a recent copy of the user data
            model.userSummary = userManager.getUserSummaryCached(UserInfo.getUserIdAsLong());
            
            // Load the settings
            model.pedometerSettings = sensorSettingsDao.getPedometerSettingsByType(PedometerType.SYNC_PEDOMETER);

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
        	// Refreshes the label from the new settings, then clears the progress indicator and
        	// the flag, so taps work again.
        	updateView();
        	getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
        	inProgress = false;
        }
	}
	
	protected static class Model implements Serializable 
	{
        private PedometerSettings pedometerSettings;
		private UserSummary userSummary;
	}

	// ------------------------------------------------------------------------
	// DELEGATE/LISTENERS
	// ------------------------------------------------------------------------
	protected class MyPedometerConnectHandler implements PedometerManager.PedometerConnectHandler
	{
		@Override
		public void onSuccess(PedometerManager.SyncConnectResult syncConnectResult)
		{
			MmfLogger.debug("MyPedometerConnectHandler.onSuccess");
			PedometerManager.SyncDeviceInfo deviceInfo = syncConnectResult.getDeviceInfo();
    		// The device weight is converted to kilograms when the device is not metric. The app
    		// weight from the user summary is always converted from pounds.
    		double weightDevice = deviceInfo.getWeight();
    		if (!deviceInfo.isUnitInMetric()) weightDevice = Utils.lbsToKilos(weightDevice);
    		double weightApp = Utils.lbsToKilos(model.userSummary.getWeight());
    		
    		// Only a gap strictly greater than 5 asks the user. For example, 70 against 75 is not
    		// greater than 5 and goes straight to success, while 70 against 76 shows the dialog.
    		if (Math.abs(weightApp-weightDevice) > 5)
    		{
		        // The message is filled with the app name, then the app weight, then the device
		        // weight, each formatted by weightFormat.
		        String message = getString(
		        		com.velvadex.android.R.string.syncActivityTrackerWeightIssue,
		        		appConfig.getAppName(),
		        		weightFormat.format(weightApp),
		        		weightFormat.format(weightDevice));
		        
		        AlertDialog dialog = new AlertDialog.Builder(getActivity())
		            .setMessage(message)
		            .setPositiveButton(appConfig.getAppName(), new DialogInterface.OnClickListener() 
		            {
		                public void onClick(DialogInterface dialog, int which)
		                {
		                	correctDeviceWeight();
		                }
		            })
		            .setNegativeButton(com.velvadex.android.R.string.syncActivityTracker, null)
		            .create();

		        getHostActivity().showDialogNowOrOnResume(dialog);
    		}	
    		else 
    		{
    			handlePairSuccess();
    		}
    		
    		// Runs on both branches, so settings reload and inProgress clears whether or not the
    		// dialog is up.
    		onFinally();
		}

		@Override
		public void onFailure(PedometerManager.PedometerError pedometerError)
		{
			// The error detail is not used; every failure shows the same message.
			AlertDialog dialog = new AlertDialog.Builder(getActivity())
	            .setMessage(com.velvadex.android.R.string.syncActivityTrackerPairFail)
	            .setPositiveButton(com.velvadex.android.R.string.ok, null)
	            .create();

	        getHostActivity().showDialogNowOrOnResume(dialog);    		
	        onFinally();
		}
		
		private void onFinally()
		{
        	// A new task is created for each reload.
        	MyLoadTask task = new MyLoadTask();
        	task.execute();    			
		}
	}
	
	protected class MyPedometerDisconnectHandler implements PedometerManager.PedometerDisconnectHandler
	{
		@Override
		public void onSuccess()
		{
        	// Success and failure both reload, so the label reflects the stored settings either
        	// way.
        	onFinally();			
		}

		@Override
		public void onFailure(PedometerManager.PedometerError pedometerError)
		{
	        onFinally();    		
		}
		
		private void onFinally()
		{
        	MyLoadTask task = new MyLoadTask();
        	task.execute();    			
		}
	}
}
