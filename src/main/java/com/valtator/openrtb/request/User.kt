package com.valtator.openrtb.request

/**
 * The user in a bid request (OpenRTB "user").
 */
class User(
    var age: Int? = null,
    var buyeruid: String? = null,
    var yob: Int? = null,
    var gender: String? = null,
    var keywords: String? = null,
    var custom_data: String? = null,
    var data: Array<Data>? = null,
    var ext: Extension? = null,
) {
    /**
     * Consent and bidder ids sent with the user.
     */
    @Suppress("PropertyName")
    class Extension(
        var consent: String? = null,
        var did_consent: Int? = null,
        var admob_gde_signals: String? = null,
        var facebook_buyeruid: String? = null,
        var unity_buyeruid: String? = null,
        var vungle_buyeruid: String? = null,
        var mfx_buyerdata: String? = null,
        var mintegral_sdk: Map<String, String>? = null,
        var moloco_buyeruid: String? = null,
        var eids: Set<EID>? = null,
    )
}
