/*
 * Shows one user's profile: name, avatar, hometown, join year, lifetime totals and per-week
 * averages. The user id arrives in the fragment arguments, and the views are looked up once when
 * the layout is inflated. Every resume starts three independent UserManager requests, for summary,
 * stats and user data. Each callback stores its result in a field, renders it only while the
 * fragment is added, and ends its own progress key on success or error. Averages need both summary
 * and stats, so both update paths call setAverageValues, which does nothing until both fields are
 * set.
 */
package com.velvadex.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import com.velvadex.android.activity.core.MMFInterface;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WorkoutFormat;
import com.velvadex.android.ads.AdsPlacement;
import com.velvadex.android.api.MMFAPIUser;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.user.User;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserStats;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;

import javax.inject.Inject;

public class Profile extends BaseFragment {
	private User user;
	private UserStats userStats;
	private UserSummary userSummary;	
	private Long userId = null;

	private ImageView profilePic;
	private TextView name, distanceLabel, totalDistance1, totalDistance2, totalTime, totalWorkouts, memberSince, hometown, calLabel,
		totalCalories1, totalCalories2, avgDistance, avgTime, avgWorkouts, avgCalories, profileAllCaloriesLabel, profileCaloriesLabel;
	
	@Inject UserManager userManager;
	@Inject WorkoutFormat workoutFormat;
	@Inject DistanceFormat distanceFormat;
	@Inject CaloriesFormat caloriesFormat;
	@Inject DurationFormat durationFormat;
	
	@Override
	public String getAnalyticsKey() {
		return "User_Profile";
	}
	
	/**
	 * Opens this screen in a host activity; the caller gets the result under requestCode.
	 */
	public static void show(int requestCode, android.app.Activity caller) {
		// Always opens the profile of the signed-in user, whose id comes from UserInfo, inside a
		// HostActivity intent.
		caller.startActivityForResult(com.velvadex.android.activity.core.HostActivity.createHostActivityIntent(caller, Profile.class, createArgs(UserInfo.getUserIdAsLong()), false), requestCode);
	}

	public static Bundle createArgs (Long userId) {
        Bundle bundle = new Bundle();
        // Bundle.putLong takes a primitive, so a null userId fails with a NullPointerException
        // while unboxing.
        bundle.putLong("userid", userId);
        return bundle;
    }
	
	@Override
	public void onCreateSafe(Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		// Requires arguments built by createArgs; if the userid key is missing, getLong returns 0
		// rather than null.
		userId = getArguments().getLong("userid");
	}
	
	@Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached here; the fragment framework adds the returned root to
        // container itself.
        View v = inflater.inflate(R.layout.profile, container, false);
        profilePic = (ImageView) v.findViewById(R.id.profile_image);
		name = (TextView) v.findViewById(R.id.profile_name);
		
		distanceLabel = (TextView) v.findViewById(R.id.user_miles_label);
		totalDistance1 = (TextView) v.findViewById(R.id.user_miles);
		totalDistance2 = (TextView) v.findViewById(R.id.profileAllDistance);
		totalTime = (TextView) v.findViewById(R.id.profileAllTime);
		totalWorkouts = (TextView) v.findViewById(R.id.profileAllWorkouts);
		
		memberSince = (TextView) v.findViewById(R.id.member_since);
		hometown = (TextView) v.findViewById(R.id.user_location);
		
		calLabel = (TextView) v.findViewById(R.id.user_cal_label);
		totalCalories1 = (TextView) v.findViewById(R.id.user_cal);
		totalCalories2 = (TextView) v.findViewById(R.id.profileAllCalories);
		
		avgDistance = (TextView) v.findViewById(R.id.profileDistance);
		avgTime = (TextView) v.findViewById(R.id.profileTime);
		avgWorkouts = (TextView) v.findViewById(R.id.profileWorkouts);
		avgCalories = (TextView) v.findViewById(R.id.profileCalories);
		
		profileAllCaloriesLabel = (TextView) v.findViewById(R.id.profileAllCaloriesLabel);
		profileCaloriesLabel = (TextView) v.findViewById(R.id.profileCaloriesLabel);
		
