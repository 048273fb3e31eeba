package com.valtator.render

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/**
 * Renders video ads.
 */
class VideoAdRenderer {

    /**
     * Supplies the players video ads play on and takes them back when an ad is done with them.
     */
    interface PlayerProvider {
        /**
         * Downloads the video at the url ahead of playback.
         */
        fun cacheVideo(url: String)

        fun acquirePlayer(context: Context): ExoPlayer

        fun offerPlayer(player: ExoPlayer)
    }
}
