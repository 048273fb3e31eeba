package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.fitnesssession.internal.model.activity.ActivityThumbnail
import io.uacf.fitnesssession.internal.model.activity.ActivityVideo
import kotlinx.android.parcel.Parcelize

/**
 * The videos of a brand routine: its Brightcove videos, their thumbnails and preview clips.
 */
@Parcelize
data class BrandTemplateVideoCollection(
    @Expose @SerializedName("ua_brightcove") var uaBrightcoveCollection: List<ActivityVideo>?,
    @Expose @SerializedName("thumbnail") var thumbnails: List<ActivityThumbnail>?,
    @Expose @SerializedName("preview") var previews: List<ActivityVideo>?
) : Parcelable
