/*
 * Shows and edits the voice feedback settings screen. setupViews starts MyVoiceFeedbackRetriever,
 * which loads VoiceSettings and its FeedbackSettings off the main thread, and its onPostExecute
 * builds the list of controls in populateList. Each control's listener changes only those two
 * in-memory objects, and updatePeriodText keeps the interval button's text in step with the
 * feedback type and goal. In the shown code, the settings are written back only from onPause,
 * through MyVoiceFeedbackUpdater. Alongside the load, setupViews checks text-to-speech language
 * support and offers a dialog to fix it.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.AbstractItemBase;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonVertical;
import com.velvadex.android.activity.components.MmfItemRadioList;
import com.velvadex.android.activity.components.MmfItemSeekBar;
import com.velvadex.android.activity.components.MmfItemSettingsGroup;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.Branding;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.Request;
import com.velvadex.android.dal.settings.voice.FeedbackSettings;
import com.velvadex.android.dal.settings.voice.FeedbackType;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.voice.TextToSpeechManager;

import java.util.ArrayList;
import java.util.List;

public class VoiceFeedback extends MMFActivityWithAds
{
	/**
	 * Position of the time option in the period-type radio list; periodTypeControl maps this index
	 * to FeedbackType.DURATION.
	 */
	public static final int TIME_ID = 0;
	/**
	 * Position of the distance option; populateList uses it for every feedback type other than
	 * DURATION.
	 */
	public static final int DISTANCE_ID = 1;
	/**
	 * Labels are resolved once, when the class loads, from BaseApplication.res; the order must
	 * match TIME_ID and DISTANCE_ID, because the radio list reports the chosen position as that
	 * index.
	 */
	public static final String[] PERIOD_TYPE_OPTIONS = new String[]{
		BaseApplication.res.getString(R.string.time), 
		BaseApplication.res.getString(R.string.distance)};
	
	
	private ListView listView = null;
	private MmfListAdapter listAdapter = null;
	/**
	 * Assigned in populateList before its first use; updatePeriodText writes to it, so it must
	 * exist before that method runs.
	 */
	private MmfItemButton<Void> sbFeedbackPeriod = null;
	/**
	 * Created lazily on the first volume change made while feedback is enabled, then reused for
	 * later announcements.
	 */
	private TextToSpeechManager speakManager = null;
	
	/**
	 * Created in setupViews before the retriever starts, and used by both background tasks.
	 */
	private VoiceSettingsDao voiceSettingsDao = null;
	/**
	 * Stays null until MyVoiceFeedbackRetriever.onExecute sets it; populateList and every listener
	 * dereference it.
	 */
	private VoiceSettings voiceSettings = null;
	/**
	 * Obtained from voiceSettings during retrieval, but saved as a separate object in
	 * MyVoiceFeedbackUpdater.
	 */
	private FeedbackSettings feedbackSettings = null;
	
	private DistanceFormat distanceFormat = new DistanceFormat();
	private DurationFormat durationFormat = new DurationFormat();
	
	/**
	 * This method is a convenience method for bringing up the VoiceFeedback
	 * activity through startActivityForResult.  Use this method in activities
	 * from where VoiceFeedback will be launched.
	 * 
	 * @param requestCode Code to be assigned when we launch the activity.  This will be
	 * 	returned when the activity returns with a result.
	 * @param caller The calling Activity.
	 */
	public static void show(int requestCode, Activity caller)
	{
		caller.startActivityForResult(new Intent(caller, VoiceFeedback.class), requestCode);
	}
	
	public VoiceFeedback()
	{
		super(R.layout.voicefeedback, R.string.voiceFeedback);
	}
	
	@Override
	public String getAnalyticsKey()
	{
		return "Settings_Voice_Feedback";
	}

	
	@Override
    public void setupViews(Bundle savedInstanceState)
	{
		RelativeLayout lVoiceFeedbackBody = (RelativeLayout) findViewById(R.id.lvVoiceSettingsBody);
		lVoiceFeedbackBody.setBackgroundResource(Branding.bkrdRes);
		
		setBannerAd(Branding.getAdSiteId(MMFActivityWithAds.AD_KEY.SETTINGS));
		voiceSettingsDao = new VoiceSettingsDao();
		
		// async get voice feedback settings
		MyVoiceFeedbackRetriever task = new MyVoiceFeedbackRetriever();
		// The list is built only when this task finishes, so the screen has no settings rows until
		// the load completes.
		task.execute();
		

		// Runs in parallel with the settings load and does not depend on it.
		ensureDefaultLanguageSupported();
	}
	
	/**
	 * Populate the list of voice feedback settings.
     */
    private void populateList()
    {
        // If the layout has no list view, nothing is built and listAdapter stays null.
        listView = (ListView) findViewById(R.id.lvVoiceSettingsList);
        
        if(listView != null)
        {
        	// create a list of items to be displayed
        	List<AbstractItemBase> items = new ArrayList<AbstractItemBase>();
        	
			// Each control is seeded from the loaded settings, so this must run only after the
			// retriever has set both fields.
			items.add(new MmfItemToggleButton(this, getString(R.string.voiceFeedbackEnable), getString(R.string.voiceFeedbackEnableDescription), voiceSettings.getFeedbackEnabled(), voiceFeedbackControl));
			items.add(new MmfItemButtonVertical(this, getString(R.string.textToSpeechSettings), getString(R.string.textToSpeechSettingsDescription), textToSpeechControl));
			items.add(new MmfItemSeekBar(this, getString(R.string.volume), 1, 10, 1, voiceSettings.getVolumeLevel(), null, volumeControl));
			// DURATION selects TIME_ID (0); any other type selects DISTANCE_ID (1). The position
			// passed to the radio list must match PERIOD_TYPE_OPTIONS.
			int periodTypeIndex;
			if (feedbackSettings.getType() == FeedbackType.DURATION)
			{
				periodTypeIndex =  TIME_ID;
			}
			else
			{
				periodTypeIndex =  DISTANCE_ID;
			}
			MmfItemSettingsGroup recordPeriod = new MmfItemSettingsGroup(this, R.string.feedbackInterval);
			
			recordPeriod.addItem(new MmfItemRadioList(this, getString(R.string.periodType), PERIOD_TYPE_OPTIONS, periodTypeIndex, periodTypeControl));
	    	// The button gets its text from updatePeriodText, so the field must be assigned before
	    	// that call.
	    	sbFeedbackPeriod = new MmfItemButton<Void>(this, getString(R.string.updatePeriod), null, false, periodControl);
	    	updatePeriodText();
	    	recordPeriod.addItem(sbFeedbackPeriod);
	    	items.add(recordPeriod);
	    	
    	    // This local is named voiceSettings, so from here to the end of the block that name
    	    // refers to the group and not to the field read above.
    	    MmfItemSettingsGroup voiceSettings = new MmfItemSettingsGroup(this, R.string.feedbackStats);
			voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.totalDistance), feedbackSettings.getDistanceEnabled(), totalDistanceControl));
			voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.totalTime), feedbackSettings.getDurationEnabled(), totalTimeControl));
			voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.caloriesBurned), feedbackSettings.getCaloriesEnabled(), caloriesBurnedControl));
			voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.avgPace), feedbackSettings.getAveragePaceEnabled(), avgPaceControl));
			voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.curPace), feedbackSettings.getCurrentPaceEnabled(), curPaceControl));
			voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.avgSpeed), feedbackSettings.getAverageSpeedEnabled(), avgSpeedControl));
			voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.curSpeed), feedbackSettings.getCurrentSpeedEnabled(), curSpeedControl));
			voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.timeOfDay), feedbackSettings.getTimeOfDayEnabled(), timeOfDayControl));
			voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.avgHeartRate), feedbackSettings.getAverageHeartRateEnabled(), avgHeartRateControl));
			voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.splits), feedbackSettings.getSplitsEnabled(), splitsControl));
			voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.recordEvents), feedbackSettings.getRecordEventsEnabled(), recordEventsControl));
    		items.add(voiceSettings);
        	
    		// create the list adapter
    		listAdapter = new MmfListAdapter(this, listView, 5, items);
        }
	
    }
    
    /**
     * Picks the formatter by the current type. DISTANCE shows the goal in meters through
     * distanceFormat, and DURATION shows the goal in seconds through durationFormat. Any other
     * type leaves the button text unchanged.
     */
    private void updatePeriodText()
    {
    	switch (feedbackSettings.getType())
    	{
		case DISTANCE:
	    	sbFeedbackPeriod.setExtraText(distanceFormat.format(feedbackSettings.getGoalDistanceMeters()));
			break;
		case DURATION:
	    	sbFeedbackPeriod.setExtraText(durationFormat.format(feedbackSettings.getGoalDurationSec()));
			break;
    	}
    }
 

	@Override
	protected void onPause()
	{
		super.onPause();
		
		// Every change made through the listeners is persisted here in the background, each time
		// the activity pauses.
		MyVoiceFeedbackUpdater updater = new MyVoiceFeedbackUpdater();
		updater.execute();
	}
	
	/**
	 * This displays an alert window that allows the user to know system status from the TextToSpeech.
	 * 
	 */
	private void showAlertWindow(String message)
	{
		 // A single OK button that only dismisses; no settings change.
		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(getString(R.string.voiceFeedback));
         builder.setMessage(message);
         builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
         {
             @Override
			public void onClick(DialogInterface dialog, int whichButton)
             {  
            	 dialog.dismiss();
             }

         });
         
         showDialogNowOrOnResume(builder.create());
	}
	
	
	private void ensureDefaultLanguageSupported()
	{
		// A new manager is created for each check. When the result is unsupported, the fix dialog
		// opens; on error, a generic message is shown; when supported, nothing happens.
		TextToSpeechManager manager = new TextToSpeechManager();
		manager.checkLanguageSupport(new TextToSpeechManager.LanguageSupportedCallback()
		{			
			@Override
			public void onLanguageIsSupported(boolean supported)
			{
				if(!supported)
				{
					showAlertToFixLanguage();
				}
			}
			
			@Override
			public void onLanguageSupportedError()
			{
				showAlertWindow(getString(R.string.textToSpeechError));
			}
		});		
	}
	
	/**
	 * This displays an alert window that lets the user install text to speech data,
	 * open the language settings or cancel.
	 * 
	 */
	private void showAlertToFixLanguage()
	{			
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(R.string.textToSpeechNeedsLanguage);
		builder.setPositiveButton(R.string.download, new DialogInterface.OnClickListener()
		{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Every button in this dialog finishes the activity first. Finishing passes
					// through onPause, which saves the current settings, and then the
					// text-to-speech data installer is launched.
					finish();
					Intent installIntent = new Intent();
					installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
					startActivity(installIntent);
					dialog.dismiss();
				}
		});
		builder.setNeutralButton(R.string.settings, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				finish();
				Intent installIntent = new Intent();
				// Opens the system locale settings instead of the installer, so the user can
				// switch to a language the engine supports.
				installIntent.setAction(Settings.ACTION_LOCALE_SETTINGS);
				startActivity(installIntent);
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// Cancel also closes the screen, so the user cannot stay on it with an unsupported
				// language.
				finish();
				dialog.dismiss();
			}
		});
	    showDialogNowOrOnResume(builder.create());
	}
	
	/**
	 * Voice feedback on or off.
	 */
	private MmfItemToggleButton.OnToggleListener voiceFeedbackControl = new MmfItemToggleButton.OnToggleListener()
    {	
		@Override
		public void onToggle(View v, boolean enable)
		{			
			voiceSettings.setFeedbackEnabled(enable);
		}
    };
    
    /**
     * User has requested the text to speech settings
     */
    protected MmfItemButton.OnClickListener<Void> textToSpeechControl = new MmfItemButton.OnClickListener<Void>()
    {			
		@Override
		public boolean onClick(View v, Void data)
		{
			// On API 14 and above, this opens the system text-to-speech settings by action string
			// in a new task. Older versions open the data installer instead. The listener always
			// returns true.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			{
				Intent intent = new Intent();
				intent.setAction("com.android.settings.TTS_SETTINGS");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
			else
			{
				Intent installIntent = new Intent();
				installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
				startActivity(installIntent);
			}
			return true;
		}    	
    };
    

    /** 
     * Update the voice feedback volume level.
     */
	protected MmfItemSeekBar.OnValueSelectedListener volumeControl = new MmfItemSeekBar.OnValueSelectedListener()
    {
		@Override
		public void onValueSelected(int value)
		{
	        try
	        {
	        	// The level is stored before anything is spoken, so speak receives the value just
	        	// chosen. Example: value 7 is announced as the voiceLevel string followed by " 7"
	        	// at level 7.
	        	voiceSettings.setVolumeLevel(value);
	        			
	        	// The test utterance plays only when feedback is enabled, and it is skipped while
	        	// one is still playing, so dragging quickly does not queue many announcements.
	        	if(voiceSettings.getFeedbackEnabled())
	        	{
	        		if(speakManager == null)
	        		{
	        			speakManager = new TextToSpeechManager();
	        		}
	        		
	        		// only speak if we aren't already speaking
	        		if((speakManager.isSpeaking()) == false)
	        		{
						String voiceLevelSetTo = getString(R.string.voiceLevel) + " " + Integer.toString(value);
						speakManager.speak(voiceLevelSetTo, voiceSettings.getVolumeLevel());	        			
	        		}
	        	}
        	}
        	catch(Exception e)
        	{
        		// A failure after setVolumeLevel is only logged; the new level stays in
        		// voiceSettings and is still saved on pause.
        		MmfLogger.error("Failed to set voice feedback volume", e);
        	}			
		}
    };
    
    protected MmfItemRadioList.OnClickListener periodTypeControl = new MmfItemRadioList.OnClickListener()
	{			
		@Override
		public void onClick(int which)
		{
			// Index 0 selects DURATION and any other index selects DISTANCE. The button text is
			// refreshed so it shows the goal for the newly chosen type.
			if (which == TIME_ID)
			{
				feedbackSettings.setType(FeedbackType.DURATION);
			}
			else
			{
				feedbackSettings.setType(FeedbackType.DISTANCE);
			}
			updatePeriodText();
		}
	};
    
	protected MmfItemButton.OnClickListener<Void> periodControl = new MmfItemButton.OnClickListener<Void>()
	{			
		@Override
		public boolean onClick(View v, Void data)
		{
			// Opens the dialog that matches the current type; for any other type, no dialog opens.
			// The listener always returns false.
			switch (feedbackSettings.getType()) 
			{
			case DISTANCE:
				showDistanceDialog();
				break;
			case DURATION:
				showDurationDialog();
				break;
			}
			return false;
		}    	
	};
	
	
	/**
	 * This toggle and the ones after it each set one flag on feedbackSettings; none of them saves,
	 * so persistence relies on onPause.
	 */
	private MmfItemToggleButton.OnToggleListener totalDistanceControl = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean enable)
		{
			feedbackSettings.setDistanceEnabled(enable);
		}
	};

	private MmfItemToggleButton.OnToggleListener totalTimeControl = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean enable)
		{
			feedbackSettings.setDurationEnabled(enable);
		}
	};
	private MmfItemToggleButton.OnToggleListener caloriesBurnedControl = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean enable)
		{
			feedbackSettings.setCaloriesEnabled(enable);
		}
	};
	private MmfItemToggleButton.OnToggleListener avgPaceControl = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean enable)
		{
			feedbackSettings.setAveragePaceEnabled(enable);
		}
	};
	private MmfItemToggleButton.OnToggleListener curPaceControl = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean enable)
		{
			feedbackSettings.setCurrentPaceEnabled(enable);
		}
	};
	private MmfItemToggleButton.OnToggleListener avgSpeedControl = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean enable)
		{
			feedbackSettings.setAverageSpeedEnabled(enable);
		}
	};
	private MmfItemToggleButton.OnToggleListener curSpeedControl = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean enable)
		{
			feedbackSettings.setCurrentSpeedEnabled(enable);
		}
	};
	private MmfItemToggleButton.OnToggleListener timeOfDayControl = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean enable)
		{
			feedbackSettings.setTimeOfDayEnabled(enable);
		}
	};
	private MmfItemToggleButton.OnToggleListener avgHeartRateControl = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean enable)
		{
			feedbackSettings.setAverageHeartRateEnabled(enable);
		}
	};
	private MmfItemToggleButton.OnToggleListener splitsControl = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean enable)
		{
			feedbackSettings.setSplitsEnabled(enable);
		}
	};
	private MmfItemToggleButton.OnToggleListener recordEventsControl = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean enable)
		{
			feedbackSettings.setRecordEventsEnabled(enable);
		}
	};
	
    /**
     * The dialog reports a distance that is stored as the goal in meters, and the button text is
     * then reformatted through distanceFormat.
     */
    private void showDistanceDialog()
    {
        MmfLogger.debug("DistanceOnClickListener");
        
        FeedbackDistanceDialog dialog = new FeedbackDistanceDialog();
        dialog.setListener(new FeedbackDistanceDialog.FeedbackDistanceDialogListener()
		{
			@Override
			public void onResult(double distance)
			{
				feedbackSettings.setGoalDistanceMeters(distance);
    			updatePeriodText();
				
			}
		});
        dialog.show(getSupportFragmentManager(), "FeedbackDistanceDialog");
    }
    
	/**
	 * The dialog reports an integer that is stored as the goal in seconds, and the button text is
	 * then reformatted through durationFormat.
	 */
	private void showDurationDialog(){
        MmfLogger.debug("DurationOnClickListener");
        
        FeedbackDurationDialog dialog = new FeedbackDurationDialog();
        dialog.setListener(new FeedbackDurationDialog.FeedbackDurationDialogListener()
		{
			@Override
			public void onResult(int duration)
			{
		        feedbackSettings.setGoalDurationSec(duration);
		        updatePeriodText();
				
			}
		});
        dialog.show(getSupportFragmentManager(), "FeedbackDurationDialog");
    }

	
	/**
	 * This async task saves the user settings to the local db only.
	 * 
	 */	
    private class MyVoiceFeedbackUpdater extends Request<Void, Void, Void>
	{
		@Override
		protected Void onExecute(Void... params)
		{
			// Both objects are saved, because the screen edits each of them separately.
			voiceSettingsDao.save(voiceSettings);
			voiceSettingsDao.save(feedbackSettings);
			return null;
		}
	}
    
    /**
	 * This async task retrieves the user settings from the local db only.
	 * 
	 */
	private class MyVoiceFeedbackRetriever extends Request<Void, Void, Void>
	{

		@Override
		protected Void onExecute(Void... params)
		{
			// Loads the top-level settings first, because feedbackSettings is reached through
			// them. refresh is then called on the nested object before any control reads it.
			voiceSettings = voiceSettingsDao.getVoiceSettings();
			feedbackSettings = voiceSettings.getFeedbackSettings();
			voiceSettingsDao.refresh(feedbackSettings);
			return null;
		}

		/**
		 * Runs after onExecute has set both fields, which is what populateList requires.
		 */
		@Override
        protected void onPostExecute(Void result)
		{
			// fill in the list
			populateList();
        }
	}

	
}
