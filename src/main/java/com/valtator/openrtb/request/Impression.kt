package com.valtator.openrtb.request

/**
 * One ad slot offered for auction (OpenRTB "imp").
 */
class Impression(
    var banner: Banner? = null,
    var instl: Int = 0,
    var secure: Int = 1,
    var ext: Extension? = null,
) {
    /**
     * The slot's position name and bidder settings.
     */
    @Suppress("PropertyName")
    class Extension(
        var position: String,
        var facebook_app_id: String? = null,
        var facebook_test_ad_type: String? = null,
        var aps: Set<Map<String, String>> = emptySet(),
    )
}
