/*
 * Parcelable resource listing activity and sleep recorder priorities as strings.
 */
package com.velvadex.mmdk;

import android.os.Parcelable;

import java.util.List;

public interface ActigraphySettings extends Parcelable, Resource
{
	List<String> getActivityRecorderPriorities();
	List<String> getSleepRecorderPriorities();
}
