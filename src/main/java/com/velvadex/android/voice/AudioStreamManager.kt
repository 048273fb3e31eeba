package com.velvadex.android.voice

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import com.velvadex.android.common.MmfLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The audio stream the app speaks and plays on: holds the audio focus while something plays
 * (other apps duck or pause), sets the app's volume for it, and gives both back afterwards.
 */
@Singleton
class AudioStreamManager @Inject constructor(
    @ApplicationContext context: Context
) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    private var focusRequest: AudioFocusRequest? = null
    private var volumeBeforeAcquire: Int? = null

    init {
        instance = this
    }

    /**
     * The stream players should use.
     */
    val desiredStream: Int
        get() = AudioManager.STREAM_MUSIC

    @Synchronized
    fun hasStream(): Boolean = focusRequest != null

    /**
     * Takes the audio focus for a short sound; with [duck] other apps only play quieter.
     */
    @Synchronized
    fun acquireStream(duck: Boolean) {
        val manager = audioManager ?: return
        if (focusRequest != null) {
            return
        }
        val request = AudioFocusRequest.Builder(
            if (duck) AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK else AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .build()
        if (manager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            focusRequest = request
        } else {
            MmfLogger.warn(AudioStreamManager::class.java, "audio focus not granted")
        }
    }

    /**
     * As [acquireStream], and sets the stream to [masterVolume] on the app's 1 to 10 scale until
     * [releaseStream].
     */
    @Synchronized
    fun acquireStream(masterVolume: Int, duck: Boolean) {
        acquireStream(duck)
        val manager = audioManager ?: return
        val max = manager.getStreamMaxVolume(desiredStream)
        val volume = (max * masterVolume.coerceIn(MIN_VOLUME, MAX_VOLUME) + MAX_VOLUME / 2) / MAX_VOLUME
        if (volumeBeforeAcquire == null) {
            volumeBeforeAcquire = manager.getStreamVolume(desiredStream)
        }
        try {
            manager.setStreamVolume(desiredStream, volume, 0)
        } catch (e: SecurityException) {
            MmfLogger.warn(AudioStreamManager::class.java, "stream volume not changed: ${e.message}")
        }
    }

    /**
     * Gives the focus back and puts the volume back as it was.
     */
    @Synchronized
    fun releaseStream() {
        val manager = audioManager ?: return
        focusRequest?.let { manager.abandonAudioFocusRequest(it) }
        focusRequest = null
        volumeBeforeAcquire?.let { volume ->
            try {
                manager.setStreamVolume(desiredStream, volume, 0)
            } catch (e: SecurityException) {
                MmfLogger.warn(AudioStreamManager::class.java, "stream volume not restored: ${e.message}")
            }
        }
        volumeBeforeAcquire = null
    }

    companion object {
        private const val MIN_VOLUME = 1
        private const val MAX_VOLUME = 10

        private var instance: AudioStreamManager? = null

        /**
         * The app's instance, for code that is not injected; it exists once the app's components
         * have made it.
         */
        @JvmStatic
        fun getInstance(): AudioStreamManager =
            instance ?: throw IllegalStateException("AudioStreamManager is not created yet")
    }
}
