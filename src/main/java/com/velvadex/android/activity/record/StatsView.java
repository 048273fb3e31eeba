/*
 * A LinearLayout that shows one workout stat as a title, a value and a units label, fed by a
 * StatDataObject chosen for that stat. A caller sets useSpeed if it is needed, then calls
 * setCellKey, which restores the stat stored under the cell key (or falls back to a default) and
 * runs setup; setType later swaps the stat and stores its id under the same key. setup fills the
 * labels, takes a data object from the matching injected provider, attaches a listener and starts
 * it, and the listener writes values into the value label only while the RecordTimer reports a
 * workout being recorded. Cadence stats also run an ActivityTypeSetterTask that can replace the
 * units label once the selected activity type is known.
 */
package com.velvadex.android.activity.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.config.qualifier.ForActivity;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.stats.StatType;
import com.velvadex.android.storage.UserInfo;
import com.ua.zenvenix.activitytype.ActivityType;

import javax.inject.Inject;
import javax.inject.Provider;

public class StatsView extends LinearLayout 
{
	/**
	 * setup calls get() on one of these providers whenever the stat changes; they, and
	 * activityTypeManagerHelper, are assigned by field injection after the constructor returns, so
	 * they are still null while it runs.
	 */
	@Inject Provider<CadenceDataObject> cadenceDataObjectProvider;
	@Inject Provider<CaloriesDataObject> caloriesDataObjectProvider;
	@Inject Provider<DistanceDataObject> distanceDataObjectProvider;
	@Inject Provider<DurationDataObject> durationDataObjectProvider;
	@Inject Provider<HeartRateDataObject> heartRateDataObjectProvider;
	@Inject Provider<PaceDataObject> paceDataObjectProvider;
	@Inject Provider<PowerDataObject> powerDataObjectProvider;
	@Inject Provider<SpeedDataObject> speedDataObjectProvider;
	@Inject Provider<IntensityDataObject> intensityDataObjectProvider;
	@Inject Provider<WillpowerDataObject> willpowerDataObjectProvider;
	@Inject Provider<RunStepsDataObject> runStepsDataObjectProvider;

	@Inject ActivityTypeManagerHelper activityTypeManagerHelper;
	/**
	 * The formatters supply the unit labels in setup and in the cadence task, and recordTimer
	 * decides in MyStatEventListener whether an incoming value is shown.
	 */
	private PaceSpeedFormat paceSpeedFormat;
	private DistanceFormat distanceFormat;
	private CadenceFormat cadenceFormat;
	private RecordTimer recordTimer;

	private View view;
	private TextView title;
	private TextView value;
	private TextView units;

	/**
	 * cellKey is the UserInfo key under which the chosen stat id is stored; dataObject is the
	 * source for the current type, or null when setup matched no branch.
	 */
	private String cellKey;
	private StatType type;
	private StatDataObject dataObject;

	/**
	 * Only setup reads useSpeed, so it has to be set before setCellKey or setType; changing it
	 * afterwards has no effect until setup runs again.
	 */
	private boolean useSpeed;

	@Inject
	public StatsView(@ForActivity Context context, PaceSpeedFormat paceSpeedFormat,
	                 DistanceFormat distanceFormat, CadenceFormat cadenceFormat,
	                 RecordTimer recordTimer)
	{
		super(context);

		this.paceSpeedFormat = paceSpeedFormat;
		this.distanceFormat = distanceFormat;
		this.cadenceFormat = cadenceFormat;
		this.recordTimer = recordTimer;

		// Because this view is passed as the root, the layout is attached to it and the call
		// returns this view itself, so the findViewById calls below search the inflated children.
		view = inflate(context, R.layout.record_stats_item, this);

		title = (TextView) view.findViewById(R.id.statTitle);
		value = (TextView) view.findViewById(R.id.statValue);
		units = (TextView) view.findViewById(R.id.statUnits);
	}

	/**
	 * This constructor neither inflates record_stats_item nor receives the formats or the timer,
	 * so title, value, units and those fields stay null.
	 */
	public StatsView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setType(StatType newType)
	{
		// The old data object is stopped first because its listener belongs to this view; left
		// running, it would keep writing its stat into the value label after the switch.
		if (dataObject != null)
		{
			dataObject.stop();
		}
		this.type = newType;
		setup();
		// The new id is saved only after setup has run, under cellKey, so a later setCellKey call
		// with ignoreSavedPreference false restores this stat.
		UserInfo.setUserInfoDataInt(cellKey, type.getId());
	}

	public StatType getType()
	{
		return this.type;
	}

	public String getCellKey()
	{
		return this.cellKey;
	}

