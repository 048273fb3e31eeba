/*
 * Shows speed in miles or kilometers per hour, with the current speed as the main reading and the
 * average and top speed in the two smaller fields. On each distance event it reads the stored
 * speeds, in meters per second, from UserInfo and converts them to seconds per meter.
 * PaceSpeedFormat.getSpeed then turns them into text; no unit is passed, so the text's unit rests
 * with the formatter. start subscribes and draws, or shows a half-size not-connected message when
 * distance is unsupported; stop unsubscribes.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.Utils;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

public class DataCellSpeed extends DataCell {

	public static final HwSensorType[] REQUIRED_SENSORS = { HwSensorType.DISTANCE};
	public static final DataCell.SensorRelation SENSOR_RELATION = DataCell.SensorRelation.ANY;

	private TextView reading = null;
	private TextView min = null;
	private TextView max = null;

	/**
	 * Pixel size of the main reading; errorSize, half of it, is used while isError is set, so 40
	 * px becomes 20 px.
	 */
	float readingSize = 0;
	float errorSize = 0;
	boolean isError = false;

	private DistanceHandler distanceHandler = new DistanceHandler();
	private PaceSpeedFormat paceSpeedFormat = new PaceSpeedFormat();


	public DataCellSpeed(Activity activity) {
		// Uses the same min-max layout as the pace cell; only the title, the unit label and the
		// formatter call differ.
		super(activity, R.layout.datacellminmax);

		if (view != null) {
			int distId = HwSensorController.getInstance().getSensorForDataUpdateType(HwSensorType.DISTANCE);
			if (distId != 0) {
				ImageView image = (ImageView) view.findViewById(R.id.dataCellTitleImage);
				if (image != null) {
					int resId = HwSensorController.getInstance().getSensorIconRes(distId);
					image.setImageResource(resId);
				}
			}

			TextView title = (TextView) view.findViewById(R.id.dataCellTitle);
			if (title != null) {
				title.setText(activity.getText(R.string.speed));
			}
			TextView titleDesc = (TextView) view.findViewById(R.id.dataCellTitleDesc);
			if (titleDesc != null) {
				String units = activity.getString(UserInfo.isEnglishUnits() ? R.string.milePerHour : R.string.kmPerHour);
				titleDesc.setText(" (" + units +")");
			}
			reading = (TextView) view.findViewById(R.id.dataCellReading);
			if (reading != null) {
				readingSize = reading.getTextSize();
				errorSize = readingSize / 2;
			}

			// These fields are relabeled as average and maximum; updateDisplay writes the average
			// and top speed into them.
			min = (TextView) view.findViewById(R.id.dataCellMin);
			TextView minDesc = (TextView) view.findViewById(R.id.dataCellMinDesc);
			if (minDesc != null) {
				minDesc.setText(" " + activity.getString(R.string.avg));
			}

			max = (TextView) view.findViewById(R.id.dataCellMax);
			TextView maxDesc = (TextView) view.findViewById(R.id.dataCellMaxDesc);
			if (maxDesc != null) {
				maxDesc.setText(" " + activity.getString(R.string.maximum));
			}
		}
	}

	public void  start() {
		// Registering before the support check lets a later distance event call updateDisplay and
		// replace the not-connected text.
		DataEventBus.getInstance().register(distanceHandler);
		if (HwSensorController.getInstance().isDataUpdateTypesSupported(REQUIRED_SENSORS)) {
			updateDisplay();
		} else {
			// Pixel units match getTextSize, which returned pixels, so restoring readingSize later
			// gives back the exact size.
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize);
			reading.setText(R.string.notconnected);
			isError = true;
		}
	}

	public void stop() {
		DataEventBus.getInstance().remove(distanceHandler);
	}


	private void updateDisplay() {
		// Restores the full size before writing real values, so an earlier not-connected state
		// leaves no small text behind.
		if ( isError ) {
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}

		float avgSpeedMetersPerSec = UserInfo.getUserInfoDataFloat("dmAvgSpeed");
		float curSpeedMetersPerSec = UserInfo.getUserInfoDataFloat("dmCurSpeed");
		float maxSpeedMetersPerSec = UserInfo.getUserInfoDataFloat("dmMaxSpeed");

		// getSpeed receives these seconds-per-meter values, the same kind of value the pace cell
		// passes to getPace.
		float avgPaceSecPerMeter = (float) Utils.metersPerSecondToSecondsPerMeter(avgSpeedMetersPerSec);
		float curPaceSecPerMeter = (float) Utils.metersPerSecondToSecondsPerMeter(curSpeedMetersPerSec);
		float minPaceSecPerMeter = (float) Utils.metersPerSecondToSecondsPerMeter(maxSpeedMetersPerSec);

		// The top speed's value goes to the field labeled maximum, and the average goes to the
		// field labeled avg.
		reading.setText(paceSpeedFormat.getSpeed(curPaceSecPerMeter));
		min.setText(paceSpeedFormat.getSpeed(avgPaceSecPerMeter));
		max.setText(paceSpeedFormat.getSpeed(minPaceSecPerMeter));
	}

	@Override
	public DataCellFactory.DataCellEnum getDataCellEnum() {
		return DataCellFactory.DataCellEnum.CORE_SPEED;
	}

	private class DistanceHandler implements DataEventBus.DataEventHandler<DistanceEvent> {

		@Override
		public Class<DistanceEvent> getEventType() {
			return DistanceEvent.class;
		}

		@Override
		public void handleEvent(DistanceEvent event) {
			updateDisplay();
		}

	}
}
