package com.velvadex.android.dal.settings.voice

/**
 * Whether voice feedback is given every distance step or every time step. Stored by constant name.
 */
enum class FeedbackType {
    DISTANCE,
    DURATION,
}
