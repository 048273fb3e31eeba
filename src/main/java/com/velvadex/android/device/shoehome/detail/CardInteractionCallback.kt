package com.velvadex.android.device.shoehome.detail

/**
 * Told when the user acts on a shoe home card; the id names the action (see ShoeFragment's keys).
 */
interface CardInteractionCallback {
    fun onInteraction(id: String, args: Any?)
}
