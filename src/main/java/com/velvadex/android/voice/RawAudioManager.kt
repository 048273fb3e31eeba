/*
 * Maps each coaching tone to a raw chime resource and plays raw resources through one shared
 * MediaPlayer. Each play request runs as a CoroutineTask whose work releases any previous player,
 * then builds and prepares a new one on the stream type from audioStreamManager. It acquires a
 * stream only if none is held, then starts playback. The completion and error callbacks read the
 * shared listener field, which each request overwrites. shutdown() stops and releases the current
 * player, releases the stream and clears both fields.
 */
package com.velvadex.android.voice

import android.content.Context
import android.media.MediaPlayer
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.RuntimeThrower

/**
 * Plays raw audio resources and coaching tones through the audio stream manager
 * and notifies the listener when playback completes or fails.
 */
@Singleton
class RawAudioManager @Inject constructor() {
    /**
     * Each value maps to one resource in getTonesResId, whose when has no else branch, so a new
     * value needs a matching branch there.
     */
    enum class Tone {
        END,
        MAINTAIN,
        SLOW_DOWN,
        SPEED_UP,
        START
    }

    @Inject lateinit var rolloutManager: RolloutManager
    @Inject lateinit var audioStreamManager: AudioStreamManager
    @Inject lateinit var systemSettings: SystemSettings
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @ApplicationContext
    @Inject lateinit var context: Context

    /**
     * Holds only the most recent player; each play replaces it and shutdown sets it to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var voiceFeedbackListener: VoiceFeedbackListener? = null

    /**
     * The descriptor is closed right after setDataSource and before prepare(). Any exception while
     * opening, configuring or preparing, including a null desiredStream hitting the !!, lands in
     * the catch.
     */
    private fun createMediaPlayer(rawAudioResId: Int): MediaPlayer? {
        return try {
            context?.resources?.openRawResourceFd(rawAudioResId)?.let { afd ->
                MediaPlayer().apply {
                    setAudioStreamType(audioStreamManager?.desiredStream!!)
                    setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength())
                    afd.close()
                    prepare()
                }
            }
        } catch (e: Exception) {
            RuntimeThrower.throwRuntime("Unable to create mediaPlayer for tone.")
            // If the call above returns normally, the result is null and playAudioBackground skips
            // starting playback.
            null
        }
    }

    private fun getTonesResId(tone: Tone): Int {
        return when (tone) {
            Tone.START -> R.raw.coaching_chime_start
            Tone.SPEED_UP -> R.raw.coaching_chime_speedup
            Tone.SLOW_DOWN -> R.raw.coaching_chime_slowdown
            Tone.MAINTAIN -> R.raw.coaching_chime_maintain
            Tone.END -> R.raw.coaching_chime_end
        }
    }

    fun playTone(tone: Tone, listener: VoiceFeedbackListener) {
        val task = MyAudioPlayerTask(getTonesResId(tone), listener)
        task.execute()
    }

    fun playRawAudioFile(rawAudioResId: Int, listener: VoiceFeedbackListener) {
        val task = MyAudioPlayerTask(rawAudioResId, listener)
        task.execute()
    }

    private fun playAudioBackground(rawAudioResId: Int, voiceFeedbackListener: VoiceFeedbackListener) {
        // Each call releases the previous player before replacing mediaPlayer, so
        // shutdown() only has the current player to stop.
        mediaPlayer?.release()
        mediaPlayer = null
        mediaPlayer = createMediaPlayer(rawAudioResId)
        // Checking hasStream() first lets repeated plays reuse the one stream until shutdown
        // releases it.
        if (!audioStreamManager.hasStream()) {
            audioStreamManager.acquireStream(true)
        }
        // Stored before start() so the callbacks of this player already see the new listener.
        this.voiceFeedbackListener = voiceFeedbackListener
        mediaPlayer?.let { mp ->
            mp.setOnCompletionListener(MyCompletionListener())
            mp.setOnErrorListener(MyErrorListener())
            mp.start()
        }
    }

    /**
     * Wraps one play request. doWork catches every Exception from playAudioBackground, logs it and
     * calls onFeedbackFailed, so such failures return normally instead of reaching onError; both
     * outcome callbacks only call clear().
     */
    inner class MyAudioPlayerTask(
        private val rawAudioResId: Int,
        private val voiceFeedbackListener: VoiceFeedbackListener
    ) : CoroutineTask<Void?, Void?>(dispatcherProvider!!) {

        override suspend fun doWork(params: Void?): Void? {
            try {
                playAudioBackground(rawAudioResId, voiceFeedbackListener)
            } catch (e: Exception) {
                MmfLogger.error(
                    RawAudioManager::class.java,
                    "unable to play audio moving on",
                    e
                )
                voiceFeedbackListener?.onFeedbackFailed()
            }
            return null
        }

        override fun onSuccess(result: Void?) {
            this.clear()
        }

        override fun onError(e: Exception) {
            this.clear()
        }
    }

    inner class MyCompletionListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mediaPlayer: MediaPlayer) {
            voiceFeedbackListener?.let { it.onFeedbackCompleted() }
        }
    }

    inner class MyErrorListener : MediaPlayer.OnErrorListener {
        /**
         * Both codes are only turned into log text, and unlisted codes fall to the generic
         * strings. Returning true tells MediaPlayer the error was handled, so it does not also
         * call the completion listener; the feedback listener therefore gets onFeedbackFailed
         * without onFeedbackCompleted.
         */
        override fun onError(mediaPlayer: MediaPlayer?, i: Int, i1: Int): Boolean {
            MmfLogger.debug(
                RawAudioManager::class.java,
                "MediaPlayer onError. Failed to play media file"
            )
            val errorReason: String
            errorReason = when (i) {
                MediaPlayer.MEDIA_ERROR_SERVER_DIED -> "Media server died. Must release MediaPlayer object and instantiate new one"
                MediaPlayer.MEDIA_ERROR_UNKNOWN -> "Unspecified media player error"
                else -> "Unspecified media player error"
            }
            val errorType: String
            // For example, MEDIA_ERROR_IO yields "File or network related error", while any value
            // not listed takes the else branch.
            errorType = when (i1) {
                MediaPlayer.MEDIA_ERROR_IO -> "File or network related error"
                MediaPlayer.MEDIA_ERROR_MALFORMED -> "Bitstream doesn't conform to related coding standard or file spec"
                MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> "Media framework doesn't support feature"
                MediaPlayer.MEDIA_ERROR_UNKNOWN -> "Unspecified error type"
                MediaPlayer.MEDIA_ERROR_TIMED_OUT -> "Some operation takes too long to complete, usually more than 3-5 seconds"
                else -> "Unspecified error type"
            }
            MmfLogger.error(
                RawAudioManager::class.java,
                "Failed to play audio. Error Reason = $errorReason. Error type = $errorType."
            )
            voiceFeedbackListener?.let { it.onFeedbackFailed() }
            return true
        }
    }

    fun shutdown() {
        MmfLogger.debug(RawAudioManager::class.java, "Shutting down RawAudioManager")
        // The stream is released only inside this branch, that is, only when a player is held.
        if (mediaPlayer != null) {
            mediaPlayer?.let { mp ->
                mp.stop()
                mp.release()
            }
            audioStreamManager?.releaseStream()
        }
        // Clearing voiceFeedbackListener makes both callback classes do nothing until the next
        // play stores a new listener.
        mediaPlayer = null
        voiceFeedbackListener = null
    }
}
