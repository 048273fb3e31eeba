/*
 * Reference to a paged collection of activity stories, identified only by its href. The Builder
 * starts from the activity_story path and, in build, turns either a user feed or a parent story's
 * replies into query parameters through setParam. It then hands itself to the private constructor,
 * which copies the finished href. The Parcelable methods write and read only that href, so a
 * restored ref has the same href and a null id.
 */
package com.velvadex.mmdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.internal.BaseReferenceBuilder;
import com.velvadex.mmdk.internal.Precondition;

public class ActivityStoryCollectionRef implements PagedCollectionRef<ActivityStory>
{
    /**
     * Set once, by either the builder constructor or the parcel constructor.
     */
    public final String mHref;

    private ActivityStoryCollectionRef(Builder builder)
    {
        Precondition.isNotNull(builder);
        mHref = builder.getHref();
    }

    @Override
    public String getHref()
    {
        return mHref;
    }

    @Override
    public String getId()
    {
        // A collection has no id of its own; the href alone addresses it.
        return null;
    }

    public static ActivityStoryCollectionRef.Builder getBuilder()
    {
        return new ActivityStoryCollectionRef.Builder();
    }

    public static class Builder extends BaseReferenceBuilder
    {
        private String userId;
        private boolean isMeFilterEnabled;
        private ActivityStoryReplyType replyType;
        private String parentStoryId;

        private Builder()
        {
            super("/api/0.2/activity_story/");
        }

        public Builder setReplyType(ActivityStoryReplyType replyType)
        {
            this.replyType = replyType;
            return this;
        }

        public Builder setParentRef(EntityRef<ActivityStory> parentRef)
        {
            // Passing null clears a previously set parent instead of failing.
            if (parentRef == null)
            {
                parentStoryId = null;
            }
            else
            {
                parentStoryId = parentRef.getId();
            }

            return this;
        }

        public ActivityStoryCollectionRef build()
        {
            // Validation order: a missing source fails first with NullPointerException, then both
            // sources set fails with IllegalStateException, then a reply type without a parent
            // fails.
            if (userId == null && parentStoryId == null)
            {
                throw new NullPointerException("you must define a userRef or a parentRef");
            }
            if (userId != null && parentStoryId != null)
            {
                throw new IllegalStateException("you can only define a userRef OR a parentRef");
            }
            if (replyType != null)
            {
                // reply_type is only sent in the parent branch, so a reply type without a parent
                // is rejected rather than silently dropped.
                Precondition.isNotNull(parentStoryId, "parentStoryRef can't be null if replyType is set.");
            }

            if (userId != null)
            {
                // For example, userId "42" with the me filter on gives feed_type user, feed_id 42
                // and feed_view me.
                setParam("feed_type", "user");
                setParam("feed_id", userId);

                if (isMeFilterEnabled)
                {
                    setParam("feed_view", "me");
                }
            }
            else
            {
                // Reached only with a parent set; reply_type is sent only when a replyType is set.
                if (replyType != null)
                {
                    // toString gives the lowercase value, so COMMENTS is sent as comment.
                    setParam("reply_type", replyType.toString());
                }
                setParam("parent_story_id", parentStoryId);
            }

            // The constructor reads getHref, so it must run after every setParam call above.
            return new ActivityStoryCollectionRef(this);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Only the href is written; the order must match the Parcel constructor's read.
        dest.writeString(this.mHref);
    }

    private ActivityStoryCollectionRef(Parcel in)
    {
        this.mHref = in.readString();
    }

    public static Parcelable.Creator<ActivityStoryCollectionRef> CREATOR = new Parcelable.Creator<ActivityStoryCollectionRef>()
    {
        @Override
        public ActivityStoryCollectionRef createFromParcel(Parcel source)
        {
            return new ActivityStoryCollectionRef(source);
        }

        @Override
        public ActivityStoryCollectionRef[] newArray(int size)
        {
            return new ActivityStoryCollectionRef[size];
        }
    };
}
