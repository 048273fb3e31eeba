/*
 * Holds one video's id and aspect ratio, as Gson reads them from JSON.
 */
package io.uacf.fitnesssession.internal.model.activity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates parceling for id and aspectRatio, so the object can be put in a Bundle.
 */
@Parcelize
data class ActivityVideo(
  @Expose @SerializedName("id") var id: String,
  @Expose @SerializedName("aspect_ratio") var aspectRatio: String
): Parcelable
