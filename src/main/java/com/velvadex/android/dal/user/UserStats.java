/*
 * Gson-mapped user statistics whose top-level getters and setters pass through to the first Stats
 * element.
 */
package com.velvadex.android.dal.user;

import com.google.gson.annotations.SerializedName;
import com.velvadex.android.dal.AbstractEntity;

import java.io.Serializable;
import java.util.List;

public class UserStats extends AbstractEntity implements Serializable {
	
	// The server sends the stats wrapped in a "user_stats" list; the accessors below
	// read and write the first entry of that list.
	
	public UserStats() {
		
	}
	
	/**
	 * Must hold at least one entry before any accessor is used: a null list throws
	 * NullPointerException and an empty one throws IndexOutOfBoundsException.
	 */
	@SerializedName("user_stats")
	public List<Stats> stats;
	
	private class Stats extends AbstractEntity implements Serializable {

		/**
		 * The JSON keys week_count and calories_burned_total map onto weekCount and totalCalories.
		 */
		@SerializedName(value = "week_count")
		private long weekCount;
		

		@SerializedName(value = "calories_burned_total")
		private long totalCalories;


		public long getTotalCalories() {
			return totalCalories;
		}


		public void setTotalCalories(long totalCalories) {
			this.totalCalories = totalCalories;
		}
		
		public long getWeekCount() {
			return weekCount;
		}
		
		public void setWeekCount(long weekCount) {
			this.weekCount = weekCount;
		}
		
	}

	public long getTotalCalories() {
		Stats tempStats = stats.get(0);
		return tempStats.getTotalCalories();
	}


	/**
	 * Setters change the first entry in place; further entries are never read or written.
	 */
	public void setTotalCalories(long totalCalories) {
		Stats tempStats = stats.get(0);
		tempStats.setTotalCalories(totalCalories);
	}
	
	public long getWeekCount() {
		Stats tempStats = stats.get(0);
		return tempStats.getWeekCount();
	}
	
	public void setWeekCount(long weekCount) {
		Stats tempStats = stats.get(0);
		tempStats.setWeekCount(weekCount);
	}
	
}
