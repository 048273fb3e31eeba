/*
 * Builds and maintains a status bar showing the live-tracking icon, Facebook and Twitter posting
 * icons, icons for the hardware sensors this device can use, and a GPS accuracy meter that swaps
 * with a spinner while waiting for a fix. The constructor decides once which sensor types are
 * supported. setupView inflates the bar into a parent ViewGroup, fills every icon, and registers a
 * GPS status handler on the shared DataEventBus. tearDownView removes that handler. All update
 * methods look views up in lSensorBar, so they only work after setupView has inflated it. Both the
 * initial GPS refresh and bus events go through updateGps.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.common.FontManager;
import com.velvadex.android.common.Utils;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.GpsStatusEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.gps.GpsManager;
import com.velvadex.android.sensor.gps.GpsStatusService;
import io.uacf.studio.sensor.gps.LocationAccuracyGrade;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.storage.UserInfo;
import com.wahoofitness.api.WFHardwareConnector;

import java.util.ArrayList;
import java.util.List;

public class MMFSensorBar {

	protected Context context = null;
	/**
	 * Filled once in the constructor, in HwSensorEnum order, and never changed afterwards; the
	 * else-if chain adds each sensor type at most once.
	 */
	private List<HwSensorEnum> supportedItems = new ArrayList<HwSensorEnum>();
	/**
	 * When false, updateSensorIcons leaves out inactive sensors; a change only shows on the next
	 * updateSensorIcons call.
	 */
	private boolean showAllIcons = true;
	private ImageView gpsMeter = null;
	private ProgressBar gpsSpinner = null;
	private RelativeLayout lSensorBar = null;
	private RelativeLayout lSocialIcons = null;
	/**
	 * Kept in a field so tearDownView can remove the same instance it registered.
	 */
	private GpsStatusEventHandler gpsStatusEventHandler;
	private DataEventBus eventBus = null;
	protected SocialManager.SocialActivityRegistration socialActivityRegistration;
	
	public MMFSensorBar(Context context, SocialManager.SocialActivityRegistration socialActivityRegistration) {
		
		this.context = context;
		this.socialActivityRegistration = socialActivityRegistration;
		
		// Transport flags: 2 = ANT, 4 = BTLE, 1 = always available
		boolean hasAnt = WFHardwareConnector.hasAntSupport(context);
		boolean hasBtle = HwSensorController.hasBTLESupport(context);
		// A sensor is listed if the device has ANT and the sensor supports ANT, or the device has
		// BTLE and the sensor supports BTLE, or the sensor supports the always-available
		// transport.
		for (HwSensorEnum hwSensorType : HwSensorEnum.values()) {
			if (hasAnt && hwSensorType.isSensorSupported(2)) {
				supportedItems.add(hwSensorType);
			} else if (hasBtle && hwSensorType.isSensorSupported(4)) {
				supportedItems.add(hwSensorType);
			} else if (hwSensorType.isSensorSupported(1)) {
				supportedItems.add(hwSensorType);
			}
		}
		
		eventBus = DataEventBus.getInstance();
	}

	public void setShowAllIcons(boolean showAllIcons) {
		this.showAllIcons = showAllIcons;
	}
	
	/**
	 * Does nothing unless v is a ViewGroup; otherwise inflates the bar, adds it to v, fills all
	 * icons and starts listening for GPS status events.
	 */
	public void setupView(View v) {
		
		if (v instanceof ViewGroup) {
			
			// Inflate 
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
			// Inflated with attachToRoot false so the parent's layout params apply, then added
			// explicitly on the next line.
			lSensorBar = (RelativeLayout)inflater.inflate(R.layout.mmfsensorbar, (ViewGroup)v, false);
			((ViewGroup)v).addView(lSensorBar);
						
			// Social and sensor icons
			if (lSensorBar != null) {
				
				// Social icons are refreshed only if their container exists in the layout; sensor
				// and GPS icons are refreshed regardless.
				lSocialIcons = (RelativeLayout)lSensorBar.findViewById(R.id.lSocialIcons);
				if (lSocialIcons != null) {
					updateLiveIcon();
					updateFacebookIcon();
					updateTwitterIcon();
				}
				updateSensorIcons();
				
				// GPS status icon and activity spinner
				TextView gpsText = (TextView)lSensorBar.findViewById(R.id.tvGpsText);
				FontManager.getInstance().setAsRobotoMedium(gpsText);
				gpsMeter = (ImageView)lSensorBar.findViewById(R.id.ivGpsMeter);
				gpsSpinner = (ProgressBar)lSensorBar.findViewById(R.id.pbGpsSpin);
				// Runs before the handler is registered, so the meter shows the current service
				// state without waiting for the first event.
				updateGpsIcon();
				
				// Register to listen for GPS status changes
				gpsStatusEventHandler = new GpsStatusEventHandler();
				eventBus.register(gpsStatusEventHandler);
			}
		}
	}

	/**
	 * Passing null makes updateGps fetch the current status from GpsStatusService itself.
	 */
	public void updateGpsIcon() {
		updateGps(null);
	}
	
	public void updateLiveIcon() {
		
		ImageView liveIconView = (ImageView)lSensorBar.findViewById(R.id.ivMmfLiveIcon);
		
		// The icon is hidden only when live tracking is off; otherwise it is made visible.
		boolean liveTrackingEnabled = UserInfo.getLiveTracking();
		if(!liveTrackingEnabled && liveIconView != null) {
			liveIconView.setVisibility(View.GONE);
		} else {
			liveIconView.setVisibility(View.VISIBLE);
		}
		
	}
	
	public void updateFacebookIcon() {

		SocialManager socialManager = SocialManager.getInstance();
		ImageView facebookIconView = (ImageView)lSensorBar.findViewById(R.id.ivMmfFacebookIcon);
		
		// Shown only when a Facebook publish token exists for this registration and posting on
		// start or posting on interval is enabled.
		boolean facebookPostingEnabled = socialManager.hasPublishToken(SocialNetwork.FACEBOOK, socialActivityRegistration) &&
				                   (UserInfo.getSocialPostOnStart(SocialNetwork.FACEBOOK) ||
				                    UserInfo.getSocialPostOnInterval(SocialNetwork.FACEBOOK));
		if (!facebookPostingEnabled) {
			facebookIconView.setVisibility(View.GONE);
		} else {			
			facebookIconView.setVisibility(View.VISIBLE);
		}
	}
	
	public void updateTwitterIcon() {

		SocialManager socialManager = SocialManager.getInstance();
		ImageView twitterIconView = (ImageView)lSensorBar.findViewById(R.id.ivMmfTwitterIcon);
		
		// Same rule as Facebook: a Twitter publish token plus either post-on-start or
		// post-on-interval.
		boolean twitterPostingEnabled = socialManager.hasPublishToken(SocialNetwork.TWITTER, socialActivityRegistration) &&
				                        (UserInfo.getSocialPostOnStart(SocialNetwork.TWITTER) ||
				                         UserInfo.getSocialPostOnInterval(SocialNetwork.TWITTER));
		if (!twitterPostingEnabled) {
			twitterIconView.setVisibility(View.GONE);
		} else {			
			twitterIconView.setVisibility(View.VISIBLE);
		}
	}
	
	public void updateSensorIcons() {
		
		LinearLayout lSensorIcons = (LinearLayout)lSensorBar.findViewById(R.id.lSensorIcons);
		if (lSensorIcons != null) {
		
			// The container is cleared and rebuilt on every call, so repeated calls do not pile up
			// duplicate icons.
			lSensorIcons.removeAllViews();
			// 2dp on each side, so adjacent icons sit 4dp apart.
			int margin = Utils.dpToPx(2);
			for (HwSensorEnum item : supportedItems) {
				// Active sensors always get their active icon; inactive ones appear with the
				// inactive icon only when showAllIcons is true.
				if (HwSensorController.isSensorActive(item.getId())) {
					ImageView imageView = new ImageView(context);
					imageView.setImageResource(item.getResActiveIcon());
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.setMargins(margin, 0, margin, 0);
					imageView.setLayoutParams(lp);
					lSensorIcons.addView(imageView);
				} else if (showAllIcons) {
					ImageView imageView = new ImageView(context);
					imageView.setImageResource(item.getResInactiveIcon());
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.setMargins(margin, 0, margin, 0);
					imageView.setLayoutParams(lp);
					lSensorIcons.addView(imageView);
				}
			}
		}
	}
	
	public void tearDownView() {
		// Only stops GPS updates; the inflated bar stays attached to its parent.
		eventBus.remove(gpsStatusEventHandler);
	}

	private class GpsStatusEventHandler implements DataEventBus.DataEventHandler<GpsStatusEvent> {
		
		@Override
		public Class<GpsStatusEvent> getEventType() {
			return GpsStatusEvent.class;
		}
		
		@Override
		public void handleEvent(GpsStatusEvent event) {
			updateGps(event);
		}
	}
	
	/**
	 * Decision table: GPS disabled shows the off image with no spinner; service not running shows
	 * the empty meter with no spinner; no status, no fix or a null grade shows the spinner; a fix
	 * with a grade shows one to four bars.
	 */
	private void updateGps(GpsStatusEvent event) {
		
		if (GpsManager.isGpsEnabled()) {
			
			if (GpsManager.getInstance().isServiceRunning(context)) {
				
				// Get GPS status from service if none given
				if (event == null) {
					GpsStatusService gpsStatusService = GpsStatusService.getInstance();
					if (gpsStatusService != null) {
						event = gpsStatusService.getGpsStatus();
					}
				}
				
				if (event != null) {
										
					LocationAccuracyGrade grade = event.getGrade();
					
					if (event.isGpsFix() && grade != null) {
							
						// Checked from best to worst, so a GOOD grade shows four bars, FAIR three
						// and POOR two; anything below POOR shows a single bar.
						if (grade.isAtLeastAsAccurateAs(LocationAccuracyGrade.GOOD)) {
							gpsMeter.setImageResource(R.drawable.gps_bar04);
						}
						else if (grade.isAtLeastAsAccurateAs(LocationAccuracyGrade.FAIR)) {
							gpsMeter.setImageResource(R.drawable.gps_bar03);
						}
						else if (grade.isAtLeastAsAccurateAs(LocationAccuracyGrade.POOR)) {
							gpsMeter.setImageResource(R.drawable.gps_bar02);
						}
						else {
							gpsMeter.setImageResource(R.drawable.gps_bar01);
						}							
						
						setGpsProgress(false);
					}
					else {
						setGpsProgress(true);
						gpsMeter.setImageResource(R.drawable.gps_bar00);
					}
				}
				else {
					setGpsProgress(true);
					gpsMeter.setImageResource(R.drawable.gps_bar00);
				}				
			}
			else {
				setGpsProgress(false);
				gpsMeter.setImageResource(R.drawable.gps_bar00);
			}			
		}
		else {
			setGpsProgress(false);
			gpsMeter.setImageResource(R.drawable.gps_bar_off);
		}		
	}
	
	/**
	 * Keeps exactly one of meter and spinner visible: true shows the spinner and hides the meter,
	 * false does the reverse.
	 */
	private void setGpsProgress(boolean enabled) {
	
		if (enabled) {
			gpsMeter.setVisibility(View.GONE);
			gpsSpinner.setVisibility(View.VISIBLE);
		}
		else {
			gpsMeter.setVisibility(View.VISIBLE);
			gpsSpinner.setVisibility(View.GONE);
		}
	}
}
