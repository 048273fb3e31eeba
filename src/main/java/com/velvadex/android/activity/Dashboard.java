/*
 * Shows the home screen, a set of branded buttons that each open another screen; entries that need
 * an account show a login prompt dialog when nobody is logged in. setupViews picks the background
 * and which buttons exist by brand, wires them, then starts a version check, sync retry
 * scheduling, time initialisation and social registration. The back key and menu items lead to
 * quitting, relogin or the recording screens. Relogin logs out, clears social tokens, the friends
 * cache and stored workouts, then opens login and closes this screen. Results from launched
 * screens are handled in onActivityResult by their result code.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.common.Branding;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.friend.retrieval.FriendDataCache;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.sync.SyncRetryManager;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.version.VersionChecker;

public class Dashboard extends MMFActivityWithAds implements View.OnClickListener {
	
	/**
	 * Buttons that setupViews looks up only when the brand is not 10 stay null for brand 10.
	 */
	Button mRecordWorkoutBtn, mLogWorkoutBtn, mProfileBtn, mRoutesBtn, mTrainingBtn;
	Button mFaqBtn, mNutritionBtn, mSettingsBtn, mLiveBtn, mFriendsBtn, mStore;
	/**
	 * Request codes passed to the screens launched here; onActivityResult compares the returned
	 * result code against some of these values.
	 */
	private static final int REQUEST_RECORD_WORKOUT = 1;
	private static final int REQUEST_LOG_WORKOUT = 2;
	private static final int REQUEST_TRAINING = 3;
	private static final int REQUEST_SETTINGS = 4;
	private static final int REQUEST_PROFILE = 5;
	private static final int REQUEST_LIVE_SETTINGS = 6;
	private static final int REQUEST_FAQ = 7;
	private static final int REQUEST_ROUTES = 8;
	private static final int REQUEST_FRIENDS = 9;
	private static final int REQUEST_NUTRITION = 10;
	private static final int REQUST_STORE = 11;

	/**
	 * The registration is kept so that doRelogin can pass it when removing social tokens.
	 */
	private SocialManager socialManager = SocialManager.getInstance();
	private SocialManager.SocialActivityRegistration socialActivityRegistration;

	static public void show(Activity caller) {
		Intent i = new Intent(caller, Dashboard.class);
		// With CLEAR_TOP, an existing Dashboard in the task has the activities above it closed and
		// is brought forward instead of a second copy being stacked.
		i.setFlags(i.getFlags() | (Intent.FLAG_ACTIVITY_CLEAR_TOP));
		caller.startActivity(i);
	}

	public Dashboard() {
		super(R.layout.dashboard, R.string.app_name);
	}

	@Override
	public String getAnalyticsKey() {
		return "Dashboard";
	}

	public void setupViews(Bundle savedInstanceState) {
		// Set banner ad
		setBannerAd(Branding.getAdSiteId(AD_KEY.HOME));

		// set up action bar
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(false);
		
		RelativeLayout lBackground = (RelativeLayout) findViewById(R.id.lDashboardBackground);
		// Brand 10 uses the fixed dashboard background, and every other brand uses
		// Branding.bkrdRes.
		if (AppConfig.getBrand() != 10){
	        lBackground.setBackgroundResource(Branding.bkrdRes);	        
		}else{
			lBackground.setBackgroundResource(R.drawable.common_background_dashboard);	
		}

		LinearLayout lButtons = (LinearLayout) findViewById(R.id.lDashboardIcons);
		lButtons.setBackgroundDrawable(Branding.getRecordButtonBackground());
        
		mRecordWorkoutBtn = (Button) findViewById(R.id.btnRecordWorkout);
		mRecordWorkoutBtn.setText(Branding.getRecordButtonText());
		mRecordWorkoutBtn.setOnClickListener(this);

		mLogWorkoutBtn = (Button) findViewById(R.id.btnLogWorkout);
		mLogWorkoutBtn.setText(Branding.getLogWorkoutBtnText());
		mLogWorkoutBtn.setOnClickListener(this);

		// For brand 10 the profile, nutrition, live, friends and store buttons are never looked up
		// or wired.
		if (AppConfig.getBrand() != 10){
			mProfileBtn = (Button) findViewById(R.id.btnProfile);
			mProfileBtn.setText(Branding.getProfileText());
			mProfileBtn.setOnClickListener(this);
		}

		mRoutesBtn = (Button) findViewById(R.id.btnRoutes);
		mRoutesBtn.setText(Branding.getRoutesText());
		mRoutesBtn.setOnClickListener(this);

		mTrainingBtn = (Button) findViewById(R.id.btnTraining);
		mTrainingBtn.setText(Branding.getTrainingText());
		mTrainingBtn.setOnClickListener(this);

		mFaqBtn = (Button) findViewById(R.id.btnFAQ);
		mFaqBtn.setText(Branding.getFaqText());
		mFaqBtn.setOnClickListener(this);

		if (AppConfig.getBrand() != 10){
			mNutritionBtn = (Button) findViewById(R.id.btnNutrition);
			mNutritionBtn.setText(Branding.getNutritionText());
			mNutritionBtn.setOnClickListener(this);
		}

		mSettingsBtn = (Button) findViewById(R.id.btnSettings);
		mSettingsBtn.setText(Branding.getSettingsText());
		mSettingsBtn.setOnClickListener(this);

		if (AppConfig.getBrand() != 10){
			mLiveBtn = (Button) findViewById(R.id.btnLive);
			mLiveBtn.setText(Branding.getLiveText());
			mLiveBtn.setOnClickListener(this);

			mFriendsBtn = (Button) findViewById(R.id.btnFriends);
			mFriendsBtn.setText(Branding.getFriendsText());
			mFriendsBtn.setOnClickListener(this);

			// Brand 7 shows the dealer button and hides the store one, so the listener is set on
			// whichever button is visible; onClick sends btnDealer to showDealer.
			if (AppConfig.getBrand() != 7){
				mStore = (Button) findViewById(R.id.btnStore);
			}else{
				mStore = (Button) findViewById(R.id.btnDealer);
				mStore.setVisibility(View.VISIBLE);
				findViewById(R.id.btnStore).setVisibility(View.GONE);
			}
			mStore.setOnClickListener(this);
		}

		// Populate the version
		populateBuildVersion(R.id.buildVersion);

		// check for upgrade
		VersionChecker versionChecker = new VersionChecker(this);
		versionChecker.checkVersion();

		// Check for any sync workout activities
		SyncRetryManager syncRetryManager = new SyncRetryManager();
		syncRetryManager.scheduleIfNecessary();

		// init NtpSystemTime
		NtpSystemTime.getInstance().init();

		// Saved for doRelogin, which needs it to remove all social tokens.
		socialActivityRegistration = socialManager.registerActivityForSocial(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Menu ids are compared as raw integers: one forces a quit, two relogin, and one opens
		// RecordWorkout if a recording is running or RecordSetup otherwise, both with request code
		// 0.
		switch (item.getItemId()) {
		case -100663295:
			doForcedQuit();
			return true;
		case -100663292:

			doRelogin();
			return true;
		case -100663291:

			doRelogin();
			return true;
		case -100663293:
			if (RecordTimer.isRecordingWorkout())
				RecordWorkout.show(0, this);
			else
				RecordSetup.show(0, this);
			return true;

		}
		return false;
	}

	@Override
	public void onBackPressed() {
		// Back never finishes this screen directly; exitDialog decides between asking and
		// quitting.
		exitDialog();
	}

	protected void exitDialog() {
		// Does nothing while isVisible() is false, so no dialog is built for a screen the user
		// cannot see.
		if (!isVisible())
			return;

		// if a workout is being recorded, ask the user before quitting
		if (RecordTimer.isRecordingWorkout()) {
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();

			// One listener serves both buttons; a positive press only dismisses the dialog.
			DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// the "yes" button quits the application
					if (which == DialogInterface.BUTTON_NEGATIVE) {
						((MMFApplication) getApplication()).exitApplication();
						finish();
					}
					dialog.dismiss();
				}
			};

			// Setting Dialog Message
			alertDialog.setMessage(getString(R.string.quitDuringWorkout));

			// Setting "No" Button
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.no), dialogClickListener);

			// Setting "Yes" Button
			alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.yes), dialogClickListener);

			// Showing Alert Message
			alertDialog.show();
		} else {
			// With no recording running, quitting goes straight to doQuitWithToast without asking.
			doQuitWithToast();
		}
	}

	/**
	 * Builds the dialog without showing it, and callers show it; only the positive button acts, by
	 * opening the login page, while the negative one just closes the dialog.
	 */
	private AlertDialog getLoginErrorDialog(String msg) {
		DialogInterface.OnClickListener loginDialogListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if (whichButton == DialogInterface.BUTTON_POSITIVE) {
					WebViewWindow.showLogin(Dashboard.this);
				}
			}
		};

		AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		// Setting Dialog Title
		alertDialog.setTitle(getString(R.string.loginRegTitle));

		// Setting Dialog Message
		alertDialog.setMessage(msg);
		
		alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.notNow), loginDialogListener);
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.loginRegBtn2), loginDialogListener);

		return alertDialog;
	}
	
	/**
	 * Shared buttons are matched first; the brand-specific ids are checked only when the brand is
	 * not 10, so for brand 10 a click on them does nothing.
	 */
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnRecordWorkout) {
			recordWorkout();			
		} else if (id == R.id.btnLogWorkout) {
			logWorkout();
		} else if (id == R.id.btnTraining) {
			showTraining();
		} else if (id == R.id.btnSettings) {
			showSettings();
		} else if (id == R.id.btnRoutes) {
			showRoutes();
		} else if (id == R.id.btnFAQ) {
			showFAQ();
		} else if (AppConfig.getBrand() != 10){
			if (id == R.id.btnLive) {
				showLiveSettings();
			} else if (id == R.id.btnFriends) {
				showFriends();
			} else if (id == R.id.btnNutrition) {
				showNutrition();
			} else if (id == R.id.btnProfile) {
				showProfile();
			} else if (id == R.id.btnStore) {
				showStore();
			} else if (id == R.id.btnDealer) {
				showDealer();
			}
		}
	}

	/**
	 * Switches on resultCode, not requestCode: a result of 3 starts recording, 4 reopens settings,
	 * 5 relogs in, and 6 finishes the dashboard.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case 3:
			recordWorkout();
			break;
		case REQUEST_SETTINGS:
			showSettings();
			break;
		case REQUEST_PROFILE:
			doRelogin();
			break;
		case REQUEST_LIVE_SETTINGS:
			this.finish();
		default:
			break;
		}
	}

	/**
	 * If logged in, opens RecordWorkout when a recording is running and RecordSetup otherwise; if
	 * not, shows the login dialog, and only while visible, like every login-gated action below.
	 */
	void recordWorkout() {
		if (UserInfo.getIsLoggedIn()) {
			if (RecordTimer.isRecordingWorkout()) {
				RecordWorkout.show(REQUEST_RECORD_WORKOUT, this);
			} else {
				RecordSetup.show(REQUEST_RECORD_WORKOUT, this);
			}
		} else {
			// open login dialog
			if (isVisible()) {
				getLoginErrorDialog(getString(R.string.loginRegGeneric, Branding.txtProductName)).show();
			}
		}
	}

	void logWorkout() {
		if (UserInfo.getIsLoggedIn()) {
			WorkoutEdit.show(REQUEST_LOG_WORKOUT, this);
		} else {
			// open login dialog
			if (isVisible()) {
				getLoginErrorDialog(getString(R.string.loginRegGeneric, Branding.txtProductName)).show();
			}
		}
	}

	/**
	 * Training uses the loginRegMsg2 text and routes use loginRegMsg, while the other gated
	 * actions use loginRegGeneric.
	 */
	void showTraining() {
		if (UserInfo.getIsLoggedIn()) {
			Workouts.show(REQUEST_TRAINING, this);
		} else {
			// open login dialog
			if (isVisible()) {
				getLoginErrorDialog(getString(R.string.loginRegMsg2, Branding.txtProductName)).show();
			}
		}
	}

	/**
	 * Settings, FAQ and store open with no login check.
	 */
	void showSettings() {
		Settings.show(REQUEST_SETTINGS, this);
	}

	void showProfile() {
		if (UserInfo.getIsLoggedIn()) {
			Profile.show(REQUEST_PROFILE, this);
		} else {
			// open login dialog
			if (isVisible()) {
				getLoginErrorDialog(getString(R.string.loginRegGeneric, Branding.txtProductName)).show();
			}
		}
	}

	void showRoutes() {
		if (UserInfo.getIsLoggedIn()) {
			Routes.show(Routes.RouteMode.HOME, REQUEST_ROUTES, this);
		} else {
			// open login dialog
			if (isVisible()) {
				getLoginErrorDialog(getString(R.string.loginRegMsg, Branding.txtProductName)).show();
			}
		}
	}

	void showFAQ() {
		WebViewWindow.showFaq(REQUEST_FAQ, this);
	}

	void showLiveSettings() {
		if (UserInfo.getIsLoggedIn()) {
			LiveSettings.show(REQUEST_LIVE_SETTINGS, this);
		} else {
			// open login dialog
			if (isVisible()) {
				getLoginErrorDialog(getString(R.string.loginRegGeneric, Branding.txtProductName)).show();
			}
		}
	}

	void showFriends() {
		if (UserInfo.getIsLoggedIn()) {
			WebViewWindow.showFriends(REQUEST_FRIENDS, this);
		} else {
			// open login dialog
			if (isVisible()) {
				getLoginErrorDialog(getString(R.string.loginRegGeneric, Branding.txtProductName)).show();
			}
		}
	}

	void showNutrition() {
		if (UserInfo.getIsLoggedIn()) {
			WebViewWindow.showNutrition(REQUEST_NUTRITION, this);
		} else {
			// open login dialog
			if (isVisible()) {
				getLoginErrorDialog(getString(R.string.loginRegGeneric, Branding.txtProductName)).show();
			}
		}
	}
	
	void showDealer() {
		if (UserInfo.getIsLoggedIn()) {
			WebViewWindow.showDealer(REQUEST_PROFILE, this);
		} else {
			// open login dialog
			if (isVisible()) {
				getLoginErrorDialog(getString(R.string.loginRegGeneric, Branding.txtProductName)).show();
			}
		}
	}

	void showStore() {
		Store.show(REQUST_STORE, this);
	}
	
	/**
	 * Logs out first, clears the per-user state, then opens login and finishes so the dashboard is
	 * not left under the login screen.
	 */
	void doRelogin() {
		UserInfo.logout();
		
		// reset the profile prompt and drop all social network tokens
		UserInfo.setUserInfoDataBoolean("skipProfilePrompt", false);
		SocialManager socialManager = SocialManager.getInstance();
		// Uses the registration saved by setupViews.
		socialManager.removeAllTokens(socialActivityRegistration, null);
		
		// clear our friends cache
		FriendDataCache friendCache = new FriendDataCache();
		friendCache.delete();
		
		// remove the stored workouts
		WorkoutManager workoutManager = new WorkoutManager(this);
		workoutManager.deleteWorkoutInfoFromHandset();
		
		// go back to login
		WebViewWindow.showLogin(this);
		this.finish();
	}
	
	/**
	 * Exits at once with no confirmation, unlike the back-key path, which asks while a workout is
	 * being recorded.
	 */
	void doForcedQuit() {
		((MMFApplication) getApplication()).exitApplication();
		finish();
	}
}