	public void setCellKey(String cellKey, StatType defaultType, boolean ignoreSavedPreference)
	{
		if (dataObject != null)
		{
			dataObject.stop();
		}

		this.cellKey = cellKey;

		int typeId;
		// With ignoreSavedPreference true, the default's id is used even if another id is stored,
		// and the stored value is left as it is because only setType writes it; with false, the
		// default's id is only the fallback passed to getUserInfoDataInt.
		if (ignoreSavedPreference)
		{
			typeId = defaultType.getId();
		}
		else
		{
			typeId = UserInfo.getUserInfoDataInt(cellKey, defaultType.getId());
		}

		this.type = StatType.getStatTypeById(typeId);

		setup();
	}

	public void setUseSpeed(boolean myUseSpeed)
	{
		this.useSpeed = myUseSpeed;
	}

	private void setup()
	{
		// The value label is reset to an en dash so the previous stat's number does not show under
		// the new title until an event arrives, or at all when no workout is being recorded.
		value.setText(R.string.enDash);
		if (type == StatType.DURATION)
		{
			title.setText(getResources().getString(StatType.DURATION.getNameResourceId()).toUpperCase());
			units.setText(getResources().getString(R.string.minute));
			dataObject = durationDataObjectProvider.get();
		}
		else if (type == StatType.DISTANCE)
		{
			title.setText(getResources().getString(StatType.DISTANCE.getNameResourceId()).toUpperCase());
			units.setText(distanceFormat.getUnits());
			dataObject = distanceDataObjectProvider.get();
		}
		else if (type == StatType.VELOCITY_AVG)
		{
			// Pace and speed share the VELOCITY stat types: useSpeed picks the data object, title
			// and units, while the value type picks average, current or max from that same object.
			if (useSpeed)
			{
				title.setText(getResources().getString(R.string.averageSpeed).toUpperCase());
				units.setText(paceSpeedFormat.getSpeedUnits());
				dataObject = speedDataObjectProvider.get();
				dataObject.setValueType(StatDataObject.StatValueType.AVERAGE);
			}
			else
			{
				title.setText(getResources().getString(R.string.avgPace).toUpperCase());
				units.setText(paceSpeedFormat.getPaceUnits());
				dataObject = paceDataObjectProvider.get();
				dataObject.setValueType(StatDataObject.StatValueType.AVERAGE);
			}
		}
		else if (type == StatType.VELOCITY_CUR)
		{
			if (useSpeed)
			{
				title.setText(getResources().getString(R.string.curSpeed).toUpperCase());
				units.setText(paceSpeedFormat.getSpeedUnits());
				dataObject = speedDataObjectProvider.get();
				dataObject.setValueType(StatDataObject.StatValueType.CURRENT);
			}
			else
			{
				title.setText(getResources().getString(R.string.curPace).toUpperCase());
				units.setText(paceSpeedFormat.getPaceUnits());
				dataObject = paceDataObjectProvider.get();
				dataObject.setValueType(StatDataObject.StatValueType.CURRENT);
			}
		}
		else if (type == StatType.VELOCITY_MAX)
		{
			if (useSpeed)
			{
				title.setText(getResources().getString(R.string.maxSpeed).toUpperCase());
				units.setText(paceSpeedFormat.getSpeedUnits());
				dataObject = speedDataObjectProvider.get();
				dataObject.setValueType(StatDataObject.StatValueType.MAX);
			}
			else
			{
				title.setText(getResources().getString(R.string.maxPace).toUpperCase());
				units.setText(paceSpeedFormat.getPaceUnits());
				dataObject = paceDataObjectProvider.get();
				dataObject.setValueType(StatDataObject.StatValueType.MAX);
			}
		}
		else if (type == StatType.HEARTRATE_AVG)
		{
			title.setText(getResources().getString(StatType.HEARTRATE_AVG.getNameResourceId()).toUpperCase());
			units.setText(getResources().getString(R.string.beatsPerMinute));
			dataObject = heartRateDataObjectProvider.get();
			dataObject.setValueType(StatDataObject.StatValueType.AVERAGE);
		}
		else if (type == StatType.HEARTRATE_CUR)
		{
			title.setText(getResources().getString(StatType.HEARTRATE_CUR.getNameResourceId()).toUpperCase());
			units.setText(getResources().getString(R.string.beatsPerMinute));
			dataObject = heartRateDataObjectProvider.get();
			dataObject.setValueType(StatDataObject.StatValueType.CURRENT);
		}
		else if (type == StatType.HEARTRATE_MAX)
		{
			title.setText(getResources().getString(StatType.HEARTRATE_MAX.getNameResourceId()).toUpperCase());
			units.setText(getResources().getString(R.string.beatsPerMinute));
			dataObject = heartRateDataObjectProvider.get();
			dataObject.setValueType(StatDataObject.StatValueType.MAX);
		}
		else if (type == StatType.CALORIES)
		{
			title.setText(getResources().getString(StatType.CALORIES.getNameResourceId()).toUpperCase());
			units.setText("");
			dataObject = caloriesDataObjectProvider.get();
		}
		else if (type == StatType.CADENCE_CUR)
		{
			title.setText(getResources().getString(StatType.CADENCE_CUR.getNameResourceId()).toUpperCase());
			// The units are set to revolutions per minute on the next line; when the task
			// finishes, it may replace them with units for the selected activity type.
			new ActivityTypeSetterTask().execute();
			units.setText(getResources().getString(R.string.revolutionsPerMinute));
			dataObject = cadenceDataObjectProvider.get();
			dataObject.setValueType(StatDataObject.StatValueType.CURRENT);
		}
		else if (type == StatType.CADENCE_AVG)
		{
			title.setText(getResources().getString(StatType.CADENCE_AVG.getNameResourceId()).toUpperCase());
			new ActivityTypeSetterTask().execute();
			units.setText(getResources().getString(R.string.revolutionsPerMinute));
			dataObject = cadenceDataObjectProvider.get();
			dataObject.setValueType(StatDataObject.StatValueType.AVERAGE);
		}
		else if (type == StatType.POWER_CUR)
		{
			title.setText(getResources().getString(StatType.POWER_CUR.getNameResourceId()).toUpperCase());
			units.setText(getResources().getString(R.string.watts));
			dataObject = powerDataObjectProvider.get();
			dataObject.setValueType(StatDataObject.StatValueType.CURRENT);
		}
		else if (type == StatType.POWER_AVG)
		{
			title.setText(getResources().getString(StatType.POWER_AVG.getNameResourceId()).toUpperCase());
			units.setText(getResources().getString(R.string.watts));
			dataObject = powerDataObjectProvider.get();
			dataObject.setValueType(StatDataObject.StatValueType.AVERAGE);
		}
		else if (type == StatType.INTENSITY)
		{
			title.setText(getResources().getString(StatType.INTENSITY.getNameResourceId()).toUpperCase());
			units.setText(getResources().getString(R.string.percentage));
			dataObject = intensityDataObjectProvider.get();
			dataObject.setValueType(StatDataObject.StatValueType.CURRENT);
		}
		else if (type == StatType.WILLPOWER)
		{
			title.setText(getResources().getString(StatType.WILLPOWER.getNameResourceId()).toUpperCase());
			units.setText("");
			dataObject = willpowerDataObjectProvider.get();
			dataObject.setValueType(StatDataObject.StatValueType.CURRENT);
		}
		else if (type == StatType.TOTAL_STEPS)
		{
			title.setText(getResources().getString(StatType.TOTAL_STEPS.getNameResourceId()).toUpperCase());
			units.setText("");
			dataObject	= runStepsDataObjectProvider.get();
			dataObject.setValueType(StatDataObject.StatValueType.CURRENT);
		}
		else
		{
			// Nothing was set! Don't listen for stat events!
			title.setText("");
			units.setText("");
			dataObject = null;
		}

		// The listener is attached before start, so events sent once the object starts reach this
		// view. setup never stops a previous object itself, so its callers stop it first, as
		// setType and setCellKey do.
		if (dataObject != null)
		{
			dataObject.setOnStatEventListener(new MyStatEventListener());
			start();
		}
	}

