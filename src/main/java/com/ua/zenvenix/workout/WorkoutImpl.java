/*
 * Holds one workout in the form Gson reads from and writes to the server JSON, with each field
 * mapped by its SerializedName. Activity type, user, route, gear, attributions and the workout's
 * own reference are kept as links in the inherited link map and turned into reference objects by
 * the getters. WorkoutBuilderImpl fills an instance through copyFrom, and the Parcel constructor
 * reads fields back in the exact order writeToParcel wrote them. localId is transient, so Gson
 * neither writes nor reads it.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitystory.Attachments;
import com.ua.zenvenix.activitystory.SocialSettings;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyImpl;
import com.ua.zenvenix.route.RouteRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * A workout as the server sends and takes it. Its activity type, user, route, gear and
 * attributions come as links.
 */
public class WorkoutImpl extends ApiTransferObject implements Workout {

    /**
     * Relation names under which references are kept in the link map; the builder writes and the
     * getters read under the same keys.
     */
    static final String LINK_SELF = "self";
    static final String LINK_ACTIVITY_TYPE = "activity_type";
    static final String LINK_USER = "user";
    static final String LINK_ROUTE = "route";
    static final String LINK_USER_GEAR = "user_gear";
    static final String LINK_ATTRIBUTION = "workout_attribution";

    @SerializedName("name")
    String name;
    @SerializedName("is_default_name")
    Boolean isDefaultName;
    @SerializedName("notes")
    String notes;
    @SerializedName("mentions")
    List<Mention> mentions;
    @SerializedName("start_datetime")
    Date startTime;
    @SerializedName("start_locale_timezone")
    TimeZone timeZone;
    @SerializedName("created_datetime")
    Date createdTime;
    @SerializedName("updated_datetime")
    Date updatedTime;
    @SerializedName("source")
    String source;
    @SerializedName("source_name")
    String sourceName;
    @SerializedName("reference_key")
    String referenceKey;
    @SerializedName("has_time_series")
    Boolean hasTimeSeries;
    @SerializedName("is_verified")
    Boolean isVerified;
    @SerializedName("privacy")
    Privacy privacy;
    @SerializedName("aggregates")
    WorkoutAggregatesImpl aggregates;
    @SerializedName("time_series")
    TimeSeriesDataImpl timeSeriesData;
    @SerializedName("social")
    SocialSettings socialSettings;
    @SerializedName("attachments")
    Attachments attachments;
    @SerializedName("extension_data")
    String extensionData;
    @SerializedName("contexts")
    List<String> contexts;
    @SerializedName("insights")
    List<InsightImpl> insights;
    @SerializedName("coaching_eligibility")
    CoachingEligibilityImpl coachingEligibility;

    /** The id of the workout in the app's own store, never sent. */
    transient Long localId;

    public WorkoutImpl() {
    }

    /**
     * Makes the workout a builder has gathered.
     */
    public WorkoutImpl(WorkoutBuilderImpl builder) {
        // The workout gets its own link lists, mentions and contexts, while the objects inside
        // them and the other nested objects stay shared with the builder's draft.
        copyFrom(builder.draft);
    }

