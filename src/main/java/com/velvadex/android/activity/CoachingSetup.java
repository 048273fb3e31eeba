/*
 * Shows and edits coaching settings: a background task loads the stored voice settings and the
 * coaching settings they contain into a serializable Model, and updatedCoachSettings copies them
 * into the type, goal, tone, voice and frequency rows. Each click or toggle changes
 * model.coaching, usually through a dialog, and then calls updatedCoachSettings to redraw every
 * row. The shared inProgress flag blocks those edits while a load or save task is running. Every
 * onPause saves both settings objects in the background, and the Model is also put into the
 * instance state bundle.
 */
package com.velvadex.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonVertical;
import com.velvadex.android.activity.components.MmfItemSettingsGroup;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfItemWidget;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.activity.dialog.AbstractInputDialog;
import com.velvadex.android.activity.dialog.CoachingTypeDialog;
import com.velvadex.android.activity.dialog.DistanceDialog;
import com.velvadex.android.activity.dialog.DurationDialog;
import com.velvadex.android.activity.dialog.PaceDialog;
import com.velvadex.android.activity.dialog.SpeedDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.CoachingType;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.voice.TextToSpeechManager;

import java.io.Serializable;

/**
 * Coaching setup.
 */
public class CoachingSetup extends MMFBaseActivity {

	/**
	 * Bundle key under which onSaveInstanceState stores the Model and setupViews reads it back.
	 */
	private static final String MODEL_KEY = "coachingSetupModel";

	private VoiceSettingsDao voiceSettingsDao;
	/**
	 * Every listener reads and writes model.coaching, so its fields stay null until
	 * MyVoiceSettingsRetriever finishes its background load.
	 */
	private Model model;
	private MmfItemButtonVertical<Void> typeButton;
	private MmfItemButtonVertical<Void> goalButton;
	private MmfItemToggleButton tonesButton;
	private MmfItemToggleButton voiceButton;
	private MmfItemButtonVertical<Void> frequencyButton;
	/**
	 * Kept apart from frequencyButton because updatedCoachSettings hides or shows the whole row,
	 * not only the button.
	 */
	private MmfItemWidget frequencyButtonContainer;
	private MmfItemButton<Void> sampleButton;

	/**
	 * Created lazily on the first sample click and reused after that.
	 */
	private TextToSpeechManager textToSpeechManager;
	/**
	 * Set from a load or save task's onPreExecute until its onPostExecute. The type, goal,
	 * frequency, tone and voice listeners ignore input while it is set, so model.coaching is not
	 * edited while it is being replaced or written. The sample listener does not check it.
	 */
	private boolean inProgress;

	/**
	 * Shared by the format helpers below when building the rows' extra text.
	 */
	private DurationFormat durationFormat = new DurationFormat();
	private PaceSpeedFormat paceSpeedFormat = new PaceSpeedFormat();
	private DistanceFormat distanceFormat = new DistanceFormat();

	/**
	 * Creates a new intent.
	 *
	 * @param context The context.
	 * @return The intent.
	 */
	public static Intent createIntent(Context context) {
		// No extras are added; the screen gets its data from the DAO instead.
		Intent intent = new Intent(context, CoachingSetup.class);
		return intent;
	}

	/**
	 * Constructor
	 */
	public CoachingSetup() {
		// Hands the layout and the title string to the base activity.
		super(R.layout.coachingsetup, R.string.coachingSetup);
	}

	@Override
	public String getAnalyticsKey() {
		return "Settings_Coaching";
	}

