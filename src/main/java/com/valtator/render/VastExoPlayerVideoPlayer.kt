/*
 * Plays a VAST ad's video through an ExoPlayer borrowed from a provider and renders it into a
 * TextureView. loadAd picks the first bandwidth-sorted media file, caches it on the IO dispatcher
 * and reports onLoaded. prepareToPlay acquires a player, registers this object as its listener and
 * sets the media item. makePlayerAvailable or release hand the player back. Player.Listener events
 * become VideoAdPlayerCallback calls, with a 200 ms progress loop while playing. The cache job and
 * onPlaybackStateChanged share isLoading to decide whether onLoaded is still owed.
 */
package com.valtator.render

import android.graphics.Matrix
import android.util.Log
import android.view.TextureView
import android.view.View
import androidx.core.view.isVisible
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.valtator.internal.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Implementation of [VideoAdPlayer] that uses an [ExoPlayer] instance obtained from a
 * [VideoAdRenderer.PlayerProvider]
 */
class VastExoPlayerVideoPlayer(
    @JvmField val auctionId: String,
    @JvmField val textureView: TextureView,
    @JvmField val provider: VideoAdRenderer.PlayerProvider,
    @JvmField val mediaInfo: VastDocument,
    @JvmField val bandwidth: Int,
    @JvmField val callbacks: MutableList<VideoAdPlayerCallback> = mutableListOf(),
) : VideoAdPlayer, Player.Listener {

    /**
     * Reused for every onVideoSizeChanged call; setScale overwrites its contents before the
     * translate and rotate steps are added.
     */
    val scaleMatrix = Matrix()
    /**
     * The last reported video size, kept so layoutListener can recompute the fit when the view's
     * bounds change.
     */
    var creativeSize: VideoSize? = null
    /**
     * Launches default to the main thread; release cancels the scope, which ends the progress loop
     * and disables onVolumeChanged forwarding.
     */
    val scope = MainScope()
    /**
     * A single instance, so the remove-then-add in loadAd and the removal in release match the
     * same registration.
     */
    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        creativeSize?.let { onVideoSizeChanged(it) }
    }

    /**
     * Gathers media files from every creative with non-empty media, flattened and ordered by
     * sortFor for the bandwidth; only the first entry is played. Empty when the ad, inline ad or
     * creatives are null.
     */
    val mediaList: List<VastDocument.MediaFile> by lazy {
        mediaInfo.ad?.inlineAd?.creatives?.creatives?.filter {
            !it.media.isNullOrEmpty()
        }.orEmpty().map { it.media.orEmpty() }.flatten().sortFor(bandwidth)
    }

    /**
     * Uses auctionId as media id; prepareToPlay compares it with the acquired player's current
     * item to skip setup.
     */
    val mediaItem: MediaItem by lazy {
        MediaItem.Builder().setUri(mediaList.firstOrNull()?.value).setMediaId(auctionId).build()
    }

    var exoPlayer: ExoPlayer? = null

    var isStarted = false
    /**
     * Kept on a 0–100 scale and converted for ExoPlayer, e.g. 50 becomes 0.5f; stored even without
     * a player so prepareToPlay can apply it.
     */
    override var volume = 0
        set(value) {
            field = value
            exoPlayer?.volume = value * 0.01f
        }
    /**
     * Stored without a player; prepareToPlay applies it only when it installs a new media item.
     */
    override var playWhenReady = false
        set(value) {
            field = value
            exoPlayer?.playWhenReady = value
        }
    var loadJob: Job? = null
    var updateJob: Job? = null
    var isLoading = false
    var assetUrl: String? = null
    /**
     * Stays C.TIME_UNSET, which is negative, until a sync sees a known duration, so the progress
     * loop reports onAdNotReady until then.
     */
    var duration = C.TIME_UNSET
    /**
     * Last synced position; prepareToPlay seeks to it when above zero so a newly set-up player
     * resumes there.
     */
    var position = 0L

    val videoPosition: Long
        get() = exoPlayer?.currentPosition ?: 0L

    @JvmName("volume")
    fun volume(): Int = volume

    /**
     * The URL comes from mediaList, built from the constructor's mediaInfo, not from vastDocument;
     * vastDocument is only passed to the error callback.
     */
    override fun loadAd(vastDocument: VastDocument) {
        when (val assetUrl = mediaList.firstOrNull()?.value) {
            null -> {
                Logger.log(Log.WARN, "trying to play video with no valid url")
                callbacks.forEach { it.onError(vastDocument, VastError.mediaFileCantBePlayed) }
            }

            else -> {
                Logger.log(Log.VERBOSE, "loading vast $assetUrl")
                this.assetUrl = assetUrl
                isLoading = true
                // onLoaded is posted to the main thread only if the job wasn't cancelled and
                // STATE_READY hasn't already cleared isLoading.
                loadJob = scope.launch(Dispatchers.IO) {
                    provider.cacheVideo(assetUrl)
                    if (isActive && isLoading) {
                        scope.launch(Dispatchers.Main) {
                            callbacks.forEach { it.onLoaded(mediaInfo) }
                            isLoading = false
                        }
                    }
                }

                textureView.removeOnLayoutChangeListener(layoutListener)
                textureView.addOnLayoutChangeListener(layoutListener)
            }
        }
    }

    /**
     * Seeking to zero and pausing leaves the first frame on screen; does nothing without a player.
     */
    override fun pauseAtFirstFrame() {
        exoPlayer?.let { player ->
            player.seekTo(0L)
            player.pause()
        }
    }

    override fun prepareToPlay(vastDocument: VastDocument) {
        // Cancelling the cache job leaves isLoading true, so the player's STATE_READY reports
        // onLoaded instead.
        if (isLoading) loadJob?.cancel()

        textureView.isVisible = true

        // The provider may return a player already holding this item; then only the listener and
        // volume are applied.
        exoPlayer = provider.acquirePlayer(textureView.context)
            .apply {
                addListener(this@VastExoPlayerVideoPlayer)
                volume = this@VastExoPlayerVideoPlayer.volume * 0.01f
                if (currentMediaItem != mediaItem) {
                    setVideoTextureView(textureView)
                    setMediaItem(mediaItem)
                    repeatMode = Player.REPEAT_MODE_OFF
                    // The seek is set before prepare so playback starts from the saved position.
                    if (this@VastExoPlayerVideoPlayer.position > 0L) {
                        seekTo(this@VastExoPlayerVideoPlayer.position)
                    }
                    playWhenReady = this@VastExoPlayerVideoPlayer.playWhenReady

                    prepare()
                }
            }
    }

    /**
     * The block runs while exoPlayer is still set and this object is still listening; afterwards
     * the listener is removed and the player is offered back.
     */
    inline fun ExoPlayer.makeAvailable(block: ExoPlayer.() -> Unit) {
        block()
        removeListener(this@VastExoPlayerVideoPlayer)
        exoPlayer = null
        provider.offerPlayer(this)
    }

    /**
     * Only stops playback; the surface and media item stay on the returned player.
     */
    override fun makePlayerAvailable() {
        exoPlayer?.makeAvailable {
            playWhenReady = false
        }
    }

    /**
     * Detaches the surface before returning the player. Cancelling the scope means this instance
     * can't load or report progress again.
     */
    override fun release() {
        textureView.isVisible = false
        textureView.removeOnLayoutChangeListener(layoutListener)
        exoPlayer?.makeAvailable {
            clearVideoSurface()
        }
        scope.cancel()
    }


    /**
     * The first switch to playing syncs position and reports onPlay; later ones report onResume.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        when {
            isPlaying -> {
                when {
                    isStarted -> callbacks.forEach { it.onResume(mediaInfo) }
                    else -> {
                        syncPositionIfPlayerAvailable()
                        callbacks.forEach { it.onPlay(mediaInfo) }
                        isStarted = true
                    }
                }

                // Polls every 200 ms on the main thread, reporting progress from the synced
                // position and duration.
                updateJob = scope.launch {
                    while (isActive) {
                        syncPositionIfPlayerAvailable()
                        val duration = this@VastExoPlayerVideoPlayer.duration
                        callbacks.forEach {
                            when {
                                duration <= 0 -> it.onAdNotReady(mediaInfo)
                                else -> it.onProgressUpdate(position, duration)
                            }
                        }

                        delay(200)
                    }
                }
            }

            else -> {
                updateJob?.cancel()

                // Pause is reported only after start and while READY, so buffering stalls and the
                // end of playback don't count as pauses.
                if (isStarted && exoPlayer?.playbackState == Player.STATE_READY) {
                    callbacks.forEach { it.onPause(mediaInfo) }
                }
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> callbacks.forEach { it.onBuffering(mediaInfo) }
            Player.STATE_READY -> {
                // Covers a cache job that was cancelled or hasn't finished yet.
                if (isLoading) callbacks.forEach { it.onLoaded(mediaInfo) }
                isLoading = false
            }

            Player.STATE_ENDED -> callbacks.forEach { it.onEnded(mediaInfo) }
        }
    }

    /**
     * Each callback gets the same VastError; DRM errors are matched as a range of codes, and
     * unknown codes fall back to generalLinearError.
     */
    override fun onPlayerError(error: PlaybackException) {
        callbacks.forEach {
            // Maps PlaybackException error codes to VAST errors
            it.onError(
                mediaInfo, when (error.errorCode) {
                    PlaybackException.ERROR_CODE_TIMEOUT,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT ->
                        VastError.mediaFileTimeout
                    PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
                    PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
                    PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED ->
                        VastError.mediaFileCantBePlayed
                    PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
                    PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND,
                    PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> VastError.mediaFileNotFound
                    PlaybackException.ERROR_CODE_DECODING_FAILED -> VastError.supportedMediaFileNotFound
                    in PlaybackException.ERROR_CODE_DRM_UNSPECIFIED..PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED ->
                        VastError.traffickingError
                    else -> VastError.generalLinearError
                }
            )
        }
    }

    /**
     * Fits the video inside the view, centred. E.g. a 1080x1920 view and a 1920x1080 video: scale
     * = min(0.5625, 1.78) = 0.5625, scaleX = 1.0, scaleY ≈ 0.316, y offset = (1920 − 607.5) / 2 ≈
     * 656.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val creativeWidth = videoSize.width
        val creativeHeight = videoSize.height
        // A 90 or 270 degree rotation swaps which video side is fitted against the view's width.
        val rotated = videoSize.unappliedRotationDegrees % 180 != 0
        val scale = minOf(
            textureView.width / (if (rotated) creativeHeight else creativeWidth).toFloat(),
            textureView.height / (if (rotated) creativeWidth else creativeHeight).toFloat()
        )

        // TextureView stretches content to its bounds, so the scale is stated relative to the view
        // size.
        val scaleX = creativeWidth / textureView.width.toFloat() * scale
        val scaleY = creativeHeight / textureView.height.toFloat() * scale
        scaleMatrix.apply {
            textureView.getTransform(this)
            setScale(scaleX, scaleY)
            postTranslate(
                (textureView.width - creativeWidth * scale) / 2f,
                (textureView.height - creativeHeight * scale) / 2f,
            )
            // Rotates about the view's centre after centring, so the result stays centred.
            if (videoSize.unappliedRotationDegrees > 0) {
                postRotate(
                    videoSize.unappliedRotationDegrees.toFloat(),
                    textureView.width / 2f,
                    textureView.height / 2f,
                )
            }
        }

        textureView.setTransform(scaleMatrix)
        creativeSize = videoSize
    }

    /**
     * Converts back to 0–100, e.g. 0.25 becomes 25; skipped once release has cancelled the scope.
     */
    override fun onVolumeChanged(volume: Float) {
        if (scope.isActive) callbacks.forEach { it.onVolumeChanged(mediaInfo, (volume * 100).toInt()) }
    }

    /**
     * Copies position and duration only when the player knows its duration; otherwise the stored
     * values stay unchanged.
     */
    private fun syncPositionIfPlayerAvailable() =
        exoPlayer?.takeIf { it.duration != C.TIME_UNSET }?.apply {
            position = currentPosition
            this@VastExoPlayerVideoPlayer.duration = duration
        }
}
