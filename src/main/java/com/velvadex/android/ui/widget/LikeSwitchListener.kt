package com.velvadex.android.ui.widget

/**
 * Told when a [LikeSwitch] is tapped, after its state has flipped.
 */
interface LikeSwitchListener {
    fun onLiked()

    fun onDisliked()
}