	@Override
	public void setupViews(Bundle savedInstanceState) {
		// A recreated activity restores its Model from the bundle, and a fresh start begins with
		// an empty Model whose fields stay null until the load task fills them.
		if (savedInstanceState != null) {
			model = (Model) savedInstanceState.getSerializable(MODEL_KEY);
		} else {
			model = new Model();
			getIntent().getExtras();
		}

		voiceSettingsDao = new VoiceSettingsDao();

		// Each control is built in code and wrapped into a placeholder widget from the layout.
		// Extra text starts as null and is filled in by updatedCoachSettings once loading ends.
		typeButton = new MmfItemButtonVertical<Void>(this,
				getString(R.string.setCoachingType), null, new MyTypeOnClickListener());

		MmfItemWidget typeRow = (MmfItemWidget) findViewById(R.id.typeRow);
		typeRow.wrap(typeButton);

		goalButton = new MmfItemButtonVertical<Void>(this,
				getString(R.string.setGoalValue), null, new MyGoalOnClickListener());

		MmfItemWidget goalRow = (MmfItemWidget) findViewById(R.id.goalRow);
		goalRow.wrap(goalButton);


		MmfItemWidget feedbackHeader = (MmfItemWidget) findViewById(R.id.feebackHeader);
		feedbackHeader.wrap(new MmfItemSettingsGroup(this,
				getString(R.string.coachingFeedbackOptions)));

		// Both toggles start unchecked. Their real state is set by updatedCoachSettings after the
		// settings load.
		tonesButton = new MmfItemToggleButton(this,
				getString(R.string.coachingTones), false, new MyToneOnToggleListener());

		MmfItemWidget tonesRow = (MmfItemWidget) findViewById(R.id.tonesRow);
		tonesRow.wrap(tonesButton);

		voiceButton = new MmfItemToggleButton(this,
				getString(R.string.coachingVoice), false, new MyVoiceOnToggleListener());

		MmfItemWidget voiceRow = (MmfItemWidget) findViewById(R.id.voiceRow);
		voiceRow.wrap(voiceButton);


		frequencyButton = new MmfItemButtonVertical<Void>(this,
				getString(R.string.setCoachingFrequency), null, new MyFrequencyOnClickListener());

		frequencyButtonContainer = (MmfItemWidget) findViewById(R.id.frequencyRow);
		frequencyButtonContainer.wrap(frequencyButton);


		sampleButton = new MmfItemButton<Void>(this,
				getString(R.string.playSample), null, false, new MySampleOnClickListener());

		MmfItemWidget sampleRow = (MmfItemWidget) findViewById(R.id.sampleRow);
		sampleRow.wrap(sampleButton);


		// Started last, after every row widget exists, because onPostExecute calls
		// updatedCoachSettings, which touches all of them.
		new MyVoiceSettingsRetriever().execute();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Runs on every pause, so edits made through the dialogs are written without a separate
		// save action.
		new MyVoiceSettingsUpdater().execute();
	}


	/**
	 * Updates the coaching settings in the ui.
	 */
	private void updatedCoachSettings() {
		// Rebuilds all rows from model.coaching and runs after the load and after each edit. The
		// first switch picks the goal text. The second sets the frequency row: it is hidden for
		// INTERVAL_DURATION, shown in seconds for pace, speed and duration goals, and shown in
		// meters for GOAL_DISTANCE.
		typeButton.setExtraText(model.coaching.getType().toString());

		switch (model.coaching.getType()) {
		case INTERVAL_DURATION:
			goalButton.setExtraText(formatIntervalDurationText());
			break;
		case GOAL_PACE:
			goalButton.setExtraText(formatGoalPaceText());
			break;
		case GOAL_SPEED:
			goalButton.setExtraText(formatGoalSpeedText());
			break;
		case GOAL_DISTANCE:
			goalButton.setExtraText(formatGoalDistanceText());
			break;
		case GOAL_DURATION:
			goalButton.setExtraText(formatGoalDurationText());
			break;
		default:
			// For an unmatched type the goal text is left as it was and only an error is logged.
			MmfLogger.error("unknown coaching type.");
			break;
		}

		tonesButton.setChecked(model.coaching.getFeedbackTone());
		voiceButton.setChecked(model.coaching.getFeedbackVoice());

		switch (model.coaching.getType()) {
		case INTERVAL_DURATION:
			frequencyButtonContainer.setVisibility(View.GONE);
			break;
		case GOAL_PACE:
		case GOAL_SPEED:
		case GOAL_DURATION:
			frequencyButton.setExtraText(formatFrequencyDurationText());
			frequencyButtonContainer.setVisibility(View.VISIBLE);
			break;
		case GOAL_DISTANCE:
			frequencyButton.setExtraText(formatFrequencyDistanceText());
			frequencyButtonContainer.setVisibility(View.VISIBLE);
			break;
		default:
			MmfLogger.error("unknown coaching type.");
			break;
		}
	}

	/**
	 * Formats the interval duration text.
	 *
	 * @return The duration text
	 */
	private String formatIntervalDurationText() {
		// Null interval values are shown as zero.
		int onSec = 0;
		if (model.coaching.getIntervalOnSec() != null) {
			onSec = model.coaching.getIntervalOnSec();
		}

		int offSec = 0;
		if (model.coaching.getIntervalOffSec() != null) {
			offSec = model.coaching.getIntervalOffSec();
		}

		// Puts the short on and off durations into the summary string, on first and off second.
		return getString(R.string.coachingTimeSettingsSummary,
				durationFormat.formatShort(onSec),
				durationFormat.formatShort(offSec));
	}