	/**
	 * Both start and stop do nothing when no stat matched in setup, so callers need not check for
	 * a data object first.
	 */
	public void start()
	{
		if (dataObject != null)
		{
			dataObject.start();
		}
	}

	public void stop()
	{
		if (dataObject != null)
		{
			dataObject.stop();
		}
	}

	/**
	 * Writes the value label directly, with no recording check; MyStatEventListener is the one
	 * that adds that check.
	 */
	public void updateView(String displayValue)
	{
		value.setText(displayValue);
	}

	private class ActivityTypeSetterTask extends ExecutorTask<Void, Void, ActivityType>
	{

		@Override
		protected ActivityType onExecute(Void... params)
		{
			// The selected activity type is looked up here and passed to onPostExecute, which is
			// the step that touches the view.
			return activityTypeManagerHelper.getSelectedRecordActivityType();
		}

		@Override
		protected void onPostExecute(ActivityType activityType)
		{
			super.onPostExecute(activityType);
			// This can run after setType has moved on to a different stat, in which case that
			// stat's units are kept.
			if (type == StatType.CADENCE_CUR || type == StatType.CADENCE_AVG)
			{
				units.setText(cadenceFormat.getUnits(activityType));
			}
		}
	}

	private class MyStatEventListener implements StatDataObject.OnStatEventListener
	{
		@Override
		public void onStatsEvent(String displayValue)
		{
			// Only show incoming stat values while a workout is being recorded.
			if (recordTimer.isRecordingWorkout())
			{
				// Values that arrive while no workout is being recorded are dropped, not queued,
				// so the label keeps its last text until the next event during recording.
				updateView(displayValue);
			}
		}
	}
}
