/*
 * Runs a studio log playback as a coroutine task. It wraps the input stream in a BufferedReader
 * and passes it to PlaybackManager with the callback that receives the timed messages. Both
 * dispatchers are the IO dispatcher. On cancellation it clears the manager's state, asks the
 * callback to remove its messages and closes the stream.
 */
package io.uacf.studio.playback

import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider

import io.uacf.studio.util.StudioLogger

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import kotlinx.coroutines.CoroutineDispatcher

class PlaybackTask @JvmOverloads constructor(
    private val playbackManager: PlaybackManager,
    var inputStream: InputStream?,
    val speedType: String,
    val startTimeType: Int,
    val playbackCallback: PlaybackManager.PlaybackCallback,
    val requestedLineIndex: Int = 0,
    dispatcherProvider: DispatcherProvider
) : CoroutineTask<Void?, Void?>(dispatcherProvider) {

    /*
     * Plays the requested studio log file. The input stream is wrapped in a BufferedReader and handed to
     * PlaybackManager together with the PlaybackCallback, which receives the prepared event messages.
     */
    override suspend fun doWork(input: Void?): Void? {
        StudioLogger.i(PlaybackTask::class, "Reading Studio Playback File")
        // No charset is given, so the platform default decides how the log's bytes become
        // characters.
        val reader = BufferedReader(InputStreamReader(inputStream))
        playbackManager.playbackStudioLogFile(reader, playbackCallback, speedType, startTimeType, requestedLineIndex)
        return null
    }

    override val mainDispatcher: CoroutineDispatcher get() {
        return dispatcherProvider.io()
    }

    override val taskDispatcher: CoroutineDispatcher get() {
        return dispatcherProvider.io()
    }

    override fun onSuccess(data: Void?) {
        clear()
    }

    override fun onError(throwable: Exception) {
        StudioLogger.e(PlaybackTask::class, "Studio Playback failed", throwable)
        clear()
    }

    override fun onCancelled() {
        playbackManager.reset()
        playbackCallback.removeMessages()
        // Close failures are ignored, and the field is nulled so a second cancellation finds no
        // stream to close.
        inputStream?.apply {
            try {
                close()
            } catch (e: IOException) {
            }
            inputStream = null
        }
    }
}
