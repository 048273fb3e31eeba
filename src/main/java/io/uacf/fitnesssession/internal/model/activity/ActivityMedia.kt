/*
 * Parcelable Gson model of an activity's media. Its two derived properties have no backing field,
 * are computed on each read and are left out of the parcel.
 */
package io.uacf.fitnesssession.internal.model.activity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * The videos and thumbnails of an activity.
 */
@Parcelize
data class ActivityMedia(
    @Expose @SerializedName("videos") var videos: ActivityVideoCollection?
) : Parcelable {

    /**
     * The first exercise video, if any.
     */
    @IgnoredOnParcel
    val defaultVideo: ActivityVideo?
        get() = videos?.uaBrightcoveCollection?.firstOrNull()

    /**
     * Null when videos is null, when its thumbnail list is null, or when that list is empty.
     */
    @IgnoredOnParcel
    val defaultThumbnail: ActivityThumbnail?
        get() = videos?.thumbnails?.firstOrNull()
}
