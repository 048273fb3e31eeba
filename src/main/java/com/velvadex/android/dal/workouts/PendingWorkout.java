package com.velvadex.android.dal.workouts;

import android.text.TextUtils;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A workout waiting to be synced, together with its sharing options, photos
 * and recording diagnostics.
 */
@DatabaseTable(tableName = "pendingWorkouts")
public class PendingWorkout extends AbstractEntity {

	/**
	 * Changing this breaks deserialization of instances serialized with the current value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Column names used in the table; changing a value renames the column and no longer matches
	 * existing rows.
	 */
	protected static final String COLUMN_USER_ID = "userId";
	protected static final String COLUMN_SHARE_TWITTER = "shareTwitter";
	protected static final String COLUMN_SHARE_FACEBOOK = "shareFacebook";
	protected static final String COLUMN_PHOTO_INFO = "photoInfo";
	protected static final String COLUMN_READY = "ready";
	protected static final String COLUMN_RATING_BADGE_REF = "ratingBadgeRef";
	protected static final String COLUMN_WORKOUT_INFO_ID = "workoutInfoId";
	protected static final String COLUMN_SOURCE = "source";
	protected static final String COLUMN_FATAL_ERROR = "fatalError";
	protected static final String COLUMN_GPS_AVG_ACCURACY = "gpsAvgAccuracy";
	protected static final String COLUMN_GPS_FILTER_PASS = "gpsFilterPass";
	protected static final String COLUMN_EVENT_LOG_FILE_PATH = "eventLogFilePath";
	protected static final String COLUMN_DATA_TABLE_FILE_PATH = "dataTableFilePath";

	/**
	 * Photo entries must not contain a comma, or they are split into separate entries on read.
	 */
	private static final String COMMA_SEPARATOR = ",";

	/**
	 * Must be set before the row is created. ORMLite stores only the WorkoutInfo id in
	 * workoutInfoId.
	 */
	@DatabaseField(canBeNull = false, columnName = COLUMN_WORKOUT_INFO_ID, foreign = true)
	private WorkoutInfo workoutInfo;

	@DatabaseField(columnName = COLUMN_USER_ID)
	private String userId;

	@DatabaseField(columnName = COLUMN_SHARE_TWITTER)
	private Boolean shareTwitter;

	@DatabaseField(columnName = COLUMN_SHARE_FACEBOOK)
	private Boolean shareFacebook;

	@DatabaseField(columnName = COLUMN_PHOTO_INFO)
	private String photoInfo;

	@DatabaseField(columnName = COLUMN_READY)
	private Boolean ready;

	@DatabaseField(columnName = COLUMN_RATING_BADGE_REF)
	private String ratingBadgeRef;

	/**
	 * Stored as the enum constant's name, so renaming a constant leaves existing rows unreadable
	 * as that value.
	 */
	@DatabaseField(columnName = COLUMN_SOURCE, dataType = DataType.ENUM_STRING)
	private PendingWorkoutSource source;

	@DatabaseField(columnName = COLUMN_FATAL_ERROR)
	private Boolean fatalError;

	@DatabaseField(columnName = COLUMN_GPS_AVG_ACCURACY)
	private Float gpsAvgAccuracy;

	@DatabaseField(columnName = COLUMN_GPS_FILTER_PASS)
	private Float gpsFilterPass;

	@DatabaseField(columnName = COLUMN_EVENT_LOG_FILE_PATH)
	private String eventLogFilePath;

	@DatabaseField(columnName = COLUMN_DATA_TABLE_FILE_PATH)
	private String dataTableFilePath;

	/**
	 * Returns the workoutInfo.
	 * 
	 * @return WorkoutInfo
	 */
	public WorkoutInfo getWorkoutInfo() {
		return workoutInfo;
	}

	/**
	 * Set the workout info.
	 * 
	 * @param workoutInfo
	 *            Workout info object.
	 */
	public void setWorkoutInfo(WorkoutInfo workoutInfo) {
		this.workoutInfo = workoutInfo;
	}

