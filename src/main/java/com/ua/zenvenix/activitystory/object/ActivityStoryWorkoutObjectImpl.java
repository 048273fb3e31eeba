/*
 * Maps a workout story's JSON fields onto the workout object interface: title, notes, mentions,
 * privacy, start time, totals, highlights, source, fitness session, the default-name flag and
 * location. It derives the workout, activity type, user and attribution references from relations
 * stored in the ApiTransferObject superclass. Totals are boxed, so a missing key stays null
 * instead of turning into zero. Parceling writes the superclass state first and then every field
 * in a fixed order that the Parcel constructor reads back one for one.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.ActivityStoryHighlight;
import com.ua.zenvenix.activitystory.ActivityStoryHighlightImpl;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.fitnesssession.FitnessSession;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.location.LocationImpl;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyImpl;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A workout story object as the server sends and takes it; the workout, its activity type, its
 * user and its attributions come as links.
 */
public class ActivityStoryWorkoutObjectImpl extends ApiTransferObject implements ActivityStoryWorkoutObject {

    /**
     * Relation names passed to the superclass lookups. The attribution relation is read as a list
     * through getLinks, and the others are read as a single link through getLink.
     */
    private static final String LINK_WORKOUT = "workout";
    private static final String LINK_ACTIVITY_TYPE = "activity_type";
    private static final String LINK_USER = "user";
    private static final String LINK_ATTRIBUTION = "workout_attribution";
    /**
     * Lowercase text searched for inside the lowercased source name.
     */
    private static final String GARMIN = "garmin";

    @SerializedName("title")
    String title;
    @SerializedName("text")
    String text;
    @SerializedName("mentions")
    List<Mention> mentions;
    @SerializedName("privacy")
    Privacy privacy;
    @SerializedName("start_datetime")
    Date startTime;
    /**
     * This and the other totals are boxed Doubles that the getters return unchanged, so callers
     * get null for a missing value and must check it before unboxing.
     */
    @SerializedName("distance")
    Double distance;
    @SerializedName("duration")
    Double duration;
    @SerializedName("energy")
    Double energyBurned;
    @SerializedName("avg_speed")
    Double averageSpeed;
    @SerializedName("avg_pace")
    Double averagePace;
    @SerializedName("highlights")
    List<ActivityStoryHighlightImpl> highlights;
    @SerializedName("steps")
    Integer steps;
    @SerializedName("source_name")
    String sourceName;
    @SerializedName("fitness_session")
    FitnessSession fitnessSession;
    /**
     * Boxed, so a story without "is_default_name" reports null from isDefaultName rather than
     * false.
     */
    @SerializedName("is_default_name")
    Boolean defaultName;
    @SerializedName("avg_cadence")
    Double avgCadence;
    @SerializedName("location")
    LocationImpl location;

    public ActivityStoryWorkoutObjectImpl() {
    }

    /**
     * Makes an object holding only new notes, to patch a workout story with.
     */
    public ActivityStoryWorkoutObjectImpl(String text, List<Mention> mentions) {
        // Every other field stays null, so the object carries only the new notes and their
        // mentions.
        this.text = text;
        this.mentions = mentions;
    }

    @Override
    public Type getType() {
        return ActivityStoryObject.Type.WORKOUT;
    }

    @Override
    public WorkoutRef getWorkoutRef() {
        // The workout link's id and href become the reference, and a missing link gives null; the
        // activity type and user lookups below work the same way.
        Link link = getLink(LINK_WORKOUT);
        return link == null ? null : new WorkoutRef(link.getId(), link.getHref());
    }

