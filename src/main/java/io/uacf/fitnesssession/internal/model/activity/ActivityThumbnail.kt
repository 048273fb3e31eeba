/*
 * Holds one thumbnail's URL and aspect ratio, as Gson reads them from the JSON keys "url" and
 * "aspect_ratio".
 */
package io.uacf.fitnesssession.internal.model.activity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from both constructor properties.
 */
@Parcelize
data class ActivityThumbnail(
  @Expose @SerializedName("url") var url: String,
  @Expose @SerializedName("aspect_ratio") var aspectRatio: String
): Parcelable
