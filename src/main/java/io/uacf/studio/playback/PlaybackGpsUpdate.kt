/*
 * Raw playback GPS flags that PlaybackDataEmitter combines with an accuracy grade and value.
 */
package io.uacf.studio.playback

data class PlaybackGpsUpdate(
    val isGpsEnabled: Boolean?,
    val isGpsFixed: Boolean
)
