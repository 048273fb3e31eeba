/*
 * Models a photo attachment as Gson reads it. Type, status and publish time sit at the top level,
 * while the uri, the served image url and the composition are nested in a Data object. The getters
 * check data for null, because Gson can set it to null when the JSON holds "data": null.
 * getImageUrl builds an image url from an http uri when the served one is missing. Both the outer
 * object and Data go through a Parcel field by field, and each side writes and reads in one
 * matching order.
 */
package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.ImageUrlImpl;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;

import java.util.Date;

/**
 * A photo attached to a story or a workout. Before upload its data holds the local uri; after,
 * the served address and sizes.
 */
public class PhotoAttachmentImpl implements PhotoAttachment {

    /**
     * The data of the photo.
     */
    static class Data implements Parcelable {

        @SerializedName("uri")
        String uri;
        @SerializedName("image_url")
        ImageUrlImpl imageUrl;
        @SerializedName("attachment_composition")
        AttachmentComposition attachmentComposition;

        /**
         * Left empty so that Gson and the outer field initializer can create a Data whose fields
         * are all null.
         */
        Data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match Data(Parcel): uri, then imageUrl, then
            // attachmentComposition.
            dest.writeString(uri);
            dest.writeParcelable(imageUrl, flags);
            dest.writeParcelable(attachmentComposition, flags);
        }

        Data(Parcel in) {
            uri = in.readString();
            imageUrl = in.readParcelable(ImageUrlImpl.class.getClassLoader());
            attachmentComposition = in.readParcelable(AttachmentComposition.class.getClassLoader());
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    @SerializedName("type")
    Type type;
    @SerializedName("status")
    Status status;
    @SerializedName("published")
    Date published;
    /**
     * Starts as an empty Data, so a photo built in code returns null from the data getters instead
     * of failing. Gson replaces it when the JSON has data.
     */
    @SerializedName("data")
    Data data = new Data();

    public PhotoAttachmentImpl() {
        // Defaults the type to PHOTO. Gson calls this constructor, so a parsed attachment keeps
        // PHOTO unless the JSON sets a type.
        this(Type.PHOTO);
    }

    public PhotoAttachmentImpl(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Date getPublished() {
        return published;
    }

    @Override
    public String getUri() {
        return data == null ? null : data.uri;
    }

    @Override
    public Status getStatus() {
        // Treats a missing status as UNKNOWN, so callers never get null here.
        return status == null ? Status.UNKNOWN : status;
    }

    @Override
    public ImageUrl getImageUrl() {
        if (data == null) {
            return null;
        }
        // When image_url is absent and the uri starts with http (which also covers https), the uri
        // is passed as all three ImageUrlImpl arguments, and a new object is built on each call. A
        // local uri with no image_url returns the stored value, which is null.
        if (data.imageUrl == null && data.uri != null && data.uri.startsWith("http")) {
            return new ImageUrlImpl(data.uri, data.uri, data.uri);
        }
        return data.imageUrl;
    }

    @Override
    public AttachmentComposition getAttachmentComposition() {
        return data == null ? null : data.attachmentComposition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(status);
        dest.writeValue(published);
        dest.writeParcelable(data, flags);
    }

    protected PhotoAttachmentImpl(Parcel in) {
        // One class loader serves every read. readValue needs it to rebuild the enums and the
        // Date, and readParcelable needs it to find Data's CREATOR. The read order matches
        // writeToParcel.
        ClassLoader loader = PhotoAttachmentImpl.class.getClassLoader();
        type = (Type) in.readValue(loader);
        status = (Status) in.readValue(loader);
        published = (Date) in.readValue(loader);
        data = in.readParcelable(loader);
    }

    public static final Parcelable.Creator<PhotoAttachmentImpl> CREATOR = new Parcelable.Creator<PhotoAttachmentImpl>() {
        @Override
        public PhotoAttachmentImpl createFromParcel(Parcel source) {
            return new PhotoAttachmentImpl(source);
        }

        @Override
        public PhotoAttachmentImpl[] newArray(int size) {
            return new PhotoAttachmentImpl[size];
        }
    };
}
