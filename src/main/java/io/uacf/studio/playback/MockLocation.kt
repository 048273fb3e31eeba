package io.uacf.studio.playback

import android.location.Location

/**
 * A location played back from a recorded workout rather than measured.
 */
class MockLocation(provider: String) : Location(provider)
