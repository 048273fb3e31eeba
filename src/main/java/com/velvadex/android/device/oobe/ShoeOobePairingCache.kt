package com.velvadex.android.device.oobe

/**
 * What the shoe pairing flow learns on one screen and shows on a later one; cleared when a
 * pairing ends.
 */
object ShoeOobePairingCache {

    /**
     * Pictures of the paired shoe's model, or null before they are known.
     */
    @JvmStatic
    var modelImageUrls: List<String>? = null

    @JvmStatic
    fun clearAll() {
        modelImageUrls = null
    }
}
