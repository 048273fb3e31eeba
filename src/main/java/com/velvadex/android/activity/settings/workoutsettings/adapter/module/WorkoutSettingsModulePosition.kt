package com.velvadex.android.activity.settings.workoutsettings.adapter.module

/**
 * The modules of the workout settings list, in the order they are shown. [value] keys a module
 * and its row; MY_DEVICES must stay the highest.
 */
enum class WorkoutSettingsModulePosition(val value: Int) {
    SELECT_ACTIVITY(0),
    TITLE(1),
    LIVE_TRACKING(2),
    DISPLAY_LOCK(3),
    AUTO_PAUSE(4),
    FORM_COACHING(5),
    COACHING(6),
    VOICE_FEEDBACK(7),
    DELAY_TIMER(8),
    CONFIGURE_STATS(9),
    MY_DEVICES(10)
}
