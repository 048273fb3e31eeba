package com.velvadex.android.activity.core;

import android.os.Bundle;

public interface MMFInterface 
{
	// Setting menu items
	public static final int OPTIONS_HOME = android.R.id.home;
	/**
	 * All custom menu ids share one base offset and differ by a small index, keeping them apart
	 * from each other and from android.R.id.home. A new id needs an unused index.
	 */
	public static final int OPTIONS_REFRESH = -100663296 + 15;
	public static final int OPTIONS_CAMERA = -100663296 + 12;
	public static final int OPTIONS_POI = -100663296 + 14;
	public static final int OPTIONS_ADD_FRIEND = -100663296 + 13;
	public static final int OPTIONS_DELETE = -100663296 + 9;
	public static final int OPTIONS_SELECT = -100663296 + 10;
	public static final int OPTIONS_SHARE = -100663296 + 11;
	public static final int OPTIONS_QUIT = -100663296 + 1;
	public static final int OPTIONS_SETTINGS = -100663296 + 2;
	public static final int OPTIONS_RECORD_WORKOUT = -100663296 + 3;
	public static final int OPTIONS_LOGIN = -100663296 + 5;
	public static final int OPTIONS_LOGOUT = -100663296 + 4;
	public static final int OPTIONS_SAVE = -100663296 + 8;
	public static final int OPTIONS_SKIP = -100663296 + 6;
	public static final int OPTIONS_EDIT = -100663296 + 7;

	// Indicates the user deleted the workout from the Dashboard or Favorites screen
	public static final int RESULT_DELETED_ITEM = 1;
	// Indicates the user wants to go to the Dashboard activity
	public static final int RESULT_GOTO_DASHBOARD = 2;
	// Indicates the user wants to go to Live/Record activity
	public static final int RESULT_RECORD_WORKOUT = 3;
	// Indicates the user wants to go to Settings activity
	public static final int RESULT_SHOW_SETTINGS = 4;
	// Indicates the user logged out
	public static final int RESULT_LOGOUT = 5;
	// Indicates the user wants to quit the app
	public static final int RESULT_QUITTING = 6;
	// Indicates the user is creating a new workout after completing a workout
	public static final int RESULT_LOG_WORKOUT = 7;
	// Indicates an oauth error occurred.  We should leave gracefully.
	public static final int RESULT_OAUTH_ERROR = 8;
	
	/**
	 * Upper bound kept for ids, the largest value that fits in 16 bits.
	 */
	public static final int LAST_ITEM = 65535;
	
	/**
	 * Called from onCreate after the content view and optional MapView exist and before overlays
	 * are set up.
	 */
	public abstract void setupViews(Bundle savedInstanceState);
}
