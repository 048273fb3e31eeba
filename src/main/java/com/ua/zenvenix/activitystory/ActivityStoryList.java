package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of a feed; the stories are read under the "activity_stories" key. The server also tells
 * which ranking served the page, for analytics.
 */
public class ActivityStoryList extends AbstractEntityList<ActivityStory, ActivityStoryListRef> implements Parcelable {

    private static final String LIST_KEY = "activity_stories";

    @SerializedName("tracking_id")
    String trackingId;

    @SerializedName("feed_variant_id")
    String feedVariantId;

    public ActivityStoryList() {
        super();
    }

    @Override
    public String getListKey() {
        return LIST_KEY;
    }

    @Override
    public ActivityStoryListRef createEntityListRef(String self) {
        return new ActivityStoryListRef(self);
    }

    /**
     * @return the id that ties the analytics of this page to the request that served it.
     */
    public String getTrackingId() {
        return trackingId;
    }

    /**
     * @return the id of the feed ranking that served this page.
     */
    public String getFeedVariantId() {
        return feedVariantId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(trackingId);
        dest.writeString(feedVariantId);
    }

    private ActivityStoryList(Parcel in) {
        super(in);
        trackingId = in.readString();
        feedVariantId = in.readString();
    }

    public static final Creator<ActivityStoryList> CREATOR = new Creator<ActivityStoryList>() {
        @Override
        public ActivityStoryList createFromParcel(Parcel in) {
            return new ActivityStoryList(in);
        }

        @Override
        public ActivityStoryList[] newArray(int size) {
            return new ActivityStoryList[size];
        }
    };
}
