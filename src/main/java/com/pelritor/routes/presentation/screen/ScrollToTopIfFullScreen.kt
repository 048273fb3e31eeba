/*
 * Animates the scroll back to the top once the map is full screen, unless it is already at the
 * top.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToTopIfFullScreen(
    isMapFullScreen: Boolean,
    scrollState: ScrollState,
) {
    if (isMapFullScreen && scrollState.value != 0) {
        scrollState.animateScrollTo(0)
    }
}
