/*
 * Holds a workout's data in memory as a Workout that can be parcelled, either copied from another
 * Workout or rebuilt from a Parcel. The Parcel constructor and writeToParcel read and write the
 * same fields in the same order, and CREATOR lets Android call that constructor. Photo attachments
 * can be added afterwards and are read back through getAttachmentCount and getAttachment. Several
 * Workout getters return fixed values, null or false, instead of stored fields.
 */
package com.velvadex.android.activity.feed.model;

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
    /**
     * Android uses this to rebuild an instance from a Parcel through the Parcel constructor, and
     * to create arrays of TemporaryWorkout.
     */
    public static final Parcelable.Creator<TemporaryWorkout> CREATOR = new Parcelable.Creator<TemporaryWorkout>() {
        public TemporaryWorkout[] newArray(int size) {
            return new TemporaryWorkout[size];
        }

        public TemporaryWorkout createFromParcel(Parcel source) {
            return new TemporaryWorkout(source);
        }
    };
    private ActivityTypeRef activityTypeRef;
    private Attachments attachments;
    private CoachingEligibility coachingEligibility;
    private List<String> contexts;
    private Date createdTime;
    private Boolean defaultName;
    private EntityRef ref;
    private String extension;
    private Boolean hasTimeSeries;
    private String referenceKey;
    private Boolean isVerified;
    /**
     * Starts as an empty list because the Parcel constructor fills it with readList, which adds to
     * an existing list. The 5 is only a starting capacity, and the copy constructor leaves the
     * list empty.
     */
    private List<Mention> mentions = new ArrayList(5);
    private String name;
    private String notes;
    private Privacy privacy;
    private String source;
    private String sourceName;
    private Date startTime;
    private SocialSettings socialSettings;
    private TimeSeriesData timeSeries;
    private TimeZone timeZone;
    private Date updateTime;
    private WorkoutAggregates workoutAggregates;

    /**
     * Zero means the parcelled form carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public Boolean getIsDefaultName() {
        return this.defaultName;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    /**
     * Copies fields one by one from workout, which must not be null. source, hasTimeSeries,
     * isVerified, timeSeries and attachments stay null, and mentions stays empty, since none of
     * them is taken from the given workout.
     */
    public TemporaryWorkout(Workout workout) {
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
        this.defaultName = workout.getIsDefaultName();
        this.contexts = workout.getContexts();
        this.coachingEligibility = workout.getCoachingEligibility();
        this.sourceName = workout.getSourceName();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later read onto the wrong data.
     */
    public TemporaryWorkout(Parcel in) {
        // Dates are written as epoch millis, with -1 standing for null
        long time = in.readLong();
        Date date = null;
        this.startTime = time == -1 ? null : new Date(time);
        time = in.readLong();
        this.updateTime = time == -1 ? null : new Date(time);
        // createdTime is decoded through the date local, which stays null when the stored value is
        // -1.
        time = in.readLong();
        if (time != -1) {
            date = new Date(time);
        }
        this.createdTime = date;
        this.name = in.readString();
        this.notes = in.readString();
        // TimeZone goes through Java serialization, matching writeSerializable.
        this.timeZone = (TimeZone) in.readSerializable();
        this.source = in.readString();
        this.referenceKey = in.readString();
        // readValue keeps a null Boolean distinct from false, mirroring writeValue.
        this.hasTimeSeries = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isVerified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.workoutAggregates = (WorkoutAggregates) in.readParcelable(WorkoutAggregates.class.getClassLoader());
        this.timeSeries = (TimeSeriesData) in.readParcelable(TimeSeries.class.getClassLoader());
        this.socialSettings = (SocialSettings) in.readParcelable(SocialSettings.class.getClassLoader());
        this.attachments = (Attachments) in.readParcelable(Attachments.class.getClassLoader());
        this.privacy = (Privacy) in.readParcelable(Privacy.class.getClassLoader());
        // Fills the mentions list created by the field initializer.
        in.readList(this.mentions, Mention.class.getClassLoader());
        this.activityTypeRef = (ActivityTypeRef) in.readParcelable(ActivityTypeRef.class.getClassLoader());
        this.ref = (EntityRef) in.readParcelable(EntityRef.class.getClassLoader());
        this.extension = in.readString();
        this.defaultName = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A fresh list is needed before readList fills it, so a workout parcelled with null
        // contexts comes back with an empty list rather than null.
        this.contexts = new ArrayList();
        in.readList(this.contexts, String.class.getClassLoader());
        this.sourceName = in.readString();
        // Last field read; new fields go after it here and after the matching write in
        // writeToParcel.
        this.coachingEligibility = (CoachingEligibility) in.readParcelable(CoachingEligibility.class.getClassLoader());
    }

    /**
     * Each date becomes its epoch millis, or -1 when null: new Date(1000) writes 1000 and a null
     * startTime writes -1. The write order must match the reads in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        long j;
        Date date = this.startTime;
        if (date != null) {
            j = date.getTime();
        } else {
            j = -1;
        }
        dest.writeLong(j);
        date = this.updateTime;
        if (date != null) {
            j = date.getTime();
        } else {
            j = -1;
        }
        dest.writeLong(j);
        date = this.createdTime;
        if (date != null) {
            j = date.getTime();
        } else {
            j = -1;
        }
        dest.writeLong(j);
        dest.writeString(this.name);
        dest.writeString(this.notes);
        // Written with Java serialization, since TimeZone is Serializable but not Parcelable.
        dest.writeSerializable(this.timeZone);
        dest.writeString(this.source);
        dest.writeString(this.referenceKey);
        dest.writeValue(this.hasTimeSeries);
        dest.writeValue(this.isVerified);
        dest.writeParcelable(this.workoutAggregates, flags);
        dest.writeParcelable(this.timeSeries, flags);
        dest.writeParcelable(this.socialSettings, flags);
        dest.writeParcelable(this.attachments, flags);
        dest.writeParcelable(this.privacy, flags);
        dest.writeList(this.mentions);
        dest.writeParcelable(this.activityTypeRef, flags);
        dest.writeParcelable(this.ref, flags);
        dest.writeString(this.extension);
        dest.writeValue(this.defaultName);
        dest.writeList(this.contexts);
        dest.writeString(this.sourceName);
        dest.writeParcelable(this.coachingEligibility, flags);
    }

    public EntityRef getRef() {
        return this.ref;
    }

    public ActivityTypeRef getActivityTypeRef() {
        return this.activityTypeRef;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getUpdatedTime() {
        return this.updateTime;
    }

    public Date getCreatedTime() {
        return this.createdTime;
    }

    public String getName() {
        return this.name;
    }

    public String getNotes() {
        return this.notes;
    }

    public TimeZone getTimeZone() {
        return this.timeZone;
    }

    public String getSource() {
        return this.source;
    }

    public String getReferenceKey() {
        return this.referenceKey;
    }

    /**
     * Returns false whatever the hasTimeSeries field holds.
     */
    public Boolean hasTimeSeries() {
        return Boolean.valueOf(false);
    }

    /**
     * Returns null whatever the isVerified field holds.
     */
    public Boolean isVerified() {
        return null;
    }

    public WorkoutAggregates getAggregates() {
        return this.workoutAggregates;
    }

    public TimeSeriesData getTimeSeriesData() {
        return this.timeSeries;
    }

    public SocialSettings getSocialSettings() {
        return this.socialSettings;
    }

    public Privacy getPrivacy() {
        return this.privacy;
    }

    /**
     * Zero while there is no attachment container; otherwise the container's count.
     */
    public int getAttachmentCount() {
        if (this.attachments == null) {
            return 0;
        }
        return this.attachments.getCount();
    }

    /**
     * Returns null while no attachment has been added. Once the container exists, the lookup goes
     * to Attachments.getAttachment, which the throws clause says may fail on a bad index.
     */
    public Attachment getAttachment(int index) throws IndexOutOfBoundsException {
        if (this.attachments != null) {
            return this.attachments.getAttachment(index);
        }
        return null;
    }

    /**
     * Returns null; insights are not kept.
     */
    public List<Insight> getInsights() {
        return null;
    }

    public List<Mention> getMentions() {
        return this.mentions;
    }

    /**
     * The container is created when the first photo is added; the string is turned into a Uri with
     * Uri.parse.
     */
    public void addPhotoAttachment(String uri) {
        if (this.attachments == null) {
            this.attachments = new Attachments();
        }
        this.attachments.addAttachment(Attachment.Type.PHOTO, Uri.parse(uri));
    }

    /**
     * Same as the single-argument form, but also passes the composition to the attachment.
     */
    public void addPhotoAttachment(String uri, AttachmentComposition composition) {
        if (this.attachments == null) {
            this.attachments = new Attachments();
        }
        this.attachments.addAttachment(Attachment.Type.PHOTO, Uri.parse(uri), composition);
    }

    public String getExtensionData() {
        return this.extension;
    }

    public List<String> getContexts() {
        return this.contexts;
    }

    public CoachingEligibility getCoachingEligibility() {
        return this.coachingEligibility;
    }

    /**
     * Returns null; route, user, attribution and gear references are not stored on this class.
     */
    public RouteRef getRouteRef() {
        return null;
    }

    public EntityRef<User> getUserRef() {
        return null;
    }

    public List<WorkoutAttributionRef> getWorkoutAttributionRefList() {
        return null;
    }

    public UserGearRef getUserGearRef() {
        return null;
    }
}
