/*
 * Holds a goal as exchanged with the API. Gson maps the annotated fields to JSON keys, while self,
 * user and privacy live as links kept through the inherited getLink and setLink. The getters
 * derive the ref, privacy and user href from those links on each call. It also crosses Parcel
 * boundaries: the base state is written first, then its own fields in a fixed order that the
 * Parcel constructor reads back the same way.
 */
package com.ua.zenvenix.internal.usergoal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.Period;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A goal as the API sends it. Its user and privacy travel as links; the privacy link's id is the
 * privacy level's id.
 */
public class UserGoalImpl extends ApiTransferObject implements UserGoal, Parcelable {

    /**
     * Keys under which UserGoalBuilder stores, and the getters below read, the user and privacy
     * links. Both sides must use the same key.
     */
    static final String LINK_USER = "user";
    static final String LINK_PRIVACY = "privacy";

    @SerializedName("start_datetime")
    Date startDate;

    @SerializedName("end_datetime")
    Date endDate;

    @SerializedName("created_datetime")
    Date createdDate;

    @SerializedName("period")
    Period period;

    @SerializedName("state")
    UserGoalState state;

    @SerializedName("criteria")
    List<UserGoalCriteria> criteria;

    public UserGoalImpl() {
        super();
    }

    @Override
    public UserGoalRef getRef() {
        // The ref is rebuilt from the self link on each call. A goal without a self link, such as
        // one fresh from UserGoalBuilder, which never sets it, has a null ref.
        Link link = getLink("self");
        return link == null ? null : new UserGoalRef(link.getId(), link.getHref());
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public Period getPeriod() {
        return period;
    }

    @Override
    public UserGoalState getUserGoalState() {
        return state;
    }

    @Override
    public List<UserGoalCriteria> getGoalCriteria() {
        return criteria;
    }

    /**
     * @return the privacy from the privacy link, or null if the goal has none or its id is not a
     * level id.
     */
    @Override
    public Privacy getPrivacy() {
        Link link = getLink(LINK_PRIVACY);
        // A missing link or a link without an id means no privacy. An id that is not a number,
        // e.g. "abc", is caught below and also gives null rather than an exception.
        if (link == null || link.getId() == null) {
            return null;
        }
        try {
            return PrivacyHelper.getPrivacyFromId(Long.parseLong(link.getId()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String getUserHref() {
        Link link = getLink(LINK_USER);
        return link == null ? null : link.getHref();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its state first, so the Parcel constructor must call super(in)
        // before reading these six fields in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(createdDate);
        dest.writeSerializable(period);
        dest.writeSerializable(state);
        dest.writeTypedList(criteria);
    }

    private UserGoalImpl(Parcel in) {
        super(in);
        startDate = (Date) in.readValue(Date.class.getClassLoader());
        endDate = (Date) in.readValue(Date.class.getClassLoader());
        createdDate = (Date) in.readValue(Date.class.getClassLoader());
        period = (Period) in.readSerializable();
        state = (UserGoalState) in.readSerializable();
        criteria = in.createTypedArrayList(UserGoalCriteria.CREATOR);
        // createTypedArrayList returns null when a null list was written. It is replaced with an
        // empty list, so a goal whose criteria were null comes back with an empty list instead.
        if (criteria == null) {
            criteria = new ArrayList<>();
        }
    }

    public static final Parcelable.Creator<UserGoalImpl> CREATOR = new Parcelable.Creator<UserGoalImpl>() {
        @Override
        public UserGoalImpl createFromParcel(Parcel source) {
            return new UserGoalImpl(source);
        }

        @Override
        public UserGoalImpl[] newArray(int size) {
            return new UserGoalImpl[size];
        }
    };
}