	/**
	 * Get the photo info for the photos associated with this workout, as a
	 * comma separated list.
	 * 
	 * @return The comma separated photo list
	 */
	public String getPhotoInfo() {
		return photoInfo;
	}

	/**
	 * Returns the comma separated photoInfo as an array, or null if there are
	 * no photos
	 */
	public String[] getPhotoList() {
		// Null and "" both mean no photos. "a,b" gives ["a", "b"]; String.split drops trailing
		// empties, so "a," gives ["a"].
		if (photoInfo == null || photoInfo.isEmpty()) {
			return null;
		} else {
			return photoInfo.split(COMMA_SEPARATOR);
		}
	}

	/**
	 * Set the photo info.
	 * 
	 * @param photoInfo
	 *            Photo info object.
	 */
	public void setPhotoInfo(String photoInfo) {
		this.photoInfo = photoInfo;
	}

	/**
	 * Sets a comma separated list of photos
	 * 
	 * @param filepathList
	 *            The photo list
	 */
	public void setPhotos(List<String> filepathList) {
		// An empty list is stored as null rather than "". A null list throws.
		setPhotoInfo(filepathList.isEmpty() ? null : TextUtils.join(COMMA_SEPARATOR, filepathList));
	}

	/**
	 * Adds a photo info to the comma separated list
	 */
	public void addPhotoInfo(String newPhoto) {
		String[] photoArray = TextUtils.split(getPhotoInfo() == null ? "" : getPhotoInfo(), COMMA_SEPARATOR);
		// Copied into an ArrayList because Arrays.asList is fixed-size and add or remove on it
		// would throw.
		List<String> updatedPhotoInfoList = new ArrayList<String>(Arrays.asList(photoArray));

		updatedPhotoInfoList.add(newPhoto);
		// E.g. "a,b" plus "c" gives "a,b,c".
		setPhotoInfo(TextUtils.join(COMMA_SEPARATOR, updatedPhotoInfoList));
	}

	/**
	 * Removes a photo info from the comma separated list
	 */
	public void deletePhotoInfo(String photo) {
		String[] photoArray = TextUtils.split(getPhotoInfo() == null ? "" : getPhotoInfo(), COMMA_SEPARATOR);
		List<String> updatedPhotoInfoList = new ArrayList<String>(Arrays.asList(photoArray));

		// Removes only the first equal entry; an absent photo leaves the list unchanged, but it is
		// still rewritten. Removing the last photo stores "", which getPhotoList treats like null.
		updatedPhotoInfoList.remove(photo);
		setPhotoInfo(TextUtils.join(COMMA_SEPARATOR, updatedPhotoInfoList));
	}

	/**
	 * Replaces a photo info
	 */
	public void replacePhotoInfo(String oldPhoto, String newPhoto) {
		String[] photoArray = TextUtils.split(getPhotoInfo() == null ? "" : getPhotoInfo(), COMMA_SEPARATOR);
		List<String> updatedPhotoInfoList = new ArrayList<String>(Arrays.asList(photoArray));
		// Only the first occurrence is replaced; if oldPhoto is absent, photoInfo is not touched
		// at all.
		int index = updatedPhotoInfoList.indexOf(oldPhoto);
		if (index >= 0) {
			updatedPhotoInfoList.set(index, newPhoto);
			setPhotoInfo(TextUtils.join(COMMA_SEPARATOR, updatedPhotoInfoList));
		}
	}

	/**
	 * Get if share to Facebook
	 * 
	 * @return Boolean
	 */
	public Boolean getShareFacebook() {
		return shareFacebook;
	}

	/**
	 * Set whether the post will be shared to Facebook or not.
	 * 
	 * @param shareFacebook
	 *            Boolean that will determine if it will share to facebook.
	 */
	public void setShareFacebook(Boolean shareFacebook) {
		this.shareFacebook = shareFacebook;
	}

	/**
	 * Returns the reference for the badge that will have rating after sync.
	 * 
	 * @return String
	 */
	public String getRatingBadgeRef() {
		return ratingBadgeRef;
	}

