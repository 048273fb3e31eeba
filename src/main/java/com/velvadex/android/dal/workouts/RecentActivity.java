/*
 * ORMLite entity for the recentActivities table that records which workout activity was used and
 * when, as epoch milliseconds in lastUsed. The generated row key is stored in column "id", while
 * the activity id is stored in column "_id".
 */
package com.velvadex.android.dal.workouts;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Database object for holding recently used workout activities.
 */
@DatabaseTable(tableName = "recentActivities")
public class RecentActivity {

	public static final String COLUMN_ID = "id";
	public static final String COLUMN_ACTIVITY_ID = "_id";
	public static final String COLUMN_LAST_USED = "lastused";

	/**
	 * Assigned by ORMLite on insert, so it stays null until the row is created.
	 */
	@DatabaseField(generatedId = true, columnName = COLUMN_ID)
	private Long id;

	@DatabaseField(canBeNull = false, columnName = COLUMN_ACTIVITY_ID)
	private Long workoutActivityId;

	@DatabaseField(canBeNull = false, columnName = COLUMN_LAST_USED)
	private Long lastUsed;

	/**
	 * ORMLite needs a no-argument constructor to build rows read from the table.
	 */
	public RecentActivity() {
	}

	public RecentActivity(Long workoutActivityId) {
		this.workoutActivityId = workoutActivityId;
		// Stamps the current wall-clock time in milliseconds.
		this.lastUsed = System.currentTimeMillis();
	}

	/**
	 * Lets the caller supply the timestamp instead of reading the clock.
	 */
	public RecentActivity(Long workoutActivityId, long currentTime) {
		this.workoutActivityId = workoutActivityId;
		this.lastUsed = currentTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the workoutActivityId
	 */
	public Long getWorkoutActivityId() {
		return workoutActivityId;
	}

	/**
	 * @param workoutActivityId
	 *            the workoutActivityId to set
	 */
	public void setWorkoutActivityId(Long workoutActivityId) {
		this.workoutActivityId = workoutActivityId;
	}

	/**
	 * @return the lastUsed
	 */
	public Long getLastUsed() {
		return lastUsed;
	}

	/**
	 * @param lastUsed
	 *            the lastUsed to set
	 */
	public void setLastUsed(long lastUsed) {
		// The primitive parameter cannot carry null, matching the non-null column.
		this.lastUsed = lastUsed;
	}
}
