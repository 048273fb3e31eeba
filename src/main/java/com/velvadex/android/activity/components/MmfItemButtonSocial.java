/*
 * Shows a social sharing setting as a list button whose extra text reads on or off. setState
 * stores the share, on-start and on-interval flags and the interval unit and value, and sets the
 * extra text at once. customizeView reads the same fields later, so setState has to run before the
 * view is bound for the icons and interval text to match. The start icon and interval text appear
 * only when sharing is enabled, and the stop icon is always hidden.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.storage.UserInfo;

public class MmfItemButtonSocial extends MmfItemButton<Void> {
	private boolean shareEnabled = false;
	private boolean onStartEnabled = false;
	private boolean onIntervalEnabled = false;
	/**
	 * "distance" selects the distance wording in customizeView; any other value, null included, is
	 * shown as minutes.
	 */
	private String intervalUnit = null;
	private int intervalValue = 0;

	
	public MmfItemButtonSocial(Context c, String text, Object associatedObj, OnClickListener<Void> listener) {
		super(c, text, null, false, listener);
	}

	@Override
	public int getLayoutId() {
		return R.layout.mmfitembuttonsocial;
	}
	
	public void setState(boolean shareEnabled, boolean onStartEnabled, boolean onIntervalEnabled, String intervalUnit, int intervalValue) {
		this.shareEnabled = shareEnabled;
		this.onStartEnabled = onStartEnabled;
		this.onIntervalEnabled = onIntervalEnabled;
		this.intervalUnit = intervalUnit;
		this.intervalValue = intervalValue;
		
		String extraMessage = null;
		if(shareEnabled) {
			extraMessage = MmfItemButtonSocial.this.getString(R.string.on);
		} else {
			extraMessage = MmfItemButtonSocial.this.getString(R.string.off);
		}
		// Only shareEnabled affects the extra text; the other flags only drive the start icon and
		// interval line.
		this.setExtraText(extraMessage);
	}

	@Override
	public void customizeView(View v) {
		super.customizeView(v);
		
		ImageView start = (ImageView) v.findViewById(R.id.ivStart);
		if(start!=null) {
			if(shareEnabled && onStartEnabled) {
				start.setVisibility(View.VISIBLE);
			} else {
				start.setVisibility(View.GONE);
			}
		}
		
		ImageView stop = (ImageView) v.findViewById(R.id.ivStop);
		if(stop!=null) {
			stop.setVisibility(View.GONE);
		}
		
		// Setup duration text
		TextView durationText = (TextView) v.findViewById(R.id.tvDuration);
		if (durationText != null) {
			if(shareEnabled && onIntervalEnabled) {
				if("distance".equals(intervalUnit)) {
					String dist = BaseApplication.res.getString(R.string.distAbv);
					dist = dist + " " + intervalValue;
	
					// The mile or km string is appended straight after the number with no space,
					// whereas the time branch puts spaces around its unit.
					dist = dist + BaseApplication.res.getString(UserInfo.isEnglishUnits()?R.string.mile:R.string.km);
					
					durationText.setText(dist);
				} else {
					String time = BaseApplication.res.getString(R.string.timeAbv);
					time = time + " " + intervalValue + " " + BaseApplication.res.getString(R.string.minute);
					durationText.setText(time);
				}
				durationText.setVisibility(View.VISIBLE);
			} else {
				// The interval line is hidden whenever sharing or interval reporting is off,
				// whatever the unit and value hold.
				durationText.setVisibility(View.GONE);
			}
		}
	}
}
