package com.valtator.lineitem

import com.valtator.NimbusAd

/**
 * Maps a bid to the line-item key value of the ad server, by the granularity that covers it.
 */
class LinearPriceMapping(vararg granularities: LinearPriceGranularity) {
    private val granularities = granularities.sortedBy { it.min }

    /**
     * The key value for the ad's bid, or "0" when the bid is below every range.
     */
    fun getKeyword(ad: NimbusAd): String {
        val cents = ad.bidInCents()
        val granularity = granularities.lastOrNull { cents >= it.min } ?: return "0"
        return granularity.getKeyword(cents)
    }
}
