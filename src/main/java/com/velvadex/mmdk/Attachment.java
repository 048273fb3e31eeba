package com.velvadex.mmdk;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Represents an asset that is attached to a {@code Transactable}. This could represent a
 * photo, a video, or other time/date stamped media that is associated to a transaction.
 */
public interface Attachment extends Parcelable {

    /**
     * The SerializedName values are the JSON strings; renaming a constant does not change the wire
     * form.
     */
    enum Type {
        @SerializedName("photo")
        PHOTO,
        @SerializedName("video")
        VIDEO
    }

    /**
     * Wire values are lowercase. Processing maps to the thumbnail URI and ready to the final URI.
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

    /**
     * Either photo or video.
     */
    Type getType();

    /**
     * Gets the time/date associated to the moment when the media was recorded.
     *
     * @return the time/date associated to the moment when the media was recorded
     */
    Date getPublished();

    /**
     * Gets the URI to the media. This could represent a cloud storage location
     * or a local file path. This also updates based upon the status of the attachment. Values
     * returned by this will be set according to the following rules:
     * Statuses: Pending: Always null Processing: Always the thumbnail uri Ready: Always the final
     * uri Returns null if any EntityState other than unsynced.
     *
     * @return the URI to the media
     */
    String getUri();

    /**
     * Whether the web service has assigned and returned a location
     * as accurate as possible for the attachment yet:
     * @return unknown, pending to be processed, or ready
     */
    Status getStatus();

}
