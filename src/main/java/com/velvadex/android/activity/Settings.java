/*
 * Builds the app's settings screen from placeholder row widgets and saves each choice as soon as
 * the user makes it. setupViews wraps each MmfItemWidget in an item with its own listener. The
 * listeners write the system screen-off timeout, the units, the auto-pause flag or the tire size,
 * or start a sub-screen with a request code. Equipment rows appear only when ANT or BTLE support
 * exists, and the tire row only with ANT. Each onStart loads voice settings through a Request and
 * then fills in the voice row. onActivityResult refreshes the voice or sensor row when its
 * sub-screen returns. A recognised circle gesture opens HiddenSettings, and logout sets a result
 * and finishes.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.view.Menu;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonSocial;
import com.velvadex.android.activity.components.MmfItemLogout;
import com.velvadex.android.activity.components.MmfItemRadioList;
import com.velvadex.android.activity.components.MmfItemSeekBar;
import com.velvadex.android.activity.components.MmfItemSettingsGroup;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfItemWidget;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.common.Branding;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.TireSize;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.Request;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.storage.UserInfo;
import com.wahoofitness.api.WFHardwareConnector;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This Class controls all the Setting Menu for the App. The Class was created
 * in order to Control the user options to select measurement units, Backlite
 * implementation and about us and sign out buttons
 * 
 */
public class Settings extends MMFActivityWithAds implements GestureOverlayView.OnGesturePerformedListener {

	public static final String ACTIVITY_NAME = "Settings";

	/**
	 * These ids are indexes into DISTANCE_OPTIONS, so they must follow its order: 0 for English
	 * units and 1 for metric.
	 */
	public static final int ENGLISH_ID = 0;
	public static final int METRIC_ID = 1;

	public static final int SCREENOFF_MINVALUE = 10;
	public static final int SCREENOFF_MAXVALUE = 120;
	public static final int SCREENOFF_STEPSIZE = 5;
	/**
	 * The lowest slider value also means "disabled". With the bar running 10, 15, … 120 seconds,
	 * choosing 10 disables the timeout instead of setting it to 10 seconds.
	 */
	public static final int SCREENOFF_TIMEOUTDISABLE = SCREENOFF_MINVALUE;

	/**
	 * The labels are read through BaseApplication.res when each instance is constructed, so that
	 * field must already be set by then.
	 */
	public final String[] DISTANCE_OPTIONS = { BaseApplication.res.getString(R.string.englishUnits), BaseApplication.res.getString(R.string.metricUnits) };
	private final String[] TIRE_SIZES = TireSize.getTireSizes();

	/**
	 * These request codes are sent to the sub-screens and matched in onActivityResult; only the
	 * voice and sensor codes get handling there.
	 */
	private static final int REQUEST_VOICE_FEEDBACK = 1;
	private static final int REQUEST_SENSOR_SETTINGS = 2;
	private static final int REQUEST_ABOUT = 3;
	private static final int FACEBOOK_SETUP = 5;
	private static final int TWITTER_SETUP = 6;

	private boolean attemptPublishAuth = false;
	private VoiceSettingsDao voiceSettingsDao;
	/**
	 * This is null until MyDataLoader has run, which is why onActivityResult checks it before
	 * building the feedback text.
	 */
	private VoiceSettings voiceSettings;

	private GestureLibrary gestureLibrary;

	
	private MmfItemSeekBar backlightItem;	
	private MmfItemRadioList unitsItem;
	private MmfItemButton<Void> voiceFeedbackItem;
	private MmfItemToggleButton autoPauseItem;	
	private MmfItemButtonSocial facebook;
	private MmfItemButtonSocial twitter;
	private MmfItemButton<Void> carePassItem;
	private MmfItemButton<Void> sensorsItem;
	private MmfItemRadioList tireItem;
	private MmfItemButton<Void> aboutItem;
	private MmfItemLogout signOutItem;

	public Settings() {
		super(R.layout.settings, R.string.settings);
	}	

	public static void show(int resultCode, Activity caller) {
		caller.startActivityForResult(new Intent(caller, Settings.class), resultCode);
	}
	
	@Override
	public String getAnalyticsKey() {
		return "Settings";
	}

