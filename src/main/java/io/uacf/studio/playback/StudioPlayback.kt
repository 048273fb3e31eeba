/*
 * Replays a recorded studio session, read from an app asset path or a content URI, by pushing its
 * data into the same coordinators and emitters that live sensors feed. A PlaybackTask reads the
 * stream and, through PlaybackCallback, posts delayed Messages onto a Handler.
 * PlaybackTaskCallbackHandler hands each Message to playbackMessage, which routes it by its what
 * code to StudioManager, the coordinators or the data emitters, filtered by the shouldPlay flags.
 * startPlayback must run first, because resume and changeSpeed rebuild the task from the context,
 * source, speed and instruction index it stores, and stopPlayback clears that state.
 */
package io.uacf.studio.playback

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message

import androidx.annotation.VisibleForTesting

import com.velvadex.core.coroutines.DispatcherProvider

import io.uacf.studio.StudioManager
import io.uacf.studio.coordinator.PlaybackRecordingState
import io.uacf.studio.coordinator.StudioPlaybackCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.DeviceDataEmitter
import io.uacf.studio.data.DeviceRscMeasurement
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.data.HeartRateDataMeasurement
import io.uacf.studio.device.atlas.AtlasProducer
import io.uacf.studio.sensor.gps.LocationAccuracyGrade
import io.uacf.studio.util.StudioLogger

import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Class for Playback management
 */
@Singleton
internal class StudioPlayback @Inject constructor() : StudioPlaybackContract {
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var playbackManager: PlaybackManager
    @Inject
    lateinit var studioManager: StudioManager
    @Inject
    lateinit var playbackCoordinator: StudioPlaybackCoordinator
    @Inject
    lateinit var studioSystemCoordinator: StudioSystemCoordinator

    @VisibleForTesting
    var playbackFilePath: String? = null
    @VisibleForTesting
    private var playbackFileUri: Uri? = null
    @VisibleForTesting
    var context: Context? = null
    @VisibleForTesting
    var speedType: String? = null

    /**
     * Created the first time a task is built and set to null by stopPlayback, so PlaybackCallback
     * drops any message posted after a stop. Handler(Callback) binds to the Looper of the thread
     * that first creates a task.
     */
    private var playbackCallbackHandler: Handler? = null
    /**
     * At most one task exists at a time; null means playback is stopped or paused, and
     * createAndExecuteNewPlaybackTask refuses to build a second one while this is set.
     */
    @VisibleForTesting var task: PlaybackTask? = null
    @VisibleForTesting var startTimeType: Int = 0
    /**
     * Set from 0x1111 messages and reset to 0 by start and stop. It survives pausePlayback, so the
     * task built on resume receives the index of the last handled instruction.
     */
    @VisibleForTesting var lastPlaybackInstruction: Int = 0

    @Named("AtlasProducer")
    @Inject
    lateinit var atlasProducer: AtlasProducer

    @Inject
    lateinit var deviceDataEmitter: DeviceDataEmitter
    @Inject
    lateinit var heartRateDataEmitter: HeartRateDataEmitter
    @Inject
    lateinit var playbackDataEmitter: PlaybackDataEmitter

    /**
     * Set by setupPlaybackType and checked in playbackMessage before each data message is
     * forwarded.
     */
    @VisibleForTesting var shouldPlayGps = true
    @VisibleForTesting var shouldPlayAtlas = true
    @VisibleForTesting var shouldPlayHeartRate = true
    @VisibleForTesting var shouldPlayPedometer = true
    @VisibleForTesting var shouldPlayBikePower = true

