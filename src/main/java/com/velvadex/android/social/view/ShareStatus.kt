package com.velvadex.android.social.view

/**
 * State of a share or photo upload started from the share screen.
 */
enum class ShareStatus {
    IDLE,
    IN_PROGRESS,
    SUCCESS,
    ERROR
}
