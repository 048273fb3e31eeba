/*
 * Shows the total distance covered as one large reading, in miles or kilometers according to the
 * user's unit setting. The constructor sets the sensor icon, title and unit label once. start
 * subscribes a distance handler to the event bus, then either draws the reading or shows a
 * half-size not-connected message when distance is unsupported. Each distance event recomputes the
 * value from the stored total in UserInfo and ignores the event's own contents. stop unsubscribes,
 * and DataCell.onDestroy calls it.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.storage.UserInfo;

public class DataCellDistance extends DataCell {

	public static final HwSensorType[] REQUIRED_SENSORS = { HwSensorType.DISTANCE};
	public static final DataCell.SensorRelation SENSOR_RELATION = DataCell.SensorRelation.ANY;
	private TextView title = null;
	private TextView titleDesc = null;
	private TextView reading = null;
	/**
	 * Pixel size of the reading as laid out, restored after an error; errorSize is half of it, so
	 * 48 px gives 24 px.
	 */
	private float readingSize = 0;
	private float errorSize = 0;
	private boolean isError = false;


	private DistanceHandler distanceHandler = new DistanceHandler();

	public DataCellDistance(Activity activity) {
		super(activity, R.layout.datacellreading);

		if (view != null) {
			// A result of 0 means no sensor supplies distance, so the layout's default icon is
			// kept.
			int distId = HwSensorController.getInstance().getSensorForDataUpdateType(HwSensorType.DISTANCE);
			if (distId != 0) {
				ImageView image = (ImageView) view.findViewById(R.id.dataCellTitleImage);
				if (image != null) {
					int resId = HwSensorController.getInstance().getSensorIconRes(distId);
					image.setImageResource(resId);
				}
			}

			title = (TextView) view.findViewById(R.id.dataCellTitle);
			if (title != null) {
				title.setText(activity.getText(R.string.distance));
			}
			titleDesc = (TextView) view.findViewById(R.id.dataCellTitleDesc);
			if (titleDesc != null) {
				String units = activity.getString(UserInfo.isEnglishUnits() ? R.string.mile : R.string.km);
				titleDesc.setText(" (" + units +")");
			}
			reading = (TextView) view.findViewById(R.id.dataCellReading);
			if ( reading != null) {
				readingSize = reading.getTextSize();
				errorSize = readingSize / 2;
			}
		}
	}

	public void start() {
		// Registering before the support check lets a later distance event reach updateDisplay,
		// which restores the full size and replaces the not-connected text.
		DataEventBus.getInstance().register(distanceHandler);
		if (HwSensorController.getInstance().isDataUpdateTypesSupported(REQUIRED_SENSORS)) {
			updateDisplay();
		} else {
			// Pixel units match getTextSize, which reports pixels; setTextSize(float) alone would
			// treat the value as scaled points.
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorSize);
			reading.setText(R.string.notconnected);
			isError = true;
		}
	}

	public void stop() {
		DataEventBus.getInstance().remove(distanceHandler);
	}


	private void updateDisplay() {
		double distance;

		float meters = UserInfo.getUserInfoDataFloat("totalDistanceMeters");
		if(UserInfo.isEnglishUnits()) {
			distance = Utils.metersToMiles(meters);
		} else {
			distance = Utils.metersToKM(meters);
		}

		if ( isError ) {
			reading.setTextSize(TypedValue.COMPLEX_UNIT_PX, readingSize);
			isError = false;
		}

		// Totals up to 0.01 show dashes; 3.456 shows as 3.46, with the default locale's decimal
		// mark.
		if (distance <= 0.01) {
			reading.setText(getString(R.string.dashes));
		} else {
			reading.setText(String.format("%.2f", distance));
		}
	}

	@Override
	public DataCellFactory.DataCellEnum getDataCellEnum() {
		return DataCellFactory.DataCellEnum.CORE_DISTANCE;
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