    /**
     * Start playback with the given parameters
     */
    override fun startPlayback(context: Context, playbackFilePath: String?, playbackFileUri: Uri?, speedType: String, mode: Int, startTimeType: Int) {
        // These are kept in fields rather than used once, because resumePlayback and changeSpeed
        // open the stream again and build a new task from them.
        this.context = context
        this.playbackFilePath = playbackFilePath
        this.playbackFileUri = playbackFileUri
        this.speedType = speedType
        this.startTimeType = startTimeType
        lastPlaybackInstruction = 0

        setupPlaybackType(mode)

        // Returns false, and FAILED is emitted, when a task already exists or no stream could be
        // opened. For example, a second startPlayback without stopPlayback between them reports
        // FAILED and leaves the running task in place.
        if (createAndExecuteNewPlaybackTask(true)) {
            playbackDataEmitter.updatePlaybackState(PlaybackRecordingState.PLAYBACK_STARTED)
        } else {
            playbackDataEmitter.updatePlaybackState(PlaybackRecordingState.FAILED)
        }
    }

    /**
     * Create and Execute a new PlaybackTask object. Only one should exist at a time
     */
    private fun createAndExecuteNewPlaybackTask(prefetchMessages: Boolean): Boolean {
        // There are three cases. If speedType is null (as after stopPlayback), it returns false.
        // If a task exists, it returns false. Otherwise it opens a new stream, and a URI takes
        // precedence over the file path.
        val inputStream = if (speedType == null) {
            // if we dont have previous playback settings, do not try to start playback
            return false
        } else if (task == null) {
            if (playbackFileUri != null) {
                getInputStreamFromUri(context, playbackFileUri!!)
            } else {
                getInputStreamFromFile(context, playbackFilePath)
            }
        } else {
            // if we have already started a task dont try start it a second time
            return false
        }

        inputStream?.let {
            // Only the initial start passes true. Resume passes false because the producer flag
            // set at start stays on until stopPlayback clears it.
            if (prefetchMessages) {
                atlasProducer.setIsStudioPlayback(true)
            }
            if (playbackCallbackHandler == null) {
                playbackCallbackHandler = Handler(PlaybackTaskCallbackHandler())
            }
            // speedType cannot be null here, because the first branch returned early. The task
            // takes ownership of the newly opened stream.
            task = PlaybackTask(playbackManager, it, speedType!!, startTimeType, PlaybackCallback(), lastPlaybackInstruction, dispatcherProvider).apply {
                execute()
            }
            return true
        } ?: run {
            return false
        }
    }

    /**
     * Stop playback
     */
    override fun stopPlayback() {
        // The task is cancelled before the handler queue is cleared, and the handler is nulled, so
        // no delayed message from the old task fires after the stop. Because speedType becomes
        // null, a later resumePlayback returns false until startPlayback runs again.
        task?.cancelTask()
        task = null
        playbackCoordinator.updatePlaybackStatus(PlaybackRecordingState.STOPPED)
        atlasProducer.setIsStudioPlayback(false)
        context = null
        playbackFilePath = null
        speedType = null
        lastPlaybackInstruction = 0
        playbackCallbackHandler?.removeCallbacksAndMessages(null)
        playbackCallbackHandler = null
        playbackDataEmitter.updatePlaybackState(PlaybackRecordingState.STOPPED)
    }

    /**
     * Update current playback speed
     */
    override fun changeSpeed(speedType: String) {
        // Pausing nulls the task so the following create call is not rejected. The new task is
        // built with the new speed and the retained lastPlaybackInstruction.
        pausePlayback()
        this.speedType = speedType
        resumePlayback()
    }

    /**
     * Pause playback. Allows new speed to be selected
     */
    override fun pausePlayback() {
        // Messages the old task already posted stay queued on the handler; only stopPlayback
        // removes them.
        task?.cancelTask()
        task = null
    }

    /**
     * Resume playback with new playback speed
     */
    override fun resumePlayback() {
        createAndExecuteNewPlaybackTask(false)
    }

