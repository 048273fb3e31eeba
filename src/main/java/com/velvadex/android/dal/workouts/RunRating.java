/*
 * Run ratings, each tied to a string resource whose localized text getDisplay looks up through the
 * application's shared resources.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseApplication;

public enum RunRating{
	HAPPY(R.string.runRatingHappy),
	GOAL(R.string.runRatingGoals),
	KICK(R.string.runRatingKicked),
	EASY(R.string.runRatingEasy),
	STRONG(R.string.runRatingStrong);
	
	private int displayId;
	
	RunRating(int diaplayId)
    {
		this.displayId = diaplayId;
    }
	
	public String getDisplay() {
		return BaseApplication.res.getString(displayId);
	}
}