    void copyFrom(WorkoutImpl other) {
        // Each relation gets a new list, so adding a link to one workout does not change the
        // other; the Link objects themselves are shared.
        HashMap<String, ArrayList<Link>> links = new HashMap<>();
        if (other.getLinkMap() != null) {
            for (java.util.Map.Entry<String, ArrayList<Link>> entry : other.getLinkMap().entrySet()) {
                links.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        setLinkMap(links);
        name = other.name;
        isDefaultName = other.isDefaultName;
        notes = other.notes;
        mentions = other.mentions == null ? null : new ArrayList<>(other.mentions);
        startTime = other.startTime;
        timeZone = other.timeZone;
        createdTime = other.createdTime;
        updatedTime = other.updatedTime;
        source = other.source;
        sourceName = other.sourceName;
        referenceKey = other.referenceKey;
        hasTimeSeries = other.hasTimeSeries;
        isVerified = other.isVerified;
        privacy = other.privacy;
        aggregates = other.aggregates;
        timeSeriesData = other.timeSeriesData;
        socialSettings = other.socialSettings;
        attachments = other.attachments;
        extensionData = other.extensionData;
        contexts = other.contexts == null ? null : new ArrayList<>(other.contexts);
        insights = other.insights;
        coachingEligibility = other.coachingEligibility;
        localId = other.localId;
    }

    @Override
    public EntityRef<Workout> getRef() {
        Link self = getLink(LINK_SELF);
        // Never returns null; with no self link the reference has a null id and a null href.
        return self == null ? new WorkoutRef(null, null) : new WorkoutRef(self.getId(), self.getHref());
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    @Override
    public ActivityTypeRef getActivityTypeRef() {
        Link link = getLink(LINK_ACTIVITY_TYPE);
        return link == null ? null : new ActivityTypeRef(link.getId(), link.getHref());
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public Date getUpdatedTime() {
        return updatedTime;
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
    public Boolean getIsDefaultName() {
        return isDefaultName;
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
    public String getSourceName() {
        return sourceName;
    }

    @Override
    public String getReferenceKey() {
        return referenceKey;
    }

    @Override
    public Boolean hasTimeSeries() {
        return hasTimeSeries;
    }

    @Override
    public Boolean isVerified() {
        return isVerified;
    }

    @Override
    public Privacy getPrivacy() {
        return privacy;
    }

    @Override
    public List<WorkoutAttributionRef> getWorkoutAttributionRefList() {
        // The list is built anew on each call and is empty, not null, when there are no
        // attribution links.
        ArrayList<Link> links = getLinks(LINK_ATTRIBUTION);
        if (links == null) {
            return new ArrayList<>();
        }
        List<WorkoutAttributionRef> refs = new ArrayList<>(links.size());
        for (Link link : links) {
            refs.add(new WorkoutAttributionRef(link.getId(), link.getHref()));
        }
        return refs;
    }

    @Override
    public WorkoutAggregates getAggregates() {
        return aggregates;
    }

    @Override
    public TimeSeriesData getTimeSeriesData() {
        return timeSeriesData;
    }

    @Override
    public SocialSettings getSocialSettings() {
        return socialSettings;
    }

    @Override
    public UserGearRef getUserGearRef() {
        Link link = getLink(LINK_USER_GEAR);
        return link == null ? null : new UserGearRef(link.getId(), link.getHref());
    }

    @Override
    public String getExtensionData() {
        return extensionData;
    }

    @Override
    public List<String> getContexts() {
        return contexts;
    }

    @Override
    public List<Insight> getInsights() {
        // Returns a copy, so callers cannot change the stored insights; an empty list stands for
        // none.
        return insights == null ? new ArrayList<Insight>() : new ArrayList<Insight>(insights);
    }

    @Override
    public CoachingEligibility getCoachingEligibility() {
        return coachingEligibility;
    }

    @Override
    public int getAttachmentCount() {
        return attachments == null ? 0 : attachments.getCount();
    }

    @Override
    public Attachment getAttachment(int index) throws IndexOutOfBoundsException {
        // With no attachments, every index is out of bounds, in line with getAttachmentCount
        // returning 0.
        if (attachments == null) {
            throw new IndexOutOfBoundsException("The workout has no attachments");
        }
        return attachments.getAttachment(index);
    }

    public Attachments getAttachments() {
        return attachments;
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link link = getLink(LINK_USER);
        return link == null ? null : new UserRef(link.getId(), link.getHref());
    }

    @Override
    public RouteRef getRouteRef() {
        Link link = getLink(LINK_ROUTE);
        return link == null ? null : new RouteRef(link.getId(), link.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part, including the links, is written first, which the Parcel constructor
        // matches by calling super(in) first.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeValue(isDefaultName);
        dest.writeString(notes);
        dest.writeList(mentions);
        dest.writeValue(startTime);
        // Only the zone ID is written; reading it back with TimeZone.getTimeZone gives GMT for an
        // ID it does not know.
        dest.writeString(timeZone == null ? null : timeZone.getID());
        dest.writeValue(createdTime);
        dest.writeValue(updatedTime);
        dest.writeString(source);
        dest.writeString(sourceName);
        dest.writeString(referenceKey);
        dest.writeValue(hasTimeSeries);
        dest.writeValue(isVerified);
        dest.writeParcelable(privacy, flags);
        dest.writeParcelable(aggregates, flags);
        dest.writeParcelable(timeSeriesData, flags);
        dest.writeParcelable(socialSettings, flags);
        dest.writeParcelable(attachments, flags);
        dest.writeString(extensionData);
        dest.writeStringList(contexts);
        dest.writeTypedList(insights);
        dest.writeParcelable(coachingEligibility, flags);
        // localId is written last and is read last in the constructor; any new field has to be
        // added at the same position in both.
        dest.writeValue(localId);
    }

    protected WorkoutImpl(Parcel in) {
        super(in);
        ClassLoader l = WorkoutImpl.class.getClassLoader();
        name = in.readString();
        isDefaultName = (Boolean) in.readValue(l);
        notes = in.readString();
        // mentions is always a list after reading, even if null was written.
        mentions = new ArrayList<>();
        in.readList(mentions, Mention.class.getClassLoader());
        startTime = (Date) in.readValue(l);
        String zone = in.readString();
        timeZone = zone == null ? null : TimeZone.getTimeZone(zone);
        createdTime = (Date) in.readValue(l);
        updatedTime = (Date) in.readValue(l);
        source = in.readString();
        sourceName = in.readString();
        referenceKey = in.readString();
        hasTimeSeries = (Boolean) in.readValue(l);
        isVerified = (Boolean) in.readValue(l);
        privacy = in.readParcelable(PrivacyImpl.class.getClassLoader());
        aggregates = in.readParcelable(l);
        timeSeriesData = in.readParcelable(l);
        socialSettings = in.readParcelable(l);
        attachments = in.readParcelable(l);
        extensionData = in.readString();
        // createStringArrayList returns null when a null list was written, so contexts keeps the
        // difference between null and empty.
        contexts = in.createStringArrayList();
        // Insights are read with InsightImpl's creator, matching the writeTypedList call in
        // writeToParcel.
        insights = in.createTypedArrayList(InsightImpl.CREATOR);
        coachingEligibility = in.readParcelable(l);
        localId = (Long) in.readValue(l);
    }

    public static final Parcelable.Creator<WorkoutImpl> CREATOR = new Parcelable.Creator<WorkoutImpl>() {
        @Override
        public WorkoutImpl createFromParcel(Parcel source) {
            return new WorkoutImpl(source);
        }

        @Override
        public WorkoutImpl[] newArray(int size) {
            return new WorkoutImpl[size];
        }
    };
}
