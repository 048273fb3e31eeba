/*
 * Shows the current speed and the pedaling cadence side by side in a two-reading cell. start
 * subscribes a distance handler and a bike cadence handler, then checks each sensor type on its
 * own, so one reading can show live data while the other shows not connected. Distance events
 * redraw the speed from the stored current speed through PaceSpeedFormat. Cadence events copy the
 * stored cadence text into the second reading unchanged. stop removes both handlers.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.Utils;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.BikeCadenceEvent;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

public class DataCellSpeedCadence extends DataCell {

	/**
	 * SENSOR_RELATION is ALL for these two types, although start tests each type separately.
	 */
	public static final HwSensorType[] REQUIRED_SENSORS = { HwSensorType.DISTANCE, HwSensorType.BIKE_CADENCE};
	public static final DataCell.SensorRelation SENSOR_RELATION = DataCell.SensorRelation.ALL;

	private TextView speedReading = null;
	private TextView cadenceReading = null;

	private DistanceHandler distanceHandler = new DistanceHandler();
	private BikeCadanceHandler bikeCadanceHandler = new BikeCadanceHandler();
	private PaceSpeedFormat paceSpeedFormat = new PaceSpeedFormat();


	/**
	 * Protected, so code outside this package can create it only through a subclass.
	 */
	protected DataCellSpeedCadence(Activity activity) {
		super(activity, R.layout.datacelltworeadings);

		if (view != null) {
			// The icon source falls back from bike cadence to walk cadence to distance. A 0 at
			// each step means no sensor for that type, and if all three are 0 the layout's icon
			// stays.
			int iconId = HwSensorController.getInstance().getSensorForDataUpdateType(HwSensorType.BIKE_CADENCE);
			if (iconId == 0) {
				iconId = HwSensorController.getInstance().getSensorForDataUpdateType(HwSensorType.WALK_CADENCE);
			}
			if (iconId == 0) {
				iconId = HwSensorController.getInstance().getSensorForDataUpdateType(HwSensorType.DISTANCE);
			}

			if (iconId != 0) {
				ImageView image = (ImageView) view.findViewById(R.id.dataCellTitleImage);
				if (image != null) {
					int resId = HwSensorController.getInstance().getSensorIconRes(iconId);
					image.setImageResource(resId);
				}
			}

			// Looking up on the cell itself finds the same children as view.findViewById, because
			// inflating into this with a non-null root returns that root.
			TextView speedTitle = (TextView) findViewById(R.id.dataCellTitle);
			if (speedTitle != null) {
				speedTitle.setText(R.string.speed);
			}
			TextView speedTitleDesc = (TextView) findViewById(R.id.dataCellTitleDesc);
			if (speedTitleDesc != null) {
				String units = activity.getString(UserInfo.isEnglishUnits() ? R.string.milePerHour : R.string.kmPerHour);
				speedTitleDesc.setText(" (" + units +")");
			}
			// No text size is saved here, so not-connected messages keep the normal size and no
			// resize is needed later.
			speedReading = (TextView) findViewById(R.id.dataCellReading);

			TextView cadenceTitle = (TextView) findViewById(R.id.dataCellTitle2);
			if (cadenceTitle != null) {
				cadenceTitle.setText(R.string.cadence);
			}
			TextView cadenceTitleDesc = (TextView) findViewById(R.id.dataCellTitleDesc2);
			if (cadenceTitleDesc != null) {
				String units = activity.getString(R.string.revolutionsPerMinute);
				cadenceTitleDesc.setText(" (" + units +")");
			}
			cadenceReading = (TextView) findViewById(R.id.dataCellReading2);
		}
	}


	public void start() {
		DataEventBus.getInstance().register(distanceHandler);
		DataEventBus.getInstance().register(bikeCadanceHandler);

		// Each reading is checked on its own, so a missing cadence sensor does not hide a working
		// speed reading.
		if (HwSensorController.getInstance().isDataUpdateTypeSupported(HwSensorType.DISTANCE)) {
			updateSpeed();
		} else {
			// Both handlers stay registered, so a later distance event overwrites this text with a
			// speed.
			speedReading.setText(R.string.notconnected);
		}

		if (HwSensorController.getInstance().isDataUpdateTypeSupported(HwSensorType.BIKE_CADENCE)) {
			updateCadence();
		} else {
			cadenceReading.setText(R.string.notconnected);
		}
	}

	public void stop() {
		DataEventBus.getInstance().remove(distanceHandler);
		DataEventBus.getInstance().remove(bikeCadanceHandler);
	}

	/**
	 * Only the current speed is shown; the average and top speeds stored in UserInfo are not read
	 * here.
	 */
	private void updateSpeed() {
		float curSpeedMetersPerSec = UserInfo.getUserInfoDataFloat("dmCurSpeed");
		float curPaceSecPerMeter = (float) Utils.metersPerSecondToSecondsPerMeter(curSpeedMetersPerSec);
		speedReading.setText(paceSpeedFormat.getSpeed(curPaceSecPerMeter));
	}

	private void updateCadence() {
		// Shown as the stored text, with no unit conversion or number formatting.
		cadenceReading.setText(UserInfo.getUserInfoDataString("intCadenceRate"));
	}

	@Override
	public DataCellFactory.DataCellEnum getDataCellEnum() {
		return DataCellFactory.DataCellEnum.ANT_SPEEDANDCADENCE;
	}


	private class DistanceHandler implements DataEventBus.DataEventHandler<DistanceEvent> {
		@Override
		public Class<DistanceEvent> getEventType() {
			return DistanceEvent.class;
		}

		@Override
		public void handleEvent(DistanceEvent event) {
			updateSpeed();
		}
	}

	private class BikeCadanceHandler implements DataEventBus.DataEventHandler<BikeCadenceEvent> {
		@Override
		public Class<BikeCadenceEvent> getEventType() {
			return BikeCadenceEvent.class;
		}

		@Override
		public void handleEvent(BikeCadenceEvent event) {
			updateCadence();
		}
	}
}