	/**
	 * Formats the goal pace text.
	 *
	 * @return The goal pace text
	 */
	private String formatGoalPaceText() {
		// The goal is stored as a speed in meters per second; pace display converts it to seconds
		// per meter first. A null goal is treated as 0.
		double speedMpS = 0;
		if (model.coaching.getGoalSpeedMetersPerSecond() != null) {
			speedMpS = model.coaching.getGoalSpeedMetersPerSecond();
		}
		double secondsPerMeters = Utils.metersPerSecondToSecondsPerMeter(speedMpS);
		return paceSpeedFormat.formatPace(secondsPerMeters, true);
	}

	/**
	 * Formats the goal speed text.
	 *
	 * @return The goal speed text
	 */
	private String formatGoalSpeedText() {
		double speedMpS = 0;
		if (model.coaching.getGoalSpeedMetersPerSecond() != null) {
			speedMpS = model.coaching.getGoalSpeedMetersPerSecond();
		}
		// Pace and speed goals share one stored speed field, so switching between those types
		// keeps the same goal value.
		double secondsPerMeters = Utils.metersPerSecondToSecondsPerMeter(speedMpS);
		return paceSpeedFormat.formatSpeed(secondsPerMeters);
	}

	/**
	 * Formats the goal duration text.
	 *
	 * @return The duration text
	 */
	private String formatGoalDurationText() {
		// A null goal duration is shown as zero.
		int durationSec = 0;
		if (model.coaching.getGoalDurationSec() != null) {
			durationSec = model.coaching.getGoalDurationSec();
		}

		return durationFormat.format(durationSec);
	}

	/**
	 * Formats the goal distance text.
	 *
	 * @return The distance text
	 */
	private String formatGoalDistanceText() {
		// A null goal distance is shown as zero meters.
		double distanceMeters = 0.0D;
		if (model.coaching.getGoalDistanceMeters() != null) {
			distanceMeters = model.coaching.getGoalDistanceMeters();
		}

		return distanceFormat.format(distanceMeters);
	}

	/**
	 * Formats the frequency duration text.
	 *
	 * @return The duration text
	 */
	private String formatFrequencyDurationText() {
		// Feedback interval in seconds, used by the pace, speed and duration goal types.
		return durationFormat.format(model.coaching.getFeedbackFrequencySec());
	}

	/**
	 * Formats the frequency distance text.
	 *
	 * @return The distance text
	 */
	private String formatFrequencyDistanceText() {
		// Feedback interval in meters, used only by the distance goal type.
		return distanceFormat.format(model.coaching.getFeedbackFrequencyMeters());
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (model != null) {
			// Skipped while model is null.
			outState.putSerializable(MODEL_KEY, model);
		}
	}

	/**
	 * The on click listener for the coaching type button.
	 */
	private class MyTypeOnClickListener implements MmfItemButton.OnClickListener<Void> {
		@Override
		public boolean onClick(View view, Void object) {
			// True when a dialog was opened. False while a load or save is running, so the click
			// is not handled.
			boolean consumed;

			if (inProgress) {
				consumed = false;

			} else {
				MmfLogger.debug("CoachingTypeOnClickListener");
				consumed = true;

				CoachingTypeDialog dialog = new CoachingTypeDialog();
				dialog.setListener(new CoachingTypeDialog.CoachingTypeDialogListener() {
					@Override
					public void onResult(CoachingType coachingType) {
						// Only the type changes; the stored goal and frequency values stay, and
						// the redraw decides which of them appear.
						model.coaching.setType(coachingType);
						updatedCoachSettings();
					}
				});
				dialog.show(getSupportFragmentManager(), "CoachingTypeDialog");
			}

			return consumed;
		}
	}

	/**
	 * The toggle listener for the voice feedback button.
	 */
	private class MyVoiceOnToggleListener implements MmfItemToggleButton.OnToggleListener {
		@Override
		public void onToggle(View view, boolean checked) {
			if (!inProgress) {
				// Stores the new value and redraws. The redraw sets the toggle's checked state to
				// the value it already has.
				model.coaching.setFeedbackVoice(checked);
				updatedCoachSettings();
			}
		}
	}

	/**
	 * The toggle listener for the tone feedback button.
	 */
	private class MyToneOnToggleListener implements MmfItemToggleButton.OnToggleListener {
		@Override
		public void onToggle(View view, boolean checked) {
			// Same pattern as the voice toggle, for the tone feedback flag.
			if (!inProgress) {
				model.coaching.setFeedbackTone(checked);
				updatedCoachSettings();
			}
		}
	}

