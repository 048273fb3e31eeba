package io.uacf.studio.playback

import android.content.Context
import android.net.Uri

/**
 * Plays a recorded workout's source log back through the studio, for testing recordings.
 */
interface StudioPlaybackContract {
    fun startPlayback(
        context: Context,
        playbackFilePath: String?,
        playbackFileUri: Uri?,
        speedType: String,
        mode: Int,
        startTimeType: Int
    )

    fun stopPlayback()

    fun changeSpeed(speedType: String)

    fun pausePlayback()

    fun resumePlayback()
}
