package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.SerializedName

/**
 * What a styled range of a brand text is: a web link or a Brightcove video link.
 */
enum class UacfBrandTextStyleType {
    @SerializedName("link")
    LINK,

    @SerializedName("video_link")
    VIDEO_LINK
}
