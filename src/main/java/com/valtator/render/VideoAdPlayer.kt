package com.valtator.render

/**
 * Plays the media of a VAST document; volume runs from 0 to 100.
 */
interface VideoAdPlayer {
    var volume: Int

    var playWhenReady: Boolean

    fun loadAd(vastDocument: VastDocument)

    fun prepareToPlay(vastDocument: VastDocument)

    fun pauseAtFirstFrame()

    /**
     * Hands the player back so another ad may use it.
     */
    fun makePlayerAvailable()

    fun release()
}