	/**
	 * Set the badge Ref that will get rating after sync.
	 * 
	 * @param ratingBadgeRef
	 *            String
	 */
	public void setRatingBadgeRef(String ratingBadgeRef) {
		this.ratingBadgeRef = ratingBadgeRef;
	}

	/**
	 * Get the userId for this ready for sync workout
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Sets the userId to user id (who has the pending workout).
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Is this workout ready for sync?
	 */
	public Boolean getReady() {
		// May be null when never set; unboxing it directly throws.
		return ready;
	}

	/**
	 * Set whether the post is ready to be synced or not.
	 * 
	 * @param ready
	 *            State if the pending workout is ready or not.
	 */
	public void setReady(Boolean ready) {
		this.ready = ready;
	}

	public PendingWorkoutSource getSource() {
		return source;
	}

	/**
	 * Sets the source for the pending workout.
	 */
	public void setSource(PendingWorkoutSource source) {
		this.source = source;
	}

	/**
	 * Did this workout fail with a fatal error?
	 */
	public Boolean getFatalError() {
		// May be null when never set, so treat null separately from false.
		return fatalError;
	}

	/**
	 * Set whether this workout failed with a fatal error.
	 */
	public void setFatalError(Boolean fatalError) {
		this.fatalError = fatalError;
	}

	/**
	 * The average accuracy of the GPS that was used during the workout.
	 */
	public Float getGpsAvgAccuracy() {
		return gpsAvgAccuracy;
	}

	/**
	 * Set the average accuracy for the GPS that was used during the workout.
	 */
	public void setGpsAvgAccuracy(Float gpsAvgAccuracy) {
		this.gpsAvgAccuracy = gpsAvgAccuracy;
	}

	/**
	 * The percentage of filtered values into filtered items for the GPS that
	 * was used during the workout
	 */
	public Float getGpsFilterPass() {
		return gpsFilterPass;
	}

	/**
	 * The percentage of filtered values into filtered items for the GPS that
	 * was used during the workout
	 */
	public void setGpsFilterPass(Float gpsFilterPass) {
		this.gpsFilterPass = gpsFilterPass;
	}

	/**
	 * Return the path to the event log file for this workout
	 */
	public String getEventLogFilePath() {
		return eventLogFilePath;
	}

	/**
	 * Set the path to the event log file for this workout
	 * 
	 * @param eventLogFilePath
	 *            the event log file path
	 */
	public void setEventLogFilePath(String eventLogFilePath) {
		this.eventLogFilePath = eventLogFilePath;
	}

	/**
	 * Return the path to the data table file for this workout
	 */
	public String getDataTableFilePath() {
		return dataTableFilePath;
	}

	/**
	 * Set the path to the data table file for this workout
	 * 
	 * @param dataTableFilePath
	 *            the data table file path
	 */
	public void setDataTableFilePath(String dataTableFilePath) {
		this.dataTableFilePath = dataTableFilePath;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("PendingWorkout");
		// id, createDate and updateDate are inherited from AbstractEntity.
		sb.append("{id=").append(id);
		sb.append(", createDate=").append(createDate);
		sb.append(", updateDate=").append(updateDate);
		sb.append(", workoutInfo=").append(workoutInfo);
		sb.append(", userId='").append(userId).append('\'');
		sb.append(", shareTwitter=").append(shareTwitter);
		sb.append(", shareFacebook=").append(shareFacebook);
		sb.append(", photoInfo='").append(photoInfo).append('\'');
		sb.append(", ready=").append(ready);
		sb.append(", ratingBadgeRef='").append(ratingBadgeRef).append('\'');
		sb.append(", source=").append(source);
		sb.append(", fatalError=").append(fatalError);
		sb.append(", gpsAvgAccuracy=").append(gpsAvgAccuracy);
		sb.append(", gpsFilterPass=").append(gpsFilterPass);
		sb.append(", eventLogFilePath=").append(eventLogFilePath);
		sb.append(", dataTableFilePath=").append(dataTableFilePath);
		sb.append('}');
		return sb.toString();
	}
}