	/**
	 * The on click listener for the goal button.
	 */
	private class MyGoalOnClickListener implements MmfItemButton.OnClickListener<Void> {
		@Override
		public boolean onClick(View view, Void object) {
			boolean consumed;

			if (inProgress) {
				consumed = false;

			} else {
				consumed = true;
				// The goal editor depends on the type. Interval coaching opens the
				// CoachingIntervalSetup activity instead of a dialog, and nothing here reads a
				// result back from it.
				switch (model.coaching.getType()) {
				case INTERVAL_DURATION:
					startActivity(CoachingIntervalSetup.createIntent(CoachingSetup.this));
					break;
				case GOAL_PACE:
					showPaceDialog();
					break;
				case GOAL_SPEED:
					showSpeedDialog();
					break;
				case GOAL_DISTANCE:
					showDistanceDialog();
					break;
				case GOAL_DURATION:
					showDurationDialog();
					break;
				default:
					MmfLogger.error("unknown coaching type.");
					break;
				}
			}

			return consumed;
		}

		/**
		 * Shows the pace dialog.
		 */
		private void showPaceDialog() {
			PaceDialog dialog = new PaceDialog();
			dialog.setListener(new PaceDialog.PaceDialogListener() {
				@Override
				public void onResult(double speedSecMeters) {
					// The dialog works in seconds per meter; the value is converted back to meters
					// per second so pace and speed keep sharing one field.
					double speedMetersPerSecond = Utils.secondsPerMeterToMetersPerSecond(speedSecMeters);
					model.coaching.setGoalSpeedMetersPerSecond(speedMetersPerSecond);
					updatedCoachSettings();
				}
			});

			// Starts the dialog at zero when no goal is set; otherwise converts the stored speed
			// into the dialog's unit.
			double initialSpeedSecMeters = 0.0D;
			if (model.coaching.getGoalSpeedMetersPerSecond() != null) {
				initialSpeedSecMeters = Utils.metersPerSecondToSecondsPerMeter(
						model.coaching.getGoalSpeedMetersPerSecond());
			}

			dialog.setSpeed(initialSpeedSecMeters);
			dialog.show(getSupportFragmentManager(), "PaceDialog");
		}

		/**
		 * Shows the speed dialog.
		 */
		private void showSpeedDialog() {
			SpeedDialog dialog = new SpeedDialog();
			dialog.setListener(new AbstractInputDialog.InputDialogListener<Double>() {
				@Override
				public void onResult(Double speedSecMeters) {
					// Converted the same way as the pace dialog's result before storing.
					double speedMetersPerSecond = Utils.secondsPerMeterToMetersPerSecond(speedSecMeters);
					model.coaching.setGoalSpeedMetersPerSecond(speedMetersPerSecond);
					updatedCoachSettings();
				}
			});

			double initialSpeedSecMeters = 0.0D;
			if (model.coaching.getGoalSpeedMetersPerSecond() != null) {
				initialSpeedSecMeters = Utils.metersPerSecondToSecondsPerMeter(
						model.coaching.getGoalSpeedMetersPerSecond());
			}

			dialog.setInitialNumber(initialSpeedSecMeters);
			dialog.show(getSupportFragmentManager(), "SpeedDialog");
		}

		/**
		 * Shows the distance dialog.
		 */
		private void showDistanceDialog() {
			DistanceDialog dialog = new DistanceDialog();
			dialog.setListener(new AbstractInputDialog.InputDialogListener<Double>() {
				@Override
				public void onResult(Double meters) {
					// Distance goals are stored in meters with no conversion.
					model.coaching.setGoalDistanceMeters(meters);
					updatedCoachSettings();
				}
			});

			double initialMeter = 0.0D;
			if (model.coaching.getGoalDistanceMeters() != null) {
				initialMeter = model.coaching.getGoalDistanceMeters();
			}

			dialog.setInitialNumber(initialMeter);
			dialog.show(getSupportFragmentManager(), "DistanceDialog");
		}

		/**
		 * Shows the duration dialog.
		 */
		private void showDurationDialog() {
			DurationDialog dialog = new DurationDialog();
			dialog.setListener(new DurationDialog.DurationDialogListener() {
				@Override
				public void onResult(int duration) {
					// Stored as the goal duration in seconds, then the rows are redrawn.
					model.coaching.setGoalDurationSec(duration);
					updatedCoachSettings();
				}
			});


			// A missing goal opens the dialog at zero.
			int initialDuration = 0;
			if (model.coaching.getGoalDurationSec() != null) {
				initialDuration = model.coaching.getGoalDurationSec();
			}

			dialog.setDuration(initialDuration);
			dialog.show(getSupportFragmentManager(), "DistanceDialog");
		}
	}

