package com.fennora.baselayer.compose.theme

import androidx.compose.ui.unit.dp

/**
 * The base layer's spacing steps.
 */
object MMFDimensions {
    val contentPaddingExtraSmall = 4.dp
    val contentPaddingSmall = 8.dp
    val contentPaddingMedium = 16.dp
    val contentPaddingLarge = 24.dp
    val listRowMinHeight = 56.dp
}
