package com.valtator

import com.valtator.render.AdEvent
import com.valtator.render.CompanionAd

/**
 * An ad won in an auction: what to render and how it was bought.
 */
interface NimbusAd {
    /**
     * The kind of creative: "static", "video" or "native".
     */
    fun type(): String

    fun markup(): String

    fun width(): Int

    fun height(): Int

    fun bidInCents(): Int = 0

    fun bidRaw(): Float = 0f

    fun companionAds(): Array<CompanionAd>? = null

    val auctionId: String
        get() = ""

    val isInterstitial: Boolean
        get() = false

    val isMraid: Boolean
        get() = false

    fun network(): String = ""

    fun placementId(): String? = null

    fun position(): String = ""

    /**
     * Rendering hints from the auction, such as "is_rewarded".
     */
    fun renderInfo(): Map<String, String> = emptyMap()

    /**
     * The tracking urls to fire for the event, if any.
     */
    fun trackersForEvent(event: AdEvent): Collection<String>? = null
}
