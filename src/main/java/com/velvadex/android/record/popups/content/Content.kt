package com.velvadex.android.record.popups.content

import com.velvadex.android.activity.core.HostActivity

/**
 * Something shown over the host screen once a workout is done, such as a bottom sheet.
 */
interface Content {
    val priority: ContentPriority

    fun displayContent(activity: HostActivity)
}
