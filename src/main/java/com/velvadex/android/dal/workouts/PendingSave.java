package com.velvadex.android.dal.workouts;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.api.data.PhotoInfo;
import com.velvadex.android.dal.AbstractEntity;
import com.velvadex.android.dal.routes.AssignPhotosRequest;

import java.util.Date;
import java.util.List;

/**
 * A recorded workout waiting to be uploaded, together with its upload state.
 */
@DatabaseTable(tableName = "pendingSaves")
public class PendingSave extends AbstractEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * complete
	 */
	protected static final String COLUMN_COMPLETE = "complete";
	/**
	 * workoutInfoId
	 */
	protected static final String COLUMN_WORKOUT_INFO_ID = "workoutInfoId";
	/**
	 * saveUser
	 */
	protected static final String COLUMN_SAVE_USER = "saveUser";
	/**
	 * savePassword
	 */
	protected static final String COLUMN_SAVE_PASSWORD = "savePassword";
	/**
	 * routeType
	 */
	protected static final String COLUMN_ROUTE_TYPE = "routeType";
	/**
	 * lastAttempt
	 */
	protected static final String COLUMN_LAST_ATTEMPT = "lastAttempt";
	/**
	 * uploadAttemps
	 */
	protected static final String COLUMN_UPLOAD_ATTEMPTS = "uploadAttemps";
	/**
	 * failureLocation
	 */
	protected static final String COLUMN_FAILURE_LOCATION = "failureLocation";
	/**
	 * failureType
	 */
	protected static final String COLUMN_FAILURE_TYPE = "failureType";
	/**
	 * photoInfo
	 */
	protected static final String COLUMN_PHOTO_INFO = "photoInfo";
	/**
	 * manual
	 */
	protected static final String COLUMN_MANUAL = "manual";
	/**
	 * sponsoredActivityRating
	 */
	protected static final String COLUMN_SPONSORED_ACTIVITY_RATING = "sponsoredActivityRating";
	/**
	 * sponsoredActivityCampaign
	 */
	protected static final String COLUMN_SPONSORED_ACTIVITY_CAMPAIGN = "sponsoredActivityCampaign";
	/**
	 * shareTwitter
	 */
	protected static final String COLUMN_SHARE_TWITTER = "shareTwitter";
	/**
	 * shareFacebook
	 */
	protected static final String COLUMN_SHARE_FACEBOOK = "shareFacebook";

	/**
	 * savedRouteId
	 */
	protected static final String COLUMN_SAVED_ROUTE_ID = "savedRouteId";
	/**
	 * creationDate
	 */
	protected static final String COLUMN_CREATION_DATE = "creationDate";
	/**
	 * privacy
	 */
	protected static final String COLUMN_PRIVACY = "privacy";
	/**
	 * runRating
	 */
	protected static final String COLUMN_RUN_RATING = "runRating";

	protected static final int DEFAULT_UPLOAD_ATTEMPTS = 0;
	protected static final int DEFAULT_FAILURE_LOCATION = 0;
	protected static final int DEFAULT_FAILURE_TYPE = 0;

	protected static final String DEFAULT_UPLOAD_ATTEMPTS_STRING = "0";
	protected static final String DEFAULT_FAILURE_LOCATION_STRING = "0";
	protected static final String DEFAULT_FAILURE_TYPE_STRING = "0";

	@DatabaseField(columnName = COLUMN_COMPLETE)
	private Boolean complete;
	@DatabaseField(columnName = COLUMN_WORKOUT_INFO_ID, canBeNull = false, foreign = true)
	private WorkoutInfo workoutInfo;
	@DatabaseField(columnName = COLUMN_SAVE_USER, canBeNull = false)
	private String saveUser;
	@DatabaseField(columnName = COLUMN_SAVE_PASSWORD, canBeNull = false)
	private String savePassword;
	@DatabaseField(columnName = COLUMN_ROUTE_TYPE)
	private Long routeType;
	@DatabaseField(columnName = COLUMN_PHOTO_INFO)
	private String photoInfo;
	@DatabaseField(columnName = COLUMN_MANUAL)
	private Boolean manual;
	@DatabaseField(columnName = COLUMN_SPONSORED_ACTIVITY_RATING)
	private Integer sponsoredActivityRating;
	@DatabaseField(columnName = COLUMN_SPONSORED_ACTIVITY_CAMPAIGN)
	private String sponsoredActivityCampaign;
	@DatabaseField(columnName = COLUMN_SHARE_TWITTER)
	private Boolean shareTwitter;
	@DatabaseField(columnName = COLUMN_SHARE_FACEBOOK)
	private Boolean shareFacebook;
	@DatabaseField(columnName = COLUMN_SAVED_ROUTE_ID)
	private Long savedRouteId;
	@DatabaseField(columnName = COLUMN_RUN_RATING)
	private String runRating;

	@DatabaseField(columnName = COLUMN_FAILURE_LOCATION, defaultValue = DEFAULT_FAILURE_LOCATION_STRING)
	private Integer failureLocation = DEFAULT_FAILURE_LOCATION;
	@DatabaseField(columnName = COLUMN_FAILURE_TYPE, defaultValue = DEFAULT_FAILURE_TYPE_STRING)
	private Integer failureType = DEFAULT_FAILURE_TYPE;
	@DatabaseField(columnName = COLUMN_UPLOAD_ATTEMPTS, defaultValue = DEFAULT_UPLOAD_ATTEMPTS_STRING)
	private Integer uploadAttempts = DEFAULT_UPLOAD_ATTEMPTS;
	@DatabaseField(columnName = COLUMN_LAST_ATTEMPT, dataType = DataType.DATE_LONG)
	private Date lastAttempt;

	public PendingSave() {
	}
	
	/**
	 * @return the workoutInfo
	 */
	public WorkoutInfo getWorkoutInfo() {
		return this.workoutInfo;
	}

	/**
	 * @param workoutInfo
	 *            the workoutInfo to set
	 */
	public void setWorkoutInfo(WorkoutInfo workoutInfo) {
		this.workoutInfo = workoutInfo;
	}

	/**
	 * @return the saveUser
	 */
	public String getSaveUser() {
		return saveUser;
	}

	/**
	 * @param saveUser
	 *            the saveUser to set
	 */
	public void setSaveUser(String saveUser) {
		this.saveUser = saveUser;
	}

	/**
	 * @return the savePassword
	 */
	public String getSavePassword() {
		return savePassword;
	}

	/**
	 * @param savePassword
	 *            the savePassword to set
	 */
	public void setSavePassword(String savePassword) {
		this.savePassword = savePassword;
	}

	/**
	 * @return the routeType
	 */
	public Long getRouteType() {
		return routeType;
	}

	/**
	 * @param routeType
	 *            the routeType to set
	 */
	public void setRouteType(Long routeType) {
		this.routeType = routeType;
	}

	/**
	 * @return the photoInfo
	 */
	public String getPhotoInfo() {
		return photoInfo;
	}

	/**
	 * @param photoInfo
	 *            the photoInfo to set
	 */
	public void setPhotoInfo(List<PhotoInfo> photoInfo) {
		this.photoInfo = AssignPhotosRequest.createPhotoString(photoInfo);
	}

	/**
	 * @return the routeId
	 */
	public Long getRouteId() {
		return savedRouteId;
	}

	/**
	 * @param savedRouteId
	 *            the routeId to set
	 */
	public void setRouteId(Long savedRouteId) {
		this.savedRouteId = savedRouteId;
	}

	/**
	 * Records a failed upload attempt and counts it.
	 * 
	 * @param location
	 *            Where the failure occurred.
	 * @param type
	 *            What type of failure.
	 */
	public void setFailure(int location, int type) {
		failureLocation = location;
		failureType = type;
		uploadAttempts++;
		lastAttempt = new Date();
	}

	/**
	 * @return the manual
	 */
	public Boolean getManual() {
		return manual;
	}

	/**
	 * @param manual
	 *            the manual to set
	 */
	public void setManual(Boolean manual) {
		this.manual = manual;
	}

	/**
	 * @return the sponsoredActivityRating
	 */
	public int getSponsoredActivityRating() {
		return sponsoredActivityRating == null ? 0 : sponsoredActivityRating;
	}

	/**
	 * @param sponsoredActivityRating
	 *            the sponsoredActivityRating to set
	 */
	public void setSponsoredActivityRating(int sponsoredActivityRating) {
		this.sponsoredActivityRating = sponsoredActivityRating;
	}

	/**
	 * @return the sponsoredActivityCampaign
	 */
	public String getSponsoredActivityCampaign() {
		return sponsoredActivityCampaign;
	}

	/**
	 * @param sponsoredActivityCampaign
	 *            the sponsoredActivityCampaign to set
	 */
	public void setSponsoredActivityCampaign(String sponsoredActivityCampaign) {
		this.sponsoredActivityCampaign = sponsoredActivityCampaign;
	}

	/**
	 * @return the shareTwitter
	 */
	public Boolean getShareTwitter() {
		return shareTwitter;
	}

	/**
	 * @param shareTwitter
	 *            the shareTwitter to set
	 */
	public void setShareTwitter(Boolean shareTwitter) {
		this.shareTwitter = shareTwitter;
	}

	/**
	 * @return the shareFacebook
	 */
	public Boolean getShareFacebook() {
		return shareFacebook;
	}

	/**
	 * @param shareFacebook
	 *            the shareFacebook to set
	 */
	public void setShareFacebook(Boolean shareFacebook) {
		this.shareFacebook = shareFacebook;
	}

	/**
	 * @param runRating
	 *            the runRating to set; stored by name, null clears it
	 */
	public void setRunRating(RunRating runRating) {
		this.runRating = runRating != null ? runRating.name() : null;
	}

	/**
	 * @return the complete
	 */
	public Boolean getComplete() {
		return complete;
	}

	/**
	 * @param complete
	 *            the complete to set
	 */
	public void setComplete(Boolean complete) {
		this.complete = complete;
	}
}
