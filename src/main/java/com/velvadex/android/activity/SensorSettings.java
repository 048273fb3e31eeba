/*
 * Lists the hardware sensors this device can use and opens a connect screen for the one tapped.
 * When the adapter is built, it filters every HwSensorEnum value against the device's ANT and BTLE
 * support. Each row shows the sensor's name and a connected or not-connected status, read from
 * HwSensorController each time the row is drawn. Tapping a row highlights it and launches
 * SensorConnect with that sensor's id. When SensorConnect returns, the adapter is invalidated so
 * every status is read again, unless checkActivityResult has already handled the result.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.common.Branding;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.wahoofitness.api.WFHardwareConnector;

import java.util.ArrayList;

public class SensorSettings extends MMFActivityWithAds implements AdapterView.OnItemClickListener {

	/**
	 * The int is used as the request code, so the caller's onActivityResult receives it back as
	 * requestCode.
	 */
	public static void show(int resultCode, Activity caller) {
		caller.startActivityForResult(new Intent(caller, SensorSettings.class), resultCode);
	}

	private SensorSettingsAdapter adapter;

	public SensorSettings() {
		super(R.layout.sensorsettings, R.string.sensorsettings);
	}

	@Override
	public String getAnalyticsKey() {
		return "Settings_Sensor";
	}

	@Override
	public void setupViews(Bundle savedInstanceState) {
		// The adapter is created here, before any click or activity result can arrive, because
		// onItemClick and onActivityResult both use it.
		adapter = new SensorSettingsAdapter(this);

		RelativeLayout lSensorSettings = (RelativeLayout) this.findViewById(R.id.lSensorSettings);
		lSensorSettings.setBackgroundResource(Branding.bkrdRes);
		setBannerAd(Branding.getAdSiteId(AD_KEY.SETTINGS));

		// Make and set up the sensor list
		ListView lvAntSensorSettings = (ListView) findViewById(R.id.lvAntSensorSettings);
		lvAntSensorSettings.setAdapter(adapter);
		lvAntSensorSettings.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// The highlight lasts only until getView redraws this row, since getView resets every row
		// to the default background.
		view.setBackgroundResource(R.color.mmfBackgroundSelected);
		SensorConnect.show(((HwSensorEnum) adapter.getItem(position)).getId(), 0, this);
	}

	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// When checkActivityResult returns true, the list is left as it is and no refresh happens.
		if (checkActivityResult(resultCode, data)) {
			return;
		}
		// Invalidating makes the list call getView again for each row, so connection statuses
		// changed on the connect screen show up.
		adapter.notifyDataSetInvalidated();
	}

	/**
	 * The list of items is fixed when the adapter is built; only the status text and colours
	 * change between redraws.
	 */
	private class SensorSettingsAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private ArrayList<HwSensorEnum> supportedItems;

		/**
		 * Builds the list of sensors supported on this device.
		 * 
		 * @param context
		 */
		public SensorSettingsAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
			this.supportedItems = new ArrayList<HwSensorEnum>();
			// Support is checked through the enclosing activity's application context, not through
			// the context parameter.
			boolean hasAnt = WFHardwareConnector.hasAntSupport(getApplicationContext());
			boolean hasBtle = HwSensorController.hasBTLESupport(getApplicationContext());
			// Because the checks are else-if, each sensor is added at most once. Support for value
			// 2 wins when ANT is present, then value 4 when BTLE is present, then value 1, which
			// does not depend on either radio. Rows keep the declaration order of HwSensorEnum.
			for (HwSensorEnum hwSensor : HwSensorEnum.values()) {
				if (hasAnt && hwSensor.isSensorSupported(2)) {
					supportedItems.add(hwSensor);
				} else if (hasBtle && hwSensor.isSensorSupported(4)) {
					supportedItems.add(hwSensor);
				} else if (hwSensor.isSensorSupported(1)) {
					supportedItems.add(hwSensor);
				}
			}
		}

		@Override
		public int getCount() {
			return supportedItems.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns null for a position past the end instead of throwing; getView and
			// onItemClick cast this value without a null check.
			return position < getCount() ? supportedItems.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			// The id is the sensor's own id, not the row position, and this method has no bounds
			// check, unlike getItem.
			return supportedItems.get(position).getId();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Recycled rows keep their ViewHolder in the view tag, so the child views are looked
			// up only when a row is first inflated.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.sensorsettingslist, null);

				holder = new ViewHolder();
				holder.tvSensorName = (TextView) convertView.findViewById(R.id.tvSensorNameSensorSettingsList);
				holder.tvSensorStatus = (TextView) convertView.findViewById(R.id.tvSensorStatusSensorSettingsList);
				holder.ivNextIcon = (ImageView) convertView.findViewById(R.id.ivNextSensorSettingsList);

				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}			
			// This reset is needed because a recycled row may still carry the selected colour set
			// in onItemClick.
			convertView.setBackgroundResource(R.color.mmfBackgroundDefault);

			HwSensorEnum item = (HwSensorEnum) getItem(position);

			holder.tvSensorName.setText(item.getResName());
			// Status is read at draw time, so it stays current only as often as the list is
			// redrawn.
			if (HwSensorController.isSensorActive(item.getId())) {
				holder.tvSensorStatus.setText(R.string.connected);
				holder.tvSensorStatus.setTextColor(Color.GREEN);
				holder.tvSensorStatus.setTypeface(null, Typeface.BOLD);
			}
			else {
				holder.tvSensorStatus.setText(R.string.noconnection);
				holder.tvSensorStatus.setTextColor(Color.BLACK);
				holder.tvSensorStatus.setTypeface(null, Typeface.ITALIC);
			}
			// These sizes are copied from views that may not have been laid out yet; a newly
			// inflated row reports a width and height of 0 on its first draw.
			holder.tvSensorStatus.setWidth(holder.tvSensorName.getWidth());
			holder.ivNextIcon.setMinimumHeight(holder.tvSensorName.getHeight() + holder.tvSensorStatus.getHeight());

			return convertView;
		}
	}

	/**
	 * Holds a row's child views so they can be reused through the view tag.
	 */
	static class ViewHolder {
		TextView tvSensorName;
		TextView tvSensorStatus;
		ImageView ivNextIcon;
	}


}
