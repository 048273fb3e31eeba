package com.velvadex.android.dal.workouts.pending;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;

import com.velvadex.android.dal.AbstractRoomEntity;
import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;

import java.util.List;

/**
 * A workout saved on the phone that still has to be uploaded. The workout itself is the
 * {@link WorkoutInfo} row with id {@code workoutInfoId}; {@code workoutInfo} is loaded next to it
 * and not stored. A workout has at most one pending row.
 */
@Entity(tableName = "pendingWorkouts", indices = {@Index(value = "workoutInfoId", unique = true)})
public class PendingWorkout extends AbstractRoomEntity implements Comparable<PendingWorkout> {

    private static final long serialVersionUID = 1L;

    private static final String COMMA_SEPARATOR = ",";

    private long workoutInfoId;

    private String userId;

    /**
     * The photos of the workout, as a comma separated list.
     */
    private String photoInfo;

    /**
     * True once the user finished the save flow and the workout may be uploaded.
     */
    private Boolean ready;

    private PendingWorkoutSource source;

    /**
     * True when the upload failed in a way a retry does not mend.
     */
    private Boolean fatalError;

    private Float gpsAvgAccuracy;

    private Float gpsFilterPass;

    private String eventLogFilePath;

    private String dataTableFilePath;

    private PendingWorkoutState workoutState = PendingWorkoutState.PREPARED;

    private Double cadencePercentInRange;

    @Ignore
    private WorkoutInfo workoutInfo;

    public long getWorkoutInfoId() {
        return workoutInfoId;
    }

    public void setWorkoutInfoId(long workoutInfoId) {
        this.workoutInfoId = workoutInfoId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(String photoInfo) {
        this.photoInfo = photoInfo;
    }

    /**
     * The photos as an array, or null when there are none. Null and "" both mean no photos.
     */
    public String[] getPhotoList() {
        if (photoInfo == null || photoInfo.isEmpty()) {
            return null;
        }
        return photoInfo.split(COMMA_SEPARATOR);
    }

    /**
     * Stores the list as the comma separated photo info; an empty list is stored as null.
     */
    public void setPhotos(List<String> filepathList) {
        setPhotoInfo(filepathList.isEmpty() ? null : TextUtils.join(COMMA_SEPARATOR, filepathList));
    }

    public Boolean getReady() {
        return ready;
    }

    public void setReady(Boolean ready) {
        this.ready = ready;
    }

    public PendingWorkoutSource getSource() {
        return source;
    }

    public void setSource(PendingWorkoutSource source) {
        this.source = source;
    }

    public Boolean getFatalError() {
        return fatalError;
    }

    public void setFatalError(Boolean fatalError) {
        this.fatalError = fatalError;
    }

    public Float getGpsAvgAccuracy() {
        return gpsAvgAccuracy;
    }

    public void setGpsAvgAccuracy(Float gpsAvgAccuracy) {
        this.gpsAvgAccuracy = gpsAvgAccuracy;
    }

    public Float getGpsFilterPass() {
        return gpsFilterPass;
    }

    public void setGpsFilterPass(Float gpsFilterPass) {
        this.gpsFilterPass = gpsFilterPass;
    }

    public String getEventLogFilePath() {
        return eventLogFilePath;
    }

    public void setEventLogFilePath(String eventLogFilePath) {
        this.eventLogFilePath = eventLogFilePath;
    }

    public String getDataTableFilePath() {
        return dataTableFilePath;
    }

    public void setDataTableFilePath(String dataTableFilePath) {
        this.dataTableFilePath = dataTableFilePath;
    }

    public PendingWorkoutState getWorkoutState() {
        return workoutState;
    }

    public void setWorkoutState(PendingWorkoutState workoutState) {
        this.workoutState = workoutState;
    }

    public Double getCadencePercentInRange() {
        return cadencePercentInRange;
    }

    public void setCadencePercentInRange(Double cadencePercentInRange) {
        this.cadencePercentInRange = cadencePercentInRange;
    }

    public WorkoutInfo getWorkoutInfo() {
        return workoutInfo;
    }

    public void setWorkoutInfo(WorkoutInfo workoutInfo) {
        this.workoutInfo = workoutInfo;
    }

    /**
     * Oldest first, by the date the pending row was created; rows without one come first.
     */
    @Override
    public int compareTo(PendingWorkout other) {
        if (getCreateDate() == null || other.getCreateDate() == null) {
            return getCreateDate() == null ? (other.getCreateDate() == null ? 0 : -1) : 1;
        }
        return getCreateDate().compareTo(other.getCreateDate());
    }

    @Override
    public String toString() {
        return "PendingWorkout [id=" + getId() + ", workoutInfoId=" + workoutInfoId + ", userId=" + userId
                + ", ready=" + ready + ", source=" + source + ", fatalError=" + fatalError
                + ", workoutState=" + workoutState + ", photoInfo=" + photoInfo + "]";
    }
}
