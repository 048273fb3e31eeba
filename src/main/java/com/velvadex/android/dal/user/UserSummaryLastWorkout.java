/*
 * Holds the date, description, distance and duration of a user summary's last workout. Gson parses
 * it from the last_workout JSON object, and ORMLite saves it as its own row, which a UserSummary
 * points at by id.
 */
package com.velvadex.android.dal.user;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

/**
 * The last workout of a user summary, kept in its own table.
 */
@DatabaseTable(tableName = "userSummaryLastWorkout")
public class UserSummaryLastWorkout extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The date is kept as the server's text and is not parsed.
	 */
	@SerializedName("date")
	@DatabaseField
	private String date;

	@SerializedName("description")
	@DatabaseField
	private String description;

	@SerializedName("distance")
	@DatabaseField
	private Double distance;

	@SerializedName("duration")
	@DatabaseField
	private Integer duration;

	public String getDate() {
		return date;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Distance in miles.
	 */
	public Double getDistance() {
		return distance;
	}

	/**
	 * Duration in seconds.
	 */
	public Integer getDuration() {
		return duration;
	}
}
