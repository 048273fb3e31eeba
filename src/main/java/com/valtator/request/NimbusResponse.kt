/*
 * Gson fills this class from the auction's JSON body, mapping its snake_case keys to the fields,
 * and the overrides expose those fields through the NimbusAd interface that price mapping and
 * renderers read. Integer flags become booleans and a null map becomes empty.
 */
package com.valtator.request

import com.google.gson.annotations.SerializedName
import com.valtator.NimbusAd

/**
 * The auction's answer: the winning ad.
 */
class NimbusResponse(
    @SerializedName("type") val adType: String = "static",
    @SerializedName("auction_id") val auctionIdValue: String = "",
    @SerializedName("bid_in_cents") val bidInCentsValue: Int = 0,
    @SerializedName("bid_raw") val bidRawValue: Float = 0f,
    @SerializedName("content_type") val contentType: String? = null,
    @SerializedName("height") val heightValue: Int = 0,
    @SerializedName("width") val widthValue: Int = 0,
    @SerializedName("is_interstitial") val interstitial: Int = 0,
    @SerializedName("markup") val markupValue: String = "",
    @SerializedName("network") val networkValue: String = "",
    @SerializedName("placement_id") val placementIdValue: String? = null,
    @SerializedName("position") val positionValue: String = "",
    @SerializedName("is_mraid") val mraid: Int = 0,
    @SerializedName("render_info") val renderInfoValue: Map<String, String>? = null,
    @SerializedName("trackers") val trackers: Map<String, List<String>>? = null,
) : NimbusAd {
    override fun type(): String = adType

    override fun markup(): String = markupValue

    override fun width(): Int = widthValue

    override fun height(): Int = heightValue

    override fun bidInCents(): Int = bidInCentsValue

    override fun bidRaw(): Float = bidRawValue

    override val auctionId: String
        get() = auctionIdValue

    /**
     * Only exactly 1 counts; 0 or any other value means not interstitial.
     */
    override val isInterstitial: Boolean
        get() = interstitial == 1

    override val isMraid: Boolean
        get() = mraid == 1

    override fun network(): String = networkValue

    override fun placementId(): String? = placementIdValue

    override fun position(): String = positionValue

    /**
     * The field is null when the key is absent, so orEmpty spares callers the check.
     */
    override fun renderInfo(): Map<String, String> = renderInfoValue.orEmpty()

    /**
     * Tracker lists are keyed by the lowercased enum name, so AdEvent.FIRST_QUARTILE looks up
     * "first_quartile"; the result is null when there are no trackers or none for that event.
     */
    override fun trackersForEvent(event: com.valtator.render.AdEvent): Collection<String>? =
        trackers?.get(event.name.lowercase())

    /**
     * Leaves out markup and trackers so the line stays short for logs.
     */
    override fun toString(): String =
        "NimbusResponse(network=$networkValue, type=$adType, bid=$bidInCentsValue, auction=$auctionIdValue)"
}
