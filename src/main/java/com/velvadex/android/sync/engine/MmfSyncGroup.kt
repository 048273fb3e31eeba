package com.velvadex.android.sync.engine

/**
 * The units of sync work the scheduler engine runs, one group at a time.
 */
enum class MmfSyncGroup {
    /** Everything a signed-in user needs after the app starts. */
    STARTUP_LOGGED_IN,

    /** The rollout variants, fetched for signed-out users as well. */
    ROLLOUT_VARIANTS,

    /** The regular sync while the app is in use. */
    FOREGROUND
}
