/*
 * Holds one story in the form Gson maps to and from JSON through the serialized names, plus a
 * place and a send flag that are transient and so left out of JSON. The story's id and reference
 * come from its "self" link when one is set, and otherwise from the id field. Like, comment and
 * repost counts and flags are read from the three reply summaries, and a missing summary counts as
 * zero or false. The reply list references use the story's "likes" or "comments" link, or else
 * build a feed query from the id. The Parcel write and the Parcel constructor must handle the
 * fields in the same order.
 */
package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Source;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.place.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A story as the server sends and takes it. Actor and object are read by the adapters that the
 * activity story Gson registers for their interfaces.
 */
public class ActivityStoryImpl extends ApiTransferObject implements ActivityStory {

    /**
     * Link names passed to the inherited getLink and setLink; "self" drives getRef and getId, and
     * "checkin" is only written by setCheckin.
     */
    private static final String LINK_SELF = "self";
    private static final String LINK_LIKES = "likes";
    private static final String LINK_COMMENTS = "comments";
    private static final String LINK_CHECKIN = "checkin";

    @SerializedName("id")
    String id;
    @SerializedName("actor")
    ActivityStoryActor actor;
    @SerializedName("verb")
    ActivityStoryVerb verb;
    @SerializedName("object")
    ActivityStoryObject object;
    @SerializedName("target")
    ActivityStoryTarget target;
    @SerializedName("published")
    Date published;
    @SerializedName("source")
    Source source;
    @SerializedName("template")
    ActivityStoryTemplateImpl template;
    /**
     * Mapped from the JSON key "sharing" and returned by getSocialSettings.
     */
    @SerializedName("sharing")
    SocialSettings sharingSettngs;
    @SerializedName("likes")
    ActivityStoryReplySummaryImpl likes;
    @SerializedName("comments")
    ActivityStoryReplySummaryImpl comments;
    @SerializedName("reposts")
    ActivityStoryReplySummaryImpl reposts;
    @SerializedName("attachments")
    Attachments attachments;
    /**
     * Kept as the concrete type so Gson can build it; getHighlights hands out a copy typed to the
     * interface.
     */
    @SerializedName("highlights")
    List<ActivityStoryHighlightImpl> highlights;

    /** Read from the "_embedded" place by the adapter, never sent. */
    transient Place place;
    /**
     * Left out of JSON because it is transient, yet still carried through a Parcel; managers read
     * it through isOnlySendAttachments.
     */
    transient boolean onlySendAttachments;

    public ActivityStoryImpl() {
    }

    @Override
    public EntityRef<ActivityStory> getRef() {
        // The self link wins over the id field: its href is used as is, and the field id fills in
        // only when the link has no id.
        Link self = getLink(LINK_SELF);
        if (self != null) {
            return new LinkEntityRef<>(self.getId() != null ? self.getId() : id, self.getHref());
        }
        // Without a link, a reference is built from the id alone; with neither a link nor an id
        // the story has no reference and null is returned.
        if (id != null) {
            return ActivityStoryRef.getBuilder().setId(id).build();
        }
        return null;
    }

    @Override
    public String getId() {
        // Falls back to the self link's id, so a story read with only links still reports an id.
        if (id == null) {
            Link self = getLink(LINK_SELF);
            return self == null ? null : self.getId();
        }
        return id;
    }

    @Override
    public ActivityStoryActor getActor() {
        return actor;
    }

    public void setActor(ActivityStoryActor actor) {
        this.actor = actor;
    }

    @Override
    public ActivityStoryVerb getVerb() {
        return verb;
    }

    public void setVerb(ActivityStoryVerb verb) {
        this.verb = verb;
    }

    @Override
    public ActivityStoryObject getObject() {
        return object;
    }

    public void setObject(ActivityStoryObject object) {
        this.object = object;
    }

    @Override
    public ActivityStoryTarget getTarget() {
        return target;
    }

    @Override
    public Date getPublished() {
        return published;
    }

    @Override
    public Source getSource() {
        return source;
    }

    @Override
    public ActivityStoryTemplate getTemplate() {
        return template;
    }

    @Override
    public SocialSettings getSocialSettings() {
        return sharingSettngs;
    }

    @Override
    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    /**
     * Links the story to a check-in, so the server shows where it was posted from.
     */
    public void setCheckin(EntityRef checkin) {
        // A null check-in is ignored, and any check-in link already set stays as it was.
        if (checkin != null) {
            setLink(LINK_CHECKIN, new Link(checkin.getHref(), checkin.getId()));
        }
    }

    @Override
    public List<ActivityStoryHighlight> getHighlights() {
        // Returns an empty list when the server sent none, and otherwise a new list, so a caller's
        // changes never reach this story.
        if (highlights == null) {
            return Collections.emptyList();
        }
        return new ArrayList<ActivityStoryHighlight>(highlights);
    }

    @Override
    public ActivityStoryReplySummary getLikesSummary() {
        return likes;
    }

    @Override
    public ActivityStoryReplySummary getCommentsSummary() {
        return comments;
    }

    @Override
    public ActivityStoryReplySummary getRepostsSummary() {
        return reposts;
    }

    @Override
    public int getLikeCount() {
        // The three counts treat a missing summary as zero rather than failing.
        return likes == null ? 0 : likes.getTotalCount();
    }

    @Override
    public int getCommentCount() {
        return comments == null ? 0 : comments.getTotalCount();
    }

    @Override
    public int getRepostCount() {
        return reposts == null ? 0 : reposts.getTotalCount();
    }

