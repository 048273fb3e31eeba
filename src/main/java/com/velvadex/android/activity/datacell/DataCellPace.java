/*
 * Shows pace in minutes per mile or per kilometer, with the current pace as the main reading and
 * the average pace and the pace from the top speed in the two smaller fields. On each distance
 * event it reads the stored speeds, in meters per second, from UserInfo. It converts them to
 * seconds per meter and hands them to PaceSpeedFormat.getPace for text. start subscribes the
 * handler and draws the values, or shows a half-size not-connected message when distance is
 * unsupported; stop unsubscribes.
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

public class DataCellPace extends DataCell {

	public static final HwSensorType[] REQUIRED_SENSORS = { HwSensorType.DISTANCE};
	public static final DataCell.SensorRelation SENSOR_RELATION = DataCell.SensorRelation.ANY;

	private TextView reading = null;
	private TextView min = null;
	private TextView max = null;

	/**
	 * Pixel size of the main reading as laid out; errorSize, half of it, applies only while
	 * isError is set, and updateDisplay clears it.
	 */
	float readingSize = 0;
	float errorSize = 0;
	boolean isError = false;

	/**
	 * The same instance is passed to register in start and to remove in stop.
	 */
	private DistanceHandler distanceHandler = new DistanceHandler();
	private PaceSpeedFormat paceSpeedFormat = new PaceSpeedFormat();

	public DataCellPace(Activity activity) {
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
				title.setText(activity.getText(R.string.pace));
			}
			TextView titleDesc = (TextView) view.findViewById(R.id.dataCellTitleDesc);
			if (titleDesc != null) {
				String units = activity.getString(UserInfo.isEnglishUnits() ? R.string.minPerMile : R.string.minPerKm);
				titleDesc.setText(" (" + units +")");
			}
			reading = (TextView) view.findViewById(R.id.dataCellReading);
			if (reading != null) {
				readingSize = reading.getTextSize();
				errorSize = readingSize / 2;
			}

			// The min and max views are relabeled as average and maximum; updateDisplay fills them
			// with the average pace and the pace derived from the top speed.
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

	public void start() {
		// Registered before the support check, so a later distance event still calls updateDisplay
		// and clears the not-connected state.
		DataEventBus.getInstance().register(distanceHandler);
		if (HwSensorController.getInstance().isDataUpdateTypesSupported(REQUIRED_SENSORS)) {
			updateDisplay();
		} else {
			// Pixel units keep the value consistent with getTextSize, which returned pixels.
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize);
			reading.setText(R.string.notconnected);
			isError = true;
		}
	}

	public void stop() {
		DataEventBus.getInstance().remove(distanceHandler);
	}


	private void updateDisplay() {
		// Restores the size first, so the first real values after a not-connected message are
		// drawn full size.
		if ( isError ) {
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}

		float avgSpeedMetersPerSec = UserInfo.getUserInfoDataFloat("dmAvgSpeed");
		float curSpeedMetersPerSec = UserInfo.getUserInfoDataFloat("dmCurSpeed");
		float maxSpeedMetersPerSec = UserInfo.getUserInfoDataFloat("dmMaxSpeed");

		float avgPaceSecPerMeter = (float) Utils.metersPerSecondToSecondsPerMeter(avgSpeedMetersPerSec);
		float curPaceSecPerMeter = (float) Utils.metersPerSecondToSecondsPerMeter(curSpeedMetersPerSec);
		// Derived from the top speed, and this is the value written to the field labeled maximum.
		float minPaceSecPerMeter = (float) Utils.metersPerSecondToSecondsPerMeter(maxSpeedMetersPerSec);

		// All three fields share one formatter and the same false flag, so they use one format.
		reading.setText(paceSpeedFormat.getPace(curPaceSecPerMeter, false));
		min.setText(paceSpeedFormat.getPace(avgPaceSecPerMeter, false));
		max.setText(paceSpeedFormat.getPace(minPaceSecPerMeter, false));
	}

	@Override
	public DataCellFactory.DataCellEnum getDataCellEnum() {
		return DataCellFactory.DataCellEnum.CORE_PACE;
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