    /**
     * Setup playback configuration from playback mode passed in
     */
    fun setupPlaybackType(mode: Int) {
        // Only the atlas flag depends on mode: 1 turns atlas off, and every other value, including
        // 0, turns everything on. The remaining flags are always reset to true.
        when (mode) {
            0 -> {
                shouldPlayAtlas = true
                shouldPlayGps = true
            }
            // mode 1 plays everything except atlas data
            1 -> {
                shouldPlayAtlas = false
                shouldPlayGps = true
            }
            else -> {
                shouldPlayAtlas = true
                shouldPlayGps = true
            }
        }

        shouldPlayHeartRate = true
        shouldPlayPedometer = true
        shouldPlayBikePower = true
    }

    /************************************************************
     * Playback InputStream helper methods
     */

    /**
     * Fetch the InputStream from a file given the path to said file
     */
    @VisibleForTesting
    fun getInputStreamFromFile(context: Context?, playbackFilePath: String?): InputStream? {
        // The path is relative to the app's assets. A null context or an empty path returns null
        // without logging. Missing assets or an IOException logs an error and returns null.
        if (context != null && !playbackFilePath.isNullOrEmpty()) {
            val assets = context.resources?.assets
            if (assets != null) {
                return try {
                    assets.open(playbackFilePath)
                } catch (e: IOException) {
                    StudioLogger.e(StudioPlayback::class, "Error: unable to open studio playback file: $playbackFilePath", e)
                    null
                }
            }
            StudioLogger.e(StudioPlayback::class, "Error: Cannot reach assets to get playback files. Dev context provided was not activity context.")
        }
        return null
    }

    /**
     * Fetch the InputStream from a uri given the uri to said file
     */
    @VisibleForTesting
    fun getInputStreamFromUri(context: Context?, uri: Uri): InputStream? {
        // Returns null when the context or its resolver is null, when the resolver yields no
        // stream, or when FileNotFoundException is thrown. The caller owns any stream returned.
        return try {
            context?.contentResolver?.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            StudioLogger.e(StudioPlayback::class, "Error: unable to open studio playback file: $uri", e)
            null
        }
    }

    /************************************************************
     * Callback methods And Handling
     */

    /**
     * Callback for Playback Handler
     */
    @VisibleForTesting
    inner class PlaybackCallback : PlaybackManager.PlaybackCallback {
        /**
         * The delay is in milliseconds from now, which the task supplies as the gap since the
         * previous recorded message. If the handler is null after a stop, the message is dropped.
         */
        override fun handleEmptyPlaybackMessage(what: Int, timeFromPreviousMessage: Long) {
            playbackCallbackHandler?.sendEmptyMessageDelayed(what, timeFromPreviousMessage)
        }

        override fun handlePlaybackMessage(message: Message, timeFromPreviousMessage: Long) {
            playbackCallbackHandler?.sendMessageDelayed(message, timeFromPreviousMessage)
        }

        override fun removeMessages() {
            playbackCallbackHandler?.removeCallbacksAndMessages(null)
        }

        /**
         * Returns true if the handler has been cleared, if the task is cancelled, or if there is
         * no task at all, since the != false check treats a null task as cancelled. For example,
         * after pausePlayback the task is null, so the answer is true.
         */
        override fun shouldCancelPlayback(): Boolean {
            return playbackCallbackHandler == null || task?.isCancelled != false
        }
    }

    /**
     * Class that handles messages from the playback task
     */
    inner class PlaybackTaskCallbackHandler : Handler.Callback {
        /**
         * Returning false lets the Handler's own handleMessage run as well, which this plain
         * Handler does not override.
         */
        override fun handleMessage(msg: Message): Boolean {
            playbackMessage(msg)
            return false
        }
    }