	@Override
	public void setupViews(Bundle savedInstanceState) {

		setBannerAd(Branding.getAdSiteId(AD_KEY.SETTINGS));

		// Maps slider values to custom labels; only the disable value gets one, so all other
		// values show as numbers.
		Map<Integer, String> seekBarDisplay = new TreeMap<Integer, String>();
		seekBarDisplay.put(SCREENOFF_TIMEOUTDISABLE, getString(R.string.disabled));

		// The system stores the timeout in milliseconds, and the result is in seconds. For
		// example, 60000 gives 60. A missing value gives 0, and a stored -1 also gives 0 by
		// integer division; either case is then shown as disabled.
		int currentTimeout = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, 0) / 1000;
		// Run-time failsafe against someone setting it to 0, why preference can't be 0
		currentTimeout = (currentTimeout > 0) ? currentTimeout : SCREENOFF_TIMEOUTDISABLE;

		MmfItemWidget basicsRow = (MmfItemWidget) findViewById(R.id.basicsRow);
		basicsRow.wrap(new MmfItemSettingsGroup(this, getString(R.string.basics)));
		
		// The bar starts at the current timeout and uses the shared minimum, maximum and step
		// constants, which listenerBacklight's disable check depends on.
		backlightItem = new MmfItemSeekBar(this, getString(R.string.backlightsetting), SCREENOFF_MINVALUE, SCREENOFF_MAXVALUE, SCREENOFF_STEPSIZE, currentTimeout, getString(R.string.seconds), seekBarDisplay, listenerBacklight);
		MmfItemWidget backlightRow = (MmfItemWidget) findViewById(R.id.backlightRow);
		backlightRow.wrap(backlightItem);
		
		// The starting selection comes from getSelectedDistance, which maps the stored units to an
		// index.
		unitsItem = new MmfItemRadioList(this, getString(R.string.distanceunit), DISTANCE_OPTIONS, getSelectedDistance(), listenerDistance);
		MmfItemWidget unitsRow = (MmfItemWidget) findViewById(R.id.unitsRow);
		unitsRow.wrap(unitsItem);

		// The extra text starts as null and is filled in by populateLoadedData after the
		// background load finishes.
		voiceFeedbackItem = new MmfItemButton<Void>(this, getString(R.string.voiceFeedback), null, false, listenerVoicefeedback);
		MmfItemWidget voiceFeedbackRow = (MmfItemWidget) findViewById(R.id.voiceFeedbackRow);
		voiceFeedbackRow.wrap(voiceFeedbackItem);

		// Reads the stored useAutoPause flag; listenerAutopasue writes the same key.
		autoPauseItem = new MmfItemToggleButton(this, getString(R.string.autoPause), UserInfo.getUserInfoDataBoolean("useAutoPause"), listenerAutopasue);
		MmfItemWidget autoPauseRow = (MmfItemWidget) findViewById(R.id.autoPauseRow);
		autoPauseRow.wrap(autoPauseItem);
		

		boolean hasAnt = WFHardwareConnector.hasAntSupport(this);
		boolean hasBtle = HwSensorController.hasBTLESupport(this);
		// With no ANT or BTLE support, all three equipment rows are hidden and sensorsItem and
		// tireItem stay null.
		if (!hasAnt && !hasBtle) {
			MmfItemWidget equipmentRow = (MmfItemWidget) findViewById(R.id.equipmentRow);
			equipmentRow.setVisibility(View.GONE);	// hide
			// The sensors row has nothing to show without ANT or BTLE, so it is hidden too.
			MmfItemWidget sensorsRow = (MmfItemWidget) findViewById(R.id.sensorsRow);
			sensorsRow.setVisibility(View.GONE);	// hide
			MmfItemWidget tireRow = (MmfItemWidget) findViewById(R.id.tireRow);
			tireRow.setVisibility(View.GONE);	// hide
		}
		else {			
			MmfItemSettingsGroup equipment = new MmfItemSettingsGroup(this, getString(R.string.equipment));
			MmfItemWidget equipmentRow = (MmfItemWidget) findViewById(R.id.equipmentRow);
			equipmentRow.wrap(equipment);
			
			sensorsItem = new MmfItemButton<Void>(this, getString(R.string.sensorsettings), Utils.getSensorText(), false, listenerSensors);
			MmfItemWidget sensorsRow = (MmfItemWidget) findViewById(R.id.sensorsRow);
			sensorsRow.wrap(sensorsItem);
			
			// Tire size is offered only with ANT; on a device with only BTLE the row is hidden and
			// tireItem stays null.
			if (hasAnt) {
				tireItem = new MmfItemRadioList(this, getString(R.string.tiresize), TIRE_SIZES, TireSize.getSelectedTire(), listenerTireSize);
				MmfItemWidget tireRow = (MmfItemWidget) findViewById(R.id.tireRow);
				tireRow.wrap(tireItem);
			}
			else {
				MmfItemWidget tireRow = (MmfItemWidget) findViewById(R.id.tireRow);
				tireRow.setVisibility(View.GONE);	// hide
			}
		}

