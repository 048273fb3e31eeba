package com.velvadex.android.record.popups.content

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers whether a workout was just saved, so the screens that follow may show the content
 * that goes with a finished workout (challenges, plans, promotions).
 */
@Singleton
class PostWorkoutContentManager @Inject constructor() {

    /**
     * Set when a workout is saved; set from the save's background thread and read on the main
     * thread.
     */
    @Volatile
    var isEnabled: Boolean = false
}