    @Override
    public ActivityTypeRef getActivityTypeRef() {
        Link link = getLink(LINK_ACTIVITY_TYPE);
        return link == null ? null : new ActivityTypeRef(link.getId(), link.getHref());
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link link = getLink(LINK_USER);
        return link == null ? null : new UserRef(link.getId(), link.getHref());
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getName() {
        // Returns the same title field as getTitle, so both interfaces see one value.
        return title;
    }

    @Override
    public Boolean isDefaultName() {
        return defaultName;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getNotes() {
        // Returns the same text field as getText.
        return text;
    }

    @Override
    public List<Mention> getMentions() {
        return mentions;
    }

    @Override
    public Privacy getPrivacy() {
        return privacy;
    }

    public void setPrivacy(Privacy privacy) {
        this.privacy = privacy;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public Double getDistance() {
        return distance;
    }

    @Override
    public Double getDuration() {
        return duration;
    }

    @Override
    public Double getEnergyBurned() {
        return energyBurned;
    }

    @Override
    public Double getAverageSpeed() {
        return averageSpeed;
    }

    @Override
    public Double getAveragePace() {
        return averagePace;
    }

    @Override
    public List<ActivityStoryHighlight> getHighlights() {
        // Never returns null: without highlights the result is a new empty list, and otherwise it
        // is a new copy, so callers can change it without touching this object's list.
        if (highlights == null) {
            return new ArrayList<>();
        }
        return new ArrayList<ActivityStoryHighlight>(highlights);
    }

    @Override
    public Integer getSteps() {
        return steps;
    }

    @Override
    public Double getAvgCadence() {
        return avgCadence;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public String getSourceName() {
        return sourceName;
    }

    @Override
    public boolean isGarmin() {
        // The match ignores case, and lowercasing with the US locale keeps it independent of the
        // device language. A null source name gives false.
        return sourceName != null && sourceName.toLowerCase(java.util.Locale.US).contains(GARMIN);
    }

    @Override
    public List<WorkoutAttributionRef> getWorkoutAttributionRefList() {
        // A null from getLinks is passed on as null, unlike getHighlights, which returns an empty
        // list. Otherwise each link becomes one reference, in link order, with its id and href.
        List<Link> links = getLinks(LINK_ATTRIBUTION);
        if (links == null) {
            return null;
        }
        List<WorkoutAttributionRef> refs = new ArrayList<>(links.size());
        for (Link link : links) {
            refs.add(new WorkoutAttributionRef(link.getId(), link.getHref()));
        }
        return refs;
    }

    @Override
    public FitnessSession getFitnessSession() {
        return fitnessSession;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state is written first because the Parcel constructor calls super(in) before
        // reading the fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(text);
        // mentions uses writeList and highlights uses writeTypedList, and each must be read back
        // with the matching call in the Parcel constructor.
        dest.writeList(mentions);
        dest.writeParcelable(privacy, flags);
        // writeValue tags each boxed value with its kind, so null totals come back as null.
        dest.writeValue(startTime);
        dest.writeValue(distance);
        dest.writeValue(duration);
        dest.writeValue(energyBurned);
        dest.writeValue(averageSpeed);
        dest.writeValue(averagePace);
        // A null highlights list is written as a length of -1, which createTypedArrayList turns
        // back into null.
        dest.writeTypedList(highlights);
        dest.writeValue(steps);
        dest.writeString(sourceName);
        dest.writeParcelable(fitnessSession, flags);
        dest.writeValue(defaultName);
        dest.writeValue(avgCadence);
        dest.writeParcelable(location, flags);
    }

    protected ActivityStoryWorkoutObjectImpl(Parcel in) {
        super(in);
        // One loader serves every readValue below, since those values are all platform types:
        // Date, Double, Integer and Boolean.
        ClassLoader loader = ActivityStoryWorkoutObjectImpl.class.getClassLoader();
        title = in.readString();
        text = in.readString();
        // As in the status object, null mentions come back as an empty list, because readList only
        // adds to the list it is given.
        mentions = new ArrayList<>();
        in.readList(mentions, Mention.class.getClassLoader());
        privacy = in.readParcelable(PrivacyImpl.class.getClassLoader());
        startTime = (Date) in.readValue(loader);
        distance = (Double) in.readValue(loader);
        duration = (Double) in.readValue(loader);
        energyBurned = (Double) in.readValue(loader);
        averageSpeed = (Double) in.readValue(loader);
        averagePace = (Double) in.readValue(loader);
        // Reads must keep the exact write order: a swapped pair would cast one field's value into
        // another and fail with a ClassCastException or corrupt the fields that follow.
        highlights = in.createTypedArrayList(ActivityStoryHighlightImpl.CREATOR);
        steps = (Integer) in.readValue(loader);
        sourceName = in.readString();
        fitnessSession = in.readParcelable(FitnessSession.class.getClassLoader());
        defaultName = (Boolean) in.readValue(loader);
        avgCadence = (Double) in.readValue(loader);
        location = in.readParcelable(LocationImpl.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityStoryWorkoutObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryWorkoutObjectImpl>() {
        @Override
        public ActivityStoryWorkoutObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryWorkoutObjectImpl(source);
        }

        @Override
        public ActivityStoryWorkoutObjectImpl[] newArray(int size) {
            return new ActivityStoryWorkoutObjectImpl[size];
        }
    };
}
