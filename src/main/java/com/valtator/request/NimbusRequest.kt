package com.valtator.request

import com.valtator.openrtb.request.Banner
import com.valtator.openrtb.request.BidRequest
import com.valtator.openrtb.request.Format
import com.valtator.openrtb.request.Impression

/**
 * An ad request: the OpenRTB bid request sent to the auction.
 */
class NimbusRequest(
    val position: String,
    val request: BidRequest,
) {
    companion object {
        /**
         * A request for a banner of the format at the named position.
         */
        @JvmStatic
        fun forBannerAd(position: String, format: Format): NimbusRequest = NimbusRequest(
            position,
            BidRequest(
                imp = arrayOf(
                    Impression(
                        banner = Banner(w = format.w, h = format.h, format = emptyArray()),
                        instl = if (format == Format.INTERSTITIAL_PORT || format == Format.INTERSTITIAL_LAND) 1 else 0,
                        ext = Impression.Extension(position = position),
                    ),
                ),
            ),
        )
    }
}
