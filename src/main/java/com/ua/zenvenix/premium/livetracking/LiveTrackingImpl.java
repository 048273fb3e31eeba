/*
 * Holds a live tracker in the shape in which Gson reads and writes it, and carries it through an
 * Android Parcel. Positions are stored raw as nested lists: addPosition appends them in that
 * shape, and getTimeSeries turns them into position entries, skipping any that are malformed. The
 * tracker's own reference and its user reference are not fields; they come from the links held by
 * the base class. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.ua.zenvenix.premium.livetracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.ImageUrlImpl;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesImpl;
import com.ua.zenvenix.workout.WorkoutPositionEntry;
import com.ua.zenvenix.workout.WorkoutPositionEntryImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A live tracker as the server sends and takes it. Its positions travel as [offset, [latitude,
 * longitude]] pairs under "time_series".
 */
public class LiveTrackingImpl extends ApiTransferObject implements LiveTracking {

    @SerializedName("start_datetime")
    Date startDate;
    @SerializedName("updated_datetime")
    Date updatedDateTime;
    @SerializedName("distance")
    Double distance;
    @SerializedName("speed_avg")
    Double speedAvg;
    @SerializedName("profile_photo")
    ImageUrlImpl userProfilePhoto;
    /**
     * Each entry is kept as [offset, [latitude, longitude]] so that the JSON nests as it is;
     * getTimeSeries reads an optional third number in the position as elevation.
     */
    @SerializedName("time_series")
    List<List<Object>> timeSeries;

    public LiveTrackingImpl() {
    }

    @Override
    public EntityRef<LiveTracking> getRef() {
        // Returns null when there is no "self" link, as with a tracker made by the builder that
        // has not yet been created.
        Link self = getLink("self");
        return self == null ? null : new LiveTrackingRef(self.getId(), self.getHref());
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link user = getLink("user");
        return user == null ? null : new UserRef(user.getId(), user.getHref());
    }

    void setUserRef(EntityRef<User> user) {
        // A null reference is ignored, so any "user" link already set stays.
        if (user != null) {
            setLink("user", new Link(user.getHref(), user.getId()));
        }
    }

    @Override
    public ImageUrl getUserProfilePhoto() {
        return userProfilePhoto;
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    @Override
    public Double getDistance() {
        return distance;
    }

    @Override
    public Double getSpeedAvg() {
        return speedAvg;
    }

    void addPosition(double offset, double latitude, double longitude) {
        // The list is created on the first position, so a tracker without positions keeps a null
        // list.
        if (timeSeries == null) {
            timeSeries = new ArrayList<>();
        }
        // For example, addPosition(12.5, 51.5, -0.1) appends [12.5, [51.5, -0.1]].
        List<Object> position = new ArrayList<>(2);
        position.add(latitude);
        position.add(longitude);
        List<Object> entry = new ArrayList<>(2);
        entry.add(offset);
        entry.add(position);
        timeSeries.add(entry);
    }

    @Override
    public TimeSeries<WorkoutPositionEntry> getTimeSeries() {
        // Builds a new series on each call from the raw lists, so changes to the result do not
        // reach this tracker; with no positions it is empty.
        TimeSeriesImpl<WorkoutPositionEntry> series = new TimeSeriesImpl<>();
        if (timeSeries == null) {
            return series;
        }
        for (List<Object> entry : timeSeries) {
            // An entry is skipped unless it has a numeric offset followed by a list.
            if (entry == null || entry.size() < 2 || !(entry.get(0) instanceof Number) || !(entry.get(1) instanceof List)) {
                continue;
            }
            List<?> position = (List<?>) entry.get(1);
            if (position.size() < 2 || !(position.get(0) instanceof Number) || !(position.get(1) instanceof Number)) {
                continue;
            }
            // For example, [30.0, [51.5, -0.1, 12.0]] gives elevation 12.0, and [30.0, [51.5,
            // -0.1]] gives null.
            Double elevation = position.size() > 2 && position.get(2) instanceof Number
                    ? ((Number) position.get(2)).doubleValue() : null;
            series.add(new WorkoutPositionEntryImpl(((Number) entry.get(0)).doubleValue(),
                    ((Number) position.get(0)).doubleValue(), ((Number) position.get(1)).doubleValue(), elevation));
        }
        return series;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its part first, because the Parcel constructor reads that part
        // first through super(in).
        super.writeToParcel(dest, flags);
        dest.writeValue(startDate);
        dest.writeValue(updatedDateTime);
        dest.writeValue(distance);
        dest.writeValue(speedAvg);
        dest.writeParcelable(userProfilePhoto, flags);
        dest.writeList(timeSeries);
    }

    @SuppressWarnings("unchecked")
    private LiveTrackingImpl(Parcel in) {
        super(in);
        ClassLoader loader = LiveTrackingImpl.class.getClassLoader();
        startDate = (Date) in.readValue(loader);
        updatedDateTime = (Date) in.readValue(loader);
        distance = (Double) in.readValue(loader);
        speedAvg = (Double) in.readValue(loader);
        userProfilePhoto = in.readParcelable(ImageUrlImpl.class.getClassLoader());
        // Starts from a new list, so after a round trip timeSeries is an empty list rather than
        // null, even if it was null when written.
        timeSeries = new ArrayList<>();
        in.readList(timeSeries, loader);
    }

    public static final Parcelable.Creator<LiveTrackingImpl> CREATOR = new Parcelable.Creator<LiveTrackingImpl>() {
        @Override
        public LiveTrackingImpl createFromParcel(Parcel source) {
            return new LiveTrackingImpl(source);
        }

        @Override
        public LiveTrackingImpl[] newArray(int size) {
            return new LiveTrackingImpl[size];
        }
    };
}
