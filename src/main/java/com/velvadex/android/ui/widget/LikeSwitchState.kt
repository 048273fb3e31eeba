package com.velvadex.android.ui.widget

/**
 * Whether a [LikeSwitch] shows the story as liked.
 */
enum class LikeSwitchState {
    LIKE,
    UNLIKE
}