	/**
	 * The on click listener for the frequency button.
	 */
	private class MyFrequencyOnClickListener implements MmfItemButton.OnClickListener<Void> {

		@Override
		public boolean onClick(View view, Void object) {
			boolean consumed;

			if (inProgress) {
				consumed = false;
			} else {
				MmfLogger.debug("CoachingTypeOnClickListener");
				consumed = true;

				// The unit follows the type, matching the second switch in updatedCoachSettings.
				// INTERVAL_DURATION only logs, since that row is hidden for it, and the click
				// still counts as consumed.
				switch (model.coaching.getType()) {
				case INTERVAL_DURATION:
					MmfLogger.error("cannot set coaching frequency for this type.");
					break;
				case GOAL_PACE:
				case GOAL_SPEED:
				case GOAL_DURATION:
					showDurationDialog();
					break;
				case GOAL_DISTANCE:
					showDistanceDialog();
					break;
				default:
					MmfLogger.error("unknown coaching type.");
					break;
				}
			}

			return consumed;
		}


		/**
		 * Shows the duration dialog.
		 */
		private void showDurationDialog() {
			DurationDialog dialog = new DurationDialog();
			dialog.setListener(new DurationDialog.DurationDialogListener() {
				@Override
				public void onResult(int duration) {
					// Sets the feedback interval in seconds used by time-based goal types.
					model.coaching.setFeedbackFrequencySec(duration);
					updatedCoachSettings();
				}
			});
			dialog.show(getSupportFragmentManager(), "DurationDialog");
		}

		/**
		 * Shows the distance dialog.
		 */
		private void showDistanceDialog() {
			DistanceDialog dialog = new DistanceDialog();
			dialog.setListener(new AbstractInputDialog.InputDialogListener<Double>() {
				@Override
				public void onResult(Double meters) {
					// Sets the feedback interval in meters used by the distance goal type.
					model.coaching.setFeedbackFrequencyMeters(meters);
					updatedCoachSettings();
				}
			});
			dialog.show(getSupportFragmentManager(), "DistanceDialog");
		}
	}

	/**
	 * The on click listener for the sample button.
	 */
	private class MySampleOnClickListener implements MmfItemButton.OnClickListener<Void> {

		@Override
		public boolean onClick(View view, Void object) {
			// Created on first use so the speech manager is not built unless a sample is
			// requested.
			if (textToSpeechManager == null) {
				textToSpeechManager = new TextToSpeechManager();
			}

			// Taps while speech is already playing do nothing.
			if (!textToSpeechManager.isSpeaking()) {
				textToSpeechManager.speak("Say something nice.", 5);
			}

			// Reports the click as not consumed. Unlike the other rows it has no inProgress check,
			// so it also works during a load or save.
			return false;
		}
	}

	/**
	 * Loads the voice settings.
	 */
	private class MyVoiceSettingsRetriever extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before the background work, so edits are blocked and the
			// spinner shows from the start.
			inProgress = true;
			setSupportProgressBarIndeterminateVisibility(true);
		}

		@Override
		protected Void doInBackground(Void... o) {
			// Replaces both Model fields with stored data, including any values restored from the
			// bundle. The coaching settings come out of the voice settings and are then refreshed
			// through the DAO.
			model.voice = voiceSettingsDao.getVoiceSettings();

			model.coaching = model.voice.getCoachingSettings();
			voiceSettingsDao.refresh(model.coaching);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Back on the UI thread the rows are filled first, and only then is the flag cleared
			// and the spinner hidden.
			updatedCoachSettings();
			inProgress = false;
			setSupportProgressBarIndeterminateVisibility(false);
		}
	}

	/**
	 * Saves the voice settings.
	 */
	private class MyVoiceSettingsUpdater extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// No spinner is shown for a save.
			inProgress = true;
		}

		@Override
		protected Void doInBackground(Void... o) {
			// Coaching settings are saved before the voice settings that contain them.
			voiceSettingsDao.save(model.coaching);
			voiceSettingsDao.save(model.voice);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			inProgress = false;
		}
	}

	/**
	 * The model containing the voice settings.
	 */
	private static class Model implements Serializable {
		/**
		 * The Model is Serializable so the Bundle can hold it; the CoachingSettings and
		 * VoiceSettings it holds must also be Serializable for that write to work.
		 */
		private CoachingSettings coaching;
		private VoiceSettings voice;
	}

}