    @Override
    public boolean isLikedByCurrentUser() {
        return likes != null && likes.isReplied();
    }

    @Override
    public boolean isCommentedByCurrentUser() {
        return comments != null && comments.isReplied();
    }

    /**
     * Counts the signed-in user's like in or out of the like summary.
     */
    public void setLiked(boolean liked) {
        // Creates an empty summary so a like can be counted on a story that arrived without one.
        if (likes == null) {
            likes = new ActivityStoryReplySummaryImpl();
        }
        // Changes the count only when the flag actually flips, so repeated calls do not count
        // twice; for example, count 3 and not liked, setLiked(true) gives 4, and a second
        // setLiked(true) leaves 4.
        if (likes.isReplied() != liked) {
            likes.setReplied(liked);
            // The floor of zero covers a summary that says liked with a count of 0:
            // setLiked(false) gives max(0, -1) = 0.
            likes.setTotalCount(Math.max(0, likes.getTotalCount() + (liked ? 1 : -1)));
        }
    }

    @Override
    public EntityListRef<ActivityStory> getLikesRef() {
        // Prefers the server's likes link; otherwise the reference is built from the story id,
        // which gives null when there is no id.
        Link link = getLink(LINK_LIKES);
        if (link != null) {
            return new ActivityStoryListRef(link.getHref());
        }
        return replyListRef(ActivityStoryType.ACTIVITY_STORY, "likes");
    }

    @Override
    public EntityListRef<ActivityStory> getCommmentsRef() {
        Link link = getLink(LINK_COMMENTS);
        if (link != null) {
            return new ActivityStoryListRef(link.getHref());
        }
        return replyListRef(ActivityStoryType.ACTIVITY_STORY, "comments");
    }

    /**
     * Builds the story's own feed reference from its id and appends the replies parameter with
     * "&"; returns null when getId finds no id in either the field or the self link.
     */
    private EntityListRef<ActivityStory> replyListRef(ActivityStoryType type, String replies) {
        String storyId = getId();
        if (storyId == null) {
            return null;
        }
        return new ActivityStoryListRef(ActivityStoryListRef.getBuilder()
                .setActivityStoryType(type)
                .setId(storyId)
                .build()
                .getHref() + "&replies=" + replies);
    }

    @Override
    public int getAttachmentCount() {
        return attachments == null ? 0 : attachments.getCount();
    }

    @Override
    public Attachment getAttachment(int index) throws IndexOutOfBoundsException {
        // A story with no attachments throws for every index, even 0; otherwise the bounds check
        // is left to Attachments.
        if (attachments == null) {
            throw new IndexOutOfBoundsException("The story has no attachments");
        }
        return attachments.getAttachment(index);
    }

    @Override
    public void removeAttachment(int index) throws IndexOutOfBoundsException {
        if (attachments == null) {
            throw new IndexOutOfBoundsException("The story has no attachments");
        }
        attachments.removeAttachment(index);
    }

    public Attachments getAttachments() {
        return attachments;
    }

    public void setAttachments(Attachments attachments) {
        this.attachments = attachments;
    }

    @Override
    public boolean isOnlySendAttachments() {
        return onlySendAttachments;
    }

    @Override
    public void setOnlySendAttachments(boolean onlySendAttachments) {
        this.onlySendAttachments = onlySendAttachments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state is written first, because the Parcel constructor calls super(in)
        // before reading anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeParcelable(actor, flags);
        // The verb and the date are written with writeValue, so the constructor reads them back
        // with readValue and casts them.
        dest.writeValue(verb);
        dest.writeParcelable(object, flags);
        dest.writeParcelable(target, flags);
        dest.writeValue(published);
        dest.writeParcelable(source, flags);
        dest.writeParcelable(template, flags);
        dest.writeParcelable(sharingSettngs, flags);
        dest.writeParcelable(likes, flags);
        dest.writeParcelable(comments, flags);
        dest.writeParcelable(reposts, flags);
        dest.writeParcelable(attachments, flags);
        // Read back into a new list, so after a Parcel round trip highlights is never null, even
        // when it was null before.
        dest.writeList(highlights);
        dest.writeParcelable(place, flags);
        // The boolean is stored as one byte, and any nonzero byte is read back as true.
        dest.writeByte(onlySendAttachments ? (byte) 1 : (byte) 0);
    }

    protected ActivityStoryImpl(Parcel in) {
        super(in);
        // The class loader of this class resolves the nested Parcelable and list element classes.
        ClassLoader loader = getClass().getClassLoader();
        id = in.readString();
        actor = in.readParcelable(loader);
        verb = (ActivityStoryVerb) in.readValue(loader);
        object = in.readParcelable(loader);
        target = in.readParcelable(loader);
        published = (Date) in.readValue(loader);
        source = in.readParcelable(loader);
        template = in.readParcelable(loader);
        sharingSettngs = in.readParcelable(loader);
        likes = in.readParcelable(loader);
        comments = in.readParcelable(loader);
        reposts = in.readParcelable(loader);
        attachments = in.readParcelable(loader);
        // The list must exist before readList, which fills the list it is given.
        highlights = new ArrayList<>();
        in.readList(highlights, loader);
        place = in.readParcelable(loader);
        onlySendAttachments = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild stories from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ActivityStoryImpl> CREATOR = new Parcelable.Creator<ActivityStoryImpl>() {
        @Override
        public ActivityStoryImpl createFromParcel(Parcel source) {
            return new ActivityStoryImpl(source);
        }

        @Override
        public ActivityStoryImpl[] newArray(int size) {
            return new ActivityStoryImpl[size];
        }
    };
}
