package com.velvadex.android.stats.record

import android.view.View

/**
 * A page of the full record stats.
 */
interface StatPage {
    val view: View

    /**
     * The page was made, before or during a workout.
     */
    fun onCreate(isRecording: Boolean)
}
