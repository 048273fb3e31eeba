package com.velvadex.android.api.data;

import com.velvadex.android.dal.workouts.WorkoutActivity;

import java.util.List;

/**
 *	POJO holding a list of workout activities converted from JSON.
 *
 */
public class WorkoutActivities 
{
	/**
	 * constructor for converting JSON to POJO.
	 */
	public WorkoutActivities() 
	{	
	}
	
	/**
	 * Public field named to match the JSON key the converter fills; renaming it breaks the
	 * mapping.
	 */
	public List<WorkoutActivity> listActivities;
}
