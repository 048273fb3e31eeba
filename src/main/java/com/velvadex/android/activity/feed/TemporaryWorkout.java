/*
 * Holds a Parcelable Workout built from another workout's values, with photo attachments that can
 * be added locally. The Workout constructor copies only a subset of values, assigning each as
 * returned. Attachments start absent and are created on the first addPhotoAttachment call. The
 * Parcel constructor and writeToParcel move the same fields in the same order, and CREATOR uses
 * that constructor to rebuild an instance. Several Workout methods return fixed values rather than
 * fields: isVerified, getWorkoutAttributionRefList, getUserGearRef, getUserRef, getRouteRef and
 * getInsights return null, and hasTimeSeries returns false.
 */
package com.velvadex.android.activity.feed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.Attachments;
import com.ua.zenvenix.activitystory.SocialSettings;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.RouteRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.CoachingEligibility;
import com.ua.zenvenix.workout.Insight;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;
import com.ua.zenvenix.workout.WorkoutAttributionRef;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TemporaryWorkout implements Workout {

    private EntityRef ref;
    private Date startTime;

    private Date updateTime;
    private Date createdTime;

    private Attachments attachments;
    private String name;
    private String notes;
    /**
     * Starts as an empty list rather than null. The Parcel constructor reads mentions into this
     * existing list with readList, which needs a target list to fill.
     */
    private List<Mention> mentions = new ArrayList<>(5);

    private TimeZone timeZone;
    private String source;
    private String referenceKey;
    private List<String> contexts;

    private ActivityTypeRef activityTypeRef;
    private SocialSettings socialSettings;
    private Privacy privacy;
    private WorkoutAggregates workoutAggregates;
    private TimeSeriesData timeSeries;
    private Boolean hasTimeSeries;
    private Boolean isVerified;
    private String extension;
    private Boolean isDefaultName;

    private CoachingEligibility coachingEligibility;

    /**
     * Copies references without cloning them. source, attachments, timeSeries, hasTimeSeries and
     * isVerified are not taken from workout, so they stay null. mentions stays the empty list.
     */
    public TemporaryWorkout(final Workout workout) {
        this.startTime = workout.getStartTime();
        this.updateTime = workout.getUpdatedTime();
        this.createdTime = workout.getCreatedTime();
        this.name = workout.getName();
        this.notes = workout.getNotes();
        this.timeZone = workout.getTimeZone();
        this.referenceKey = workout.getReferenceKey();
        this.workoutAggregates = workout.getAggregates();
        this.socialSettings = workout.getSocialSettings();
        this.privacy = workout.getPrivacy();
        this.activityTypeRef = workout.getActivityTypeRef();
        this.ref = workout.getRef();
        this.extension = workout.getExtensionData();
        this.isDefaultName = workout.getIsDefaultName();
        contexts = workout.getContexts();
        coachingEligibility = workout.getCoachingEligibility();
    }

    @Override
    public EntityRef getRef() {
        return ref;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public Date getUpdatedTime() {
        return updateTime;
    }

    @Override
    public Date getCreatedTime() {
        return createdTime;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public List<Mention> getMentions() {
        return mentions;
    }

    @Override
    public TimeZone getTimeZone() {
        return timeZone;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public ActivityTypeRef getActivityTypeRef() {
        return activityTypeRef;
    }

    @Override
    public String getReferenceKey() {
        return referenceKey;
    }

    @Override
    public Boolean isVerified() {
        return null;
    }


    @Override
    public Privacy getPrivacy() {
        return privacy;
    }

    @Override
    public List<WorkoutAttributionRef> getWorkoutAttributionRefList() {
        return null;
    }

    @Override
    public WorkoutAggregates getAggregates() {
        return workoutAggregates;
    }


    @Override
    public Boolean hasTimeSeries() {
        return false;
    }

    @Override
    public TimeSeriesData getTimeSeriesData() {
        return timeSeries;
    }

    @Override
    public SocialSettings getSocialSettings() {
        return socialSettings;
    }

    @Override
    public UserGearRef getUserGearRef() {
        return null;
    }

    @Override
    public String getExtensionData() {
        return extension;
    }

    @Override
    public Boolean getIsDefaultName() {
        return isDefaultName;
    }

    @Override
    public List<String> getContexts() {
        return contexts;
    }

    @Override
    public CoachingEligibility getCoachingEligibility() {
        return coachingEligibility;
    }

    @Override
    public int getAttachmentCount() {
        // attachments is created only by addPhotoAttachment, so a workout with no added photos
        // reports 0 instead of failing.
        if(attachments == null){
            return 0;
        }

        return attachments.getCount();
    }

    @Override
    public Attachment getAttachment(final int index) throws IndexOutOfBoundsException {
        // With no attachments this returns null for any index. Otherwise, the range check for
        // index is left to Attachments.getAttachment.
        if (attachments != null) {
            return attachments.getAttachment(index);
        }
        return null;
    }


    /**
     * Add a photo attachment
     *
     * @param path The photo path
     */
    public void addPhotoAttachment(final String path) {

        // Lazily creates the container on the first photo. Later calls append to the same
        // Attachments object.
        if (attachments == null) {
            attachments = new Attachments();
        }

        // The path string is turned into a Uri with Uri.parse and stored as a PHOTO attachment.
        // Nothing checks that the path points to an existing file.
        attachments.addAttachment(
                Attachment.Type.PHOTO,
                Uri.parse(path));

    }

    /**
     * Add a photo attachment
     *
     * @param path The photo path
     */
    public void addPhotoAttachment(final String path,
                                   final AttachmentComposition attachmentComposition) {

        // Same lazy creation as the single-argument overload. Either overload may be called first.
        if (attachments == null) {
            attachments = new Attachments();
        }

        // Adds the attachment together with its composition, in one call to Attachments.
        attachments.addAttachment(Attachment.Type.PHOTO, Uri.parse(path), attachmentComposition);

    }



    @Override
    public EntityRef<User> getUserRef() {
        return null;
    }

    @Override
    public RouteRef getRouteRef() {
        return null;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Must read exactly in the order writeToParcel writes. Any field added, removed or reordered
     * in one method has to change at the same position in the other, or every later read will
     * shift.
     */
    protected TemporaryWorkout(Parcel in) {

        // -1 stands for a missing Date. For example, a null startTime is written as -1 and read
        // back as null, while a startTime of 1000 ms is written as 1000 and rebuilt as new
        // Date(1000).
        long startTimeLong = in.readLong();
        this.startTime = startTimeLong == -1 ? null : new Date(startTimeLong);

        long updateTimeLong = in.readLong();
        this.updateTime = updateTimeLong == -1 ? null : new Date(updateTimeLong);

        long createdTimeLong = in.readLong();
        this.createdTime = createdTimeLong == -1 ? null : new Date(createdTimeLong);

        this.name = in.readString();
        this.notes = in.readString();
        this.timeZone = (TimeZone) in.readSerializable();
        this.source = in.readString();
        this.referenceKey = in.readString();
        // readValue returns null or a Boolean, matching what writeValue stored, so a null flag
        // survives the round trip.
        this.hasTimeSeries = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());

        this.workoutAggregates = in.readParcelable(WorkoutAggregates.class.getClassLoader());
        this.timeSeries = in.readParcelable(TimeSeries.class.getClassLoader());
        this.socialSettings = in.readParcelable(SocialSettings.class.getClassLoader());
        this.attachments = in.readParcelable(Attachments.class.getClassLoader());
        this.privacy = in.readParcelable(Privacy.class.getClassLoader());
        // Appends into the list created at field initialisation, so mentions is never null after
        // unparceling.
        in.readList(this.mentions, Mention.class.getClassLoader());

        this.activityTypeRef = in.readParcelable(ActivityTypeRef.class.getClassLoader());
        this.ref = in.readParcelable(EntityRef.class.getClassLoader());
        this.extension = in.readString();
        this.isDefaultName = (Boolean) in.readValue(Boolean.class.getClassLoader());

        // contexts needs a fresh list here because readList only fills a list it is given.
        this.contexts = new ArrayList<>();
        in.readList(contexts, String.class.getClassLoader());
        this.coachingEligibility = in.readParcelable(CoachingEligibility.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Each Date is written as epoch milliseconds, with -1 for null, matching the three reads
        // at the start of the Parcel constructor.
        dest.writeLong(startTime != null ? startTime.getTime() : -1);
        dest.writeLong(updateTime != null ? updateTime.getTime() : -1);
        dest.writeLong(createdTime != null ? createdTime.getTime() : -1);

        dest.writeString(name);
        dest.writeString(notes);
        dest.writeSerializable(timeZone);
        dest.writeString(source);
        dest.writeString(referenceKey);
        // writeValue is used for the Boolean wrappers so that null can be stored, which a plain
        // boolean write could not do.
        dest.writeValue(hasTimeSeries);
        dest.writeValue(isVerified);

        // writeParcelable accepts null fields, and the matching readParcelable calls return null
        // for them.
        dest.writeParcelable(workoutAggregates, flags);
        dest.writeParcelable(timeSeries, flags);
        dest.writeParcelable(socialSettings, flags);
        dest.writeParcelable(attachments, flags);
        dest.writeParcelable(privacy, flags);
        // Written in the same position where the Parcel constructor reads the mentions list.
        dest.writeList(mentions);
        dest.writeParcelable(activityTypeRef, flags);
        dest.writeParcelable(ref, flags);
        dest.writeString(extension);
        dest.writeValue(isDefaultName);
        dest.writeList(contexts);
        dest.writeParcelable(coachingEligibility, flags);
    }

    /**
     * Always returns null, whatever the workout holds.
     */
    public
    @Override
    List<Insight> getInsights() {
        return null;
    }

    /**
     * Parcelable requires CREATOR. createFromParcel goes through the protected Parcel constructor,
     * and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<TemporaryWorkout> CREATOR = new Parcelable.Creator<TemporaryWorkout>() {
        @Override
        public TemporaryWorkout createFromParcel(Parcel in) {
            return new TemporaryWorkout(in);
        }

        @Override
        public TemporaryWorkout[] newArray(int size) {
            return new TemporaryWorkout[size];
        }
    };
}
