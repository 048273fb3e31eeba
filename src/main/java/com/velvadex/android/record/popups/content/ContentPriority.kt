package com.velvadex.android.record.popups.content

/**
 * How urgently a piece of [Content] is shown.
 */
enum class ContentPriority {
    HIGH
}
