package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A styled range of a brand collection's text, as the server sends it.
 */
data class BrandTextLink(
    @Expose @SerializedName("type") val type: UacfBrandTextStyleType,
    @Expose @SerializedName("range_start") val rangeStart: Int,
    @Expose @SerializedName("range_length") val rangeLength: Int,
    @Expose @SerializedName("url") val urlString: String?,
    @Expose @SerializedName("brightcove_id") val brightcoveId: String?
)
