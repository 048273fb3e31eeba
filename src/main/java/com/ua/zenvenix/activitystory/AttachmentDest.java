package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where an uploaded attachment goes: a slot of an attachment list of an entity.
 */
public class AttachmentDest implements Parcelable {

    private final String href;
    private final String rel;
    private final int index;
    private final String userId;

    /**
     * @param href the href of the entity the attachment belongs to
     * @param rel the relation of the entity holding the attachments, e.g. "attachments"
     * @param index the position of the attachment in that property
     */
    public AttachmentDest(String href, String rel, int index) {
        this(href, rel, index, null);
    }

    /**
     * @param userId the id of the user who uploads, needed for videos
     */
    public AttachmentDest(String href, String rel, int index, String userId) {
        this.href = href;
        this.rel = rel;
        this.index = index;
        this.userId = userId;
    }

    public String getHref() {
        return href;
    }

    public String getRel() {
        return rel;
    }

    public int getIndex() {
        return index;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * @return the destination as the media service names it: "href#rel[index]".
     */
    @Override
    public String toString() {
        return href + "#" + rel + "[" + index + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
        dest.writeString(rel);
        dest.writeInt(index);
        dest.writeString(userId);
    }

    public static final Creator<AttachmentDest> CREATOR = new Creator<AttachmentDest>() {
        @Override
        public AttachmentDest createFromParcel(Parcel source) {
            return new AttachmentDest(source.readString(), source.readString(), source.readInt(), source.readString());
        }

        @Override
        public AttachmentDest[] newArray(int size) {
            return new AttachmentDest[size];
        }
    };
}
