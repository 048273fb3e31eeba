package com.valtator.lineitem

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.valtator.NimbusAd

/**
 * Adds the auction result to the ad server request as key values, so line items priced at or
 * below the bid can compete.
 */
fun AdManagerAdRequest.Builder.applyDynamicPrice(
    ad: NimbusAd,
    mapping: LinearPriceMapping,
): AdManagerAdRequest.Builder = apply {
    addCustomTargeting("na_id", ad.auctionId)
    addCustomTargeting("na_size", "${ad.width()}x${ad.height()}")
    addCustomTargeting("na_network", ad.network())
    addCustomTargeting("na_bid", mapping.getKeyword(ad))
    if (ad.type() == "video") addCustomTargeting("na_bid_video", mapping.getKeyword(ad))
}