    /**
     * Handle message from the playback task
     */
    @VisibleForTesting
    fun playbackMessage(msg: Message) {
        // Control codes 0 to 6 always run. Data codes from 0x1000 upward are forwarded only when
        // their shouldPlay flag is set. Each cast assumes the payload type for its code, so a
        // mismatched obj throws ClassCastException. An unknown code is ignored.
        when (msg.what) {
            0 -> studioSystemCoordinator.updateSystemTime(msg.obj as Long)
            1 -> playbackCoordinator.updatePlaybackStatus(PlaybackRecordingState.START_COMMAND_RECEIVED)
            2 -> studioManager.onPauseByUser()
            3 -> studioManager.onResumeByUser()
            4 -> stopPlayback()
            5 -> studioManager.onPauseBySystem(true)
            // Playback is resumed on the system side before stopPlayback tears everything down.
            6 -> {
                studioManager.onResumeBySystem(true)
                stopPlayback()
            }
            0x1000 -> if (shouldPlayGps) {
                updateLocation(msg.obj as MockLocation)
            }
            0x1001 -> if (shouldPlayGps) {
                updateLocationGpsStatus(msg.obj as PlaybackGpsUpdate)
            }
            0x2000 -> if (shouldPlayHeartRate) {
                updateHeartRate(msg.obj as HeartRateDataMeasurement)
            }
            0x3000 -> if (shouldPlayAtlas) {
                updateAtlas(msg.obj as DeviceRscMeasurement)
            }
            0x4000 -> if (shouldPlayPedometer) {
                updateSteps(msg.obj as Int)
            }
            // This is the value the next task receives when playback resumes after a pause or
            // speed change.
            0x1111 -> {
                // Index of the last handled playback instruction
                lastPlaybackInstruction = msg.obj as Int
                StudioLogger.i(PlaybackTaskCallbackHandler::class, "Handle playback message index: " + lastPlaybackInstruction)
            }
        }
    }

    /**
     * Send location update to playback coordinator
     */
    @VisibleForTesting
    fun updateLocation(mockLocation: MockLocation) {
        StudioLogger.i(StudioPlayback::class, "Handle playback location message: $mockLocation")
        playbackCoordinator.updatePlaybackLocation(mockLocation)
    }

    /**
     * Send gps status update to playback data emitter
     */
    @VisibleForTesting
    fun updateLocationGpsStatus(playbackGpsUpdate: PlaybackGpsUpdate) {
        StudioLogger.i(StudioPlayback::class, "Handle playback location gps status message: $playbackGpsUpdate")
        // The accuracy comes from the coordinator's current state, not from the playback update.
        // Both its grade and its raw value are emitted with the update.
        val gpsAccuracy = playbackCoordinator.getCurrentGpsAccuracy()
        playbackDataEmitter.updatePlaybackGpsUpdate(playbackGpsUpdate, LocationAccuracyGrade.gradeForAccuracy(gpsAccuracy), gpsAccuracy)
    }

    /**
     * Send heart rate update to heart rate emitter
     */
    @VisibleForTesting
    fun updateHeartRate(heartRate: HeartRateDataMeasurement) {
        StudioLogger.i(StudioPlayback::class, "Handle playback heart rate message: $heartRate")
        // The measurement is unpacked so the emitter receives the same individual fields a live
        // heart rate source would send.
        heartRateDataEmitter.updateHeartRateDataMeasurement(heartRate.heartRate, heartRate.timestamp, heartRate.energyExpended, heartRate.typeId)
    }

    /**
     * Send atlas producer update to device data emitter
     */
    @VisibleForTesting
    fun updateAtlas(atlasMeasurement: DeviceRscMeasurement) {
        StudioLogger.i(StudioPlayback::class, "Handle playback atlas message: $atlasMeasurement")
        // Atlas samples are forwarded unchanged to the device emitter.
        deviceDataEmitter.updateRscData(atlasMeasurement)
    }

    /**
     * Send step count update to playback data emitter
     */
    @VisibleForTesting
    private fun updateSteps(steps: Int) {
        StudioLogger.i(StudioPlayback::class, "Handle playback pedometer message: steps:" + steps)
        // The step count is forwarded as recorded, with no change.
        playbackDataEmitter.updatePlaybackSteps(steps)
    }

    /**
     * Static constants for StudioPlayback
     */
    companion object {
        const val STUDIO_PLAYBACK_GPS_LOCATION_TYPE = "studio-playback-gps"
    }
}