		MmfItemSettingsGroup moreInfo = new MmfItemSettingsGroup(this, getString(R.string.moreInformation));
		MmfItemWidget moreInfoRow = (MmfItemWidget) findViewById(R.id.moreInfoRow);
		moreInfoRow.wrap(moreInfo);
		
		aboutItem = new MmfItemButton<Void>(this, getString(R.string.about) + " " + Branding.txtProductName, null, false, listenerAbout);
		MmfItemWidget aboutRow = (MmfItemWidget) findViewById(R.id.aboutRow);
		aboutRow.wrap(aboutItem);
		
		signOutItem = new MmfItemLogout(this, listenerLogout);
		MmfItemWidget signOutRow = (MmfItemWidget) findViewById(R.id.signOutRow);
		signOutRow.wrap(signOutItem);

		// The gesture library is loaded once here, and onGesturePerformed matches every gesture
		// against it.
		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.gestures);
		gestureLibrary.load();
		GestureOverlayView gesture = (GestureOverlayView) findViewById(R.id.gestureOverlayView);
		gesture.addOnGesturePerformedListener(this);
	}
	
	@Override
	public void onStart() {
		// A new loader runs on every onStart, so the voice row is refreshed each time the screen
		// becomes visible again.
		super.onStart();
		// Do your processing in a background thread.
		MyDataLoader task = new MyDataLoader();
		task.execute();
	}

	/**
	 * Helper for updating the UI with Background thread data.
	 */
	private void populateLoadedData() {
		// getFeedbackText reads voiceSettings, so this is only called from onPostExecute, after
		// onExecute has assigned it.
		voiceFeedbackItem.setExtraText(getFeedbackText());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Drop the settings entry from this screen's menu
		menu.removeItem(-100663294);
		// The menu is shown only if some item is still visible after the removal.
		return menu.hasVisibleItems();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		// Only a prediction named "circle" with a score above 3 opens HiddenSettings, and the loop
		// stops at the first such match. For example, a circle scoring 2.5 is ignored.
		List<Prediction> predictions = gestureLibrary.recognize(gesture);
		for (Prediction pre : predictions) {
			if (pre.name.equals("circle")) {
				if (pre.score > 3) {
					HiddenSettings.show(0, this);
					break;
				}
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	
	/**
	 * Shows the progress spinner in onPreExecute, reads voice settings in onExecute, and fills the
	 * voice row before hiding the spinner in onPostExecute.
	 */
	private class MyDataLoader extends Request<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			setSupportProgressBarIndeterminateVisibility(true);
		}

		@Override
		protected Void onExecute(Void... params) {
			// Sets the activity's fields directly, so other code sees voiceSettings only after
			// this step runs.
			voiceSettingsDao = new VoiceSettingsDao();
			voiceSettings = voiceSettingsDao.getVoiceSettings();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			populateLoadedData();
			setSupportProgressBarIndeterminateVisibility(false);
		}
	}

	protected MmfItemSeekBar.OnValueSelectedListener listenerBacklight = new MmfItemSeekBar.OnValueSelectedListener() {
		@Override
		public void onValueSelected(int value) {
			try {
				// The disable value writes -1. Any other value is converted from seconds to
				// milliseconds, so 45 is stored as 45000. Any exception is logged and not
				// rethrown.
				if (value == SCREENOFF_TIMEOUTDISABLE) {
					android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, -1);
				}
				else {
					android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, value * 1000);
				}
			}
			catch (Exception e) {
				MmfLogger.error("Failed to set screen timeout", e);
			}
		}
	};

	protected MmfItemRadioList.OnClickListener listenerDistance = new MmfItemRadioList.OnClickListener() {
		@Override
		public void onClick(int which) {
			// Save to user settings
			if (which == METRIC_ID) {
				UserInfo.setMeasurementUnits("metric");
			}
			else {
				UserInfo.setMeasurementUnits("english");
			}
		}
	};

	protected MmfItemButton.OnClickListener<Void> listenerVoicefeedback = new MmfItemButton.OnClickListener<Void>() { 
		@Override
		public boolean onClick(View v, Void data) {
			VoiceFeedback.show(REQUEST_VOICE_FEEDBACK, Settings.this);
			return true;
		}
	};
	
	private MmfItemToggleButton.OnToggleListener listenerAutopasue = new MmfItemToggleButton.OnToggleListener() { 
		@Override
		public void onToggle(View v, boolean state) {
			// The flag is saved on every toggle, with no confirm step.
			UserInfo.setUserInfoDataBoolean("useAutoPause", state);
		}
	};
	
	protected MmfItemButton.OnClickListener<Void> listenerSensors = new MmfItemButton.OnClickListener<Void>() {		
		@Override
		public boolean onClick(View v, Void data) {
			SensorSettings.show(REQUEST_SENSOR_SETTINGS, Settings.this);
			return true;
		}
	};

	protected MmfItemRadioList.OnClickListener listenerTireSize = new MmfItemRadioList.OnClickListener() {
		@Override
		public void onClick(int which) {
			// Saves the index of the chosen entry in TIRE_SIZES, not its text.
			TireSize.saveTireSize(which);
		}
	};

	protected MmfItemButton.OnClickListener<Void> listenerAbout = new MmfItemButton.OnClickListener<Void>() {
		@Override
		public boolean onClick(View v, Void data) {
			About.show(REQUEST_ABOUT, Settings.this);
			return true;
		}
	};
	
	protected MmfItemButton.OnClickListener<String> listenerLogout = new MmfItemButton.OnClickListener<String>() {
		@Override
		public boolean onClick(View v, String data) {
			// Result code 5 goes back to the caller before this screen closes; this listener does
			// nothing else on logout.
			setResult(5);
			Settings.this.finish();
			return true;
		}
	};

	/**
	 * Hook you have to implement Use this hook when you need to keep your UI
	 * fresh
	 */
	protected void updateDisplay() {
	}

	/**
	 * Runnable that calls {@link #updateDisplay()}.
	 */
	protected Runnable updateDisplay = new Runnable() {
		@Override
		public void run() {
			// The call goes to the empty hook method, not to this Runnable field of the same name.
			updateDisplay();
		}
	};

	private int getSelectedDistance() {
		int result;
		// Maps stored units to a list index: not English gives METRIC_ID (1), otherwise ENGLISH_ID
		// (0).
		if (!UserInfo.isEnglishUnits()) {
			result = METRIC_ID;				
		}
		else {
			result = ENGLISH_ID;				
		}
		return result;
	}

	private String getFeedbackText() {
		// Requires voiceSettings to be non-null.
		return voiceSettings.getFeedbackEnabled() ? getString(R.string.on) : getString(R.string.off);
	}

	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// A result code of 4 returns before checkActivityResult, so no row is refreshed in that
		// case.
		if (resultCode == 4) {
			return;
		}
		if (checkActivityResult(resultCode, data)) {
			return;
		}
		switch (requestCode) {
		case REQUEST_VOICE_FEEDBACK:
			if (voiceSettings != null) {
				voiceFeedbackItem.setExtraText(getFeedbackText());
			}
			break;
		case REQUEST_SENSOR_SETTINGS:
			// sensorsItem exists whenever this request code can come back, because SensorSettings
			// is started only from the sensors row, which is built only when ANT or BTLE is
			// present.
			sensorsItem.setExtraText(Utils.getSensorText());
			break;
		default:
			// nothing specific to do
			break;

		}
	}
}
