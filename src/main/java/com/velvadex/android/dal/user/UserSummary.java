/*
 * Holds one user's profile and workout totals. Gson fills it from server JSON by the
 * SerializedName keys, and ORMLite stores it as a userSummary row. Only the names, height, weight,
 * sex and birthdate have setters; the other values are fixed once parsed or loaded. The last
 * workout lives in its own table and is linked by its id.
 */
package com.velvadex.android.dal.user;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

import java.util.Date;

/**
 * The profile and workout totals of a user, from the server and cached in the userSummary table.
 * Height is in inches, weight in pounds, distance in miles and the total time in seconds (as
 * text).
 */
@DatabaseTable(tableName = "userSummary")
public class UserSummary extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	@SerializedName("user_key")
	@DatabaseField
	private String userKey;

	@SerializedName("user_id")
	@DatabaseField
	private Long userId;

	@SerializedName("first_name")
	@DatabaseField
	private String firstName;

	@SerializedName("last_name")
	@DatabaseField
	private String lastName;

	@SerializedName("age")
	@DatabaseField
	private Integer age;

	@SerializedName("height")
	@DatabaseField
	private Double height;

	@SerializedName("weight")
	@DatabaseField
	private Double weight;

	/**
	 * "M" or "F".
	 */
	@SerializedName("sex")
	@DatabaseField
	private String sex;

	/**
	 * This field is stored in the column named "dirthdate", so any SQL that reads it must use that
	 * column name.
	 */
	@SerializedName("birthdate")
	@DatabaseField(columnName = "dirthdate")
	private Date birthdate;

	@SerializedName("email")
	@DatabaseField
	private String email;

	@SerializedName("workouts_total_number")
	@DatabaseField
	private Integer workoutsTotalNumber;

	@SerializedName("workouts_total_distance")
	@DatabaseField
	private Double workoutsTotalDistance;

	/**
	 * The JSON key and the column name say duration while the field says time; the value is kept
	 * as text, not as a number.
	 */
	@SerializedName("workouts_total_duration")
	@DatabaseField(columnName = "workoutsTotalDuration")
	private String workoutsTotalTime;

	/**
	 * ORMLite keeps only the linked workout's id in lastWorkoutId, and foreignAutoRefresh loads
	 * that row whenever the summary is read. The last workout must be saved in its own table for
	 * the link to resolve.
	 */
	@SerializedName("last_workout")
	@DatabaseField(columnName = "lastWorkoutId", foreign = true, foreignAutoRefresh = true)
	private UserSummaryLastWorkout lastWorkout;

	public String getUserKey() {
		return userKey;
	}

	public Long getUserId() {
		return userId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public Integer getAge() {
		return age;
	}

	public Double getHeight() {
		return height;
	}

	public void setHeight(Double height) {
		this.height = height;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public Date getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(Date birthdate) {
		this.birthdate = birthdate;
	}

	public String getEmail() {
		return email;
	}

	public Integer getWorkoutsTotalNumber() {
		return workoutsTotalNumber;
	}

	public Double getWorkoutsTotalDistance() {
		return workoutsTotalDistance;
	}

	public String getWorkoutsTotalTime() {
		return workoutsTotalTime;
	}

	public UserSummaryLastWorkout getLastWorkout() {
		return lastWorkout;
	}

	@Override
	public String toString() {
		// Shows only the id, the names and the workout count; email, birthdate and body measures
		// are left out.
		return "UserSummary [userId=" + userId + ", firstName=" + firstName + ", lastName=" + lastName
				+ ", workoutsTotalNumber=" + workoutsTotalNumber + "]";
	}
}
