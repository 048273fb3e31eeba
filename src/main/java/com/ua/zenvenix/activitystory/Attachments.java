/*
 * Keeps an activity story's attachments as a list plus an optional count taken from the serialized
 * data. Only the PHOTO type adds an entry, built as a PhotoAttachmentImpl with an optional uri and
 * composition. Other types still create the list but add nothing. getCount and removeAttachment
 * keep the stored count and the list apart, and the parcel carries the count before the list.
 */
package com.ua.zenvenix.activitystory;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;

import java.util.ArrayList;

import unnamed.IndexOutOfBoundsEmptyThrower;

public class Attachments implements Parcelable {

    @SerializedName("items")
    ArrayList<Attachment> attachments;

    @SerializedName("count")
    Integer count;

    public Attachments() {
    }

    /**
     * The uri must be non-null, because it is turned into a string before delegating.
     */
    public void addAttachment(Attachment.Type type, Uri uri) {
        addAttachment(type, uri.toString());
    }

    public void addAttachment(Attachment.Type type, String uri) {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }

        // Any type other than PHOTO is ignored, though the list has already been created.
        if (type == Attachment.Type.PHOTO) {
            PhotoAttachmentImpl attachment = new PhotoAttachmentImpl(type);
            attachment.data.uri = uri;
            attachments.add(attachment);
        }
    }

    public void addAttachment(Attachment.Type type) {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }

        if (type == Attachment.Type.PHOTO) {
            PhotoAttachmentImpl attachment = new PhotoAttachmentImpl(type);
            attachments.add(attachment);
        }
    }

    public void addAttachment(Attachment.Type type, Uri uri, AttachmentComposition attachmentComposition) {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }

        if (type == Attachment.Type.PHOTO) {
            PhotoAttachmentImpl attachment = new PhotoAttachmentImpl(type);
            attachment.data.uri = uri.toString();
            attachment.data.attachmentComposition = attachmentComposition;
            attachments.add(attachment);
        }
    }

    public Attachment getAttachment(int index) {
        if (attachments != null) {
            // An index outside the list throws IndexOutOfBoundsException from ArrayList.get.
            return attachments.get(index);
        }

        IndexOutOfBoundsEmptyThrower.throwIndexOutOfBounds();
        return null;
    }

    /**
     * A stored count takes priority over the list size. For example, count 10 with three items
     * loaded returns 10.
     */
    public int getCount() {
        if (count == null) {
            return attachments == null ? 0 : attachments.size();
        }
        return count;
    }

    /**
     * For example, with count 10 and three items, removing one leaves two items and a count of 9.
     * Either way, count is non-null after this call.
     */
    public void removeAttachment(int index) throws IndexOutOfBoundsException {
        attachments.remove(index);
        // Without an explicit count the list size already reflects the removal
        count = count == null ? attachments.size() : count - 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.count);
        dest.writeList(this.attachments);
    }

    public static final Creator<Attachments> CREATOR = new Creator<Attachments>() {
        @Override
        public Attachments createFromParcel(Parcel source) {
            return new Attachments(source);
        }

        @Override
        public Attachments[] newArray(int size) {
            return new Attachments[size];
        }
    };

    private Attachments(Parcel in) {
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        // The PhotoAttachmentImpl class loader is used because the other parts of this class only
        // create PhotoAttachmentImpl entries.
        this.attachments = in.readArrayList(PhotoAttachmentImpl.class.getClassLoader());
    }
}
