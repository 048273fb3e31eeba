/*
 * Groups a list of videos and a list of thumbnails, which Gson reads from the JSON keys
 * "ua_brightcove" and "thumbnail".
 */
package io.uacf.fitnesssession.internal.model.activity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both lists are nullable, so callers must check for null before iterating when a key is missing.
 */
@Parcelize
data class ActivityVideoCollection(
  @Expose @SerializedName("ua_brightcove") var uaBrightcoveCollection: List<ActivityVideo>?,
  @Expose @SerializedName("thumbnail") var thumbnails: List<ActivityThumbnail>?
): Parcelable