		return v;
	}

	@Override
	public void onActivityCreatedSafe(Bundle savedInstanceState) {
		getHostActivity().setContentTitle(com.velvadex.android.R.string.profile);
		getHostActivity().setBannerAd(AdsPlacement.PROFILE);
	}

	@Override
	public void onResumeSafe() {
		// Three separate keys let each request finish on its own, and every key begun here is
		// ended by exactly one branch of its callback.
		progressController.beginProgress("userStats");
		progressController.beginProgress("userSummary");
		progressController.beginProgress("user");
		
		userManager.getUserSummary(userId, true, new UserManager.UserSummaryCallback() {
			@Override
			public void onDataReceived(UserSummary data) {
				userSummary = data;
				// The result is kept even when the fragment is detached, but views are only
				// touched while it is added; the progress key ends in both cases.
				if (isAdded()) {
					updateProfileSummaryInfo();
				}
				progressController.endProgress("userSummary");
			}
			
			@Override
			public void onDataError(int response) {
				MmfLogger.error("Profile: Error retrieving user summary.");
				progressController.endProgress("userSummary");
			}
		});	
		
		userManager.getUserStats(userId, new UserManager.UserStatsCallback() {
			@Override
			public void onDataReceived(UserStats data) {
				userStats = data;
				if (isAdded()) {
					updateProfileStatsInfo();
				}
				progressController.endProgress("userStats");
			}
			
			@Override
			public void onDataError(int response) {
				MmfLogger.error("Profile: Error retrieving user stats.");
				progressController.endProgress("userStats");
			}
		});
		
		userManager.getUser(userId, new UserManager.UserCallback() {
			@Override
			public void onDataReceived(User data) {
				user = data;
				if (isAdded()) {
					updateProfileUserInfo();
				}
				progressController.endProgress("user");
			}
			
			@Override
			public void onDataError(int response) {
				MmfLogger.error("Profile: Error retrieving user.");
				progressController.endProgress("user");
			}
		});
	}
	
	@Override
	public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
		// Use EDIT icon
		menu.add(0, MMFInterface.OPTIONS_EDIT, Menu.NONE, com.velvadex.android.R.string.edit).setIcon(com.velvadex.android.R.drawable.ic_action_edit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}
	
	@Override
	public boolean onOptionsItemSelectedSafe(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
			case MMFInterface.OPTIONS_EDIT:
				// The edit screen gets whatever the callbacks have stored so far, so user or
				// userSummary is still null if its request has not answered.
				getHostActivity().show(ProfileEdit.class, ProfileEdit.createArgs(userSummary, user, userId));
				handled = true;
				break;
			default:
				// Items other than edit go to BaseFragment, and its answer becomes this method's
				// result.
				handled = super.onOptionsItemSelectedSafe(item);
		}
		return handled;
	}
	
	private void updateProfileSummaryInfo() {
		if(userId != null && userSummary != null) {
			String url;
			url = MMFAPIUser.GetAvatar.getAvatarImageUrl(userId, MMFAPIUser.GetAvatar.AvatarSize.THUMBNAIL);
			ImageCache.getInstance(getActivity()).loadImage(profilePic, url);
			
			name.setText(userSummary.getFirstName() + " " + userSummary.getLastName());

			// english measurements
			if (UserInfo.isEnglishUnits()) {
				// The label follows the unit setting from UserInfo, while the numbers below are
				// rendered by distanceFormat.
				distanceLabel.setText(getString(com.velvadex.android.R.string.totalMiles).toUpperCase());

			// metric measurements
			} else {
				distanceLabel.setText(getString(com.velvadex.android.R.string.totalKM).toUpperCase());
			}

			// Distances
			if (userSummary.getWorkoutsTotalDistance() != null) {
				// The summary distance goes through Utils.milesToMeters before reaching the
				// formatter; a null total renders as zero in both the short and long views.
				totalDistance1.setText(distanceFormat.formatShort(Utils.milesToMeters(userSummary.getWorkoutsTotalDistance().doubleValue()), false));
				totalDistance2
						.setText(distanceFormat.formatLong(Utils.milesToMeters(userSummary.getWorkoutsTotalDistance().doubleValue()), true, false));
			} else {
				totalDistance1.setText(distanceFormat.formatShort(0.0, false));
				totalDistance2.setText(distanceFormat.formatLong(0.0, false, false));
			}

			// Total time
			if (userSummary.getWorkoutsTotalTime() != null) {
				// The total time arrives as a string and is parsed here; text that is not an
				// integer throws NumberFormatException.
				totalTime.setText(durationFormat.formatText(Integer.parseInt(userSummary.getWorkoutsTotalTime())));
			} else {
				totalTime.setText(durationFormat.formatText(0));
			}
			totalWorkouts.setText(workoutFormat.formatLong(userSummary.getWorkoutsTotalNumber().intValue()));
			// Whichever of summary or stats arrives second is the one whose call actually fills
			// the averages.
			setAverageValues();
		} 
	}
	
	private void updateProfileStatsInfo() {
		if (userId != null && userStats != null) {
			calLabel.setText(getString(com.velvadex.android.R.string.totalCal).toUpperCase());
			profileAllCaloriesLabel.setText(getString(com.velvadex.android.R.string.caloriesBurned));
			profileCaloriesLabel.setText(getString(com.velvadex.android.R.string.caloriesBurned));
			// The same total calories fill both the header figure and the detail row, in short and
			// long forms.
			totalCalories1.setText(caloriesFormat.formatShort(userStats.getTotalCalories(), false));
			totalCalories2.setText(caloriesFormat.formatLong(userStats.getTotalCalories(), false));

			setAverageValues();
		} else {
			MmfLogger.warn("User Stats info return from the server was null. Possible network issue.");
		}
	}
	
	private void updateProfileUserInfo() {
		if (user != null) {
			if (user.getActivationDate() != null) {
				// Only the first four characters of the activation date are parsed, as the year
				// placed into the profileMemberSince string. A shorter value throws
				// StringIndexOutOfBoundsException, and non-digit characters throw
				// NumberFormatException.
				memberSince.setText(getString(com.velvadex.android.R.string.profileMemberSince, Integer.parseInt(user.getActivationDate().substring(0, 4))));
			} else {
				MmfLogger.warn("User's activation date is NULL.");
			}
	
			// A missing hometown or activation date leaves whatever text the layout already holds
			// and only logs a warning.
			if (user.getHometown() != null) {
				hometown.setText(user.getHometown());
			} else {
				MmfLogger.warn("User's hometown is NULL.");
			}
		} else {
			MmfLogger.warn("User info return from the server was null. Possible network issue.");
		}
	}
	
	private void setAverageValues() {
		if (userStats != null && userSummary != null) {
			// The week count is truncated to int and raised to at least 1, so every division below
			// has a nonzero divisor; with 0 weeks the totals themselves are shown as averages.
			int weeks = (int) userStats.getWeekCount();
			if (weeks < 1) {
				weeks = 1;
			}
	
			avgCalories.setText(caloriesFormat.formatLong(userStats.getTotalCalories() / weeks, false));
			if (userSummary.getWorkoutsTotalDistance() != null) {
				// Distance is divided as a double after conversion, so its average keeps its
				// fraction.
				avgDistance.setText(distanceFormat.formatShort(Utils.milesToMeters(userSummary.getWorkoutsTotalDistance().doubleValue()) / weeks, true));
			} else {
				avgDistance.setText(distanceFormat.formatShort(0.0, true));
			}
	
			if (userSummary.getWorkoutsTotalTime() != null) {
				// Integer division drops the remainder: a total time of 7000 over 3 weeks gives
				// 2333.
				avgTime.setText(durationFormat.formatText(Integer.parseInt(userSummary.getWorkoutsTotalTime()) / weeks));
			} else {
				avgTime.setText(durationFormat.formatText(0));
			}
	
			// Workouts also truncate: 10 over 4 weeks shows 2.
			avgWorkouts.setText(workoutFormat.formatLong(userSummary.getWorkoutsTotalNumber().intValue() / weeks));
		}
	}
}
