package com.velvadex.android.device.oobe

/**
 * What the shoe pairing flow learns on one screen and shows on a later one; cleared when a
 * pairing ends.
 */
object ShoeOobePairingCache {

    private var imageUrls: List<String>? = null

    /**
     * Pictures of the paired shoe's model, or null before they are known.
     */
    @JvmStatic
    val modelImageUrls: List<String>?
        get() = imageUrls

    @JvmStatic
    fun setModelImageUrls(urls: List<String>?) {
        imageUrls = urls
    }

    @JvmStatic
    fun clearAll() {
        imageUrls = null
    }
}
