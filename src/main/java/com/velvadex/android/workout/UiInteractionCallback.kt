package com.velvadex.android.workout

/**
 * Receives a view's user interaction: the position or id of the item, the command it names and
 * the command's optional payload.
 */
interface UiInteractionCallback {
    fun onInteraction(id: Int, command: String, params: Any?)
}
