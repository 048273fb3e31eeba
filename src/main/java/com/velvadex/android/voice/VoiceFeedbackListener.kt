package com.velvadex.android.voice

/**
 * Told when a piece of voice feedback (a tone or an audio file) has finished playing or could not
 * be played.
 */
interface VoiceFeedbackListener {
    fun onFeedbackCompleted()

    fun onFeedbackFailed()
}
