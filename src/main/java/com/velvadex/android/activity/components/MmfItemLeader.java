/*
 * Shows one leaderboard row with the leader's name, formatted time and pace, place, an optional
 * date and an avatar. Both constructors turn a route or course leader record into one private init
 * call. init formats duration and pace with DurationSpeedFormat for the given activity and stores
 * the display fields. Route leaders carry a date and get an avatar URL built from their user id,
 * while course leaders supply the avatar directly and no date. customizeView lets MmfItemText bind
 * the name and extra text, then fills the place, shows or hides the date and loads the avatar.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DurationSpeedFormat;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.api.data.CourseLeaders;
import com.velvadex.android.api.data.RouteLeaders;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.FontManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.WorkoutActivity;


/**
 * This view adapter shows a single leaderboard entry
 *
 */
public class MmfItemLeader extends MmfItemText {

	/**
	 * Already converted to a locale display string; null hides the date view.
	 */
	private String date;
	private int place;
	private String avatar;

	public MmfItemLeader (Context c, RouteLeaders.LeaderInfo leaderInfo, WorkoutActivity activity, int place) {
		super (c);
		String avatar = null;
		// A runtime failure while building the URL is logged and leaves avatar null, so the row
		// shows no image instead of failing to construct.
		try {
			avatar = MMFAPIUser.GetAvatar.getAvatarImageUrl(leaderInfo.getUserId(), MMFAPIUser.GetAvatar.AvatarSize.MEDIUM);
		} catch (RuntimeException e) {
			MmfLogger.error("",e);
		}
		this.init(c, leaderInfo.getTime(), leaderInfo.getPace(), activity, leaderInfo.getDate(), leaderInfo.getDisplayName(),
				place, avatar);
	}
	
	public MmfItemLeader (Context c, CourseLeaders.LeaderInfo leaderInfo, WorkoutActivity activity, int place) {
		super(c);
		// Course leaders pass no date, so their rows hide the date view.
		this.init(c, leaderInfo.getDuration(), leaderInfo.getPace(), activity, null, leaderInfo.getDisplayName(),
				place, leaderInfo.getAvatar());
	}
	
	private void init(Context c, long duration, double pace, WorkoutActivity activity, DateTime date, String displayName, 
			int place, String avatar) {
		String extra = null;
		DurationSpeedFormat formater = new DurationSpeedFormat();
		// Duration is narrowed to int for the formatter.
		extra = formater.format((int)duration, pace, activity);
		
		if (date != null) {
			this.date = date.getLocaleDisplayDate(c);
		}
		
		this.text = displayName;
		this.extraText = extra;
		this.place = place;
		this.avatar = avatar;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.mmfitemrouteleader;
	}

	@Override
	public void customizeView(View v) {
		
		super.customizeView(v);
		
		// Set the font
		TextView tvUser = (TextView) v.findViewById(R.id.tvMmfItem);
		if (tvUser != null)
			FontManager.getInstance().setAsRobotoMedium(tvUser);
		
		// Set the place
		TextView tvPosition = (TextView) v.findViewById(R.id.tvPlace);
		if (tvPosition != null) {
				// Place 3 is shown as "#3".
				tvPosition.setText("#" + place);
		}

		// Set the date
		TextView tvDate = (TextView) v.findViewById(R.id.tvDate);
		if (tvDate != null) {
			if (date != null) {
				tvDate.setText(date);
				tvDate.setVisibility(View.VISIBLE);
			} else {
				tvDate.setVisibility(View.GONE);
			}
		}

		// Load the IV
		ImageView iv = (ImageView) v.findViewById(R.id.ivMmfUserImage);
		if(iv!=null) {
			ImageCache cache = ImageCache.getInstance(v.getContext());
			
			try {
				// Cleared before loading so a row with no avatar shows blank instead of an earlier
				// image.
				iv.setImageDrawable(null);
				if(this.avatar != null) {
					// Any exception from the cache is logged so a failed avatar load does not
					// break the row.
					cache.loadImage(iv, this.avatar);
				}
			} catch(Exception e) {
				MmfLogger.error("Error loading cache image",e);
			}
		}

	}

}
