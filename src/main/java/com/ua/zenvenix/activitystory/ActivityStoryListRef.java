/*
 * Holds a reference to one feed page as a single href, which is fixed once the reference is built.
 * The Builder starts from the activity story collection path and adds feed_type and feed_id, plus
 * view when one is set, then wraps the resulting href. Only the href goes through a Parcel, and
 * getId is always null.
 */
package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

/**
 * A reference to a page of a feed: the feed of a user, a workout, a group or a page, or the
 * public feed.
 */
public class ActivityStoryListRef implements EntityListRef<ActivityStory> {

    /**
     * The only state; equality of two references depends on this string alone.
     */
    private final String href;

    public ActivityStoryListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        private ActivityStoryType type;
        private ActivityStoryView view;
        private String id;

        public Builder() {
            // Every built href starts at the story collection path, and the query parameters are
            // added to it.
            super("/v7.1/activity_story/");
        }

        public Builder setActivityStoryType(ActivityStoryType type) {
            this.type = type;
            return this;
        }

        public Builder setActivityStoryView(ActivityStoryView view) {
            this.view = view;
            return this;
        }

        /**
         * @param id the id of the user, workout, group or page whose feed is read
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Both type and id are checked before any parameter is set; view is optional and added
         * only when set.
         */
        public ActivityStoryListRef build() {
            Precondition.isNotNull(type, "activity story type");
            Precondition.isNotNull(id, "id");
            setParam("feed_type", type.getValue());
            setParam("feed_id", id);
            if (view != null) {
                setParam("view", view.getValue());
            }
            // The href is taken only after every parameter has been set, so it carries the full
            // query.
            return new ActivityStoryListRef(getHref());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The href is the whole state, and CREATOR reads it back with readString.
        dest.writeString(href);
    }

    public static final Parcelable.Creator<ActivityStoryListRef> CREATOR = new Parcelable.Creator<ActivityStoryListRef>() {
        @Override
        public ActivityStoryListRef createFromParcel(Parcel source) {
            return new ActivityStoryListRef(source.readString());
        }

        @Override
        public ActivityStoryListRef[] newArray(int size) {
            return new ActivityStoryListRef[size];
        }
    };
}
