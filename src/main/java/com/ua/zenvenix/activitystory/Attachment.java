package com.ua.zenvenix.activitystory;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A photo or video attached to a story or a workout.
 */
public interface Attachment extends Parcelable {

    enum Type {
        @SerializedName("photo")
        PHOTO,
        @SerializedName("video")
        VIDEO
    }

    /**
     * Where the server is in handling an uploaded attachment.
     */
    enum Status {
        @SerializedName("unknown")
        UNKNOWN,
        @SerializedName("pending")
        PENDING,
        @SerializedName("processing")
        PROCESSING,
        @SerializedName("ready")
        READY
    }

    Type getType();

    Date getPublished();

    /**
     * @return the address of the uploaded file, or the local uri before upload.
     */
    String getUri();

    Status getStatus();
}
